/*
 * Exercises the home page inside MainActivity against the stub server, reading the fragment's
 * views by id. The first test waits for five news items, checks the banner, notice and date, then
 * taps each entry. It reads the resulting intent with started, which also asserts the target
 * class. The second test restarts the server from an edited seed without banners or phone, pulls
 * to refresh and checks that the page follows. The third walks the ten-icon grid and the search
 * bar logged out and then logged in; the last covers the fragment while it loads.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lc.testjz.ui.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.StubServer;

/**
 * Home: HomeFragment in MainActivity fills news, banner, notices and phone from HomeApi, pulls
 * to refresh, and opens its screens; the grid and search need login, search needs VIP.
 */
public class HomeFragmentTest extends AppTestCase {

    @Test
    public void homeLoadsAndOpensItsScreens() throws Exception {
        // setup drives the activity to resumed, which lets the home request go out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView news = main.findViewById(R.id.rv_news);
        assertTrue(TestSupport.waitUntil(() -> news.getAdapter().getItemCount() == 5));
        assertEquals("工程质量安全手册实施情况通报", text(news, 0, R.id.tv_title));
        assertEquals("282", text(news, 0, R.id.tv_look));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_banner).getVisibility());
        assertEquals("2024-06-01", ((TextView) main.findViewById(R.id.tv_time)).getText().toString());
        // The notice text is the first child of the first child of the tv_banner group.
        TextView notice = (TextView) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tv_banner)).getChildAt(0)).getChildAt(0);
        assertEquals("系统将于周六凌晨2点维护", notice.getText().toString());

        TestSupport.item(news, 0).performClick();
        Intent web = started(main, WebActivity.class);
        assertEquals("新闻详情", web.getStringExtra("title"));
        // News items open the web screen with the item's id appended to the host's alls/web path.
        assertEquals(server.host() + "alls/web?id=n14", web.getStringExtra("url"));
        notice.performClick();
        assertEquals(server.host() + "alls/web?id=g1", started(main, WebActivity.class).getStringExtra("url"));
        main.findViewById(R.id.tv_all).performClick();
        started(main, NewsListActivity.class);
        home(main).findViewById(R.id.iv_news).performClick();
        started(main, NewsListActivity.class);
        main.findViewById(R.id.iv_test).performClick();
        Intent type = started(main, TypeActivity.class);
        assertEquals("在线模拟", type.getStringExtra("title"));
        // Online mock tests use type 4.
        assertEquals(4, type.getIntExtra("type", 0));
        main.findViewById(R.id.iv_service).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        main.findViewById(R.id.iv_mine).performClick();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The mine icon switches the pager rather than starting a screen.
        assertTrue(TestSupport.waitUntil(() -> pager.getCurrentItem() == 1));
    }

    /** A pull reloads everything: new counts, and a server with no banner or phone hides and toasts. */
    @Test
    public void pullToRefreshReplacesTheHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView news = main.findViewById(R.id.rv_news);
        assertTrue(TestSupport.waitUntil(() -> news.getAdapter().getItemCount() == 5));
        // a server whose seed has no banner and no service phone, and one more view of the news
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).getAsJsonObject();
        seed.remove("banners");
        seed.getAsJsonObject("about").remove("phone");
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The old server is stopped before its replacement starts.
        server.stop();
        // stub.seed points the new server at the edited copy. It is cleared in finally, so later
        // servers use the default seed even if start throws.
        System.setProperty("stub.seed", file.getPath());
        try {
            server = StubServer.start();
        } finally {
            System.clearProperty("stub.seed");
        }
        // The new server can have a different host, so the app's host property is pointed at it
        // before any request.
        System.setProperty("testjz.host", server.host());
        // Opening item n14's web page once more is expected to lift its view count from 282 to
        // 283, which the refreshed list must show.
        new URL(server.host() + "alls/web?id=n14").openStream().close();

        SwipeRefreshLayout refresh = main.findViewById(R.id.refresh);
        pull(refresh);
        // Waits for both the new count and the spinner to stop, so the reload has finished before
        // the banner is checked.
        assertTrue(TestSupport.waitUntil(() -> "283".equals(text(news, 0, R.id.tv_look)) && !refresh.isRefreshing()));
        assertEquals(View.GONE, main.findViewById(R.id.layout_banner).getVisibility());
        main.findViewById(R.id.iv_service).performClick();
        assertEquals("电话号码为空", ShadowToast.getTextOfLatestToast());
        // With no phone, only the toast appears and no dial intent is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Logged out every grid icon and search open login; logged in search wants VIP. */
    @Test
    public void gridAndSearchNeedLoginAndSearchNeedsVip() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView grid = main.findViewById(R.id.rv_icon);
        // All ten grid icons lead to login while logged out; each tap must start one intent, which
        // started consumes.
        for (int i = 0; i < 10; i++) {
            TestSupport.item(grid, i).performClick();
            started(main, LoginActivity.class);
        }
        main.findViewById(R.id.layout_search).performClick();
        started(main, LoginActivity.class);

        login("1");
        // Targets of the ten icons in grid order once logged in.
        Class<?>[] screens = {CheckScoreActivity.class, VipActivity.class, TypeActivity.class, TypeActivity.class,
                WebActivity.class, WebActivity.class, TypeActivity.class, TestListActivity.class,
                FeedbackActivity.class, AboutActivity.class};
        for (int i = 0; i < 10; i++) {
            TestSupport.item(grid, i).performClick();
            started(main, screens[i]);
        }
        // The pause and resume, followed by the idle, let the page pick up the new login state
        // before search is tapped.
        controller.pause().resume();
        TestSupport.idleFor(500);
        main.findViewById(R.id.layout_search).performClick();
        // A logged-in member without VIP gets a dialog rather than a screen; its VIP button opens
        // VipActivity.
        assertNull(shadowOf(main).getNextStartedActivity());
        TextView tips = TestSupport.find(R.id.tv_content);
        assertEquals("充值成为会员可畅享题库搜索", tips.getText().toString());
        TestSupport.find(R.id.btn_vip).performClick();
        started(main, VipActivity.class);

        server.setVip("1", true);
        controller.pause().resume();
        TestSupport.idleFor(500);
        main.findViewById(R.id.layout_search).performClick();
        started(main, SearchActivity.class);
    }

    private static View home(MainActivity main) {
        // The home fragment is the first in the manager's list.
        return main.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static String text(RecyclerView rv, int position, int id) {
        View item = TestSupport.item(rv, position);
        // Returns null when the item is not laid out, so waitUntil conditions can read it before
        // the list fills.
        return item == null ? null : ((TextView) item.findViewById(id)).getText().toString();
    }

    private static Intent started(MainActivity main, Class<?> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call checks
        // the next start in order.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A pull as its gesture ends: the spinner shows and the layout calls its listener. */
    private static void pull(SwipeRefreshLayout refresh) throws Exception {
        // Setting refreshing first matches the spinner state a real pull leaves; the private
        // mListener field is then read by reflection and called as if the drag had ended.
        refresh.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /** Answers that come while another screen covers home are dropped; coming back loads again. */
    @Test
    public void answersWhileCoveredAreDroppedAndComingBackReloads() throws Exception {
        // The assertion needs five news items in the returned view, which shows the page loaded
        // again once uncovered.
        RecyclerView news = TestSupport.coveredWhileLoading(new HomeFragment()).findViewById(R.id.rv_news);
        assertTrue(TestSupport.waitUntil(() -> news.getAdapter().getItemCount() == 5));
    }
}

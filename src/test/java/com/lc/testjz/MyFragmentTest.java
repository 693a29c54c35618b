/*
 * Checks the mine page of MainActivity against the stub server for a VIP member, an unknown member
 * and a member without VIP. mine switches the pager to page 1, runs the main looper so the
 * fragment's view exists, and returns the second fragment's view. started reads the next started
 * intent and asserts its class. Logging in goes through AppTestCase's login and VIP goes through
 * the server's setVip. A pause and resume makes the page show the new state.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lc.testjz.ui.MyFragment;
import com.lc.testjz.util.MySpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

/**
 * Mine tab: MyFragment in MainActivity shows the member, avatar and VIP area, or 请登录; its
 * entries open their screens behind login, the wrong-answer list behind VIP.
 */
public class MyFragmentTest extends AppTestCase {

    @Test
    public void mineShowsTheVipMemberAndOpensItsEntries() throws Exception {
        login("1");
        server.setVip("1", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View mine = mine(controller);
        MainActivity main = controller.get();
        TextView nick = mine.findViewById(R.id.tv_nick);
        // The nickname comes from the server, so the test waits for it before checking the rest.
        assertTrue(TestSupport.waitUntil(() -> "考试达人".contentEquals(nick.getText())));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_person).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.layout_vip).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.iv_vip).getVisibility());
        // VIP expiry is expected as one year from today in ISO date form.
        assertEquals(LocalDate.now().plusYears(1).toString(), ((TextView) mine.findViewById(R.id.tv_vip_time)).getText().toString());
        ImageView header = mine.findViewById(R.id.iv_header);
        // The placeholder avatar is replaced once the member's image loads.
        assertTrue(TestSupport.waitUntil(() -> shadowOf(header.getDrawable()).getCreatedFromResId() != R.mipmap.ic_place_holder_header));

        // Entries and the screens they open, paired index by index.
        int[] entries = {R.id.info_view, R.id.ll_set, R.id.ll_answer, R.id.ll_error, R.id.btn_commit};
        Class<?>[] screens = {PersonActivity.class, AccountSetActivity.class, TestListActivity.class,
                ErrorListActivity.class, VipActivity.class};
        for (int i = 0; i < entries.length; i++) {
            mine.findViewById(entries[i]).performClick();
            started(main, screens[i]);
        }
    }

    /** A member the server does not know is logged out; every entry then asks for login; no VIP, no wrong answers. */
    @Test
    public void entriesNeedLoginAndWrongAnswersNeedVip() throws Exception {
        // Uid 99 is unknown to the server, and the page is expected to clear the stored uid in
        // response.
        login("99");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View mine = mine(controller);
        MainActivity main = controller.get();
        TextView nick = mine.findViewById(R.id.tv_nick);
        assertTrue(TestSupport.waitUntil(() -> MySpUtils.getUid().isEmpty()));
        assertEquals("请登录", nick.getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_person).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.iv_vip).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.layout_vip).getVisibility());
        // iv_vip is hidden, but performClick still runs its listener, which must ask for login as
        // well.
        for (int id : new int[]{R.id.info_view, R.id.ll_set, R.id.ll_answer, R.id.ll_error, R.id.btn_commit, R.id.iv_vip}) {
            mine.findViewById(id).performClick();
            started(main, LoginActivity.class);
        }

        login("1");
        // The pause and resume let the page reload for the newly logged-in member.
        controller.pause().resume();
        assertTrue(TestSupport.waitUntil(() -> "考试达人".contentEquals(nick.getText())));
        // Without VIP the VIP icon shows and the VIP area stays hidden.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_vip).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.layout_vip).getVisibility());
        mine.findViewById(R.id.ll_error).performClick();
        // The wrong-answer entry shows a dialog instead of starting a screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("开通会员后可查看", ((TextView) TestSupport.find(R.id.tv_content)).getText().toString());
        mine.findViewById(R.id.iv_vip).performClick();
        started(main, VipActivity.class);
    }

    /** Switches MainActivity to the mine page and returns its view. */
    private static View mine(ActivityController<MainActivity> controller) {
        MainActivity main = controller.get();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Idling the main looper runs the work the page switch queued, so the second fragment's
        // view exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().getFragments().get(1).getView();
    }

    private static void started(MainActivity main, Class<?> screen) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Answers that come while another screen covers mine are dropped; coming back loads again. */
    @Test
    public void answersWhileCoveredAreDroppedAndComingBackReloads() throws Exception {
        login("1");
        // The nickname appearing in the returned view shows the page loaded again once uncovered.
        TextView nick = TestSupport.coveredWhileLoading(new MyFragment()).findViewById(R.id.tv_nick);
        assertTrue(TestSupport.waitUntil(() -> "考试达人".contentEquals(nick.getText())));
    }
}

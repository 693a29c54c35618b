/*
 * Starts MainActivity under Robolectric to check the application class, the privacy dialog's agree
 * and refuse paths, and the two-tab bottom navigator. Each test first clears the agree flag in
 * MySpUtils so the dialog appears. Agreeing stores the flag, while refusing finishes the activity
 * and leaves it false. Tab state is read through tab, which walks the indicator's view tree, and
 * assertTab compares each tab's icon resource and text colour. swipe sends a synthetic drag to the
 * pager.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lc.testjz.util.MySpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Start: the application and MainActivity start, the privacy dialog shows until agreed, the
 * bottom navigator switches home and mine by tap and by swipe.
 */
public class MainActivityTest extends AppTestCase {

    @Test
    public void startAgreeAndSwitchTabs() throws Exception {
        MySpUtils.setAgree(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof TestJZApplication);
        // The dialog shows after start rather than at once, so the test waits for its button.
        assertTrue(TestSupport.waitUntil(() -> TestSupport.find(R.id.btn_yes) != null));
        TestSupport.find(R.id.btn_yes).performClick();
        assertTrue(MySpUtils.getAgree());
        assertTrue(TestSupport.waitUntil(() -> TestSupport.find(R.id.btn_yes) == null));
        // the home page loads through the application's http set-up
        RecyclerView news = activity.findViewById(R.id.rv_news);
        assertTrue(TestSupport.waitUntil(() -> news.getAdapter().getItemCount() > 0));

        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertTab(activity, 0, R.mipmap.ic_home_0, R.color.app_color);
        assertTab(activity, 1, R.mipmap.ic_my_off, R.color.color_222222);
        tab(activity, 1).performClick();
        // Lets the tab switch settle before the pager is read.
        TestSupport.idleFor(300);
        assertEquals(1, pager.getCurrentItem());
        assertTab(activity, 0, R.mipmap.ic_home_off, R.color.color_222222);
        assertTab(activity, 1, R.mipmap.ic_my_0, R.color.app_color);
        // a swipe back to home
        swipe(pager, 0.1f, 0.9f);
        assertTrue(TestSupport.waitUntil(() -> pager.getCurrentItem() == 0));
        assertTab(activity, 0, R.mipmap.ic_home_0, R.color.app_color);
        assertTab(activity, 1, R.mipmap.ic_my_off, R.color.color_222222);
    }

    /** Refusing closes the app without saving, so the dialog comes back; once agreed it does not. */
    @Test
    public void privacyDialogUntilAgreed() throws Exception {
        MySpUtils.setAgree(false);
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TestSupport.waitUntil(() -> TestSupport.find(R.id.btn_no) != null));
        // the policy page comes over https, with no plain http inside it
        WebView web = TestSupport.find(R.id.web);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://"));
        // The web view must never load plain http content inside the https page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        TestSupport.find(R.id.btn_no).performClick();
        // Refusing finishes the activity without saving agreement.
        assertTrue(first.isFinishing());
        assertFalse(MySpUtils.getAgree());

        // A new start shows the dialog again, and this time it is agreed to.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(TestSupport.waitUntil(() -> TestSupport.find(R.id.btn_yes) != null));
        TestSupport.find(R.id.btn_yes).performClick();

        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idleFor(500);
        // Once agreed, no dialog shows even after half a second of waiting.
        assertEquals(null, TestSupport.find(R.id.btn_yes));
    }

    private static View tab(MainActivity activity, int index) {
        // The tab views sit two levels below the indicator's first child, with index 0 for home
        // and 1 for mine.
        ViewGroup navigator = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.indicator)).getChildAt(0);
        return ((ViewGroup) navigator.getChildAt(0)).getChildAt(index);
    }

    private static void assertTab(MainActivity activity, int index, int icon, int color) {
        View tab = tab(activity, index);
        ImageView iv = tab.findViewById(R.id.iv_navigation);
        // getCreatedFromResId gives the resource the drawable came from, so on and off icons can
        // be told apart.
        assertEquals(icon, shadowOf(iv.getDrawable()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(activity, color), ((TextView) tab.findViewById(R.id.tv_navigation)).getCurrentTextColor());
    }

    /** Drags a finger across the pager from one fraction of its width to another. */
    private static void swipe(View view, float from, float to) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        int w = view.getWidth();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * from, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves at even steps of a tenth of the distance, 10 ms apart; with from 0.1 and
            // to 0.9, step 5 sits at half the width, and the up event follows at 110 ms.
            float x = w * (from + (to - from) * i / 10);
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, w * to, y, 0));
        // Gives the pager time to settle on its new page.
        TestSupport.idleFor(300);
    }
}

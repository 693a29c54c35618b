/*
 * Exercises AccountSetActivity against the stub server, replacing the shared server field mid-test
 * when it is stopped and restarted. open() launches the screen from a helper host. confirm() waits
 * for a dialog by its message and taps 确定. known() searches the server's members records for a
 * mid. The first test covers the profile, cache clearing and a sign-out that keeps the server
 * record; the second shows a cancel with the server down changes nothing, and that retrying after
 * a restart removes the member both remotely and locally.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lc.testjz.util.MySpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

/**
 * Settings: AccountSetActivity shows the nickname and VIP badge, clears the cache, signs out
 * locally and cancels the account on the server, then locally.
 */
public class AccountSetActivityTest extends AppTestCase {

    @Test
    public void showsMemberClearsCacheAndSignsOut() throws Exception {
        login("1");
        // VIP is set on the server before the screen opens, so the first profile load already
        // shows the badge.
        server.setVip("1", true);
        AccountSetActivity set = open();
        // The nickname arrives from the server after setup, so the test polls; getText returns a
        // CharSequence, hence contentEquals.
        assertTrue(TestSupport.waitUntil(() -> "考试达人".contentEquals(((TextView) set.findViewById(R.id.tv_nick_name)).getText())));
        assertEquals(View.VISIBLE, set.findViewById(R.id.iv_vip).getVisibility());

        File cached = new File(set.getCacheDir(), "a.tmp");
        File image = new File(set.getExternalCacheDir(), "image_manager_disk_cache/b.0");
        // The chained condition fails if any step returns false: createNewFile returns false when
        // the file already exists, and mkdirs returns false when the folder already exists.
        assertTrue(cached.createNewFile() && image.getParentFile().mkdirs() && image.createNewFile());
        set.findViewById(R.id.ll_clear).performClick();
        confirm("您确定要清理缓存吗？");
        assertFalse(cached.exists() || image.exists());
        assertEquals("清除完成", ShadowToast.getTextOfLatestToast());

        set.findViewById(R.id.btn_exit).performClick();
        confirm("您确定要退出登录吗？");
        // Sign-out clears only the stored uid; known("1") below shows the server still has the
        // member.
        assertEquals("", MySpUtils.getUid());
        assertTrue(set.isFinishing());
        assertTrue(known("1"));
    }

    /** Cancelling waits for the server: unreachable, nothing changes; accepted, the member is gone. */
    @Test
    public void cancelAccountOnServerThenLocally() throws Exception {
        login("2");
        AccountSetActivity set = open();
        assertTrue(TestSupport.waitUntil(() -> "学员小李".contentEquals(((TextView) set.findViewById(R.id.tv_nick_name)).getText())));
        assertEquals(View.GONE, set.findViewById(R.id.iv_vip).getVisibility());

        // With the server stopped the cancel request cannot succeed, so after the wait both the
        // uid and the open screen are unchanged.
        server.stop();
        set.findViewById(R.id.ll_logout).performClick();
        confirm("您确定要注销账户吗？");
        TestSupport.idleFor(500);
        assertEquals("2", MySpUtils.getUid());
        assertFalse(set.isFinishing());

        // The restarted server has a new host, so the property must be set again before the retry
        // can reach it. Tapping 确定 directly, without confirm(), relies on the cancel dialog still
        // being shown.
        server = StubServer.start();
        System.setProperty("testjz.host", server.host());
        TestSupport.withText("确定").performClick();
        assertTrue(TestSupport.waitUntil(set::isFinishing));
        assertEquals("", MySpUtils.getUid());
        assertFalse(known("2"));
    }

    private static AccountSetActivity open() {
        Activity host = TestSupport.host();
        AccountSetActivity.start(host, "");
        return Robolectric.buildActivity(AccountSetActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The QMUI dialog with this message shows; its 确定 is tapped. */
    private static void confirm(String message) throws InterruptedException {
        // The short idle after the tap lets the work the click queued on the main looper run
        // before the caller asserts.
        assertTrue(TestSupport.waitUntil(() -> TestSupport.withText(message) != null));
        TestSupport.withText("确定").performClick();
        TestSupport.idleFor(100);
    }

    /** Whether the server still keeps the member. */
    private boolean known(String mid) {
        // This is a substring test on the records' JSON text. For mid "2" it looks for "mid":"2";
        // the closing quote keeps a mid like "20" from matching.
        return server.records("members").toString().contains("\"mid\":\"" + mid + "\"");
    }
}

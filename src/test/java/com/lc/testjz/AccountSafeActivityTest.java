/*
 * Drives AccountSafeActivity's password form against the stub server. open() logs in member 1,
 * lets start() queue an intent on a bare host activity, and builds the screen from that intent.
 * fill() overwrites all three fields and taps commit. The success test waits for the screen to
 * close. The order test reads the latest toast after each invalid form, then sends a wrong old
 * password and waits for the server's message.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lc.testjz.databinding.ActivityAccountSafeBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * AccountSafeActivity: changing the password.
 */
public class AccountSafeActivityTest extends AppTestCase {

    /**
     * The uid is stored before the activity is built, so anything it reads from MySpUtils during
     * setup already holds member 1.
     */
    private AccountSafeActivity open() {
        login("1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AccountSafeActivity.start(host, "");
        // The screen is built from the intent start() queued on the host, so the extras start()
        // put in reach it.
        return Robolectric.buildActivity(AccountSafeActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
    }

    /**
     * Every call sets all three fields, so a step never inherits text left by the one before it.
     */
    private static void fill(ActivityAccountSafeBinding b, String old, String pwd, String again) {
        b.edtOldPwd.setText(old);
        b.edtNewPwd.setText(pwd);
        b.edtNewPwdCheck.setText(again);
        b.btnCommit.performClick();
    }

    @Test
    public void changesPassword() throws Exception {
        AccountSafeActivity activity = open();
        fill(activity.binding, "123456", "abc12345", "abc12345");
        // Finishing is the success signal; it comes only after the server answers, so the test
        // polls.
        assertTrue(TestSupport.waitUntil(activity::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** Empty, format, mismatch in the code's order, then a wrong old password fails with the server's message. */
    @Test
    public void checksInOrder() throws Exception {
        AccountSafeActivity activity = open();
        // Each row is old, new, repeat and the expected toast, and each row fills one more field
        // than the last to reach the next check. For example, row 5 has a valid new password but a
        // repeat of "abc", which fails the same 8~16 format rule before the mismatch check is
        // reached.
        String[][] steps = {
                {"", "", "", "请输入旧密码"},
                {"123456", "", "", "请输入新密码"},
                {"123456", "abc", "", "密码需为8~16位数字和字母组成"},
                {"123456", "abc12345", "", "请再次输入新密码"},
                {"123456", "abc12345", "abc", "密码需为8~16位数字和字母组成"},
                {"123456", "abc12345", "abc12346", "两次密码不一致"},
        };
        for (String[] step : steps) {
            fill(activity.binding, step[0], step[1], step[2]);
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        // Every local check passes here, so only the server can reject it: 654321 is not member
        // 1's seeded 123456.
        fill(activity.binding, "654321", "abc12345", "abc12345");
        assertTrue(TestSupport.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A server rejection leaves the screen open.
        assertFalse(activity.isFinishing());
    }
}

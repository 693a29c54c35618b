/*
 * Tests the password reset reached from the login screen's forgot link. The LoginActivity is kept
 * in a field so the new password can be tried on it afterwards. fill types the phone, code and
 * password and presses commit. The code is read from the test server by phone number. Checks made
 * on the device show their toast at once, so it is read directly. Server answers arrive later, so
 * the tests poll the latest toast text with toasted.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lc.testjz.databinding.ActivityLoginBinding;
import com.lc.testjz.databinding.ActivityPwdForgetBinding;
import com.lc.testjz.util.MySpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * PwdForgetActivity, opened from LoginActivity: a type 2 code resets the password.
 */
public class PwdForgetActivityTest extends AppTestCase {

    /**
     * Set by open and reused after the reset, so the password is tried on the same login screen
     * that opened the reset.
     */
    private LoginActivity login;

    private PwdForgetActivity open() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.tvForgetPwd.performClick();
        // The reset screen is built from the intent the forgot link recorded, so it gets whatever
        // extras login passes.
        return Robolectric.buildActivity(PwdForgetActivity.class, shadowOf(login).getNextStartedActivity())
                .setup().get();
    }

    private static boolean toasted(String text) {
        // Comparing with text.equals keeps a missing toast from failing the comparison: a null
        // text is simply not equal.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    private static void fill(ActivityPwdForgetBinding b, String phone, String code, String pwd) {
        b.etTel.setText(phone);
        b.etYzm.setText(code);
        b.etPwd.setText(pwd);
        b.btnCommit.performClick();
    }

    @Test
    public void resetPasswordLogsInWithTheNewOneOnly() throws Exception {
        PwdForgetActivity activity = open();
        ActivityPwdForgetBinding b = activity.binding;
        b.etTel.setText("13800000001");
        // The countdown starts only after the server accepts the phone, hence the wait rather than
        // an immediate check.
        b.tvYzm.performClick();
        assertTrue(TestSupport.waitUntil(() -> b.tvYzm.isCountDownNow()));
        // lastCode gives the code the server issued for this phone, so the form gets a valid one
        // with no message sent anywhere.
        fill(b, "13800000001", server.lastCode("13800000001"), "newpass123");
        assertTrue(TestSupport.waitUntil(activity::isFinishing));
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());

        ActivityLoginBinding l = login.binding;
        l.loginTelEd.setText("13800000001");
        // The old password is now refused with the wrong-credentials toast, and only the new one
        // logs member 1 in.
        l.loginPwdEd.setText("123456");
        l.loginBtn.performClick();
        assertTrue(TestSupport.waitUntil(() -> toasted("账号或密码错误")));
        l.loginPwdEd.setText("newpass123");
        l.loginBtn.performClick();
        assertTrue(TestSupport.waitUntil(login::isFinishing));
        assertEquals("1", MySpUtils.getUid());
    }

    /** The code request and the form report the first bad field in the code's order, then the server's. */
    @Test
    public void checksInOrder() throws Exception {
        PwdForgetActivity activity = open();
        ActivityPwdForgetBinding b = activity.binding;
        b.tvYzm.performClick();
        // Empty and short phone numbers are caught before any request, so their toasts are read at
        // once. An unregistered number is refused by the server and leaves the countdown off.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        b.etTel.setText("1380000");
        b.tvYzm.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        b.etTel.setText("13900000009");
        b.tvYzm.performClick();
        assertTrue(TestSupport.waitUntil(() -> toasted("该手机号未注册")));
        assertFalse(b.tvYzm.isCountDownNow());

        // Each row fills the phone, code and password and expects the toast for the first field
        // that is missing or malformed, checked in field order.
        String[][] steps = {
                {"", "", "", "请输入手机号"},
                {"13800000001", "", "", "请输入验证码"},
                {"13800000001", "123456", "", "请输入新密码"},
                {"13800000001", "123456", "abc", "密码需为8~16位数字和字母组成"},
        };
        for (String[] step : steps) {
            fill(b, step[0], step[1], step[2]);
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        // A well-formed but wrong code passes the local checks and is refused by the server, so
        // the screen stays open.
        fill(b, "13800000001", "000000", "newpass123");
        assertTrue(TestSupport.waitUntil(() -> toasted("验证码错误")));
        assertFalse(activity.isFinishing());
    }
}

/*
 * Drives LoginActivity's register and login panels against the stub server and reads the results
 * from the latest toast and from the uid stored in MySpUtils. Registration needs a code the server
 * issued, fetched with lastCode, and ends on the login panel without logging in. Login stores the
 * server's uid and finishes the activity. The form tests fill fields one case at a time to pin
 * down which check fires first. Another test pairs a login with MainActivity to see whether the
 * profile prompt appears, and the last taps the tv_wx login while that app is absent.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lc.testjz.databinding.ActivityLoginBinding;
import com.lc.testjz.util.MySpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * LoginActivity: register, login by password and WeChat login with WeChat absent.
 */
public class LoginActivityTest extends AppTestCase {

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static boolean toasted(String text) {
        // Only the latest toast counts, so a match means the expected message was the most recent
        // one shown.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Fills the login form and taps login. */
    private static void logIn(ActivityLoginBinding b, String phone, String pwd) {
        b.loginTelEd.setText(phone);
        b.loginPwdEd.setText(pwd);
        b.loginBtn.performClick();
    }

    @Test
    public void registerThenLogIn() throws Exception {
        LoginActivity activity = open();
        ActivityLoginBinding b = activity.binding;
        b.tvRegister.performClick();
        b.regTelEd.setText("13900000009");
        b.regYzmTv.performClick();
        // A running countdown on the code button shows the server accepted the code request.
        assertTrue(TestSupport.waitUntil(() -> b.regYzmTv.isCountDownNow()));
        b.regYzmEd.setText(server.lastCode("13900000009"));
        b.regPwdEd.setText("abc12345");
        b.check.setChecked(true);
        b.regBtn.performClick();
        // Success returns to the login panel with nobody stored, which is an empty uid.
        assertTrue(TestSupport.waitUntil(() -> toasted("注册成功")));
        assertEquals(View.VISIBLE, b.llLogin.getVisibility());
        assertEquals("", MySpUtils.getUid());

        logIn(b, "13900000009", "abc12345");
        assertTrue(TestSupport.waitUntil(activity::isFinishing));
        // The new account gets uid 4 from the stub server.
        assertEquals("4", MySpUtils.getUid());
    }

    /** The code request and the register form report the first bad field, in the code's order. */
    @Test
    public void registerChecksInOrder() throws Exception {
        ActivityLoginBinding b = open().binding;
        b.tvRegister.performClick();
        b.regYzmTv.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        b.regTelEd.setText("1380000");
        b.regYzmTv.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        b.regTelEd.setText("13800000001");
        b.regYzmTv.performClick();
        // A number the server already has is refused there, and the countdown must not start.
        assertTrue(TestSupport.waitUntil(() -> toasted("该手机号已注册")));
        assertFalse(b.regYzmTv.isCountDownNow());

        // Each row is phone, code, password and the expected toast; each row fills one more field,
        // so the next check in order fires. The agreement box stays unchecked until after the
        // loop.
        String[][] steps = {
                {"", "", "", "请输入手机号"},
                {"1380000", "", "", "请输入正确的手机号"},
                {"13900000009", "", "", "请输入验证码"},
                {"13900000009", "123456", "", "请输入密码"},
                {"13900000009", "123456", "abc", "密码需为8~16位数字和字母组成"},
                {"13900000009", "123456", "abc12345", "请请阅读并同意《用户注册协议》"},
        };
        for (String[] step : steps) {
            b.regTelEd.setText(step[0]);
            b.regYzmEd.setText(step[1]);
            b.regPwdEd.setText(step[2]);
            b.regBtn.performClick();
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        b.check.setChecked(true);
        b.regBtn.performClick();
        // With every field valid, the made-up code 123456 reaches the server, which rejects it,
        // and the register panel stays shown.
        assertTrue(TestSupport.waitUntil(() -> toasted("验证码错误")));
        assertEquals(View.VISIBLE, b.llRegister.getVisibility());
    }

    /** The login form's checks in order, then a wrong password shows the server's message. */
    @Test
    public void loginChecksAndWrongPassword() throws Exception {
        LoginActivity activity = open();
        ActivityLoginBinding b = activity.binding;
        // Rows are phone, password and the expected toast.
        String[][] steps = {
                {"", "", "请输入手机号"},
                {"1380000", "", "请输入正确的手机号"},
                {"13800000001", "", "请输入密码"},
        };
        for (String[] step : steps) {
            logIn(b, step[0], step[1]);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        logIn(b, "13800000001", "wrong99");
        assertTrue(TestSupport.waitUntil(() -> toasted("账号或密码错误")));
        assertFalse(activity.isFinishing());
        // Nothing is stored after a rejected login.
        assertEquals("", MySpUtils.getUid());
    }

    /** MainActivity reloads the member after login and offers the profile only without a real name. */
    @Test
    public void loginOffersProfileWithoutRealName() throws Exception {
        // MainActivity must exist so a dialog after login has a host and its started intents can
        // be read from it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginActivity first = open();
        logIn(first.binding, "13800000001", "123456");
        assertTrue(TestSupport.waitUntil(first::isFinishing));
        // After the first member's login and a half-second wait, no profile dialog has appeared.
        TestSupport.idleFor(500);
        assertNull(TestSupport.find(R.id.btn_vip));

        LoginActivity activity = open();
        logIn(activity.binding, "13800000002", "123456");
        assertTrue(TestSupport.waitUntil(activity::isFinishing));
        assertEquals("2", MySpUtils.getUid());
        // The second member does get the dialog, and its button opens PersonActivity from
        // MainActivity.
        assertTrue(TestSupport.waitUntil(() -> TestSupport.find(R.id.btn_vip) != null));
        TestSupport.find(R.id.btn_vip).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PersonActivity.class.getName(), next.getComponent().getClassName());
    }

    /** With WeChat absent the login reports the SDK's failure. */
    @Test
    public void wechatAbsentReportsFailure() {
        LoginActivity activity = open();
        activity.binding.tvWx.performClick();
        // The failure shows as a toast and the screen stays open.
        assertEquals("未安装微信或微信版本过低", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}

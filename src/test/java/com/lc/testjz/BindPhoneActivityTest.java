/*
 * Tests BindPhoneActivity launched from a LoginActivity with a WeChat profile whose unionid is not
 * one of the seeded ones. fill() sets phone, code and password and taps commit. The success test
 * first requests a code so the stub server stores one, reads it back with lastCode, and expects a
 * logged-in uid. The order test checks the code button's phone checks, then the form's field
 * checks via the latest toast, and finally a code the server rejects.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lc.testjz.databinding.ActivityBindPhoneBinding;
import com.lc.testjz.util.MySpUtils;
import com.lc.third.login.bean.UserInfoBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * BindPhoneActivity, started with a WeChat profile: a type 3 code binds phone and password and
 * logs in.
 */
public class BindPhoneActivityTest extends AppTestCase {

    /**
     * The unionid differs from member 3's wx_union_demo, and the success test expects uid 4
     * afterwards, one past the three seeded members.
     */
    private BindPhoneActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UserInfoBean profile = new UserInfoBean();
        profile.setUnionid("wx_union_new");
        profile.setUserName("微信用户");
        BindPhoneActivity.start(login, profile);
        return Robolectric.buildActivity(BindPhoneActivity.class, shadowOf(login).getNextStartedActivity())
                .setup().get();
    }

    /**
     * Only the latest toast is compared, so a later toast hides an earlier one.
     */
    private static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    private static void fill(ActivityBindPhoneBinding b, String phone, String code, String pwd) {
        b.etTel.setText(phone);
        b.etYzm.setText(code);
        b.etPwd.setText(pwd);
        b.btnCommit.performClick();
    }

    @Test
    public void bindsPhoneAndLogsIn() throws Exception {
        BindPhoneActivity activity = open();
        ActivityBindPhoneBinding b = activity.binding;
        // The code button checks the phone first, so it must be typed before the tap; waiting for
        // the countdown comes before lastCode reads the stored code.
        b.etTel.setText("13900000007");
        b.tvYzm.performClick();
        assertTrue(TestSupport.waitUntil(() -> b.tvYzm.isCountDownNow()));
        fill(b, "13900000007", server.lastCode("13900000007"), "abc12345");
        assertTrue(TestSupport.waitUntil(activity::isFinishing));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4", MySpUtils.getUid());
    }

    /** The code request and the form report the first bad field in the code's order, then the server's. */
    @Test
    public void checksInOrder() throws Exception {
        BindPhoneActivity activity = open();
        ActivityBindPhoneBinding b = activity.binding;
        // With the phone empty the button reports that first; "1390000" has only seven digits and
        // fails the format check instead.
        b.tvYzm.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        b.etTel.setText("1390000");
        b.tvYzm.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        // Each row adds one field, so each tap stops at the next check. The code 123456 passes the
        // local checks, which only look at the code locally, not against the server.
        String[][] steps = {
                {"", "", "", "请输入手机号"},
                {"13900000007", "", "", "请输入验证码"},
                {"13900000007", "123456", "", "请设置登录密码"},
                {"13900000007", "123456", "abc", "密码需为8~16位数字和字母组成"},
        };
        for (String[] step : steps) {
            fill(b, step[0], step[1], step[2]);
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        // All fields pass locally, so only the server rejects 000000. The uid stays empty because
        // the base class logs out before every test.
        fill(b, "13900000007", "000000", "abc12345");
        assertTrue(TestSupport.waitUntil(() -> toasted("验证码错误")));
        assertFalse(activity.isFinishing());
        assertEquals("", MySpUtils.getUid());
    }
}

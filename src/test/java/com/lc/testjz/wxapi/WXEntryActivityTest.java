/*
 * Checks that the WeChat callback activities hand each response to whichever of WXLogin, WXShare
 * and WXPay is waiting. Each request is started through its singleton, reports failure 1000 at
 * once, yet keeps its callback. An entry activity is then built and onResp is called with a
 * hand-made response. Every callback appends a line to calls, so the final assertion checks the
 * outcomes and their order across all three flows.
 */
package com.lc.testjz.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.lc.third.login.bean.UserInfoBean;
import com.lc.third.login.callback.ILoginCallBack;
import com.lc.third.login.wx.WXLogin;
import com.lc.third.login.wx.WXLoginInfoImp;
import com.lc.third.pay.callback.IPayCallBack;
import com.lc.third.pay.wx.WXPay;
import com.lc.third.pay.wx.WXPayInfoImp;
import com.lc.third.share.ShareUtils;
import com.lc.third.share.callback.IShareCallBack;
import com.lc.third.share.wx.WXShare;
import com.lc.third.share.wx.WXShareBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * WXEntryActivity hands WeChat's login responses to WXLogin and share responses to WXShare,
 * WXPayEntryActivity pay responses to WXPay. WeChat is absent here, so each request fails with 1000
 * but leaves its callback waiting for the response.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * JUnit 4 creates a new instance for each test method, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void entryActivitiesHandResponsesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This call adds the first "login failed 1000" entry but keeps the callback for the
        // response below.
        WXLogin.INSTANCE.login(activity, new WXLoginInfoImp(), loginCallBack());
        SendAuth.Resp auth = new SendAuth.Resp();
        // A user cancel is expected to reach the login callback as cancel rather than failed.
        auth.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(auth);
        // The entry activity finishes itself once it has handed the response on.
        assertTrue(entry.isFinishing());

        // A share response also goes through WXEntryActivity; the response's type,
        // SendMessageToWX.Resp here and SendAuth.Resp above, decides which flow receives it.
        ShareUtils.INSTANCE.share(WXShare.INSTANCE, activity,
                new WXShareBean("https://example.com/a", "t", "d", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), null, 0),
                shareCallBack());
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(share);

        // All seven order fields are filled, so the order passes WXPay's field check and fails
        // only with 1000.
        WXPay.INSTANCE.pay(activity, new WXPayInfoImp("s", "1", "p", "Sign=WXPay", "wx1", "n", "pre"), payCallBack());
        PayResp pay = new PayResp();
        pay.errCode = BaseResp.ErrCode.ERR_OK;
        // Pay responses come through the separate WXPayEntryActivity.
        WXPayEntryActivity payEntry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        payEntry.onResp(pay);
        assertTrue(payEntry.isFinishing());

        // Each flow appears as its immediate 1000 failure followed by the outcome of its response.
        assertEquals(Arrays.asList("login failed 1000", "login cancel", "share failed 1000", "share success",
                "pay failed 1000", "pay success"), calls);
    }

    /**
     * A denied login fails with its text once, any other error with its code; a response with no
     * login waiting reaches nobody.
     */
    @Test
    public void deniedOrFailedLoginFailsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WXLogin.INSTANCE.login(activity, new WXLoginInfoImp(), loginCallBack());
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(auth);
        // The same response delivered again reaches nobody, since the callback is dropped after
        // the first answer; the list gets only one -4 entry.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(auth);
        // A new login registers a fresh callback, which again first fails with 1000.
        WXLogin.INSTANCE.login(activity, new WXLoginInfoImp(), loginCallBack());
        // The response object is reused with a different code for the second login.
        auth.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(auth);
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(auth);
        assertEquals(Arrays.asList("login failed 1000", "login failed -4 授权被拒绝", "login failed 1000",
                "login failed -3 登录失败"), calls);
    }

    private ILoginCallBack loginCallBack() {
        return new ILoginCallBack() {
            @Override
            public void success(UserInfoBean userInfo) {
                calls.add("login success");
            }

            @Override
            public void cancel() {
                calls.add("login cancel");
            }

            @Override
            public void failed(int code, String message) {
                // Entries for 1000 leave the message out, so the assertions don't depend on its
                // text; other codes keep it, as in "login failed -4" plus the text.
                calls.add(code == 1000 ? "login failed 1000" : "login failed " + code + " " + message);
            }
        };
    }

    private IShareCallBack shareCallBack() {
        return new IShareCallBack() {
            @Override
            public void success() {
                calls.add("share success");
            }

            @Override
            public void failed(int code, String message) {
                // Share failures record only the code, which is enough to tell the 1000 entry
                // apart.
                calls.add("share failed " + code);
            }

            @Override
            public void cancel() {
                calls.add("share cancel");
            }
        };
    }

    private IPayCallBack payCallBack() {
        return new IPayCallBack() {
            @Override
            public void success() {
                calls.add("pay success");
            }

            @Override
            public void cancel() {
                calls.add("pay cancel");
            }

            @Override
            public void failed(int code, String message) {
                // Pay failures, likewise, record only the code.
                calls.add("pay failed " + code);
            }
        };
    }
}

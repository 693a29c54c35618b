/*
 * Calls WXPay.INSTANCE directly. An order with any field null or empty fails with 1001 before
 * WeChat is tried, and a complete one fails with 1000 because WeChat is absent under Robolectric.
 * WXPay.onResp then delivers a hand-made answer to the callback kept by the last pay. Each
 * callback appends to calls, so the assertions check both order and count.
 */
package com.lc.third.pay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lc.third.pay.callback.IPayCallBack;
import com.lc.third.pay.wx.WXPay;
import com.lc.third.pay.wx.WXPayInfoImp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** WXPay checks the order's fields, then WeChat (absent here), and hands each result on once. */
@RunWith(RobolectricTestRunner.class)
public class WXPayTest {

    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void payChecksFieldsThenWeChat() {
        // The last field is null, so this order fails the field check with 1001.
        WXPay.INSTANCE.pay(activity, new WXPayInfoImp("s", "1", "p", "Sign=WXPay", "wx1", "n", null), callBack());
        WXPay.INSTANCE.pay(activity, order(), callBack());
        assertEquals(Arrays.asList("failed 1001 支付参数错误", "failed 1000 未安装微信或微信版本过低"), calls);
    }

    /** Every one of the seven fields is required, null or empty. */
    @Test
    public void eachFieldIsRequired() {
        // i % 2 alternates the blank form: even fields get "" and odd fields get null, so field 0
        // is tested empty and field 1 null.
        for (int i = 0; i < 7; i++) {
            // The array is rebuilt on each pass, so only field i is blank.
            String[] f = {"s", "1", "p", "Sign=WXPay", "wx1", "n", "pre"};
            f[i] = i % 2 == 0 ? "" : null;
            WXPay.INSTANCE.pay(activity, new WXPayInfoImp(f[0], f[1], f[2], f[3], f[4], f[5], f[6]), callBack());
            // remove(0) takes the entry out, leaving calls empty for the next pass.
            assertEquals("field " + i, "failed 1001 支付参数错误", calls.remove(0));
        }
    }

    /** 0 succeeds, -2 cancels, any other code fails with its message; a second answer reaches nobody. */
    @Test
    public void eachResponseReachesItsCallbackOnce() {
        for (int code : new int[] {0, -1, -2, -5}) {
            WXPay.INSTANCE.pay(activity, order(), callBack());
            // The repeated answer reaches nobody, so each code adds exactly two entries: the 1000
            // failure and one outcome.
            WXPay.INSTANCE.onResp(code, "msg" + code);
            WXPay.INSTANCE.onResp(code, "again");
        }
        assertEquals(Arrays.asList("failed 1000 未安装微信或微信版本过低", "success",
                "failed 1000 未安装微信或微信版本过低", "failed -1 msg-1",
                "failed 1000 未安装微信或微信版本过低", "cancel",
                "failed 1000 未安装微信或微信版本过低", "failed -5 msg-5"), calls);
    }

    private static WXPayInfoImp order() {
        return new WXPayInfoImp("s", "1", "p", "Sign=WXPay", "wx1", "n", "pre");
    }

    private IPayCallBack callBack() {
        return new IPayCallBack() {
            @Override
            public void success() {
                calls.add("success");
            }

            @Override
            public void cancel() {
                calls.add("cancel");
            }

            @Override
            public void failed(int code, String message) {
                calls.add("failed " + code + " " + message);
            }
        };
    }
}

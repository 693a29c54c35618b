/*
 * Sends WXShareBean instances through ShareUtils to WXShare.INSTANCE and records each callback in
 * calls. A bean without a url fails with 1001, while one with a url reaches WeChat, absent under
 * Robolectric, and fails with 1000. Beans with a picture url finish asynchronously, hence the
 * waits. WXShare.onResp delivers a hand-made answer to the callback kept by the last share.
 */
package com.lc.third.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.lc.testjz.TestSupport;
import com.lc.third.share.callback.IShareCallBack;
import com.lc.third.share.wx.WXShare;
import com.lc.third.share.wx.WXShareBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** WXShare through ShareUtils fails with 1001 without a url and with 1000 while WeChat is absent. */
@RunWith(RobolectricTestRunner.class)
public class WXShareTest {

    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void shareChecksUrlThenWeChat() {
        share(new WXShareBean(null, "t", "d", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), null, 0));
        // An 8x6 bitmap, which is not square, still goes through to the WeChat step.
        share(new WXShareBean("https://example.com/a", "t", "d", Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888), null, 0));
        assertEquals(List.of("failed 1001 分享参数错误或链接为空", "failed 1000 未安装微信或微信版本过低"), calls);
    }

    /** A picture that can't be fetched leaves the share without a thumbnail, still sent (here 1000). */
    @Test
    public void unreachablePictureStillShares() throws Exception {
        // Port 1 on localhost refuses the connection, so the fetch fails quickly; the result
        // arrives off the test thread, hence the wait.
        share(new WXShareBean("https://example.com/a", "t", "d", null, "http://127.0.0.1:1/a.png", 1));
        assertTrue(TestSupport.waitUntil(() -> !calls.isEmpty()));
        assertEquals(List.of("failed 1000 未安装微信或微信版本过低"), calls);
    }

    /** A share goes out once, whether it has no picture at all or both a picture's url and a bitmap. */
    @Test
    public void aShareGoesOutOnceWithOrWithoutAPicture() throws Exception {
        share(new WXShareBean("https://example.com/a", "t", "d", null, null, 0));
        assertTrue(TestSupport.waitUntil(() -> !calls.isEmpty()));
        // This bean carries both a bitmap and a picture url.
        share(new WXShareBean("https://example.com/a", "t", "d", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
                "http://127.0.0.1:1/a.png", 0));
        // Idles 500 ms so a second send for the same bean would have time to show up.
        TestSupport.idleFor(500);
        assertEquals(List.of("failed 1000 未安装微信或微信版本过低", "failed 1000 未安装微信或微信版本过低"), calls);
    }

    /** WeChat's answer: 0 succeeds, -2 cancels, others fail with their message; a second reaches nobody. */
    @Test
    public void eachResponseReachesItsCallbackOnce() {
        for (int code : new int[] {0, -2, -1, -3}) {
            // A bean with no url fails with 1001 but still leaves its callback waiting, as the
            // outcome entries after each 1001 show.
            share(new WXShareBean(null, "t", "d", null, null, 0));
            WXShare.INSTANCE.onResp(code, "msg" + code);
            // The second answer reaches nobody.
            WXShare.INSTANCE.onResp(code, "again");
        }
        assertEquals(List.of("failed 1001 分享参数错误或链接为空", "success", "failed 1001 分享参数错误或链接为空", "cancel",
                "failed 1001 分享参数错误或链接为空", "failed -1 msg-1", "failed 1001 分享参数错误或链接为空", "failed -3 msg-3"),
                calls);
    }

    private void share(WXShareBean bean) {
        ShareUtils.INSTANCE.share(WXShare.INSTANCE, activity, bean, new IShareCallBack() {
            @Override
            public void success() {
                calls.add("success");
            }

            @Override
            public void failed(int code, String message) {
                calls.add("failed " + code + " " + message);
            }

            @Override
            public void cancel() {
                calls.add("cancel");
            }
        });
    }
}

/*
 * Drives VipActivity under Robolectric against the test server's record arrays. launch logs in
 * member 1, builds the activity from the intent its start method sent, and waits for the plan
 * name, which shows the plans have loaded. pay clicks the pay button and waits until the orders
 * array reaches the given count and the failure toast appears, then returns the newest order. The
 * record arrays are shared within a test, so the count passed to pay includes every order made
 * earlier in that test.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** VIP plans load, a plan and a pay method are picked, pay makes an unpaid order for Alipay or WeChat. */
public class VipActivityTest extends AppTestCase {

    private VipActivity launch() throws InterruptedException {
        login("1");
        VipActivity.start(TestSupport.host(), "");
        // Robolectric records started intents instead of launching them, so the intent
        // VipActivity.start sent is taken back here and built with setup(), which runs the
        // activity up to resume.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, intent).setup().get();
        // Polls until the selected plan's name is shown; if the plans never load, launch fails
        // here rather than in a later assertion.
        assertTrue(TestSupport.waitUntil(() -> "考试达人".contentEquals(vip.binding.tvName.getText())));
        return vip;
    }

    /** Pays and waits for the order on the server and the pay's answer. */
    private JsonObject pay(VipActivity vip, int orders) throws InterruptedException {
        vip.binding.btnPay.performClick();
        // The array is fetched once; the wait below only works because the server appends new
        // orders to this same array, as the plan removal in the second test also relies on.
        JsonArray all = server.records("orders");
        // Both conditions must hold together: the expected order count and the pay-failure toast,
        // so the order is checked only after the pay step has finished.
        assertTrue(TestSupport.waitUntil(() -> all.size() == orders && "支付失败".equals(TestSupport.toast())));
        // orders counts from 1, so the newest order sits at orders - 1; pay(vip, 2) returns the
        // second order of the test.
        return all.get(orders - 1).getAsJsonObject();
    }

    @Test
    public void plansLoadAndPayHandsAnUnpaidOrderToAlipayOrWechat() throws Exception {
        VipActivity vip = launch();
        assertEquals(View.GONE, vip.binding.ivVip.getVisibility());
        assertEquals(3, vip.adapter.getItemCount());
        assertEquals("1个月", vip.binding.tvSelectTime.getText().toString());
        assertEquals("30.00", vip.binding.tvSelectMoney.getText().toString());

        // Tapping the second row selects it, and the summary above the list follows the selection.
        TestSupport.item(vip.binding.rv, 1).performClick();
        assertEquals("3个月", vip.binding.tvSelectTime.getText().toString());
        assertEquals("80.00", vip.binding.tvSelectMoney.getText().toString());
        assertEquals("3个月", TestSupport.text(vip.binding.rv, 1, R.id.tv_time));

        vip.binding.llWx.performClick();
        // A crossfade of 1 on the tapped method's box and 0 on the other is how the picked pay
        // method is shown.
        assertEquals(1f, vip.binding.cbWx.getCrossfade(), 0f);
        assertEquals(0f, vip.binding.cbZhi.getCrossfade(), 0f);
        JsonObject order = pay(vip, 1);
        assertEquals("v2", order.get("plan").getAsString());
        // zftype records the pay method: "2" after choosing WeChat here, "1" after choosing Alipay
        // below; plan "v2" is the second row picked above.
        assertEquals("2", order.get("zftype").getAsString());

        vip.binding.llZhi.performClick();
        assertEquals(1f, vip.binding.cbZhi.getCrossfade(), 0f);
        order = pay(vip, 2);
        assertEquals("1", order.get("zftype").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        // Even after two pays the activity stays open, the order stays unpaid and the member is
        // not made VIP.
        assertFalse(vip.isFinishing());
        assertFalse(server.records("members").get(0).getAsJsonObject().get("vip").getAsBoolean());
    }

    @Test
    public void withoutAPlanPayAsksForOne() throws Exception {
        // All plans are removed from the server before launch, so the list loads empty and no plan
        // is selected.
        JsonArray plans = server.records("vip_plans");
        while (plans.size() > 0) plans.remove(0);
        VipActivity vip = launch();
        vip.binding.btnPay.performClick();
        assertEquals("请选择要充值", TestSupport.toast());
        // Idles 300 ms so any order the click might have sent would reach the server before the
        // count is checked.
        TestSupport.idleFor(300);
        assertEquals(0, server.records("orders").size());
    }
}

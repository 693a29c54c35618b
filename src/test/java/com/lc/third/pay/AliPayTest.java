/*
 * Runs AliPay through PayUtils and AliLogin against the real Alipay SDK classes, whose
 * PayTask.payV2 and AuthTask.authV2 are rewritten once by a ByteBuddy agent. The inlined Answer
 * advice stores the order or auth string in asked and, while answer is set, skips the real method
 * and returns answer instead. Each helper sets answer, starts the call with a fresh Calls list and
 * waits for the first callback. It then idles a little, so a second, unwanted callback would also
 * appear in the returned list.
 */
package com.lc.third.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.lc.testjz.TestSupport;
import com.lc.third.login.ali.AliLogin;
import com.lc.third.login.ali.AliLoginBean;
import com.lc.third.login.bean.UserInfoBean;
import com.lc.third.login.callback.ILoginCallBack;
import com.lc.third.pay.ali.AliPay;
import com.lc.third.pay.ali.AliPayInfoImp;
import com.lc.third.pay.callback.IPayCallBack;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.bytebuddy.agent.builder.AgentBuilder;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.matcher.ElementMatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Alipay's result map becomes success (9000), cancel (6001) or a failure with the AlPayCode
 * text; AliLogin takes the auth_code out of the result. The real SDK's PayTask.payV2 and
 * AuthTask.authV2 are made to answer {@link #answer} (ByteBuddy advice; Mockito's construction
 * mocks only reach the test thread, and the SDK is called on an IO thread).
 */
@RunWith(RobolectricTestRunner.class)
public class AliPayTest {

    /** What payV2/authV2 answer; null lets the real SDK answer. */
    public static volatile Map<String, String> answer;
    /** The order/auth string the SDK was given. */
    public static volatile String asked;
    /**
     * Static, so the agent is installed only by the first setUp run in this class loader.
     */
    private static boolean installed;

    private Activity activity;

    @Before
    public void setUp() {
        if (!installed) {
            // Retransformation may only change method bodies, not add fields or methods;
            // disableClassFormatChanges keeps the rewrite within that, and Advice only inlines
            // code. The match is limited to the two SDK classes as loaded by this test's own class
            // loader, the one Robolectric runs it in.
            new AgentBuilder.Default()
                    .disableClassFormatChanges()
                    .with(AgentBuilder.RedefinitionStrategy.RETRANSFORMATION)
                    .type(ElementMatchers.is(PayTask.class).or(ElementMatchers.is(AuthTask.class)),
                            ElementMatchers.is(getClass().getClassLoader()))
                    .transform((builder, type, loader, module, domain) -> builder.visit(Advice.to(Answer.class)
                            .on(ElementMatchers.named("payV2").or(ElementMatchers.named("authV2")))))
                    .installOn(ByteBuddyAgent.install());
            installed = true;
        }
        // A fresh activity for each test is passed to the pay and login calls.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void payAnswerBecomesOutcomeOnce() throws Exception {
        // resultStatus 9000 gives success.
        assertEquals(List.of("success"), pay(Map.of("resultStatus", "9000", "result", "{}")));
        // asked shows the order string reached payV2 unchanged.
        assertEquals("app_id=1&method=alipay.trade.app.pay", asked);
        assertEquals(List.of("cancel"), pay(Map.of("resultStatus", "6001")));
        assertEquals(List.of("failed 4000 订单支付失败"), pay(Map.of("resultStatus", "4000")));
        // A map with no resultStatus fails with -1 and a generic message.
        assertEquals(List.of("failed -1 其它支付错误"), pay(Map.of("memo", "no status")));
    }

    @Test
    public void loginTakesAuthCode() throws Exception {
        // The auth code is taken from the result query string, here xyz out of
        // "success=true&auth_code=xyz&user_id=1".
        assertEquals(List.of("success xyz"),
                login(Map.of("resultStatus", "9000", "result", "success=true&auth_code=xyz&user_id=1")));
        assertEquals("apiname=com.alipay.account.auth", asked);
        // Status 9000 without an auth_code is still a failure, and it keeps 9000 as its code.
        assertEquals(List.of("failed 9000 授权失败，授权码为空"),
                login(Map.of("resultStatus", "9000", "result", "success=true&user_id=1")));
        assertEquals(List.of("cancel"), login(Map.of("resultStatus", "6001")));
    }

    private Calls pay(Map<String, String> map) throws InterruptedException {
        // Set before the call and read by the advice on the SDK's IO thread; the field is volatile
        // so that thread sees it.
        answer = map;
        Calls calls = new Calls();
        PayUtils.INSTANCE.pay(new AliPay(), activity, new AliPayInfoImp("app_id=1&method=alipay.trade.app.pay"), calls);
        return calls.awaited();
    }

    private Calls login(Map<String, String> map) throws InterruptedException {
        answer = map;
        Calls calls = new Calls();
        AliLogin.INSTANCE.login(activity, new AliLoginBean("apiname=com.alipay.account.auth"), calls);
        return calls.awaited();
    }

    /** Inlined into payV2/authV2: records the argument and answers {@link #answer} instead. */
    public static class Answer {
        /**
         * OnNonDefaultValue skips the original body whenever enter returns non-null, that is while
         * answer is set; a null answer lets the real SDK run.
         */
        @Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
        static Map<String, String> enter(@Advice.Argument(0) String info) {
            // The argument is recorded whether or not the real method then runs.
            asked = info;
            return answer;
        }

        /**
         * readOnly = false lets the advice overwrite the returned value.
         */
        @Advice.OnMethodExit
        static void exit(@Advice.Enter Map<String, String> given,
                         @Advice.Return(readOnly = false) Map<String, String> result) {
            // When the body was skipped, the return value is still null, so the answer given at
            // entry is put in its place.
            if (given != null) result = given;
        }
    }

    /** The callbacks, in order, as "success [authCode]", "cancel" or "failed code message". */
    private static class Calls extends ArrayList<String> implements IPayCallBack, ILoginCallBack {
        /**
         * Waits for the first callback, then idles 200 ms so a duplicate would make the
         * single-entry assertions fail.
         */
        Calls awaited() throws InterruptedException {
            assertTrue(TestSupport.waitUntil(() -> !isEmpty()));
            TestSupport.idleFor(200);
            return this;
        }

        @Override
        public void success() {
            add("success");
        }

        @Override
        public void success(UserInfoBean userInfo) {
            // A login success is recorded with the auth code it carries.
            add("success " + userInfo.getAuthCode());
        }

        @Override
        public void cancel() {
            add("cancel");
        }

        @Override
        public void failed(int code, String message) {
            add("failed " + code + " " + message);
        }
    }
}

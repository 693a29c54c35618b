package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lc.testjz.net.api.classify.CommitAnswerApi;
import com.lc.testjz.view.TimeTextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The exam. AnswerActivity (mode 1) on paper p15, whose topics are t1, t2 (单选, A, B),
 * t6 (多选, ABD), t12, t9 (判断, B, B) and t13 (案例, A); the answer card; submit, exit and timeout.
 */
public class AnswerActivityTest extends AppTestCase {

    @Test
    public void examIsAnsweredThroughTheCardAndSubmitted() throws Exception {
        login("1");
        AnswerActivity a = open("p15");
        assertEquals("综合模拟 练习3", a.binding.titleBar.getTopBar().getTitle().toString());
        assertEquals("答题进度：0/6", a.binding.tvPercent.getText().toString());
        // the 30 minutes have just started counting down
        assertTrue(a.binding.tvTime.getText().toString().matches("剩余时间：00：(30：00|29：5\\d)"));

        choose(a, 0);
        assertEquals(1, a.binding.vp.getCurrentItem());
        choose(a, 0);
        assertEquals(2, a.binding.vp.getCurrentItem());
        choose(a, 0);
        choose(a, 3);
        assertEquals(2, a.binding.vp.getCurrentItem());
        assertEquals("答题进度：3/6", a.binding.tvPercent.getText().toString());

        a.binding.tvCard.performClick();
        CardAnsersActivity card = Robolectric.buildActivity(CardAnsersActivity.class, TypeActivityTest.started(a)).setup().get();
        assertEquals("共2题", card.binding.tvNumSingle.getText().toString());
        assertEquals(2, card.binding.rvSingle.getAdapter().getItemCount());
        assertEquals(1, card.binding.rvMultiple.getAdapter().getItemCount());
        assertEquals(2, card.binding.rvTrueFalse.getAdapter().getItemCount());
        assertEquals(1, card.binding.rvCase.getAdapter().getItemCount());
        assertEquals("6", TestSupport.text(card.binding.rvCase, 0, R.id.tv_id));
        TestSupport.item(card.binding.rvCase, 0).performClick();
        assertTrue(card.isFinishing());
        assertTrue(TestSupport.waitUntil(() -> a.binding.vp.getCurrentItem() == 5));
        choose(a, 0);
        countDownTo(a, 65);

        a.binding.btnFinish.performClick();
        assertNotNull(TestSupport.withText("您的试卷还未答完，您确定要交卷吗？"));
        TestSupport.withText("确定").performClick();
        Intent result = submitted(a);
        CommitAnswerApi.Response marking = (CommitAnswerApi.Response) result.getSerializableExtra("bean");
        assertEquals("33", marking.getFenshu());
        assertEquals("6", marking.getTnum());
        assertEquals("2", marking.getRtnum());
        assertEquals("4", marking.getEtnum());
        assertEquals(65, marking.getKstime());
        assertEquals("p15", result.getStringExtra("zid"));
        assertTrue(a.isFinishing());
    }

    /**
     * Answer strings list the chosen letters in option order: a multiple toggles, a single or
     * true/false replaces the choice and a second tap clears it; progress counts answered topics.
     */
    @Test
    public void answersAreLettersInOptionOrder() throws Exception {
        login("1");
        AnswerActivity a = open("p15");
        choose(a, 1);
        a.binding.vp.setCurrentItem(0, false);
        choose(a, 0);
        a.binding.vp.setCurrentItem(2, false);
        choose(a, 3);
        choose(a, 0);
        choose(a, 2);
        choose(a, 2);
        assertEquals(2, a.binding.vp.getCurrentItem());
        assertEquals(View.VISIBLE, option(a, 0).findViewById(R.id.iv_dui).getVisibility());
        assertEquals(View.INVISIBLE, option(a, 2).findViewById(R.id.iv_dui).getVisibility());
        a.binding.vp.setCurrentItem(3, false);
        choose(a, 0);
        a.binding.vp.setCurrentItem(3, false);
        choose(a, 0);
        assertEquals(4, a.binding.vp.getCurrentItem());
        assertEquals("答题进度：2/6", a.binding.tvPercent.getText().toString());
        assertEquals(33, a.binding.progress.getProgress());
        assertEquals("[{\"id\":\"t1\",\"answer\":\"A\"},{\"id\":\"t2\",\"answer\":\"\"},{\"id\":\"t6\",\"answer\":\"AD\"},"
                        + "{\"id\":\"t12\",\"answer\":\"\"},{\"id\":\"t9\",\"answer\":\"\"},{\"id\":\"t13\",\"answer\":\"\"}]",
                new Gson().toJson(a.adapter.getAnswers()));
    }

    /**
     * An unfinished paper asks before submitting and before leaving; cancel keeps the exam, leaving
     * sends nothing, and running out of time closes the prompt and submits.
     */
    @Test
    public void unfinishedPaperConfirmsAndTimeoutSubmits() throws Exception {
        login("2");
        AnswerActivity a = open("p15");
        choose(a, 0);
        a.binding.btnFinish.performClick();
        TestSupport.withText("取消").performClick();
        a.binding.titleBar.findViewById(R.id.tv_name).performClick();
        assertNotNull(TestSupport.withText("您的试卷还未提交，您确定要退出吗？"));
        TestSupport.withText("取消").performClick();
        TestSupport.idleFor(200);
        assertFalse(a.isFinishing());
        assertNull(TypeActivityTest.started(a));

        a.onBackPressed();
        TestSupport.advance(30 * 60_000);
        assertFalse(a.dialogExit.isShowing());
        CommitAnswerApi.Response marking = (CommitAnswerApi.Response) submitted(a).getSerializableExtra("bean");
        assertEquals("1", marking.getRtnum());
        assertEquals("5", marking.getEtnum());
        assertTrue(marking.getKstime() >= 1798);

        AnswerActivity left = open("p15");
        left.onBackPressed();
        TestSupport.withText("确定").performClick();
        assertTrue(left.isFinishing());
        TestSupport.idleFor(200);
        assertNull(TypeActivityTest.started(left));
    }

    /** A paper that did not load opens no answer card and submits nothing; the screen stays. */
    @Test
    public void unloadedPaperNeitherOpensTheCardNorSubmits() throws Exception {
        login("1");
        Activity host = TestSupport.host();
        AnswerActivity.start(host, 1, "p-none");
        AnswerActivity a = Robolectric.buildActivity(AnswerActivity.class, TypeActivityTest.started(host)).setup().get();
        assertTrue(TestSupport.waitUntil(() -> "试卷不存在".equals(TestSupport.toast())));
        a.binding.tvCard.performClick();
        a.binding.btnFinish.performClick();
        TestSupport.idleFor(200);
        assertNull(TypeActivityTest.started(a));
        assertFalse(a.isFinishing());
    }

    /** A count and interval set together are what the countdown then runs. */
    @Test
    public void countdownRunsTheCountAndIntervalLastSet() {
        TimeTextView time = new TimeTextView(TestSupport.host());
        time.setCountDown(20_000, 5_000);
        time.startCountDown();
        TestSupport.advance(1_000);
        assertEquals("剩余时间：00：00：20", time.getText().toString());
        TestSupport.advance(4_000);
        assertEquals("剩余时间：00：00：15", time.getText().toString());
        assertEquals(5, time.getUsedTime());
    }

    /** Starts AnswerActivity in exam mode on the paper and waits for its topics. */
    static AnswerActivity open(String paper) throws InterruptedException {
        Activity host = TestSupport.host();
        AnswerActivity.start(host, 1, paper);
        AnswerActivity a = Robolectric.buildActivity(AnswerActivity.class, TypeActivityTest.started(host)).setup().get();
        assertTrue(TestSupport.waitUntil(() -> a.adapter.getItemCount() > 0 && a.binding.tvTime.isCountDownNow()));
        return a;
    }

    /** Lets the countdown run until it has counted this many seconds used. */
    static void countDownTo(AnswerActivity a, long used) {
        while (a.binding.tvTime.getUsedTime() < used) TestSupport.advance(100);
    }

    /** Taps the option at index on the shown topic. */
    static void choose(AnswerActivity a, int index) {
        option(a, index).performClick();
    }

    static View option(AnswerActivity a, int index) {
        View page = TestSupport.item((RecyclerView) a.binding.vp.getChildAt(0), a.binding.vp.getCurrentItem());
        return TestSupport.item(page.findViewById(R.id.rv), index);
    }

    /** The FinishActivity intent the exam started once the server marked it. */
    static Intent submitted(AnswerActivity a) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(TestSupport.waitUntil(() -> (next[0] = TypeActivityTest.started(a)) != null));
        assertEquals(FinishActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }
}

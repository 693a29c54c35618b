package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Wrong answers. ErrorListActivity lists an attempt's wrong answers with the right and the
 * chosen answer; a tap opens AnswerActivity (mode 2) on that topic with its options marked.
 */
public class ErrorListActivityTest extends AppTestCase {

    @Test
    public void listsWrongAnswersAndOpensTheTappedOne() throws Exception {
        login("2");
        server.setVip("2", true);
        answerAllWithA("p1");

        Activity host = TestSupport.host();
        ErrorListActivity.start(host, "");
        ErrorListActivity list = Robolectric.buildActivity(ErrorListActivity.class, started(host)).setup().get();
        RecyclerView rv = list.binding.rv;
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 2));
        assertEquals("施工现场的安全由哪一方负责？", TestSupport.text(rv, 0, R.id.tv_title));
        assertEquals("正确答案：B", TestSupport.text(rv, 0, R.id.tv_answer_1));
        assertEquals("错误答案：A", TestSupport.text(rv, 0, R.id.tv_answer_2));
        assertEquals("正确答案：ABC", TestSupport.text(rv, 1, R.id.tv_answer_1));

        TestSupport.item(rv, 1).performClick();
        Intent next = started(list);
        assertEquals(2, next.getIntExtra("type", 0));
        AnswerActivity review = Robolectric.buildActivity(AnswerActivity.class, next).setup().get();
        assertTrue(TestSupport.waitUntil(() -> review.adapter.getItemCount() == 2));
        assertEquals(1, review.binding.vp.getCurrentItem());
        assertEquals("施工技术交底的内容包括哪些？", page(review, 1, R.id.tv_title));
        assertEquals("错误答案：A", page(review, 1, R.id.tv_error_answers));
        // Topic 1: chose A, right is B.
        assertEquals(R.mipmap.ic_cuo, mark(review, 0, 0));
        assertEquals(R.mipmap.ic_dui_blue, mark(review, 0, 1));
        assertEquals(0, mark(review, 0, 2));
    }

    /** Chosen and right shows as right; an unanswered topic marks only the right options. */
    @Test
    public void marksChosenRightOptionsAsRightAndUnansweredAsNone() throws Exception {
        login("1");
        AnswerActivity review = Robolectric.buildActivity(AnswerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AnswerActivity.class).putExtra("type", 2).putExtra("id", "")).setup().get();
        assertTrue(TestSupport.waitUntil(() -> review.adapter.getItemCount() > 3));
        // Newest attempt first: t1 chose C (right A), t2 unanswered (right B), t8 chose C (right ABCD).
        assertEquals("错误答案：", page(review, 1, R.id.tv_error_answers));
        assertEquals(0, mark(review, 1, 0));
        assertEquals(R.mipmap.ic_dui_blue, mark(review, 1, 1));
        for (int option = 0; option < 4; option++) assertEquals(R.mipmap.ic_dui_blue, mark(review, 2, option));
    }

    /** Opens paper zid in exam mode, picks A on every topic and hands it in. */
    static void answerAllWithA(String zid) throws Exception {
        AnswerActivity exam = Robolectric.buildActivity(AnswerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AnswerActivity.class).putExtra("type", 1).putExtra("id", zid)).setup().get();
        assertTrue(TestSupport.waitUntil(() -> exam.adapter.getItemCount() > 0));
        exam.adapter.getItems().forEach(topic -> topic.getXuanxiang().get(0).setSelected(true));
        exam.binding.btnFinish.performClick();
        assertTrue(TestSupport.waitUntil(exam::isFinishing));
    }

    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static String page(AnswerActivity answer, int page, int id) {
        return TestSupport.text((RecyclerView) answer.binding.vp.getChildAt(0), page, id);
    }

    /** The mark icon of an option on a topic's page, 0 when none is shown. */
    static int mark(AnswerActivity answer, int page, int option) {
        View topic = TestSupport.item((RecyclerView) answer.binding.vp.getChildAt(0), page);
        ImageView icon = TestSupport.item((RecyclerView) topic.findViewById(R.id.rv), option).findViewById(R.id.iv_dui);
        return icon.getVisibility() != View.VISIBLE ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}

/*
 * Follows an exam from answering through its result screen to the review of wrong answers, using
 * helpers from AnswerActivityTest and TypeActivityTest against the stub server. The first test
 * answers paper p15, runs the countdown to 65 seconds, and submits. It then builds FinishActivity
 * from the returned intent and checks the marking, the again button, the VIP gate on review and
 * the option colours in the review. The second test feeds FinishActivity hand-made results to
 * check the time format, and checks TimeTextView's remaining and used time.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.testjz.net.api.classify.CommitAnswerApi;
import com.lc.testjz.view.TimeTextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The result. FinishActivity after a submitted exam: the server's score, time and counts,
 * again, and the review of the attempt's wrong answers (VIP) with right and wrong marks.
 */
public class FinishActivityTest extends AppTestCase {

    @Test
    public void resultShowsMarkingAndOffersAgainAndReview() throws Exception {
        login("1");
        AnswerActivity exam = AnswerActivityTest.open("p15");
        // One row per page of the paper; each number is an option index chosen in order, so page 2
        // picks option 3 and then option 0.
        int[][] clicks = {{0}, {1}, {3, 0}, {0}, {1}, {1}};
        for (int page = 0; page < clicks.length; page++) {
            exam.binding.vp.setCurrentItem(page, false);
            for (int option : clicks[page]) AnswerActivityTest.choose(exam, option);
        }
        // Brings the clock to 65 seconds, which the result shows as 00：01：05.
        AnswerActivityTest.countDownTo(exam, 65);
        exam.binding.btnFinish.performClick();
        Intent result = AnswerActivityTest.submitted(exam);
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class, result).setup().get();
        assertEquals("50", finish.binding.tvCount.getText().toString());
        assertEquals("用时：00：01：05", finish.binding.tvTime.getText().toString());
        assertEquals("6", finish.binding.tvTestType.getText().toString());
        assertEquals("3", finish.binding.tvRightCount.getText().toString());
        assertEquals("3", finish.binding.tvWrongCount.getText().toString());

        // Again starts the same paper, p15, with type 1.
        finish.binding.btnAgain.performClick();
        Intent again = TypeActivityTest.started(finish);
        assertEquals(AnswerActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("p15", again.getStringExtra("id"));
        assertEquals(1, again.getIntExtra("type", 0));

        finish.binding.btnLook.performClick();
        // Without VIP, review opens a dialog with a VIP button instead of a screen; closing it and
        // granting VIP lets the second tap through.
        assertTrue(TestSupport.waitUntil(() -> TestSupport.find(R.id.btn_vip) != null));
        assertNull(TypeActivityTest.started(finish));
        TestSupport.find(R.id.iv_close).performClick();
        server.setVip("1", true);
        finish.binding.btnLook.performClick();
        // A one-slot array lets the lambda keep the intent it found.
        Intent[] review = new Intent[1];
        assertTrue(TestSupport.waitUntil(() -> (review[0] = TypeActivityTest.started(finish)) != null));
        // Review uses type 2 and the id of the submitted attempt.
        assertEquals(2, review[0].getIntExtra("type", 0));
        assertEquals(result.getStringExtra("id"), review[0].getStringExtra("id"));

        AnswerActivity wrong = Robolectric.buildActivity(AnswerActivity.class, review[0]).setup().get();
        // This attempt has three pages of wrong answers.
        assertTrue(TestSupport.waitUntil(() -> wrong.adapter.getItemCount() == 3));
        assertEquals("我的错题", wrong.binding.titleBar.getTopBar().getTitle().toString());
        RecyclerView pages = (RecyclerView) wrong.binding.vp.getChildAt(0);
        // On the first page the right answer is ABD and the given answer AD. Options 0 and 1 show
        // green, and option 2 is neither right nor chosen, so it shows grey.
        assertEquals("正确答案：ABD", TestSupport.text(pages, 0, R.id.tv_right_answers));
        assertEquals("错误答案：AD", TestSupport.text(pages, 0, R.id.tv_error_answers));
        RecyclerView options = TestSupport.item(pages, 0).findViewById(R.id.rv);
        assertMark(options, 0, "#EAF7EE");
        assertMark(options, 1, "#EAF7EE");
        assertMark(options, 2, "#F9F9F9");
        wrong.binding.vp.setCurrentItem(1, false);
        options = TestSupport.item(pages, 1).findViewById(R.id.rv);
        // On page 2, option 0 is marked wrong in red and option 1 right in green.
        assertMark(options, 0, "#FFEBEC");
        assertMark(options, 1, "#EAF7EE");
    }

    /** Used time shows as zero-padded hours：minutes：seconds, as the countdown shows time left. */
    @Test
    public void timesAreShownAsHoursMinutesSeconds() throws Exception {
        Activity host = TestSupport.host();
        // 3725 seconds is 1 hour, 2 minutes and 5 seconds; 36061 is 10 hours, 1 minute and 1
        // second.
        long[] seconds = {0, 59, 3725, 36061};
        String[] shown = {"00：00：00", "00：00：59", "01：02：05", "10：01：01"};
        for (int i = 0; i < seconds.length; i++) {
            CommitAnswerApi.Response marking = new CommitAnswerApi.Response();
            marking.setKstime(seconds[i]);
            // Each pass starts a fresh FinishActivity from the host with only kstime set on the
            // result.
            FinishActivity.start(host, marking, "ks", "p15");
            FinishActivity finish = Robolectric.buildActivity(FinishActivity.class, TypeActivityTest.started(host)).setup().get();
            assertEquals("用时：" + shown[i], finish.binding.tvTime.getText().toString());
        }
        TimeTextView countdown = new TimeTextView(host);
        // Both values are milliseconds here: 5400000 in total and 3725000 left shows 01：02：05, and
        // the used time 1675 is (5400000 − 3725000) / 1000 seconds.
        countdown.setCount(5400_000);
        countdown.setTextTime(3725_000);
        assertEquals("剩余时间：01：02：05", countdown.getText().toString());
        assertEquals(1675, countdown.getUsedTime());
    }

    /** The option's shown mark: green right, red wrong, grey neither; a tick or cross for the first two. */
    private static void assertMark(RecyclerView options, int index, String colour) {
        View option = TestSupport.item(options, index);
        assertEquals(Color.parseColor(colour),
                ((GradientDrawable) option.findViewById(R.id.sb).getBackground()).getColor().getDefaultColor());
        // A tick or cross is visible for green and red marks; grey options make it INVISIBLE,
        // which keeps its space.
        assertEquals(colour.equals("#F9F9F9") ? View.INVISIBLE : View.VISIBLE, option.findViewById(R.id.iv_dui).getVisibility());
    }
}

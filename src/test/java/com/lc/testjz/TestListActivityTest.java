/*
 * Exercises the attempt history. open starts TestListActivity from a host and returns its
 * controller, so a test can pause and resume the screen. Each test logs in as member 1, advances
 * the clock for the refresh animation and waits for the first page of five. A tap opens
 * AnswerActivity only when the member is VIP, which the server's setVip switches. Otherwise the
 * VIP dialog is found among the shown windows and no start is recorded.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * History. TestListActivity pages the member's attempts; a tap opens AnswerActivity (mode 3)
 * with my answers or 未作答, for VIP only.
 */
public class TestListActivityTest extends AppTestCase {

    @Test
    public void listsAttemptsAndOpensMyAnswers() throws Exception {
        login("1");
        server.setVip("1", true);
        TestListActivity list = open().get();
        RecyclerView rv = list.binding.rv;
        TestSupport.advance(1000);
        // The first page holds five attempts; the first shows the labels and formats asserted
        // below.
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 5));
        assertEquals("质量验收 练习1", TestSupport.text(rv, 0, R.id.tv_title));
        assertEquals("总分:50", TestSupport.text(rv, 0, R.id.tv_answer_sore));
        assertEquals("答对:3", TestSupport.text(rv, 0, R.id.tv_answer_right));
        assertEquals("答错:3", TestSupport.text(rv, 0, R.id.tv_answer_error));
        assertEquals("用时:00：14：42", TestSupport.text(rv, 0, R.id.tv_use_time));
        assertEquals("练习时间:2024-06-07 10:42", TestSupport.text(rv, 0, R.id.tv_create_time));

        // The list is given time to settle after binding before the first item is tapped.
        TestSupport.idleFor(300);
        TestSupport.item(rv, 0).performClick();
        Intent next = ErrorListActivityTest.started(list);
        // The detail is opened with type 3, and the id extra carries the tapped attempt's id.
        assertEquals(3, next.getIntExtra("type", 0));
        assertEquals("k6", next.getStringExtra("id"));
        AnswerActivity detail = Robolectric.buildActivity(AnswerActivity.class, next).setup().get();
        // The detail loads six topics, and a topic with no answer shows 未作答 as my answer.
        assertTrue(TestSupport.waitUntil(() -> detail.adapter.getItemCount() == 6));
        assertEquals("我的答案：C", ErrorListActivityTest.page(detail, 0, R.id.tv_error_answers));
        assertEquals("正确答案：A", ErrorListActivityTest.page(detail, 0, R.id.tv_right_answers));
        assertEquals("我的答案：未作答", ErrorListActivityTest.page(detail, 1, R.id.tv_error_answers));
    }

    /** Pages by five: more appends the last page and stops there; refresh starts again at page 1. */
    @Test
    public void pagingEndsAtTheLastPage() throws Exception {
        login("1");
        TestListActivity list = open().get();
        RecyclerView rv = list.binding.rv;
        TestSupport.advance(1000);
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 5));
        TestSupport.advance(1000);
        // One more adds a sixth attempt, the last one, so the next autoLoadMore returns false.
        list.binding.refresh.autoLoadMore();
        TestSupport.advance(1000);
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 6));
        assertEquals("综合模拟 练习1", TestSupport.text(rv, 5, R.id.tv_title));
        TestSupport.advance(1000);
        assertFalse(list.binding.refresh.autoLoadMore());

        TestSupport.advance(1000);
        // Refresh goes back to page 1, cutting the list back to five.
        list.binding.refresh.autoRefresh();
        TestSupport.advance(1000);
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 5));
    }

    /** Not VIP: the VIP dialog, nothing opens; VIP (read again on resume): the attempt opens. */
    @Test
    public void openingAnAttemptNeedsVip() throws Exception {
        login("1");
        ActivityController<TestListActivity> controller = open();
        TestListActivity list = controller.get();
        RecyclerView rv = list.binding.rv;
        TestSupport.advance(1000);
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 5));
        TestSupport.idleFor(300);
        TestSupport.item(rv, 0).performClick();
        // The VIP dialog lives in its own window, so find searches every window root for its
        // button; no activity start follows.
        assertTrue(TestSupport.waitUntil(() -> TestSupport.find(R.id.btn_vip) != null));
        assertNull(ErrorListActivityTest.started(list));

        server.setVip("1", true);
        // VIP status is read again on resume, so pausing and resuming picks up the server change
        // before the next tap.
        controller.pause().resume();
        TestSupport.idleFor(500);
        TestSupport.item(rv, 0).performClick();
        Intent next = ErrorListActivityTest.started(list);
        assertNotNull(next);
        assertEquals(AnswerActivity.class.getName(), next.getComponent().getClassName());
    }

    private static ActivityController<TestListActivity> open() {
        Activity host = TestSupport.host();
        TestListActivity.start(host, "");
        // setup is returned without get so the caller keeps the controller for its lifecycle
        // steps.
        return Robolectric.buildActivity(TestListActivity.class, ErrorListActivityTest.started(host)).setup();
    }
}

/*
 * Walks the category screens in order, building each one from the intent the previous screen
 * recorded, read through started. The chain is TypeActivity from a host, SubTypeActivity from a
 * first-level tap, PracticeListActivity from a second-level tap, then AnswerActivity from a paper.
 * click lays out the list before tapping an item. pageArrives wraps each list load in clock
 * advances so the pull animation starts the request and then ends.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Categories. TypeActivity's first level and banner, SubTypeActivity's second level behind
 * login, PracticeListActivity's papers (paged, marked done) opening the exam.
 */
public class TypeActivityTest extends AppTestCase {

    @Test
    public void categoriesLeadToTheExam() throws Exception {
        Activity host = TestSupport.host();
        TypeActivity.start(host, "在线模拟", 4);
        TypeActivity type = Robolectric.buildActivity(TypeActivity.class, started(host)).setup().get();
        RecyclerView first = type.findViewById(R.id.rvType);
        // The first level and the banner load separately, so both must be in before the fourth
        // item is read.
        assertTrue(TestSupport.waitUntil(() -> first.getAdapter().getItemCount() == 4
                && type.findViewById(R.id.layout_banner).getVisibility() == View.VISIBLE));
        assertEquals("在线模拟", TestSupport.text(first, 3, R.id.tvTitle));

        click(first, 3);
        SubTypeActivity sub = Robolectric.buildActivity(SubTypeActivity.class, started(type)).setup().get();
        RecyclerView second = sub.findViewById(R.id.rvType);
        assertEquals("综合模拟", TestSupport.text(second, 0, R.id.tvTitle));
        assertEquals("专项模拟", TestSupport.text(second, 1, R.id.tvTitle));
        // Without a login, a second-level tap goes to LoginActivity instead of the papers.
        click(second, 0);
        assertEquals(LoginActivity.class.getName(), started(sub).getComponent().getClassName());

        login("1");
        // After login the same tap opens the papers for that category.
        click(second, 0);
        PracticeListActivity papers = Robolectric.buildActivity(PracticeListActivity.class, started(sub)).setup().get();
        RecyclerView rv = papers.findViewById(R.id.rv);
        assertTrue(pageArrives(rv, 5));
        assertEquals("综合模拟 练习1", TestSupport.text(rv, 0, R.id.tv_title));
        click(rv, 0);
        Intent exam = started(papers);
        assertEquals(AnswerActivity.class.getName(), exam.getComponent().getClassName());
        // The paper's id and type 1 are passed on to AnswerActivity.
        assertEquals("p13", exam.getStringExtra("id"));
        assertEquals(1, exam.getIntExtra("type", 0));
    }

    /** Papers page by five; more appends the last page and ends it; done papers say so. */
    @Test
    public void practiceListPagesAndMarksDonePapers() throws Exception {
        login("1");
        Activity host = TestSupport.host();
        PracticeListActivity.start(host, 4, "41");
        PracticeListActivity papers = Robolectric.buildActivity(PracticeListActivity.class, started(host)).setup().get();
        RecyclerView rv = papers.findViewById(R.id.rv);
        assertTrue(pageArrives(rv, 5));
        // A paper already practised shows one label and the others another; the update time
        // carries its prefix.
        assertEquals("已练习", TestSupport.text(rv, 0, R.id.tv_type));
        assertEquals("未练习", TestSupport.text(rv, 2, R.id.tv_type));
        assertEquals("更新时间:2024-07-16", TestSupport.text(rv, 2, R.id.tv_time));

        // autoLoadMore returns true while more pages remain. The second page adds two papers to
        // reach seven, after which it returns false.
        assertTrue(papers.binding.refresh.autoLoadMore());
        assertTrue(pageArrives(rv, 7));
        assertEquals("综合模拟 练习7", TestSupport.text(rv, 6, R.id.tv_title));
        assertFalse(papers.binding.refresh.autoLoadMore());

        // Refresh resets the list to the first page of five.
        papers.binding.refresh.autoRefresh();
        assertTrue(pageArrives(rv, 5));
    }

    /** Lets the pull animation start the request, waits for its page, lets the animation end. */
    private static boolean pageArrives(RecyclerView rv, int count) throws InterruptedException {
        TestSupport.advance(1000);
        // The result is held in a variable so the second advance still runs when the wait times
        // out.
        boolean arrived = TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == count);
        TestSupport.advance(1000);
        return arrived;
    }

    static Intent started(Activity from) {
        // Reads and removes the next intent the activity recorded, or gives null when none was
        // started.
        return shadowOf(from).getNextStartedActivity();
    }

    static void click(RecyclerView rv, int position) {
        // Goes through item, so pending adapter changes are laid out before the tapped view is
        // looked up.
        TestSupport.item(rv, position).performClick();
    }
}

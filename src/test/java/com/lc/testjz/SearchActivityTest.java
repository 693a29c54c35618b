/*
 * Searches from SearchActivity by typing a keyword and sending the search editor action, then
 * waits for rvSearch to fill from the test server. Pages hold five topics. More appends pages
 * until the server's last one, after which autoLoadMore returns false. A new keyword replaces the
 * list and starts again at page 1.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Search. A keyword pages the topics whose title holds it, each with its right answers; more
 * appends until the last page, a new keyword starts again at page 1.
 */
public class SearchActivityTest extends AppTestCase {

    @Test
    public void keywordListsTopicsWithRightAnswers() throws Exception {
        login("1");
        // Only this test logs in and makes member 1 VIP, because it reads the answer lines; the
        // paging test runs with neither.
        server.setVip("1", true);
        SearchActivity search = open();
        RecyclerView rv = search(search, "施工");
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 5));
        assertEquals("施工现场的安全由哪一方负责？", TestSupport.text(rv, 0, R.id.tv_title));
        assertEquals("正确答案：施工单位", TestSupport.text(rv, 0, R.id.tv_answer_1));
        // A topic with several right answers shows them on one line, joined by commas.
        assertEquals("正确答案：建立安全生产责任制,保证安全生产投入,对作业人员进行安全教育",
                TestSupport.text(rv, 3, R.id.tv_answer_1));
    }

    /** Ten matches: the second page is the last; another keyword replaces the list. */
    @Test
    public void pagingEndsAndANewKeywordRestarts() throws Exception {
        SearchActivity search = open();
        RecyclerView rv = search(search, "施工");
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 5));
        TestSupport.advance(1000);
        search.binding.refresh.autoLoadMore();
        TestSupport.advance(1000);
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 10));
        TestSupport.advance(1000);
        // With ten matches the second page is the last, so the list reports no more and
        // autoLoadMore returns false here.
        assertFalse(search.binding.refresh.autoLoadMore());

        search(search, "案例");
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 3));
        assertTrue(TestSupport.text(rv, 0, R.id.tv_title).startsWith("案例"));
    }

    private static SearchActivity open() {
        return Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
    }

    private static RecyclerView search(SearchActivity search, String keyword) {
        TestSupport.advance(1000);
        search.binding.edtSearch.setText(keyword);
        // onEditorAction with the search action runs the same listener the keyboard's search key
        // would. The clock advances around it let the refresh animation start and end.
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.advance(1000);
        // The list is returned for the caller to wait on, because the results arrive
        // asynchronously.
        return search.binding.rvSearch;
    }
}

/*
 * Drives NewsListActivity under Robolectric against the test server. open() starts the screen from
 * a plain host activity and builds it from the intent that start recorded. Each test then waits on
 * the adapters' item counts before it reads any item view. loadMore wraps autoLoadMore in
 * main-looper clock advances so the pull footer starts the request and then settles. The
 * activity's page field and the list count show where paging stopped. The text colour of each
 * tag's btn_tv shows which tag is selected.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * News. NewsListActivity shows the tags (the first selected) and pages the news of the
 * selected tag: refresh replaces, more appends, none past the last page; a tag restarts at page 1;
 * a tap opens the news page.
 */
public class NewsListActivityTest extends AppTestCase {

    @Test
    public void showsTagsAndNewsAndOpensAPage() throws Exception {
        NewsListActivity news = open();
        RecyclerView rv = news.binding.rv;
        // Both lists fill asynchronously, so the wait polls the looper until the first news page
        // (10 items) and all 3 tags are bound.
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 10
                && news.binding.tagRv.getAdapter().getItemCount() == 3));
        assertEquals("行业资讯", TestSupport.text(news.binding.tagRv, 0, R.id.btn_tv));
        // The selected tag takes the first colour and every other tag the second; tag 0 is the one
        // selected on open.
        assertEquals(Color.parseColor("#438AF4"), tagColor(news, 0));
        assertEquals(Color.parseColor("#9D9D9D"), tagColor(news, 1));
        assertEquals("工程质量安全手册实施情况通报", TestSupport.text(rv, 0, R.id.tv_title));
        assertEquals("2024-05-14", TestSupport.text(rv, 0, R.id.tv_time));
        assertEquals("282", TestSupport.text(rv, 0, R.id.tv_look));

        // A tap starts an activity instead of showing one, so the recorded intent is read back and
        // checked by component name and url extra.
        TestSupport.item(rv, 0).performClick();
        Intent web = ErrorListActivityTest.started(news);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The expected url is built from server.host(), so it follows whatever host the test
        // server reports, with the item's id in the query.
        assertEquals(server.host() + "alls/web?id=n14", web.getStringExtra("url"));
    }

    /** More appends up to the last page and stops; refresh replaces; a tag restarts and pages again. */
    @Test
    public void pagingEndsAndATagRestartsAtPageOne() throws Exception {
        NewsListActivity news = open();
        RecyclerView rv = news.binding.rv;
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 10));
        loadMore(news);
        // The first more adds 4 items to the 10, which makes the second page the last one.
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 14));
        assertEquals("住建部发布建筑施工安全新规", TestSupport.text(rv, 13, R.id.tv_title));
        loadMore(news);
        // No page is expected, so the test idles a fixed 300 ms instead of waiting on a condition,
        // then checks that page stayed 2 and the count 14.
        TestSupport.idleFor(300);
        assertEquals(2, news.page);
        assertEquals(14, rv.getAdapter().getItemCount());
        // The clock is advanced before and after autoRefresh so the pull header's animation
        // reaches the request and ends; refresh replaces the 14 items with the first 10.
        TestSupport.advance(1000);
        news.binding.pull.autoRefresh();
        TestSupport.advance(1000);
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 10));

        // Choosing the second tag restarts at page 1 with its 3 items and moves the selected
        // colour to it. A more on a list shorter than a page then adds nothing.
        TestSupport.item(news.binding.tagRv, 1).performClick();
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 3));
        assertEquals("考试成绩查询通道开放", TestSupport.text(rv, 0, R.id.tv_title));
        assertEquals(Color.parseColor("#438AF4"), tagColor(news, 1));
        assertEquals(Color.parseColor("#9D9D9D"), tagColor(news, 0));
        loadMore(news);
        TestSupport.idleFor(300);
        assertEquals(3, rv.getAdapter().getItemCount());

        // Back on the first tag, paging starts over: 10 items on select, 14 after one more.
        TestSupport.item(news.binding.tagRv, 0).performClick();
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 10));
        loadMore(news);
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 14));
    }

    private static NewsListActivity open() {
        Activity host = TestSupport.host();
        NewsListActivity.start(host, "");
        // start only records an intent on the host; building from that intent gives the activity
        // the same extras.
        return Robolectric.buildActivity(NewsListActivity.class, ErrorListActivityTest.started(host)).setup().get();
    }

    private static void loadMore(NewsListActivity news) {
        // The advances on both sides let the footer animation start the load and then finish
        // before the caller waits on the count.
        TestSupport.advance(1000);
        news.binding.pull.autoLoadMore();
        TestSupport.advance(3000);
    }

    private static int tagColor(NewsListActivity news, int position) {
        // Goes through item, so the tag list is laid out before the label's current colour is
        // read.
        return ((TextView) TestSupport.item(news.binding.tagRv, position).findViewById(R.id.btn_tv)).getCurrentTextColor();
    }
}

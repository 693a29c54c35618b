/*
 * Robolectric tests for the about, help and web screens. Each test starts a screen through its
 * static start method, takes the intent that Robolectric recorded and builds the activity from it.
 * It then clicks rows and checks each next recorded intent. Calls to next must follow each click
 * in order, because every call consumes one recorded start.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** About shows version, phone and e-mail and opens its pages; help opens each entry; web loads its URL. */
public class AboutHelpWebTest extends AppTestCase {

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls walk through the
     * starts in order, and it returns null once none is left.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T launch(Class<T> type) {
        // setup takes the activity through creation to a resumed, visible state, using the intent
        // the start method recorded.
        return Robolectric.buildActivity(type, next()).setup().get();
    }

    @Test
    public void aboutShowsVersionPhoneAndEmailAndOpensItsPages() throws Exception {
        AboutActivity.start(TestSupport.host(), "");
        AboutActivity about = launch(AboutActivity.class);
        // The version label must match the app's versionName.
        assertEquals("1.0.0", about.binding.tvVersion.getText().toString());
        // contentEquals compares the CharSequence from getText with the expected text without
        // converting it to a String.
        assertTrue(TestSupport.waitUntil(() -> "客服电话：400-000-0000\n联系邮箱：service@example.com"
                .contentEquals(about.binding.tvDes.getText())));

        about.binding.llHelp.performClick();
        // The help row starts HelpActivity, not a web page.
        assertEquals(HelpActivity.class.getName(), next().getComponent().getClassName());
        // rows and titles line up by index: row i must open WebActivity with titles[i].
        View[] rows = {about.binding.llInfo, about.binding.llPrivate, about.binding.llUser};
        String[] titles = {"证照信息", "用户隐私政策", "用户注册协议"};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            Intent page = next();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
            assertTrue(page.getStringExtra("url").startsWith("https://"));
            // Row i must link to page id 15 + i, so the info, privacy and user rows map to ids 15,
            // 16 and 17.
            assertTrue(page.getStringExtra("url").endsWith("alls/web?id=" + (15 + i)));
        }
    }

    @Test
    public void helpOpensEachEntryAndTheWebScreenLoadsIt() throws Exception {
        HelpActivity.start(TestSupport.host(), "");
        HelpActivity help = launch(HelpActivity.class);
        // The list must reach three entries, checked through TestSupport.waitUntil, before its
        // rows are read.
        assertTrue(TestSupport.waitUntil(() -> help.adapter.getItemCount() == 3));
        String[] titles = {"如何注册和登录？", "如何开通VIP？", "错题在哪里查看？"};
        for (int i = 0; i < titles.length; i++) {
            // Each row's text view with id tv must show the matching title.
            assertEquals(titles[i], TestSupport.text(help.binding.rv, i, R.id.tv));
            TestSupport.item(help.binding.rv, i).performClick();
            Intent page = next();
            assertEquals(titles[i], page.getStringExtra("title"));
            // Entry i must link to alls/web?id=h(i+1) under the test server's host, so the first
            // entry gives id=h1.
            assertEquals(server.host() + "alls/web?id=h" + (i + 1), page.getStringExtra("url"));
            // The web screen is built from the captured intent itself, since next has already
            // consumed it.
            WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
            // The shadow's last loaded URL must equal the url extra unchanged.
            assertEquals(page.getStringExtra("url"), shadowOf(web.binding.web).getLastLoadedUrl());
            // The web view must refuse mixed content.
            assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.binding.web.getSettings().getMixedContentMode());
        }
    }
}

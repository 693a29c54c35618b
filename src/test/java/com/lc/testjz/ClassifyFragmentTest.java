/*
 * Hosts ClassifyFragment in a bare FragmentActivity and checks its two lists against the stub
 * server's categories. The left list's selection decides the right list's contents. A right-list
 * tap starts LoginActivity while no uid is stored, and PracticeListActivity with the entry's id
 * once one is. The second test uses a shared helper that covers the host while the data loads.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.testjz.ui.ClassifyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * ClassifyFragment in a plain activity. The left list holds the first level, the right one the
 * second level of the selected entry; a right entry opens PracticeListActivity behind login.
 */
public class ClassifyFragmentTest extends AppTestCase {

    @Test
    public void firstLevelShowsItsSecondLevelWhichOpensPracticeBehindLogin() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up right
        // after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ClassifyFragment()).commitNow();
        RecyclerView left = host.findViewById(R.id.rv_left);
        RecyclerView right = host.findViewById(R.id.rv_right);
        // Waits for the four top-level entries; the right list already holds the first entry's
        // children without any click.
        assertTrue(TestSupport.waitUntil(() -> left.getAdapter().getItemCount() == 4));
        assertEquals("在线模拟", TestSupport.text(left, 3, R.id.tv_name));
        assertEquals("建筑法", TestSupport.text(right, 0, R.id.tv_name));
        assertEquals("安全生产法", TestSupport.text(right, 1, R.id.tv_name));

        // The right list is read with no wait after this click, so the swap to the second entry's
        // children happens within the click.
        TestSupport.item(left, 1).performClick();
        assertEquals(2, right.getAdapter().getItemCount());
        assertEquals("施工质量验收规范", TestSupport.text(right, 0, R.id.tv_name));

        TestSupport.item(right, 0).performClick();
        // With no uid stored the tap goes to login; login("1") only writes the uid, and the same
        // tap then reaches practice.
        assertEquals(LoginActivity.class.getName(), ErrorListActivityTest.started(host).getComponent().getClassName());
        login("1");
        TestSupport.item(right, 0).performClick();
        Intent practice = ErrorListActivityTest.started(host);
        assertEquals(PracticeListActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals("21", practice.getStringExtra("id"));
    }

    /** Answers that come while another screen covers it are dropped; coming back loads again. */
    @Test
    public void answersWhileCoveredAreDroppedAndComingBackReloads() throws Exception {
        // The helper covers the host during loading; the left list still reaching four entries
        // shows the load ran again when the host came back.
        FragmentActivity host = TestSupport.coveredWhileLoading(new ClassifyFragment());
        RecyclerView left = host.findViewById(R.id.rv_left);
        assertTrue(TestSupport.waitUntil(() -> left.getAdapter().getItemCount() == 4));
    }
}

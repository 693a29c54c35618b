/*
 * Drives CheckScoreActivity, with the stub server supplying both pickers' data and the score
 * lookup. open() launches it from a helper host. pickFirst() confirms whichever picker dialog is
 * latest without moving it, so its first items are taken. The first test fills both pickers plus a
 * known name and id number, then builds ScoreNumActivity from the started intent to read the
 * score. The second covers the local checks and an unknown pair.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Score query. CheckScoreActivity fills both pickers from the server, refuses an empty id
 * number or name, opens ScoreNumActivity for a known name and id number, says 暂无分数 otherwise.
 */
public class CheckScoreActivityTest extends AppTestCase {

    @Test
    public void pickersFillAndAKnownNameShowsTheScore() throws Exception {
        CheckScoreActivity score = open();
        // Both pickers are built from server data, so the test waits until both fields are set
        // before tapping.
        assertTrue(TestSupport.waitUntil(() -> score.picker != null && score.addressPicker != null));
        score.binding.tvArea.performClick();
        pickFirst();
        // The field shows the chosen items' names run together with no separator.
        assertEquals("北京市东城区", score.binding.tvArea.getText().toString());
        score.binding.tvTestType.performClick();
        pickFirst();
        assertEquals("法律规范建筑法", score.binding.tvTestType.getText().toString());

        score.binding.edName.setText("王小明");
        score.binding.edId.setText("110101199001011234");
        score.binding.btnCheck.performClick();
        // The lookup answers later; peek looks at the next started intent without consuming it, so
        // started() can still take it next.
        assertTrue(TestSupport.waitUntil(() -> shadowOf(score).peekNextStartedActivity() != null));
        Intent next = ErrorListActivityTest.started(score);
        ScoreNumActivity num = Robolectric.buildActivity(ScoreNumActivity.class, next).setup().get();
        assertEquals("王小明", num.binding.tvName.getText().toString());
        assertEquals("86", num.binding.tvNumber.getText().toString());
    }

    /** The id number is checked first, then the name; an unknown pair has no score. */
    @Test
    public void refusesEmptyIdOrNameAndUnknownHasNoScore() throws Exception {
        CheckScoreActivity score = open();
        score.binding.edName.setText("王小明");
        score.binding.btnCheck.performClick();
        // Only the name is filled, yet the id-number message shows, proving the id is checked
        // first.
        assertEquals("请输入身份证号", TestSupport.toast());
        score.binding.edName.setText("");
        score.binding.edId.setText("110101199001011234");
        score.binding.btnCheck.performClick();
        assertEquals("请输入姓名", TestSupport.toast());

        // The id from the previous step is still set, so this pair passes the local checks and
        // only the server can answer 暂无分数.
        score.binding.edName.setText("张三");
        score.binding.btnCheck.performClick();
        assertTrue(TestSupport.waitUntil(() -> "暂无分数".equals(TestSupport.toast())));
        // No activity is started for an unknown pair.
        assertNull(ErrorListActivityTest.started(score));
    }

    private static CheckScoreActivity open() {
        Activity host = TestSupport.host();
        CheckScoreActivity.start(host, "");
        return Robolectric.buildActivity(CheckScoreActivity.class, ErrorListActivityTest.started(host)).setup().get();
    }

    /** OK on the picker dialog just shown, with its first items. */
    private static void pickFirst() {
        // The latest AlertDialog is the picker the click just opened; its positive button confirms
        // the current selection.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the queued result reach the text view before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Drives FeedbackActivity under Robolectric against the stub server that AppTestCase provides.
 * launch logs member 1 in, starts the screen through its static start method, and builds the
 * activity from the intent that start queued. pick taps the adapter's last item, which is the add
 * slot, and hands files to the picker. The tests then commit and read what the server recorded
 * under "feedback". One test checks the blank-content refusal and that each uploaded URL serves
 * the bytes of a picked file; the other checks that a failing photo holds the form back until it
 * is deleted.
 */
package com.lc.testjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Feedback refuses empty content; its photos are uploaded, then the form goes with their URLs. */
public class FeedbackActivityTest extends AppTestCase {

    /**
     * Real drawables from the app's resources, so uploaded bytes can be compared with their source
     * files.
     */
    private final File logo = new File("src/main/res/mipmap-xxhdpi/app_logo.png");
    private final File header = new File("src/main/res/mipmap-xxhdpi/ic_place_holder_header.png");

    private FeedbackActivity launch() {
        login("1");
        FeedbackActivity.start(TestSupport.host(), "");
        // start only queues the intent on the application; building the activity from that intent
        // gives it the extras start put in.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
    }

    /** Taps the add slot (the list's last item) and picks the files. */
    private void pick(FeedbackActivity activity, File... files) throws ReflectiveOperationException {
        TestSupport.allowPictures();
        // The add slot is the last item, so its position is the count minus one; after two photos
        // are picked the count becomes three.
        TestSupport.item(activity.binding.rv, activity.adapter.getItemCount() - 1).findViewById(R.id.iv_bg).performClick();
        TestSupport.pickPictures(files);
    }

    /** The bytes the server serves at a URL. */
    private static byte[] fetch(String url) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    @Test
    public void sendsTheFormWithTheUploadedPhotoUrls() throws Exception {
        FeedbackActivity activity = launch();
        // Whitespace alone counts as empty, so commit is refused with the feedback-content toast
        // before any request goes out.
        activity.binding.edtContent.setText("   ");
        activity.binding.btnCommit.performClick();
        assertEquals("请输入反馈内容", TestSupport.toast());

        activity.binding.edtContent.setText("第3题答案有误");
        activity.binding.edtName.setText("王小明");
        pick(activity, logo, header);
        // Two picked photos plus the add slot.
        assertEquals(3, activity.adapter.getItemCount());
        activity.binding.btnCommit.performClick();
        assertTrue(TestSupport.waitUntil(activity::isFinishing));

        assertEquals(1, server.records("feedback").size());
        JsonObject sent = server.records("feedback").get(0).getAsJsonObject();
        assertEquals("第3题答案有误", sent.get("content").getAsString());
        assertEquals("王小明", sent.get("name").getAsString());
        // Bytes are compared as sets of Arrays.toString strings, since arrays compare by identity
        // and the URL order need not match the pick order.
        Set<String> stored = new HashSet<>();
        for (String url : sent.get("images").getAsString().split(",")) {
            assertTrue(url, url.startsWith(server.host() + "uploads/"));
            stored.add(Arrays.toString(fetch(url)));
        }
        assertEquals(new HashSet<>(Arrays.asList(Arrays.toString(Files.readAllBytes(logo.toPath())),
                Arrays.toString(Files.readAllBytes(header.toPath())))), stored);
    }

    @Test
    public void aFailedUploadHoldsTheFormBackUntilThatPhotoIsDeleted() throws Exception {
        FeedbackActivity activity = launch();
        activity.binding.edtContent.setText("无法交卷");
        // The second file does not exist, so its upload fails while the logo's can still succeed.
        pick(activity, logo, new File("no-such-photo.png"));
        activity.binding.btnCommit.performClick();
        assertTrue(TestSupport.waitUntil(() -> String.valueOf(TestSupport.toast()).startsWith("上传失败")));
        // Leaves time for a send that must not happen; both checks after it rely on this pause.
        TestSupport.idleFor(300);
        assertFalse(activity.isFinishing());
        assertEquals(0, server.records("feedback").size());

        // Position 1 is the missing file; deleting it leaves the logo and the add slot, which
        // makes two items.
        TestSupport.item(activity.binding.rv, 1).findViewById(R.id.iv_delete).performClick();
        assertEquals(2, activity.adapter.getItemCount());
        activity.binding.btnCommit.performClick();
        assertTrue(TestSupport.waitUntil(activity::isFinishing));
        String images = server.records("feedback").get(0).getAsJsonObject().get("images").getAsString();
        // A single stored URL with no comma means only the logo was sent.
        assertTrue(images, images.startsWith(server.host() + "uploads/") && !images.contains(","));
    }
}

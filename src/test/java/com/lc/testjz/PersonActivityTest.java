/*
 * Checks PersonActivity's profile form against the member records kept by the test server. launch
 * logs in as member 1, starts the screen from a host and waits for the name field, so every test
 * begins with loaded data. The tests act through the binding's views and through dialog views
 * found by their text. They read the server's first members record to see what a commit saved.
 * Failures are checked through the latest toast and through whether the screen stays open.
 */
package com.lc.testjz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The profile screen shows the member, sets the sex, saves; a picked avatar is uploaded first. */
public class PersonActivityTest extends AppTestCase {

    private PersonActivity launch() throws InterruptedException {
        login("1");
        PersonActivity.start(TestSupport.host(), "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PersonActivity activity = Robolectric.buildActivity(PersonActivity.class, intent).setup().get();
        // Waiting for the loaded name stops the assertions below from reading the form before the
        // member has arrived.
        assertTrue(TestSupport.waitUntil(() -> "王小明".contentEquals(activity.binding.edName.getText())));
        return activity;
    }

    private JsonObject member() {
        // What was saved is read back from the server's records, not from the screen, and only the
        // first record is looked at.
        return server.records("members").get(0).getAsJsonObject();
    }

    @Test
    public void showsTheMemberSetsTheSexAndSaves() throws Exception {
        PersonActivity activity = launch();
        assertEquals("考试达人", activity.binding.edtNickName.getText().toString());
        assertEquals("男", activity.binding.tvSex.getText().toString());
        assertEquals("普通会员", activity.binding.tvVip.getText().toString());

        activity.binding.layoutSex.performClick();
        ((View) TestSupport.withText("女").getParent()).performClick();
        TestSupport.withText("确定").performClick();
        assertEquals("女", activity.binding.tvSex.getText().toString());

        activity.binding.edtNickName.setText("新昵称");
        // The commit closes the screen once the save returns. The server then holds the new
        // nickname, sex stored as 2 after that choice, and the old avatar, since no picture was
        // picked.
        activity.binding.btnCommit.performClick();
        assertTrue(TestSupport.waitUntil(activity::isFinishing));
        assertEquals("新昵称", member().get("nickname").getAsString());
        assertEquals(2, member().get("sex").getAsInt());
        assertEquals(server.host() + "img/avatar1.png", member().get("avatar").getAsString());
    }

    @Test
    public void aPickedAvatarIsUploadedFirstAndSavedAsItsUrl() throws Exception {
        PersonActivity activity = launch();
        // An upload that fails stops the save.
        TestSupport.allowPictures();
        activity.binding.ivHeader.performClick();
        // This path names no file, so the upload fails with the upload-failure toast. The screen
        // stays open and the stored avatar is still the original one.
        TestSupport.pickPictures(new File("no-such-picture.png"));
        activity.binding.btnCommit.performClick();
        assertTrue(TestSupport.waitUntil(() -> String.valueOf(TestSupport.toast()).startsWith("上传失败")));
        assertFalse(activity.isFinishing());
        assertEquals(server.host() + "img/avatar1.png", member().get("avatar").getAsString());

        // A real image from the app's resources, found relative to the working directory the tests
        // run in.
        File picture = new File("src/main/res/mipmap-xxhdpi/ic_place_holder_header.png");
        TestSupport.allowPictures();
        activity.binding.ivHeader.performClick();
        TestSupport.pickPictures(picture);
        activity.binding.btnCommit.performClick();
        assertTrue(TestSupport.waitUntil(activity::isFinishing));
        String url = member().get("avatar").getAsString();
        // The url is passed as the message so a failing check shows where the avatar was actually
        // stored.
        assertTrue(url, url.startsWith(server.host() + "uploads/"));
        // Downloading the stored url and comparing bytes proves the picked file itself was
        // uploaded, not only that a url was written.
        try (Response stored = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), stored.body().bytes());
        }
    }

    /** A member that can't be loaded is not saved over with empty fields: the screen says so and closes. */
    @Test
    public void aMemberThatFailsToLoadIsNotSavedOver() throws Exception {
        login("1");
        // The host property is set to an address where nothing listens, so loading the member
        // fails.
        System.setProperty("testjz.host", "http://127.0.0.1:1/api/");
        PersonActivity.start(TestSupport.host(), "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PersonActivity activity = Robolectric.buildActivity(PersonActivity.class, intent).setup().get();
        // The screen closes with a toast instead of leaving an empty form open, and the member's
        // nickname on the server keeps its old value.
        assertTrue(TestSupport.waitUntil(activity::isFinishing));
        assertNotNull(TestSupport.toast());
        assertEquals("考试达人", member().get("nickname").getAsString());
    }
}

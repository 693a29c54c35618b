/*
 * Opens PersonActivity as member 1, taps the avatar, which asks for the camera, and answers that
 * request itself through onRequestPermissionsResult. A grant leads on to the picture selector. A
 * denial while a rationale may be shown gives a toast. A denial without one shows a dialog whose
 * positive button opens the app's settings page, and coming back from there with the camera
 * granted also reaches the selector. started() consumes one entry from the application's queue of
 * started intents on each call.
 */
package com.lc.testjz.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.lc.testjz.AppTestCase;
import com.lc.testjz.PersonActivity;
import com.lc.testjz.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** PermissionInterceptor around XXPermissions, as the avatar picker asks for the camera. */
public class PermissionInterceptorTest extends AppTestCase {

    /**
     * Compared as a class name with the component of the next started intent.
     */
    private static final String SELECTOR = "com.luck.picture.lib.basic.PictureSelectorSupporterActivity";

    private PersonActivity activity;

    @Before
    public void openProfile() throws Exception {
        login("1");
        PersonActivity.start(TestSupport.host(), "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(PersonActivity.class, intent).setup().get();
        // Waits for the name field to fill, so the profile has loaded before the avatar is tapped.
        assertTrue(TestSupport.waitUntil(() -> activity.binding.edName.length() > 0));
        // Storage access is granted up front, so the request checked in tapAvatarAndAnswer asks
        // for the camera alone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /** Taps the avatar and answers the camera request the platform was asked. */
    private void tapAvatarAndAnswer(boolean grant) throws Exception {
        activity.binding.ivHeader.performClick();
        // The request is made asynchronously after the click, so it is polled for.
        assertTrue(TestSupport.waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Joining with commas makes the check fail if any permission besides the camera was asked
        // for in the same request.
        assertEquals(Manifest.permission.CAMERA, String.join(",", request.requestedPermissions));
        if (grant) TestSupport.allowPictures();
        // Robolectric does not answer permission requests, so the result is delivered by hand with
        // the request's own code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        TestSupport.idleFor(100);
    }

    private static String started() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Gives null when nothing was started, the class name for an intent with a component, and
        // otherwise the action, as for the settings intent.
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void grantedReachesTheCallback() throws Exception {
        tapAvatarAndAnswer(true);
        assertEquals(SELECTOR, started());
    }

    @Test
    public void deniedShowsItsToastAndDeniedForGoodOffersTheSettings() throws Exception {
        // With a rationale still allowed, the denial counts as an ordinary one and gives the
        // toast.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        tapAvatarAndAnswer(false);
        assertEquals("授权失败，请正确授予相机权限", TestSupport.toast());
        // Passes when nothing was started or when something other than the selector was.
        assertNotEquals(SELECTOR, started());

        // Without a rationale the next denial is taken as permanent, which brings up the settings
        // dialog.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        tapAvatarAndAnswer(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("获取权限失败，请手动授予相机权限", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleFor(100);
        // The settings page is started for a result, so the return below can be matched to this
        // intent.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // Back from the settings page with the camera granted, the request is reported granted.
        TestSupport.allowPictures();
        // receiveResult replays the settings page's result to the activity, which checks the
        // permission again.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        TestSupport.idleFor(100);
        assertEquals(SELECTOR, started());
    }
}

// Stand-in for XXPermissions (com.hjq.permissions): builds a request and checks grants with the platform.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor;

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    /** Reports at once when all are granted, else lets the interceptor launch the request */
    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor interceptor = mInterceptor != null ? mInterceptor : new IPermissionInterceptor() {};
        List<String> permissions = new ArrayList<>(mPermissions);
        if (getDenied(mActivity, permissions).isEmpty()) {
            interceptor.grantedPermissionRequest(mActivity, permissions, permissions, true, callback);
            interceptor.finishPermissionRequest(mActivity, permissions, true, callback);
            return;
        }
        interceptor.launchPermissionRequest(mActivity, permissions, callback);
    }

    /** Permissions granted on a settings page rather than by the runtime dialog */
    public static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    public static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The primary volume is the one the no-argument form checks
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        for (String name : runtimeNames(permission)) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Opens the settings page for the denied permissions and reports on return */
    public static void startPermissionActivity(Activity activity, List<String> permissions,
                                               OnPermissionPageCallback callback) {
        PermissionFragment.launchPage(activity, new ArrayList<>(permissions), callback);
    }

    /** The runtime permissions behind a permission; none for one granted on a settings page */
    static List<String> runtimeNames(String permission) {
        if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Arrays.asList(permission);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new ArrayList<>();
        }
        return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}

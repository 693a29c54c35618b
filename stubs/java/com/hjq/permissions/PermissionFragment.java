// Stand-in for XXPermissions (com.hjq.permissions): a headless fragment that asks the platform and reports.
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Special permissions go through their settings page first, then the rest through one runtime
 * request; the outcome goes to the interceptor, finishPermissionRequest last. With a page callback
 * it only opens the settings page and reports whether everything is granted on return.
 */
public final class PermissionFragment extends Fragment {

    private final ActivityResultLauncher<String[]> mRuntimeLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> next());
    private final ActivityResultLauncher<Intent> mPageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> next());

    private ArrayList<String> mPermissions;
    private IPermissionInterceptor mInterceptor;
    private OnPermissionCallback mCallback;
    private OnPermissionPageCallback mPageCallback;
    /** Permissions already asked for, so each is asked once */
    private final Set<String> mAsked = new HashSet<>();

    public static void launch(Activity activity, ArrayList<String> permissions,
                              IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions;
        fragment.mInterceptor = interceptor;
        fragment.mCallback = callback;
        add(activity, fragment);
    }

    static void launchPage(Activity activity, ArrayList<String> permissions, OnPermissionPageCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions;
        fragment.mPageCallback = callback;
        add(activity, fragment);
    }

    private static void add(Activity activity, PermissionFragment fragment) {
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPermissions == null) {
            // Recreated by the system without its listeners
            remove();
            return;
        }
        next();
    }

    private void next() {
        Activity activity = requireActivity();
        if (mPageCallback != null) {
            if (mAsked.isEmpty()) {
                mAsked.addAll(mPermissions);
                List<String> denied = XXPermissions.getDenied(activity, mPermissions);
                boolean allFiles = denied.size() == 1 && XXPermissions.isSpecial(denied.get(0));
                if (open(allFiles ? settingsAction() : Settings.ACTION_APPLICATION_DETAILS_SETTINGS)) {
                    return;
                }
            }
            if (XXPermissions.getDenied(activity, mPermissions).isEmpty()) {
                mPageCallback.onGranted();
            } else {
                mPageCallback.onDenied();
            }
            remove();
            return;
        }
        for (String permission : mPermissions) {
            if (XXPermissions.isSpecial(permission) && XXPermissions.runtimeNames(permission).isEmpty()
                    && mAsked.add(permission) && !XXPermissions.isGranted(activity, permission)
                    && open(settingsAction())) {
                return;
            }
        }
        List<String> runtime = new ArrayList<>();
        for (String permission : mPermissions) {
            for (String name : XXPermissions.runtimeNames(permission)) {
                if (!runtime.contains(name) && mAsked.add(name) && !XXPermissions.isGranted(activity, name)) {
                    runtime.add(name);
                }
            }
        }
        if (!runtime.isEmpty()) {
            // Background location and background body sensors go into the same runtime request as
            // every other name, unlike XXPermissions, which asks for them in a later step once
            // their foreground permissions are granted.
            mRuntimeLauncher.launch(runtime.toArray(new String[0]));
            return;
        }
        report(activity);
    }

    private void report(Activity activity) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : mPermissions) {
            if (XXPermissions.isGranted(activity, permission)) {
                granted.add(permission);
                continue;
            }
            denied.add(permission);
            List<String> names = XXPermissions.runtimeNames(permission);
            // A settings-page permission, or one the system no longer explains, needs the settings page
            doNotAskAgain |= names.isEmpty();
            for (String name : names) {
                doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
            }
        }
        if (!granted.isEmpty()) {
            mInterceptor.grantedPermissionRequest(activity, mPermissions, granted, denied.isEmpty(), mCallback);
        }
        if (!denied.isEmpty()) {
            mInterceptor.deniedPermissionRequest(activity, mPermissions, denied, doNotAskAgain, mCallback);
        }
        mInterceptor.finishPermissionRequest(activity, mPermissions, false, mCallback);
        remove();
    }

    private String settingsAction() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
    }

    /** Opens a settings page of this app; false when there is none */
    private boolean open(String action) {
        Intent intent = new Intent(action, Uri.parse("package:" + requireContext().getPackageName()));
        try {
            mPageLauncher.launch(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}

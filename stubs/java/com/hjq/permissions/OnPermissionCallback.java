// Stand-in for XXPermissions (com.hjq.permissions): the outcome of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** allGranted is false when only some of the permissions were granted */
    void onGranted(List<String> permissions, boolean allGranted);

    /** doNotAskAgain: the rest can only be granted on the settings page */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}

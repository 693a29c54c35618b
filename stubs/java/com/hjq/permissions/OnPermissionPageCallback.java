// Stand-in for XXPermissions (com.hjq.permissions): the outcome of a visit to the settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    /** Every permission is granted on return */
    void onGranted();

    default void onDenied() {}
}

/*
 * Intercepts XXPermissions requests to explain them to the user, pass results to the caller's
 * OnPermissionCallback and handle refusals. launchPermissionRequest either starts the system
 * request at once and shows a description popup at the top of the window after a short delay, or
 * asks first in a blocking dialog. The delayed popup and finishPermissionRequest share
 * mRequestFlag and mPermissionPopup: finishing clears the flag and hides the popup, so a request
 * that ends within the delay never shows it. Refusals become toasts, or a dialog leading to the
 * settings page when the system will not ask again.
 */
package com.lc.testjz.permission

import android.app.Activity
import android.app.AlertDialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions
import com.lc.testjz.R

class PermissionInterceptor : IPermissionInterceptor {

    // 是否申请权限中
    private var mRequestFlag = false
    // 权限弹窗
    private var mPermissionPopup: PopupWindow? = null

    /**
     * Bound to the main looper, so the delayed popup is built and shown on the UI thread.
     */
    val HANDLER = Handler(Looper.getMainLooper())

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        // Set before the request starts; the delayed popup task checks it and
        // finishPermissionRequest clears it.
        mRequestFlag = true
        val deniedPermissions = XXPermissions.getDenied(activity, allPermissions)
        // The explanation names only the permissions that are still denied, not the ones already
        // granted.
        val tips = activity.getString(
            R.string.common_permission_message,
            PermissionNameConvert.getPermissionString(
                activity,
                deniedPermissions
            )
        )
        val decorView = activity.window.decorView as ViewGroup
        // 竖屏且没有未授予的特殊权限时直接申请并显示顶部说明弹窗，否则先弹对话框说明
        var showPopup =
            activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        // Any special permission that is not yet granted forces the dialog path.
        // MANAGE_EXTERNAL_STORAGE below Android R is the exception and is skipped here. Landscape
        // also uses the dialog.
        for (permission in allPermissions) {
            if (!XXPermissions.isSpecial(permission)) continue
            if (XXPermissions.isGranted(activity, permission)) continue
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
                TextUtils.equals(Permission.MANAGE_EXTERNAL_STORAGE, permission)
            ) {
                continue
            }
            showPopup = false
            break
        }

        if (showPopup) {
            PermissionFragment.launch(activity, ArrayList(allPermissions), this, callback)

            // After 300 ms the popup is shown only if the request is still running and the
            // activity is neither finishing nor destroyed.
            HANDLER.postDelayed({
                if (!mRequestFlag) {
                    return@postDelayed
                }
                if (activity.isFinishing || activity.isDestroyed) {
                    return@postDelayed
                }
                showPopupWindow(activity, decorView, tips)
            }, 300)
        } else {
            AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_description)
                .setMessage(tips)
                .setCancelable(false)
                .setPositiveButton(R.string.common_permission_granted) { dialog, which ->
                    dialog.dismiss()
                    // The request starts only after the user accepts the explanation.
                    PermissionFragment.launch(activity, ArrayList(allPermissions), this, callback)
                }
                .setNegativeButton(R.string.common_permission_denied) { dialog, which ->
                    dialog.dismiss()
                    // Declining reports the denied set with doNotAskAgain false and never launches
                    // the request.
                    callback?.onDenied(deniedPermissions, false)
                }
                .show()
        }
    }

    override fun grantedPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        grantedPermissions: List<String>,
        allGranted: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Passes the result straight through with no extra UI.
        callback?.onGranted(grantedPermissions, allGranted)
    }

    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        deniedPermissions: List<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        // The callback hears of the refusal before any toast or dialog is shown.
        callback?.onDenied(deniedPermissions, doNotAskAgain)
        if (doNotAskAgain) {
            // When the system will not ask again, a lone ACCESS_MEDIA_LOCATION refusal gets only a
            // toast; any other set leads to the settings dialog.
            if (deniedPermissions.size == 1 &&
                Permission.ACCESS_MEDIA_LOCATION == deniedPermissions[0]
            ) {
                ToastUtils.showShort(R.string.common_permission_media_location_hint_fail)
            } else {
                showPermissionSettingDialog(activity, allPermissions, deniedPermissions, callback)
            }
            return
        }

        if (deniedPermissions.size == 1) {
            val permission = deniedPermissions[0]
            // On Android R and later the hint uses the system's own label for the background
            // option, otherwise a fallback string, so it names the choice the user must pick.
            val backgroundPermissionOptionLabel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    activity.packageManager
                        .backgroundPermissionOptionLabel.toString()
                } else {
                    null
                }
            val permissionName = if (TextUtils.isEmpty(backgroundPermissionOptionLabel)) {
                activity.getString(R.string.common_permission_background_default_option_label)
            } else backgroundPermissionOptionLabel
            if (Permission.ACCESS_BACKGROUND_LOCATION == permission) {
                ToastUtils.showShort(
                    activity.getString(
                        R.string.common_permission_background_location_fail_hint,
                        permissionName
                    )
                )
                return
            }
            if (Permission.BODY_SENSORS_BACKGROUND == permission) {
                ToastUtils.showShort(
                    activity.getString(
                        R.string.common_permission_background_sensors_fail_hint,
                        permissionName
                    )
                )
                return
            }
        }

        // Other refusals get one toast naming the denied permissions, or a generic text when none
        // could be named.
        val permissionNames = PermissionNameConvert.permissionsToNames(activity, deniedPermissions)
        val message = if (!permissionNames.isEmpty()) {
            activity.getString(
                R.string.common_permission_fail_assign_hint,
                PermissionNameConvert.listToString(activity,permissionNames)
            )
        } else {
            activity.getString(R.string.common_permission_fail_hint)
        }
        ToastUtils.showShort(message)
    }

    override fun finishPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        skipRequest: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Clears the flag so a pending popup task does nothing, and hides any popup already on
        // screen.
        mRequestFlag = false
        dismissPopupWindow()
    }

    private fun showPopupWindow(activity: Activity, decorView: ViewGroup, tips: String) {
        // The popup is built once and reused; only its message text changes per request.
        var permissionPopup = mPermissionPopup
        if (permissionPopup == null) {
            val contentView = LayoutInflater.from(activity)
                .inflate(R.layout.permission_description_popup, decorView, false)

            permissionPopup = PopupWindow(activity).apply {
                this.contentView = contentView
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                animationStyle = android.R.style.Animation_Dialog
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            permissionPopup.isTouchable = true
            // With a background drawable set, a touch outside closes the popup, so it never blocks
            // the screen.
            permissionPopup.isOutsideTouchable = true
            mPermissionPopup = permissionPopup
        }
        permissionPopup?.contentView?.findViewById<TextView>(
            R.id.tv_permission_description_message
        )?.text = tips
        mPermissionPopup?.showAtLocation(decorView, Gravity.TOP, 0, 0)
    }

    private fun dismissPopupWindow() {
        // Does nothing when no popup was ever built or it is not showing.
        if (mPermissionPopup == null) return
        if (!mPermissionPopup!!.isShowing) return
        mPermissionPopup?.dismiss();
    }

    fun showPermissionSettingDialog(
        activity: Activity?,
        allPermissions: List<String>,
        deniedPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        // Returns without showing anything when there is no live activity to host the dialog.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val permissionNames = PermissionNameConvert.permissionsToNames(activity, deniedPermissions)
        var message = if (!permissionNames.isEmpty()) {
            activity.getString(
                R.string.common_permission_manual_assign_fail_hint,
                PermissionNameConvert.listToString(activity,permissionNames)
            )
        } else {
            activity.getString(R.string.common_permission_manual_fail_hint)
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.common_permission_alert)
            .setMessage(message)
            .setPositiveButton(
                R.string.common_permission_goto_setting_page
            ) { dialog, which ->
                dialog.dismiss()
                XXPermissions.startPermissionActivity(
                    activity,
                    deniedPermissions,
                    object : OnPermissionPageCallback {
                        // A grant from the settings page is reported as every requested permission
                        // granted.
                        override fun onGranted() {
                            callback?.onGranted(allPermissions, true)
                        }
                        override fun onDenied() {
                            // Re-reads which permissions are still denied and shows this dialog
                            // again, so it reappears after each return from settings that leaves a
                            // permission denied, until the user cancels it.
                            val deniedPermissions = XXPermissions.getDenied(activity, allPermissions)
                            showPermissionSettingDialog(activity, allPermissions, deniedPermissions, callback)
                        }
                    }

                )
            }
            .show()
    }

}

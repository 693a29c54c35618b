package com.lc.testjz.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.testjz.R;

/**
 * 加载中对话框，同一时间只显示一个
 */
public class DialogUtils {
    private static Dialog loadingDialog;

    public static void showLoadingDialog(Context context, String msg) {
        // A finishing activity can no longer show a window.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // The previous dialog is closed first, so a new call replaces it rather than stacking.
        dismissLoadingDialog();
        View view = View.inflate(context, R.layout.dialog_loading, null);
        TextView tvLoading = view.findViewById(R.id.tv_loading);
        tvLoading.setText(msg);
        loadingDialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        loadingDialog.setContentView(view);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}

/*
 * Changes the user's password. The commit button reads three fields, checks them in a fixed order,
 * and only then posts ChangePwdApi with the new and old passwords. Each failed check shows one
 * toast and returns, so the user sees only the first problem. On success the server's message is
 * toasted and the screen closes, and a loading dialog covers the request from onHttpStart to
 * onHttpEnd.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.databinding.ActivityAccountSafeBinding;
import com.lc.testjz.net.api.mine.ChangePwdApi;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.util.Util;

import okhttp3.Call;

public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding> {

    @Override
    protected void iniClick() {

        binding.btnCommit.setOnClickListener(v -> {
            commit();
        });

    }

    @Override
    public void iniView() {
        super.iniView();

        binding.titleBar.setTitle("账户安全").setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white,R.id.tv_name).setOnClickListener(v -> {
            finish();
        });

    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, AccountSafeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void iniData() {
        super.iniData();
    }

    private void commit(){

        // Trimming means a field holding only spaces counts as empty in the checks below.
        String oldPwd = binding.edtOldPwd.getText().toString().trim();
        String newPwd = binding.edtNewPwd.getText().toString().trim();
        String newPwdCheck = binding.edtNewPwdCheck.getText().toString().trim();

        if (TextUtils.isEmpty(oldPwd)){
            // Empty-field toasts reuse each field's hint text, so editing a hint in the layout
            // also changes this message.
            showToast(binding.edtOldPwd.getHint().toString());
            return;
        }

        if (TextUtils.isEmpty(newPwd)){
            showToast(binding.edtNewPwd.getHint().toString());
            return;
        }

        // Only the new and confirmation passwords go through Util.isPasswordForm; the old password
        // is checked for emptiness alone.
        if (!Util.isPasswordForm(newPwd)){
            showToast("密码需为8~16位数字和字母组成");
            return;
        }

        if (TextUtils.isEmpty(newPwdCheck)){
            showToast(binding.edtNewPwdCheck.getHint().toString());
            return;
        }

        if (!Util.isPasswordForm(newPwdCheck)){
            showToast("密码需为8~16位数字和字母组成");
            return;
        }

        // Runs last, so both entries have already passed the format check: for example "abc12345"
        // and "abc12346" get this far and stop here.
        if (!TextUtils.equals(newPwdCheck,newPwd)){
            showToast("两次密码不一致");
            return;
        }

        EasyHttp.post(this)
                .api(new ChangePwdApi(newPwd, oldPwd))
                .request(new OnHttpListener<HttpData<Object>>() {
            @Override
            public void onHttpStart(Call call) {
                showDialog();
            }

            @Override
            public void onHttpSuccess(HttpData<Object> result) {
                showToast(result.getMessage());
                // The screen closes only after the server accepts the change.
                finish();
            }

            @Override
            public void onHttpFail(Exception e) {
                // On failure the screen stays open with the fields filled, so the user can correct
                // them and commit again.
                showToast(e.getMessage());
            }

            @Override
            public void onHttpEnd(Call call) {
                hindDialog();
            }
        });
    }
}

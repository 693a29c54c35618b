/*
 * Links a phone number and password to the user info handed in through start, then logs in with
 * them. loadVerify checks the number and asks the server for a code, starting the code button's
 * countdown only on success. bindPhone checks the fields in order and sends LoginApi with the
 * phone, password and code plus the passed bean's unionid, user name and avatar. On success the
 * returned mid is stored as the uid, isLoginSuccess is posted on the shared view model so other
 * screens can react, and this screen closes.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.constant.Constant;
import com.lc.testjz.databinding.ActivityBindPhoneBinding;
import com.lc.testjz.net.api.login.LoginApi;
import com.lc.testjz.net.api.login.SendVerifyApi;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.util.MySpUtils;
import com.lc.testjz.util.Util;
import com.lc.third.login.bean.UserInfoBean;

import okhttp3.Call;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> {
    @Override
    protected void iniClick() {
        // The code button requests a code; the commit button validates the form and submits.
        binding.tvYzm.setOnClickListener(v -> loadVerify());
        binding.btnCommit.setOnClickListener(v -> {
            bindPhone();
        });
    }

    @Override
    public void iniView() {
        super.iniView();
        binding.titleBar.setTitle("绑定手机号")
                .setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv_name)
                .setOnClickListener(v -> finish());
    }

    /**
     * The bean travels as a Serializable extra and is read back with getSerializableExtra in
     * bindPhone, so this is the entry point that supplies it.
     */
    public static void start(Context context, UserInfoBean bean) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("userInfo", bean);
        context.startActivity(intent);
    }

    private void loadVerify() {
        String telStr = binding.etTel.getText().toString().trim();
        // An empty number shows the field's own hint as the message.
        if (TextUtils.isEmpty(telStr)) {
            showToast(binding.etTel.getHint().toString());
            return;
        }
        // A simple mobile-format check runs before any request, so a malformed number never
        // reaches the server.
        if (!RegexUtils.isMobileSimple(telStr)) {
            showToast("请输入正确的手机号");
            return;
        }

        EasyHttp.post(this)
                .api(new SendVerifyApi(Constant.VERIFY_CODE_FORGET_BIND_PHONE, telStr))
                .request(new OnHttpListener<HttpData<String>>() {
                    @Override
                    public void onHttpStart(Call call) {
                        showDialog();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<String> result) {
                        // The countdown starts only after the server accepted the request; a
                        // failure only shows a toast.
                        binding.tvYzm.startCountDown();
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        hindDialog();
                    }
                });
    }

    private void bindPhone() {
        String telStr = binding.etTel.getText().toString().trim();
        String yzmStr = binding.etYzm.getText().toString().trim();
        String pwdStr = binding.etPwd.getText().toString().trim();
        // Read before validation but used only once every check has passed.
        UserInfoBean userInfo = (UserInfoBean) getIntent().getSerializableExtra("userInfo");
        // Checks run in order (phone, code, password, then password form), and the first failure
        // shows a toast and stops. The phone format is not rechecked here.
        if (TextUtils.isEmpty(telStr)) {
            showToast(binding.etTel.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(yzmStr)) {
            showToast(binding.etYzm.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(pwdStr)) {
            showToast(binding.etPwd.getHint().toString());
            return;
        }
        // Util.isPasswordForm decides; the toast text states the 8 to 16 digits-and-letters rule
        // to the user.
        if (!Util.isPasswordForm(pwdStr)) {
            showToast("密码需为8~16位数字和字母组成");
            return;
        }
        EasyHttp.post(this)
                .api(new LoginApi(telStr, pwdStr, yzmStr, userInfo.getUnionid(), userInfo.getUserName(), userInfo.getAvatar()))
                .request(new OnHttpListener<HttpData<com.lc.testjz.net.api.login.UserInfoBean>>() {
                    @Override
                    public void onHttpStart(Call call) {
                        showDialog();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<com.lc.testjz.net.api.login.UserInfoBean> result) {
                        // The server message is shown on every success. The uid is stored only
                        // when data is present, yet isLoginSuccess is posted and the screen closes
                        // even without it.
                        showToast(result.getMessage());
                        if (result.getData() != null) {
                            MySpUtils.setUid(result.getData().getMid());
                        }
                        getSharedViewModel().isLoginSuccess.postValue(true);
                        finish();
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        hindDialog();
                    }
                });
    }
}

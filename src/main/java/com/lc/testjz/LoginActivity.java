/*
 * Drives the sign-in screen, which switches between a phone-and-password login panel and a
 * registration panel, and also offers a third-party login through WXLogin. Each action reads its
 * text fields and runs local checks that stop at the first failure with a toast. It then posts one
 * EasyHttp request whose start and end callbacks show and hide the progress dialog. A successful
 * login stores the returned mid through MySpUtils and posts true to the shared view model's
 * isLoginSuccess, which this screen also observes to close itself. A third-party login whose
 * server reply lacks a username goes on to BindPhoneActivity instead.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.RegexUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.constant.Constant;
import com.lc.testjz.databinding.ActivityLoginBinding;
import com.lc.testjz.net.api.login.LoginApi;
import com.lc.testjz.net.api.login.RegisterApi;
import com.lc.testjz.net.api.login.SendVerifyApi;
import com.lc.testjz.net.api.login.UserInfoBean;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.util.MySpUtils;
import com.lc.testjz.util.Util;
import com.lc.third.login.callback.ILoginCallBack;
import com.lc.third.login.wx.WXLogin;
import com.lc.third.login.wx.WXLoginInfoImp;

import okhttp3.Call;

/**
 * binding, showToast, showDialog, hindDialog and getSharedViewModel are not declared here and are
 * inherited through BaseActivity.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    @Override
    protected void iniClick() {
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting the login tab makes the login underline opaque and the other
                // transparent. The active title is set to 31 sp against 20 sp, and the third-party
                // login row is shown only alongside the login panel.
                binding.line1.setAlpha(1);
                binding.line2.setAlpha(0);
                binding.tvLogin.setTextSize(31);
                binding.tvRegister.setTextSize(20);
                binding.llLogin.setVisibility(View.VISIBLE);
                binding.llRegister.setVisibility(View.GONE);
                binding.llWxLogin.setVisibility(View.VISIBLE);
            }
        });
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the login-tab state, with the third-party row hidden while
                // registering; keep this block, the one above and the copy in register's success
                // callback in step.
                binding.line1.setAlpha(0);
                binding.line2.setAlpha(1);
                binding.tvLogin.setTextSize(20);
                binding.tvRegister.setTextSize(31);
                binding.llLogin.setVisibility(View.GONE);
                binding.llRegister.setVisibility(View.VISIBLE);
                binding.llWxLogin.setVisibility(View.GONE);
            }
        });

        binding.regYzmTv.setOnClickListener(v -> {
            loadVerify();
        });
        binding.regBtn.setOnClickListener(v -> {
            register();
        });
        binding.loginBtn.setOnClickListener(v -> {
            loginPwd();
        });
        binding.tvWx.setOnClickListener(v -> {
            loginWx();
        });
        binding.tvAgree.setOnClickListener(v -> {
            // Opens the registration agreement page in WebActivity with a fixed title and address.
            WebActivity.start(this, "用户注册协议", "https://app.example/api/alls/web?id=17");
        });
        binding.tvForgetPwd.setOnClickListener(v -> {
            PwdForgetActivity.start(this);
        });
        // Closes this screen whenever isLoginSuccess emits, whatever the value, so a login
        // reported through the same model by another screen also dismisses it.
        getSharedViewModel().isLoginSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });


    }

    @Override
    public void iniView() {
        super.iniView();
    }

    @Override
    public void iniData() {
        super.iniData();
    }

    /**
     * Launches the screen, carrying the given id as the "id" extra.
     */
    public static void start(Context mContext, String id) {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }


    /**
     * Requests a registration verification code for the phone typed in the register panel; empty
     * input toasts the field's hint, and a number failing RegexUtils.isMobileSimple is rejected
     * before any request.
     */
    private void loadVerify() {
        String regTel = binding.regTelEd.getText().toString().trim();
        if (TextUtils.isEmpty(regTel)) {
            showToast(binding.regTelEd.getHint().toString());
            return;
        }
        if (!RegexUtils.isMobileSimple(regTel)) {
            showToast("请输入正确的手机号");
            return;
        }
        // The countdown on the send button starts only after the server accepts, so a failed send
        // leaves the button without a countdown for a retry.
        EasyHttp.post(this).api(new SendVerifyApi(Constant.VERIFY_CODE_REGISTER, regTel))
                .request(new OnHttpListener<HttpData<String>>() {
                    @Override
                    public void onHttpStart(Call call) {
                        showDialog();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<String> data) {
                        binding.regYzmTv.startCountDown();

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

    /**
     * Validates in a fixed order: phone present, phone format, code present, password present,
     * password format via Util.isPasswordForm, agreement box ticked. The first failing check
     * toasts and returns, so at most one message appears per tap.
     */
    private void register() {
        String regTel = binding.regTelEd.getText().toString().trim();
        String regPwd = binding.regPwdEd.getText().toString().trim();
        String regYzm = binding.regYzmEd.getText().toString().trim();

        if (TextUtils.isEmpty(regTel)) {
            showToast(binding.regTelEd.getHint().toString());
            return;
        }
        if (!RegexUtils.isMobileSimple(regTel)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(regYzm)) {
            showToast(binding.regYzmEd.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(regPwd)) {
            showToast(binding.regPwdEd.getHint().toString());
            return;
        }
        if (!Util.isPasswordForm(regPwd)) {
            showToast("密码需为8~16位数字和字母组成");
            return;
        }
        if (!binding.check.isChecked()) {
            showToast("请请阅读并同意《用户注册协议》");
            return;
        }

        // Registration does not sign the user in. The returned UserInfoBean is not read; on
        // success the screen only shows the server message and switches back to the login tab so
        // the user can log in.
        EasyHttp.post(this).api(new RegisterApi(regTel, regPwd, regYzm))
                .request(new OnHttpListener<HttpData<UserInfoBean>>() {
                    @Override
                    public void onHttpStart(Call call) {
                        showDialog();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<UserInfoBean> data) {
                        showToast(data.getMessage());
                        binding.line1.setAlpha(1);
                        binding.line2.setAlpha(0);
                        binding.tvLogin.setTextSize(31);
                        binding.tvRegister.setTextSize(20);
                        binding.llLogin.setVisibility(View.VISIBLE);
                        binding.llRegister.setVisibility(View.GONE);
                        binding.llWxLogin.setVisibility(View.VISIBLE);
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

    /**
     * Checks phone presence, phone format and password presence; unlike register, no password
     * format check is made, so any non-empty password is sent.
     */
    private void loginPwd() {
        String logTel = binding.loginTelEd.getText().toString().trim();
        String logPwd = binding.loginPwdEd.getText().toString().trim();
        if (TextUtils.isEmpty(logTel)) {
            showToast(binding.loginTelEd.getHint().toString());
            return;
        }
        if (!RegexUtils.isMobileSimple(logTel)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(logPwd)) {
            showToast(binding.loginPwdEd.getHint().toString());
            return;
        }
        EasyHttp.post(this).api(new LoginApi(logTel, logPwd))
                .request(new OnHttpListener<HttpData<UserInfoBean>>() {
                    @Override
                    public void onHttpStart(Call call) {
                        showDialog();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<UserInfoBean> data) {
                        showToast(data.getMessage());
                        // The uid is saved only when the reply carries data, but the success
                        // signal is posted either way.
                        if (data.getData() != null) MySpUtils.setUid(data.getData().getMid());
                        // postValue delivers later on the main thread to observers of the same
                        // model, such as MainActivity's profile fetch; finish() runs right away
                        // without waiting for that delivery.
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


    /**
     * Starts the third-party login via the WXLogin singleton; only a success result reaches the
     * server, while failure toasts the callback's message and cancel toasts a fixed text.
     */
    private void loginWx() {

        WXLogin.INSTANCE.login(this, new WXLoginInfoImp(), new ILoginCallBack() {
            @Override
            public void success(com.lc.third.login.bean.UserInfoBean userInfoBean) {
                doLoginWx(userInfoBean);
            }

            @Override
            public void failed(int code, String message) {
                showToast(message);
            }

            @Override
            public void cancel() {
                showToast("取消登录");
            }
        });

    }

    /**
     * Sends the third-party unionid, user name and avatar through the three-argument LoginApi
     * constructor instead of the phone-and-password one.
     */
    private void doLoginWx(com.lc.third.login.bean.UserInfoBean userInfoBean) {
        EasyHttp.post(this)
                .api(new LoginApi(userInfoBean.getUnionid(), userInfoBean.getUserName(), userInfoBean.getAvatar()))
                .request(new OnHttpListener<HttpData<UserInfoBean>>() {
                    @Override
                    public void onHttpStart(Call call) {
                        showDialog();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<UserInfoBean> data) {
                        // A reply with a non-empty username counts as a bound account: save the
                        // uid, signal success and close. Otherwise, including when data is null,
                        // the user goes to BindPhoneActivity with the third-party profile and this
                        // screen stays open behind it.
                        if (data.getData() != null && !TextUtils.isEmpty(data.getData().getUsername())) {
                            showToast(data.getMessage());
                            MySpUtils.setUid(data.getData().getMid());
                            getSharedViewModel().isLoginSuccess.postValue(true);
                            finish();
                            return;
                        }
                        BindPhoneActivity.start(LoginActivity.this, userInfoBean);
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

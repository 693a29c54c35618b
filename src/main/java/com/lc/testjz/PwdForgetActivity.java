/*
 * Screen for resetting a forgotten password: the user enters a phone number, requests an SMS code,
 * then submits the phone, the code and a new password. Each button leads to a method that checks
 * the fields locally before posting its request through EasyHttp. Both requests show a progress
 * dialog on start and hide it on end; a successful code request starts a countdown on the code
 * button, and a successful reset closes the screen.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.constant.Constant;
import com.lc.testjz.databinding.ActivityPwdForgetBinding;
import com.lc.testjz.net.api.login.ForgetPwdApi;
import com.lc.testjz.net.api.login.SendVerifyApi;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.util.Util;

import okhttp3.Call;

public class PwdForgetActivity extends BaseActivity<ActivityPwdForgetBinding> {
    @Override
    protected void iniClick() {
        // The submit button runs commit, and the code text view runs loadVerify.
        binding.btnCommit.setOnClickListener(v->commit());
        binding.tvYzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadVerify();
            }
        });
    }

    @Override
    public void iniView() {
        super.iniView();
        binding.titleBar.setTitle("忘记密码").setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));
        // The left back button only finishes the activity.
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white,R.id.tv_name).setOnClickListener(v->finish());
    }

    /**
     * Uses an explicit intent with no extras, so the form always opens empty.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,PwdForgetActivity.class));
    }

    @Override
    public void iniData() {
        super.iniData();
    }

    //加载验证码
    private void loadVerify(){
        // Trimming makes input of only spaces count as empty.
        String mobile=binding.etTel.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)){
            // The field's hint text doubles as the prompt, so changing the hint changes this
            // message.
            showToast(binding.etTel.getHint().toString());
            return;
        }
        // Rejects badly formed numbers before any network call is made.
        if (!RegexUtils.isMobileSimple(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }
        // The forget-password constant tags this code request for the reset flow rather than
        // another purpose.
        EasyHttp.post(this)
                .api(new SendVerifyApi(Constant.VERIFY_CODE_FORGET_PWD,mobile))
                .request(new OnHttpListener<HttpData<String>>() {
                    @Override
                    public void onHttpStart(Call call) {
                        showDialog();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<String> result) {
                        // The countdown starts only after success, so a failed send can be retried
                        // at once.
                        binding.tvYzm.startCountDown();
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        // This runs after success or failure, so the dialog is hidden either way.
                        hindDialog();
                    }
                });
    }

    //提交
    private void commit(){
        String mobile=binding.etTel.getText().toString().trim();
        String verify=binding.etYzm.getText().toString().trim();
        String pwd=binding.etPwd.getText().toString().trim();
        // Fields are checked in order, so only the first empty one is reported.
        if (TextUtils.isEmpty(mobile)) {
            showToast(binding.etTel.getHint().toString());
            return;
        }else if (TextUtils.isEmpty(verify)){
            showToast(binding.etYzm.getHint().toString());
            return;
        }else if (TextUtils.isEmpty(pwd)){
            showToast(binding.etPwd.getHint().toString());
            return;
        }
        // The message states the password rule that the server is expected to enforce.
        if (!Util.isPasswordForm(pwd)) {
            showToast("密码需为8~16位数字和字母组成");
            return;
        }
        EasyHttp.post(this)
                .api(new ForgetPwdApi(mobile,verify,pwd))
                .request(new OnHttpListener<HttpData<Object>>() {
                    @Override
                    public void onHttpStart(Call call) {showDialog();}
                    @Override
                    public void onHttpSuccess(HttpData<Object> result) {
                        showToast(result.getMessage());
                        // Closing the screen returns the user to whatever screen launched it.
                        finish();
                    }
                    @Override
                    public void onHttpFail(Exception e) {
                        // On failure the screen stays open with the inputs kept, so the user can
                        // retry.
                        showToast(e.getMessage());
                    }
                    @Override
                    public void onHttpEnd(Call call) {hindDialog();}
                });
    }
}

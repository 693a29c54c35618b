/*
 * Builds the account settings screen. On data load it fetches UserInfoApi and shows the nickname,
 * the avatar and a VIP badge, and its rows open the account-safety, feedback and about screens.
 * Two confirm dialogs are built on first use, kept in fields and reused: one logs out locally, the
 * other clears the image disk cache. A third dialog, built fresh on each tap, asks the server
 * through LoginOutApi with the stored uid before logging out locally. Every path that ends the
 * session calls Util.logOut only after the user confirms, then finishes the screen.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.databinding.ActivityAccountSetBinding;
import com.lc.testjz.net.api.login.LoginOutApi;
import com.lc.testjz.net.api.login.UserInfoBean;
import com.lc.testjz.net.api.mine.UserInfoApi;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.util.DataCleanManager;
import com.lc.testjz.util.MySpUtils;
import com.lc.testjz.util.Util;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.io.File;

public class AccountSetActivity extends BaseActivity<ActivityAccountSetBinding> {

    /**
     * Null until showLogOut or showClear first builds them; later taps show the same instance.
     */
    private QMUIDialog dialogLogOut,dialogClear;

    @Override
    protected void iniClick() {

        binding.llAccount.setOnClickListener(v -> {
            AccountSafeActivity.start(AccountSetActivity.this,"");
        });

        binding.llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackActivity.start(AccountSetActivity.this,"");
            }
        });

        binding.llAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutActivity.start(AccountSetActivity.this,"");
            }
        });

        binding.llClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClear();
            }
        });

        // llLogout opens the account-cancellation flow in logout(), which contacts the server,
        // while btnExit below only ends the session locally.
        binding.llLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });

        binding.btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogOut();
            }
        });
    }

    /**
     * Builds a new dialog on every call, unlike the two cached ones. Its request has no start or
     * end callbacks, so no loading dialog appears while it runs.
     */
    private void logout(){

        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("温馨提示")
                .setMessage("您确定要注销账户吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The dialog stays open while the request runs. On failure it stays open
                        // with a toast, so the user can confirm again or cancel.
                        EasyHttp.post(AccountSetActivity.this)
                                .api(new LoginOutApi(MySpUtils.getUid()))
                                .request(new OnHttpListener<HttpData<UserInfoBean>>() {

                            @Override
                            public void onHttpSuccess(HttpData<UserInfoBean> result) {

                                // Local session data is cleared only after the server succeeds,
                                // and only then is the dialog dismissed and the screen finished.
                                Util.logOut();
                                dialog.dismiss();
                                finish();
                            }

                            @Override
                            public void onHttpFail(Exception e) {
                                showToast(e.getMessage());
                            }
                        });

                    }
                })
                .create()
                .show();

    }

    @Override
    public void iniView() {
        super.iniView();

        binding.titleBar.setTitle("账户设置").setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));
        // The left image button closes this screen.
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white,R.id.tv_name).setOnClickListener(v -> {
            finish();
        });

    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, AccountSetActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void iniData() {
        super.iniData();

        // Profile fields keep their layout values until the response arrives.
        loadData();
    }

    private void showLogOut(){

        // The dialog is built on the first tap and reused afterwards, so its actions keep the
        // listeners set here.
        if (dialogLogOut == null) {
            dialogLogOut = new QMUIDialog.MessageDialogBuilder(AccountSetActivity.this)
                    .setTitle("温馨提示")
                    .setMessage("您确定要退出登录吗？")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // Confirming only clears local state through Util.logOut and makes no
                            // server call, then dismisses the dialog and closes the screen.
                            Util.logOut();
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .create();
        }
        dialogLogOut.show();
    }

    private void showClear(){
        // The dialog is cached in the same way as dialogLogOut.
        if (dialogClear == null) {
            dialogClear = new QMUIDialog.MessageDialogBuilder(AccountSetActivity.this)
                    .setTitle("温馨提示")
                    .setMessage("您确定要清理缓存吗？")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {

                            //  清理缓存
                            DataCleanManager.cleanApplicationData(AccountSetActivity.this,AccountSetActivity.this.getExternalCacheDir().getAbsolutePath()+File.separator+"image_manager_disk_cache");
                            // The completion toast appears as soon as cleanApplicationData
                            // returns.
                            showToast("清除完成");
                            dialog.dismiss();
                        }
                    })
                    .create();
        }

        dialogClear.show();

    }

    private void loadData(){

        // The request has no start or end callbacks, so no loading dialog appears while it runs.
        EasyHttp.post(this)
                .api(UserInfoApi.class)
                .request(new OnHttpListener<HttpData<UserInfoBean>>() {

            @Override
            public void onHttpSuccess(HttpData<UserInfoBean> result) {

                binding.tvNickName.setText(result.getData().getNickname());
                // Glide shows the placeholder header while the avatar loads and the same image if
                // loading fails. It center-crops the result and skips the fade animation.
                Glide.with(AccountSetActivity.this).
                        load(result.getData().getAvatar()).
                        error(R.mipmap.ic_place_holder_header).
                        placeholder(R.mipmap.ic_place_holder_header).
                        dontAnimate().
                        centerCrop().
                        into(binding.ivHeader);

                // The badge shows only when getMeryh equals "VIP" exactly. Any other value,
                // including null, which TextUtils.equals treats as unequal, hides it.
                if (TextUtils.equals(result.getData().getMeryh(),"VIP")){
                    binding.ivVip.setVisibility(View.VISIBLE);
                }else{
                    binding.ivVip.setVisibility(View.GONE);
                }

            }

            @Override
            public void onHttpFail(Exception e) {
                // On failure the message is toasted and the profile views keep their layout
                // defaults.
                showToast(e.getMessage());
            }
        });
    }
}

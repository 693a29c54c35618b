/*
 * Builds an about screen with a bold title bar and back button, the app version from
 * Util.getVersionName, and four rows that open the help screen or fixed web pages. When data loads
 * it posts AboutUsApi through EasyHttp and writes the returned phone and email into tvDes. A
 * loading dialog covers the request from onHttpStart to onHttpEnd. Other screens open it through
 * start, which packs the given id as an "id" extra.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.databinding.ActivityAboutBinding;
import com.lc.testjz.net.api.mine.AboutUsApi;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.util.Util;

import okhttp3.Call;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected void iniClick() {

        // The help row passes an empty string as HelpActivity's second argument.
        binding.llHelp.setOnClickListener(v -> {
            HelpActivity.start(AboutActivity.this, "");
        });

        // Each of these three rows opens WebActivity with its own fixed title and a page address
        // that differs only in its id query value (15, 16, 17).
        binding.llInfo.setOnClickListener(v -> {
            WebActivity.start(AboutActivity.this, "证照信息", "https://app.example/api/alls/web?id=15");
        });

        binding.llPrivate.setOnClickListener(v -> {
            WebActivity.start(AboutActivity.this, "用户隐私政策", "https://app.example/api/alls/web?id=16");
        });

        binding.llUser.setOnClickListener(v -> {
            WebActivity.start(AboutActivity.this, "用户注册协议", "https://app.example/api/alls/web?id=17");
        });
    }

    @Override
    public void iniView() {
        super.iniView();

        binding.titleBar.setTitle("关于我们").setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));
        // The left image button closes this screen, returning to whichever screen launched it.
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white,R.id.tv_name).setOnClickListener(v -> {
            finish();
        });

        binding.tvVersion.setText(Util.getVersionName(this));
    }

    @Override
    public void iniData() {
        super.iniData();
        // The contact text is filled in only when the response arrives.
        loadData();
    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, AboutActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    private void loadData(){

        EasyHttp.post(this)
                .api(AboutUsApi.class)
                .request(new OnHttpListener<HttpData<AboutUsApi.Response>>() {
            @Override
            public void onHttpStart(Call call) {
                showDialog();
            }

            @Override
            public void onHttpSuccess(HttpData<AboutUsApi.Response> result) {

                // Phone and email go on two labelled lines, joined by "\n".
                binding.tvDes.setText("客服电话："+result.getData().getPhone()+"\n"+"联系邮箱："+result.getData().getEmail());
            }

            @Override
            public void onHttpFail(Exception e) {
                // On failure the exception message is toasted and tvDes keeps its layout text.
                showToast(e.getMessage());
            }

            @Override
            public void onHttpEnd(Call call) {
                // onHttpEnd hides the dialog shown in onHttpStart, whether the request succeeded
                // or failed.
                hindDialog();
            }
        });
    }
}

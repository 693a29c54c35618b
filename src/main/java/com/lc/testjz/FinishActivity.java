/*
 * Shows the result of a submitted answer sheet: score, elapsed time and the question, wrong and
 * right counts, all taken from a serialized response passed in the intent. The user can retake the
 * set using the zid extra. The user can also view wrong answers using the id extra. Viewing wrong
 * answers first asks the server for the user's info and goes on only for a VIP user. Otherwise a
 * tips dialog offers the VIP page.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.constant.Constant;
import com.lc.testjz.databinding.ActivityFinishBinding;
import com.lc.testjz.net.api.classify.CommitAnswerApi;
import com.lc.testjz.net.api.login.UserInfoBean;
import com.lc.testjz.net.api.mine.UserInfoApi;
import com.lc.testjz.net.model.HttpData;

import dialog.TipsDialog;

import okhttp3.Call;

public class FinishActivity extends BaseActivity<ActivityFinishBinding> {
    private TipsDialog dialog;
    private String id;
    private String zId;

    @Override
    protected void iniClick() {
        binding.btnLook.setOnClickListener(v -> {
           // Viewing wrong answers waits for the server's membership check instead of opening
           // directly.
           checkVip();
        });
        binding.btnAgain.setOnClickListener(v -> {
            // A retake reuses zId, while the wrong-answer view in checkVip uses id.
            AnswerActivity.start(this, Constant.TOPIC_TYPE_ANSWER, zId);
        });
    }

    @Override
    public void iniView() {
        super.iniView();
        binding.titleBar.setTitle("答题卡").setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv_name).setOnClickListener(v -> finish());
        // Requires start to have put the response under "bean"; without it bean is null and the
        // next line throws.
        CommitAnswerApi.Response bean = (CommitAnswerApi.Response) getIntent().getSerializableExtra("bean");
        binding.tvCount.setText(bean.getFenshu());
        // kstime is in seconds and is turned into milliseconds before splitting; for 3725 s this
        // gives h=1, m=125000, a=2, s=5, shown as 01：02：05.
        long kstime = bean.getKstime()*1000l;
        long h = kstime / (60 * 60 * 1000);                 //向下取整得小时数
        long m = kstime - (h * 60 * 60 * 1000);    //余数
        long a = m / (60 * 1000);                           //剩下的除以一分钟得分钟数
        long s = (m - (a * 60 * 1000)) / 1000;                   //剩下的除以一秒钟得秒数
        // Parts below 10 get a leading zero, and hours above 99 print all their digits.
        String format = (h > 9 ? h : "0" + h)+ "：" + (a > 9 ? a : "0" + a) + "：" + (s > 9 ? s : "0" + s);
        binding.tvTime.setText("用时：" + format);
        binding.tvTestType.setText(bean.getTnum());
        binding.tvWrongCount.setText(bean.getEtnum());
        binding.tvRightCount.setText(bean.getRtnum());
        id = getIntent().getStringExtra("id");
        zId = getIntent().getStringExtra("zid");
    }

    @Override
    public void iniData() {
        super.iniData();
    }

    public static void start(Context context, CommitAnswerApi.Response bean,String id,String zId) {
        Intent it = new Intent(context, FinishActivity.class);
        it.putExtra("bean", bean);
        it.putExtra("id", id);
        it.putExtra("zid", zId);
        context.startActivity(it);
    }

    private void showVip() {
        // Created once on first use and reused on later taps.
        if (dialog == null) {
            dialog = new TipsDialog(this);
            dialog.setOnClickVip(() -> {
                VipActivity.start(this, "");
            });
        }
        dialog.showPopupWindow();
    }

    private void checkVip() {
        EasyHttp.post(this).api(UserInfoApi.class).request(new OnHttpListener<HttpData<UserInfoBean>>() {
            @Override
            public void onHttpStart(Call call) {
                showDialog();
            }

            @Override
            public void onHttpSuccess(HttpData<UserInfoBean> result) {
                // Only an exact "VIP" string match opens wrong-answer mode.
                if (TextUtils.equals(result.getData().getMeryh(), "VIP")) {
                    AnswerActivity.start(FinishActivity.this, Constant.TOPIC_TYPE_WRONG, id);
                } else {
                    showVip();
                }
            }

            @Override
            public void onHttpFail(Exception e) {
                // A failed check is handled like a non-VIP user, so the VIP offer appears.
                showVip();
            }

            @Override
            public void onHttpEnd(Call call) {
                hindDialog();
            }
        });
    }
}

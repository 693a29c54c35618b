/*
 * Lists the user's wrongly answered topics with the correct and chosen answers, under a banner
 * strip. loadWrong fetches the list on first load and again on each pull-to-refresh, shows a
 * progress dialog during the request and clears both the dialog and the refresh spinner when it
 * ends. Tapping a row opens the answer screen in wrong-topic mode at that row's position.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.bean.BannerBean;
import com.lc.testjz.bean.classify.TopicBean;
import com.lc.testjz.constant.Constant;
import com.lc.testjz.databinding.ActivityErrorListBinding;
import com.lc.testjz.net.api.classify.WrongOptionApi;
import com.lc.testjz.net.api.home.BannerListApi;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.util.Util;

import java.util.List;

import okhttp3.Call;

public class ErrorListActivity extends BaseActivity<ActivityErrorListBinding> {

    /**
     * Created in iniView; each successful loadWrong replaces its whole list.
     */
    BaseQuickAdapter<TopicBean, QuickViewHolder> adapter;

    @Override
    protected void iniClick() {

    }

    @Override
    public void iniView() {
        super.iniView();

        binding.titleBar.setTitle("我的错题").setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv_name).setOnClickListener(v -> finish());
        binding.rv.setAdapter(adapter = new BaseQuickAdapter<TopicBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
                return new QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_error, viewGroup, false));
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, TopicBean model) {

                ((TextView) holder.getView(R.id.tv_title)).setText(model.getTitle());
                // Both values are joined to their labels as returned, so a null value prints as
                // the text null.
                holder.setText(R.id.tv_answer_1, "正确答案：" + model.getSelectok());
                holder.setText(R.id.tv_answer_2, "错误答案：" + model.getXuanzhong());

            }
        });

        // Only the wrong-topic type and the tapped index are passed, with an empty id, so the row
        // is identified by its position, not by a topic id.
        adapter.setOnItemClickListener((adapter, view, position) -> AnswerActivity.start(ErrorListActivity.this, Constant.TOPIC_TYPE_WRONG, "", position));

        // Pull-to-refresh reruns the same request as the first load.
        binding.refresh.setOnRefreshListener(this::loadWrong);

    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ErrorListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void iniData() {
        super.iniData();
        loadWrong();
        // The banner request is sent right after loadWrong starts, without waiting for it to
        // finish.
        EasyHttp.post(this)
                .api(new BannerListApi("11"))
                .request(new OnHttpListener<HttpData<List<BannerBean>>>() {
                    @Override
                    public void onHttpSuccess(HttpData<List<BannerBean>> result) {
                        // The list may be null and is passed to setBanners as it is.
                        Util.setBanners(ErrorListActivity.this, binding.llBanner.banner, result.getData());
                        // The banner area is hidden when the list is null or empty, and nothing
                        // here shows it again.
                        if (result.getData() == null || result.getData().size() == 0) {
                            binding.llBanner.layoutBanner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onHttpFail(Exception e) {

                    }
                });

    }

    private void loadWrong() {
        EasyHttp.post(this)
                .api(new WrongOptionApi(null))
                .request(new OnHttpListener<HttpData<List<TopicBean>>>() {
                    @Override
                    public void onHttpStart(Call call) {
                        showDialog();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<TopicBean>> result) {
                        // The fetched list replaces the current one in full.
                        adapter.submitList(result.getData());
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        // onHttpEnd runs after success and after failure, so the dialog closes and
                        // the spinner stops either way.
                        hindDialog();
                        binding.refresh.setRefreshing(false);
                    }
                });

    }
}

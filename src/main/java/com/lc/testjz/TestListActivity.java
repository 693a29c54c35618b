/*
 * Lists the user's past exam records page by page and opens a record's answers only for VIP users,
 * showing an upgrade dialog to everyone else. iniData triggers an auto refresh whose callback
 * loads page 1, and load-more appends later pages. currentPage is reset to 1 by a refresh and
 * advanced by each successful response. Every onResume fetches the membership into isVip again and
 * reloads the banner, so the tap gate follows the latest status. The gate stays false until the
 * first membership response arrives.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.bean.BannerBean;
import com.lc.testjz.bean.mine.TestHistoryBean;
import com.lc.testjz.constant.Constant;
import com.lc.testjz.databinding.ActivityTestListBinding;
import com.lc.testjz.net.api.home.BannerListApi;
import com.lc.testjz.net.api.login.UserInfoBean;
import com.lc.testjz.net.api.mine.TestHistoryApi;
import com.lc.testjz.net.api.mine.UserInfoApi;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.net.model.HttpListData;
import com.lc.testjz.util.Util;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import dialog.TipsDialog;

import java.util.List;

public class TestListActivity extends BaseActivity<ActivityTestListBinding> {
    BaseQuickAdapter<TestHistoryBean, QuickViewHolder> adapter;

    private int currentPage = 1;

    /**
     * Set from the user-info response. It is false by default and after a failed request, so taps
     * show the VIP dialog until a VIP response arrives.
     */
    private boolean isVip;


    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void iniView() {
        super.iniView();
        binding.titleBar.setTitle("考试记录").setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv_name).setOnClickListener(v -> finish());
        binding.rv.setAdapter(adapter = new BaseQuickAdapter<TestHistoryBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_test, parent, false));
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, TestHistoryBean item) {
                TextView textView = holder.getView(R.id.tv_title);
                textView.setText(item.getTitle());
                holder.setText(R.id.tv_answer_sore, "总分:" + item.getFenshu());
                holder.setText(R.id.tv_answer_right, "答对:" + item.getRtnum());
                holder.setText(R.id.tv_answer_error, "答错:" + item.getEtnum());

                //秒
                long useTime = item.getKstime() * 1000L;
                // Converts the time to milliseconds, then peels off whole hours and minutes and
                // leaves the seconds. Example: 3725 gives 3,725,000 ms, which is 1 hour, leaving
                // 125,000 ms, which is 2 minutes, leaving 5 seconds, shown as 01：02：05.
                long hours = useTime / (1000 * 60 * 60);
                useTime -= hours * (1000 * 60 * 60);

                long min = useTime / (1000 * 60);
                useTime -= min * (1000 * 60);
                long s = useTime / 1000;


                // Values from 0 to 9 get a leading zero, and larger values keep all their digits,
                // so 100 hours shows as 100.
                String strHour = (hours > 9) ? hours + "" : "0" + hours;
                String strMin = (min > 9) ? min + "" : "0" + min;
                String strS = (s > 9) ? s + "" : "0" + s;

                String temp = strHour + "：" + strMin + "：" + strS;

                holder.setText(R.id.tv_use_time, "用时:" + temp);

                holder.setText(R.id.tv_create_time,"练习时间:" + item.getCreate_time());
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Only VIP users open the record's answers, as a history-type topic identified by the
            // record's id and titled with its title.
            if (isVip) {
                AnswerActivity.start(this, Constant.TOPIC_TYPE_HISTORY, adapter.getItem(position).getId(), adapter.getItem(position).getTitle());
            } else {
                showVip();
            }
        });
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
    }

    @Override
    protected void iniClick() {

    }

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, TestListActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    public void iniData() {
        super.iniData();
        // Goes through the refresh layout, so its indicator shows and the refresh callback loads
        // page 1.
        binding.refresh.autoRefresh();
    }

    private TipsDialog dialog;

    private void showVip() {
        // The dialog is built on the first tap and reused afterwards, and its VIP button opens
        // VipActivity with an empty string.
        if (dialog == null) {
            dialog = new TipsDialog(this);
            dialog.setOnClickVip(() -> VipActivity.start(this, ""));
        }
        dialog.showPopupWindow();
    }

    private void loadData(boolean isRefresh) {
        // A refresh restarts at page 1. Each success then advances currentPage, so after page n
        // loads, page n+1 is requested next.
        if (isRefresh) currentPage = 1;
        EasyHttp.post(this).api(new TestHistoryApi(currentPage)).request(new OnHttpListener<HttpListData<TestHistoryBean>>() {
            @Override
            public void onHttpSuccess(HttpListData<TestHistoryBean> result) {
                currentPage++;
                if (isRefresh) {
                    adapter.submitList(result.getData().getItems());
                    binding.refresh.finishRefresh();
                } else {
                    adapter.addAll(result.getData().getItems());
                    if (result.getData().isLastPage()) binding.refresh.finishLoadMoreWithNoMoreData();
                    else binding.refresh.finishLoadMore();
                }
            }

            @Override
            public void onHttpFail(Exception e) {
                // A failed refresh only stops its indicator, while a failed load-more is finished
                // as having no more data.
                if (isRefresh) {
                    binding.refresh.finishRefresh();
                } else {
                    binding.refresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Unlike loadData(boolean), this overload loads no records: it refreshes the membership flag
     * and the banner with two independent requests that may finish in either order.
     */
    private void loadData() {
        EasyHttp.post(this).api(UserInfoApi.class).request(new OnHttpListener<HttpData<UserInfoBean>>() {
            @Override
            public void onHttpSuccess(HttpData<UserInfoBean> result) {
                // Only a membership value exactly equal to "VIP" counts, and TextUtils.equals
                // returns false for a null value.
                isVip = TextUtils.equals(result.getData().getMeryh(), "VIP");
            }

            @Override
            public void onHttpFail(Exception e) {
                isVip = false;
            }
        });
        EasyHttp.post(this).api(new BannerListApi("10")).request(new OnHttpListener<HttpData<List<BannerBean>>>() {
            @Override
            public void onHttpSuccess(HttpData<List<BannerBean>> result) {
                // The banner data always goes to Util.setBanners, and the banner area is hidden
                // when the list is null or empty. A failed banner request changes nothing.
                Util.setBanners(TestListActivity.this, binding.llBanner.banner, result.getData());
                if (result.getData() == null || result.getData().size() == 0) {
                    binding.llBanner.layoutBanner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onHttpFail(Exception e) {

            }
        });
    }
}

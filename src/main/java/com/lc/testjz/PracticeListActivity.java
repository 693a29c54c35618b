/*
 * Shows a paged list of practice papers for the category id carried in the launching Intent, with
 * a banner above the list. iniView wires the title bar, the adapter and the refresh listener.
 * iniData then loads the banner and calls autoRefresh, whose onRefresh runs loadData(true).
 * loadData posts PracticeListApi with the Intent's id and currentPage, the page counter shared by
 * every request; a refresh replaces the rows and a load-more appends to them. Tapping a row opens
 * AnswerActivity with Constant.TOPIC_TYPE_ANSWER and that paper's id.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.bean.BannerBean;
import com.lc.testjz.bean.CheckBean;
import com.lc.testjz.constant.Constant;
import com.lc.testjz.databinding.ActivityPracticeListBinding;
import com.lc.testjz.net.api.AllBannerApi;
import com.lc.testjz.net.api.classify.PracticeListApi;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.net.model.HttpListData;
import com.lc.testjz.util.Util;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Practice papers of one second-level category, page by page, with a banner. A tap starts the
 * paper in exam mode.
 */
public class PracticeListActivity extends BaseActivity<ActivityPracticeListBinding> {
    /**
     * Assigned in iniView. loadData's callbacks use it, so iniView has to run before the first
     * load.
     */
    BaseQuickAdapter<CheckBean, QuickViewHolder> adapter;

    /**
     * Next page to request, counted from 1. For example, after a refresh and one load-more have
     * both succeeded it is 3.
     */
    private int currentPage = 1;

    @Override
    public void iniView() {
        super.iniView();
        binding.titleBar.setTitle("练习列表").setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv_name).setOnClickListener(v -> finish());
        // The assignment inside the call keeps the adapter in the field for the click listener and
        // the HTTP callbacks.
        binding.rv.setAdapter(adapter = new BaseQuickAdapter<CheckBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                // The row is inflated without being attached, because RecyclerView adds it to the
                // parent itself.
                return new QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_practice, parent, false));
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, CheckBean item) {
                holder.setText(R.id.tv_title, item.title);
                // update_time is shown exactly as the server sent it, after the label.
                holder.setText(R.id.tv_time, "更新时间:" + item.update_time);
                // status 1 means the member has finished this paper at least once.
                holder.setText(R.id.tv_type, item.status == 1 ? "已练习" : "未练习");
            }
        });
        // The lambda's adapter parameter shadows the field. getItem(position) is the CheckBean of
        // the tapped row.
        adapter.setOnItemClickListener((adapter, view, position) -> AnswerActivity.start(this, Constant.TOPIC_TYPE_ANSWER, adapter.getItem(position).id));
        // Pulling down calls onRefresh and pulling up calls onLoadMore. Both go through loadData,
        // differing only in the flag.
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

    /**
     * type is the category kind the caller came from; id is the second-level category.
     */
    public static void start(Context context, int type, String id) {
        // Both extras are put into the Intent, and loadData reads "id" back for every request.
        Intent starter = new Intent(context, PracticeListActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    public void iniData() {
        super.iniData();
        loadBanner();
        // Triggers onRefresh, so the first page loads through loadData(true).
        binding.refresh.autoRefresh();
    }

    private void loadData(boolean isRefresh) {
        // The page resets on refresh and advances only on success.
        if (isRefresh) currentPage = 1;
        // The id extra is read from the Intent again on each call, so refresh and load-more always
        // query the same category.
        EasyHttp.post(this).api(new PracticeListApi(getIntent().getStringExtra("id"), currentPage)).request(new OnHttpListener<HttpListData<CheckBean>>() {
            @Override
            public void onHttpSuccess(HttpListData<CheckBean> result) {
                // The counter moves on before the items are looked at, so an empty page still
                // advances it.
                currentPage++;
                if (isRefresh) {
                    // submitList replaces every row, which drops the pages that were loaded before
                    // the refresh.
                    adapter.submitList(result.getData().getItems());
                    // A single page leaves nothing to load more.
                    if (result.getData().isLastPage()) binding.refresh.finishRefreshWithNoMoreData();
                    else binding.refresh.finishRefresh();
                } else {
                    // Appends the new page under the rows already shown.
                    adapter.addAll(result.getData().getItems());
                    // When the server flags the last page, the footer switches to its no-more-data
                    // state instead of a plain finish.
                    if (result.getData().isLastPage()) binding.refresh.finishLoadMoreWithNoMoreData();
                    else binding.refresh.finishLoadMore();
                }
            }

            @Override
            public void onHttpFail(Exception e) {
                showToast(e.getMessage());
                if (isRefresh) {
                    // On a failed refresh the old rows stay on screen, but currentPage has already
                    // been reset to 1.
                    binding.refresh.finishRefresh();
                } else {
                    // finishLoadMore(false) marks the load as failed. currentPage did not move, so
                    // the next pull asks for the same page again.
                    binding.refresh.finishLoadMore(false);
                }
            }
        });
    }

    private void loadBanner() {
        // Requested once, from iniData, separately from the paging, so a banner failure does not
        // affect the list.
        EasyHttp.post(this).api(new AllBannerApi(5)).request(new OnHttpListener<HttpData<List<BannerBean>>>() {
            @Override
            public void onHttpSuccess(HttpData<List<BannerBean>> result) {
                // The banner section is hidden for a null or empty result.
                if (result.getData() == null || result.getData().isEmpty()) {
                    // The section collapses with GONE, so the list takes up the space.
                    binding.layoutBanner.setVisibility(View.GONE);
                } else {
                    binding.layoutBanner.setVisibility(View.VISIBLE);
                    // The activity is passed as the context for the banner images.
                    Util.setBanners(PracticeListActivity.this, binding.banner, result.getData());
                }
            }

            @Override
            public void onHttpFail(Exception e) {
                // A failed request hides the banner just as an empty result does.
                binding.layoutBanner.setVisibility(View.GONE);
            }
        });
    }
}

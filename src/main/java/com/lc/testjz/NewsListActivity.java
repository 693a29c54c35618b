/*
 * Shows a paged list of news items for one tag, with a row of tags above it and a banner strip at
 * the top. The tag row, pull-to-refresh and load-more each change type_id or page and then call
 * iniData, which posts one list request and writes the response into list and the two adapters.
 * The fields tagList, list, type_id, page, cur and last are shared between these listeners and the
 * response callback, so each callback works with whatever values are current when it runs.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.view.ShapeButton;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.bean.BannerBean;
import com.lc.testjz.bean.CheckBean;
import com.lc.testjz.bean.NewsBean;
import com.lc.testjz.databinding.ActivityNewsListBinding;
import com.lc.testjz.net.api.home.BannerListApi;
import com.lc.testjz.net.api.home.NewsListApi;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.util.Util;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends BaseActivity<ActivityNewsListBinding> {

    /**
     * Tags from the latest response; the item whose check flag is true is drawn highlighted, and a
     * tap rewrites the flags so only the tapped one stays true.
     */
    List<CheckBean> tagList = new ArrayList<>();
    /**
     * Rows shown by adapter; a page 1 response replaces it, later pages append to it, and item
     * taps index into it by position.
     */
    List<NewsBean> list = new ArrayList<>();
    BaseQuickAdapter<NewsBean, QuickViewHolder> adapter;
    BaseQuickAdapter<CheckBean, QuickViewHolder> tagAdapter;

    String type_id = "";
    /**
     * page is the page to request next; cur and last are the current and last page numbers from
     * the most recent response, starting as 1 and 0 so they differ until a response arrives.
     */
    int page = 1, cur = 1, last = 0;

    @Override
    public void iniView() {
        super.iniView();
        // The tag id passed to start(); it selects which tag's news the first request asks for.
        type_id = getIntent().getStringExtra("id");

        binding.titleBar.setTitle("新闻列表")
                .setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv_name)
                .setOnClickListener(view -> finish());

        binding.tagRv.setAdapter(tagAdapter = new BaseQuickAdapter<CheckBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_news_tag, parent, false);
                return new QuickViewHolder(view);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, CheckBean item) {
                // Stroke and text colour both follow item.check, blue for the selected tag and
                // grey for the rest.
                ShapeButton btn = holder.getView(R.id.btn_tv);
                Log.e("---xxx", item.title+"///"+item.check);
                if (item.check) {
                    btn.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#438AF4")).intoBackground();
                    btn.setTextColor(Color.parseColor("#438AF4"));
                } else {
                    btn.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#9D9D9D")).intoBackground();
                    btn.setTextColor(Color.parseColor("#9D9D9D"));
                }

                holder.setText(R.id.btn_tv, item.title);
            }
        });
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CheckBean>() {
            @Override
            public void onClick(BaseQuickAdapter<CheckBean, ?> adapter, View view, int position) {
                // Clearing every flag first means only the tapped tag is left selected.
                for (int i = 0; i < tagList.size(); i++) {
                    tagList.get(i).check = false;
                }

                tagList.get(position).check = true;
                tagAdapter.submitList(tagList);
                tagAdapter.notifyDataSetChanged();

                // The tapped tag's id becomes the filter for this request and all later page
                // requests.
                type_id = tagList.get(position).id;
                // A new tag restarts at page 1, so the response replaces the list instead of
                // appending to it, and may page again after the last tag's end.
                page=1;
                binding.pull.setNoMoreData(false);
                iniData();
            }
        });

        binding.rv.setAdapter(adapter = new BaseQuickAdapter<NewsBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_news, parent, false);

                return new QuickViewHolder(view);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, NewsBean item) {
                // Title, creation time and hit count come straight from the bean; Glide shows the
                // placeholder while loading and on error.
                holder.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_time, item.getCreate_time())
                        .setText(R.id.tv_look, item.getHits());

                Glide.with(getContext())
                        .load(item.getPicture())
                        .error(R.mipmap.ic_place_holder_news)
                        .placeholder(R.mipmap.ic_place_holder_news)
                        .dontAnimate()
                        .centerCrop()
                        .into((ImageView) holder.getView(R.id.iv_news));
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<NewsBean>() {
            @Override
            public void onClick(BaseQuickAdapter<NewsBean, ?> adapter, View view, int position) {
                // Opens the tapped item's web address in WebActivity with a fixed title.
                WebActivity.start(NewsListActivity.this, "新闻详情", list.get(position).getWeb());

            }
        });

        binding.pull.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh asks for page 1 again, so the response replaces the list; finishRefresh
                // runs right away and does not wait for the response.
                page = 1;
                iniData();
                binding.pull.finishRefresh();
            }
        });
        binding.pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keep paging until the server reports the last page
                if (cur != last) {
                    // The next page is counted from page, not from cur; with page 2, cur 2 and
                    // last 5 this asks for page 3.
                    page++;
                    iniData();
                    binding.pull.finishLoadMore();
                } else {
                    // Once cur equals last, for example both 5, the footer switches to its
                    // no-more-data state until a tag tap clears it with setNoMoreData(false).
                    binding.pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // Banners are fetched once while the view is set up; an empty or missing list hides the
        // whole banner block, and a failure leaves it as it is.
        EasyHttp.post(this)
                .api(new BannerListApi("8"))
                .request(new OnHttpListener<HttpData<List<BannerBean>>>() {
                    @Override
                    public void onHttpSuccess(HttpData<List<BannerBean>> result) {
                        Util.setBanners(NewsListActivity.this, binding.llBanner.banner, result.getData());

                        if (result.getData() == null || result.getData().size() == 0) {
                            binding.llBanner.layoutBanner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                    }

                });
    }

    @Override
    protected void iniClick() {

    }

    public static void start(Context context, String data) {
        // The data string is stored under the id extra that iniView reads into type_id.
        Intent intent = new Intent(context, NewsListActivity.class);
        intent.putExtra("id", data);

        context.startActivity(intent);
    }

    @Override
    public void iniData() {
        super.iniData();

        // Snapshots of the page and tag this request is for, because page and type_id can change
        // before the response comes back.
        int requested = page;
        String requestedType = type_id;
        EasyHttp.post(this)
                .api(new NewsListApi(type_id, page + ""))
                .request(new OnHttpListener<NewsListApi.NewsDataBean>() {
                    @Override
                    public void onHttpSuccess(NewsListApi.NewsDataBean result) {
                        // An answer for a tag left since is dropped; the others are placed by the
                        // page they asked for, not by a page asked for since.
                        if (!requestedType.equals(type_id)) {
                            return;
                        }
                        // tagList is replaced by the response's tags on every accepted response,
                        // whatever page was asked for.
                        tagList = result.data.ztype;
                        // Only when no tag id was given is the first tag marked selected and
                        // pushed to the tag row; opened with an empty id and three tags returned,
                        // the first one is drawn blue.
                        if (type_id.isEmpty() && tagList.size() > 0) {
                            tagList.get(0).check = true;
                            tagAdapter.submitList(tagList);
                            tagAdapter.notifyDataSetChanged();
                        }

                        // These page numbers drive the check in onLoadMore.
                        cur = result.data.glist.current_page;
                        last = result.data.glist.last_page;

                        // Page 1 hands the adapter the new list; any later page appends to the
                        // list already shown and redraws it.
                        if (requested == 1) {
                            list = result.data.glist.data;
                            adapter.submitList(list);
                        } else {
                            list.addAll(result.data.glist.data);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        // A failure only shows the exception's message; list, cur and last stay as
                        // they were.
                        ToastUtils.showShort(e.getMessage());
                    }

                });

    }
}

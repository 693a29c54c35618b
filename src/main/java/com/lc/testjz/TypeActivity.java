/*
 * Shows the top-level categories under an image banner and, on a tap, opens SubTypeActivity with
 * that category's second-level list plus this screen's title and type. onCreate starts both the
 * category request and the banner request. Pull-to-refresh re-runs only the category request,
 * whose end callback stops the refresh spinner. The first category is marked selected before the
 * list is shown. The title and type come from the extras written by start and are passed on
 * unchanged.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.adapter.FirstTypeAdapter;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.bean.BannerBean;
import com.lc.testjz.bean.classify.OneTypeBean;
import com.lc.testjz.databinding.ActivityTypeBinding;
import com.lc.testjz.net.api.AllBannerApi;
import com.lc.testjz.net.api.classify.AllClassifyApi;
import com.lc.testjz.net.model.HttpData;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TypeActivity extends BaseActivity<ActivityTypeBinding> {
    private FirstTypeAdapter adapter;
    private BannerImageAdapter<BannerBean> bannerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both responses fill adapters that iniView creates, so those adapters must exist before
        // either response arrives.
        loadType();
        loadBanner();
    }

    @Override
    protected void iniClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<OneTypeBean>() {
            @Override
            public void onClick(BaseQuickAdapter<OneTypeBean, ?> adapter, View view, int position) {
                // The item is taken from the adapter field, which is the same adapter this
                // listener is attached to. The type falls back to -1 when the intent lacks it.
                SubTypeActivity.start(TypeActivity.this, getIntent().getStringExtra("title"), getIntent().getIntExtra("type", -1), TypeActivity.this.adapter.getItems().get(position).getTwolevel());
            }
        });
    }

    @Override
    public void iniView() {
        super.iniView();
        binding.titleBar.setTitle(getIntent().getStringExtra("title")).setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv_name).setOnClickListener(v -> finish());
        adapter = new FirstTypeAdapter();
        binding.rvType.setAdapter(adapter);
        // Only the categories reload on pull, while the banner is fetched once, in onCreate.
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadType();
            }
        });
        bannerAdapter = new BannerImageAdapter<BannerBean>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.getPicture())
                        .error(R.mipmap.ic_place_holder_banner)
                        .placeholder(R.mipmap.ic_place_holder_banner)
                        .centerCrop()
                        .dontAnimate()
                        .into(holder.imageView);
            }
        };
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this)).setIndicatorGravity(IndicatorConfig.Direction.CENTER);

    }

    public static void start(Context context, String title, int type) {
        Intent starter = new Intent(context, TypeActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    private void loadType() {
        EasyHttp.post(this).api(AllClassifyApi.class).request(new OnHttpListener<HttpData<List<OneTypeBean>>>() {
            @Override
            public void onHttpSuccess(HttpData<List<OneTypeBean>> result) {
                List<OneTypeBean> list = result.getData();
                // A null or empty response leaves the current items untouched, so a refresh that
                // returns nothing keeps the old categories on screen.
                if (list == null || list.isEmpty()) return;
                // The first category starts out selected when the list is submitted.
                list.get(0).setSelected(true);
                adapter.submitList(list);
            }

            @Override
            public void onHttpFail(Exception e) {

            }

            @Override
            public void onHttpEnd(Call call) {
                // Runs when the request finishes, after success and failure alike, so the refresh
                // spinner stops either way.
                binding.refresh.setRefreshing(false);
            }
        });
    }

    private void loadBanner() {
        // The banner area is shown only when at least one banner comes back, and it is hidden on
        // an empty response or a failed request.
        EasyHttp.post(this).api(new AllBannerApi(2)).request(new OnHttpListener<HttpData<List<BannerBean>>>() {
            @Override
            public void onHttpStart(Call call) {
                OnHttpListener.super.onHttpStart(call);
            }

            @Override
            public void onHttpEnd(Call call) {
                OnHttpListener.super.onHttpEnd(call);
            }

            @Override
            public void onHttpSuccess(HttpData<List<BannerBean>> result) {
                if (result.getData() == null || result.getData().isEmpty()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                } else {
                    binding.layoutBanner.setVisibility(View.VISIBLE);
                }
                bannerAdapter.setDatas(result.getData());
            }

            @Override
            public void onHttpFail(Exception e) {
                binding.layoutBanner.setVisibility(View.GONE);
            }
        });
    }
}

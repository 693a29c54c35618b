/*
 * Shows the second-level categories handed in through start as a two-column grid under an image
 * banner, and opens the practice list for a tapped category. start packs a title, an int type and
 * the category list into the intent. iniView reads the title and the list back, and the click
 * handler forwards the type, or -1 if it is missing, with the tapped item's id. The banner starts
 * empty and loadBanner fills it, hiding the banner area when the server returns nothing or the
 * request fails. iniClick needs adapter, so iniView must have created it first.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.adapter.SecondTypeAdapter;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.bean.BannerBean;
import com.lc.testjz.bean.classify.TwoTypeBean;
import com.lc.testjz.databinding.ActivitySubTypeBinding;
import com.lc.testjz.net.api.AllBannerApi;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.util.Util;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SubTypeActivity extends BaseActivity<ActivitySubTypeBinding> {
    private SecondTypeAdapter adapter;
    private BannerImageAdapter<BannerBean> bannerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadBanner();
    }

    @Override
    protected void iniClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<TwoTypeBean>() {
            @Override
            public void onClick(BaseQuickAdapter<TwoTypeBean, ?> adapter, View view, int position) {
                // Util.checkLogin decides whether to open the practice list; when it returns
                // false, the tap does nothing here.
                if (Util.checkLogin(SubTypeActivity.this))
                    PracticeListActivity.start(SubTypeActivity.this, getIntent().getIntExtra("type", -1), adapter.getItem(position).getId());
            }
        });
    }

    @Override
    public void iniView() {
        super.iniView();
        binding.titleBar.setTitle(getIntent().getStringExtra("title")).setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv_name).setOnClickListener(v -> finish());
        adapter = new SecondTypeAdapter();
        // Spaces the grid for two columns with a gap of 12, and the false flag leaves the outer
        // edges without spacing.
        binding.rvType.addItemDecoration(new GridSpacingItemDecoration(2, 12, false));
        binding.rvType.setAdapter(adapter);
        // Reads back the ArrayList that start stored under "list" and shows it as is, with no
        // network request for the categories.
        adapter.submitList((ArrayList<TwoTypeBean>) getIntent().getSerializableExtra("list"));
        // The banner gets an adapter with an empty list so it can be attached before any data
        // arrives. Each image loads through Glide, which shows the placeholder while loading and
        // on error.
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

    /**
     * Launches the screen with the three extras that iniView and the click handler read back. The
     * list travels as a Serializable extra, so its elements must be serializable too.
     */
    public static void start(Context context, String title, int type, ArrayList<TwoTypeBean> list) {
        Intent starter = new Intent(context, SubTypeActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("type", type);
        starter.putExtra("list", list);
        context.startActivity(starter);
    }

    private void loadBanner() {
        EasyHttp.post(this).api(new AllBannerApi(3)).request(new OnHttpListener<HttpData<List<BannerBean>>>() {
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
                // The banner area is visible only when the response holds at least one banner, and
                // the data is passed to the adapter in either case.
                if (result.getData() == null || result.getData().isEmpty()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                } else {
                    binding.layoutBanner.setVisibility(View.VISIBLE);
                }
                bannerAdapter.setDatas(result.getData());
            }

            @Override
            public void onHttpFail(Exception e) {
                // A failed request hides the whole banner area instead of leaving an empty slider
                // on screen.
                binding.layoutBanner.setVisibility(View.GONE);
            }
        });
    }
}

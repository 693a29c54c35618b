/*
 * Builds the home screen from a fixed grid of shortcut icons, a banner carousel, a scrolling
 * notice ticker, a news list and a customer-service dial button. loadData fetches the banner,
 * news, notices and service phone in one request, both on creation and on pull-to-refresh.
 * loadUser runs on every onResume to refresh isVip and to prompt once for profile details when the
 * user's real name is empty. The search box and every icon require Util.checkLogin; search also
 * requires isVip and otherwise falls back to the lazily created VIP dialog. onPause and onResume
 * stop and restart the ticker animation.
 */
package com.lc.testjz.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.AboutActivity;
import com.lc.testjz.CheckScoreActivity;
import com.lc.testjz.FeedbackActivity;
import com.lc.testjz.LoginActivity;
import com.lc.testjz.NewsListActivity;
import com.lc.testjz.PersonActivity;
import com.lc.testjz.R;
import com.lc.testjz.SearchActivity;
import com.lc.testjz.TestListActivity;
import com.lc.testjz.TypeActivity;
import com.lc.testjz.VipActivity;
import com.lc.testjz.WebActivity;
import com.lc.testjz.base.BaseFragment;
import com.lc.testjz.bean.BannerBean;
import com.lc.testjz.bean.CheckBean;
import com.lc.testjz.bean.NewsBean;
import com.lc.testjz.bean.SingleBean;
import com.lc.testjz.constant.Constant;
import com.lc.testjz.databinding.FragmentHomeBinding;
import com.lc.testjz.net.api.home.HomeApi;
import com.lc.testjz.net.api.login.UserInfoBean;
import com.lc.testjz.net.api.mine.UserInfoApi;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.util.Util;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import dialog.TipsDialog;
import dialog.UserInfoDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class HomeFragment extends BaseFragment {
    private FragmentHomeBinding binding;
    BaseQuickAdapter<CheckBean, QuickViewHolder> iconAdapter;
    BaseQuickAdapter<NewsBean, QuickViewHolder> newsAdapter;
    private BannerImageAdapter<BannerBean> bannerAdapter;
    private TipsDialog dialog;
    private UserInfoDialog infoDialog;
    /**
     * Set once the profile prompt has been shown and never reset, so loadUser shows that prompt at
     * most once per fragment instance even though it runs on each resume.
     */
    private boolean isShowUserInfo;
    /**
     * Stays false until loadUser succeeds with a VIP membership value, and is reset to false on
     * failure, so a search tap before the first response shows the VIP prompt.
     */
    private boolean isVip;
    /**
     * Service number from the last successful loadData; it is null until then, which the dial
     * button treats as empty.
     */
    private String phone;

    /**
     * The order of this list sets the grid order, and each title doubles as the dispatch key in
     * the click switch. A title changed here must also be changed in its matching case, or that
     * icon does nothing.
     */
    List<CheckBean> icons = new ArrayList<>(Arrays.asList(
            new CheckBean(R.mipmap.home_icon_0, "查分数"),
            new CheckBean(R.mipmap.home_icon_1, "会员权益"),
            new CheckBean(R.mipmap.home_icon_2, "法律规范"),
            new CheckBean(R.mipmap.home_icon_3, "规范"),
            new CheckBean(R.mipmap.home_icon_4, "资质申办"),
            new CheckBean(R.mipmap.home_icon_5, "安许申办"),
            new CheckBean(R.mipmap.home_icon_6, "施工技术"),
            new CheckBean(R.mipmap.home_icon_7, "考试记录"),
            new CheckBean(R.mipmap.home_icon_8, "意见反馈"),
            new CheckBean(R.mipmap.home_icon_9, "关于我们")));

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        LinearLayoutCompat root = binding.getRoot();
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));

        // Gates search on login first, then on the cached isVip flag rather than a fresh lookup.
        binding.layoutSearch.setOnClickListener(v -> {
            if (Util.checkLogin(getActivity())) {
                if (isVip) {
                    startActivity(new Intent(requireActivity(), SearchActivity.class));
                } else {
                    showVip();
                }
            }
        });

        binding.rvIcon.setAdapter(iconAdapter = new BaseQuickAdapter<CheckBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_icon, parent, false));
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, CheckBean item) {
                ((ImageView) holder.getView(R.id.iv_icon)).setImageResource(item.resid);
                holder.setText(R.id.tv_name, item.title);
            }
        });
        iconAdapter.submitList(icons);
        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CheckBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<CheckBean, ?> adapter, @NonNull View view, int position) {
                // Every icon action sits behind this login check, and the switch matches on the
                // tapped entry's title.
                if (Util.checkLogin(requireActivity())) {
                    switch (icons.get(position).title) {
                        case "查分数":
                            if (Util.checkLogin(requireActivity())) {
                                CheckScoreActivity.start(getActivity(), "");

                            } else {
                                LoginActivity.start(getActivity(), "");
                            }
                            break;
                        case "会员权益":
                            if (Util.checkLogin(requireActivity())) {
                                VipActivity.start(getActivity(), "");

                            } else {
                                LoginActivity.start(getActivity(), "");
                            }
                            break;
                        case "法律规范":
                            TypeActivity.start(requireActivity(), "法律规范", Constant.CLASSIFY_TYPE_LEGAL);
                            break;
                        case "规范":
                            TypeActivity.start(requireActivity(), "规范", Constant.CLASSIFY_TYPE_STANDARD);
                            break;
                        case "资质申办":
                            // These two entries open fixed web pages in WebActivity, titled with
                            // the icon's own label.
                            WebActivity.start(getActivity(), icons.get(position).title, "https://app.example/api/alls/web?id=18");

                            break;
                        case "安许申办":
                            WebActivity.start(getActivity(), icons.get(position).title, "https://app.example/api/alls/web?id=22");

                            break;
                        case "施工技术":
                            TypeActivity.start(requireActivity(), "施工技术", Constant.CLASSIFY_TYPE_CONSTRUCTION_TECHNIQUE);
                            break;
                        case "考试记录":
                            TestListActivity.start(getActivity(), "");
                            break;
                        case "意见反馈":
                            FeedbackActivity.start(getActivity(), "");
                            break;
                        case "关于我们":
                            AboutActivity.start(getActivity(), "");
                            break;
                    }
                }

            }
        });

        binding.rvNews.setAdapter(newsAdapter = new BaseQuickAdapter<NewsBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_news, null));
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, NewsBean item) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_time, item.getCreate_time());
                holder.setText(R.id.tv_look, item.getHits());
                // Loads the picture through Glide, using the news placeholder both while loading
                // and on error, center-cropped with no transition animation.
                Glide.with(holder.itemView).load(item.getPicture()).error(R.mipmap.ic_place_holder_news).placeholder(R.mipmap.ic_place_holder_news).centerCrop().dontAnimate().into((ImageView) holder.getView(R.id.iv_news));
            }
        });
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<NewsBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<NewsBean, ?> adapter, @NonNull View view, int position) {
                // Opens the tapped article's web address, with no login check, unlike the icon
                // grid.
                WebActivity.start(getActivity(),"新闻详情",newsAdapter.getItem(position).getWeb());
            }
        });
        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsListActivity.start(getContext(), "");
            }
        });
        binding.ivTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test image opens TypeActivity for the online-simulation category.
                TypeActivity.start(requireActivity(), "在线模拟", Constant.CLASSIFY_TYPE_ONLINE_SIMULATION);
            }
        });

        binding.ivNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsListActivity.start(getActivity(),"");
            }
        });
        binding.ivMine.setOnClickListener(v -> {
           // postValue sends true to the shared view model's changeMine and delivers it on the
           // main thread to any observer.
           getSharedViewModel().changeMine.postValue(true);
        });

        binding.refresh.setOnRefreshListener(this::loadData);
        // Starts empty; loadData replaces the items with setDatas when the home request succeeds.
        bannerAdapter = new BannerImageAdapter<BannerBean>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                Glide.with(holder.itemView).load(data.getPicture()).error(R.mipmap.ic_place_holder_banner).placeholder(R.mipmap.ic_place_holder_banner).centerCrop().dontAnimate().into(holder.imageView);
            }
        };
        binding.banner.setAdapter(bannerAdapter);
        // Binds the banner to this fragment's lifecycle and adds a centered circle indicator.
        binding.banner.addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity())).setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        binding.tvBanner.setChangeListener((item, index) -> {
            // The ticker hands back untyped items, cast to SingleBean because loadData fills it
            // from getSingle(); on each change, the time label shows the current notice's ctime.
            SingleBean singleBean = (SingleBean) item;
            binding.tvTime.setText(singleBean.getCtime());
        });

        binding.tvBanner.setItemOnClickListener((item, index) -> {
            SingleBean singleBean = (SingleBean) item;
            WebActivity.start(requireActivity(),"公告详情",singleBean.getWeb());
        });
        binding.ivService.setOnClickListener(v -> {
            // phone is null before loadData succeeds and empty when the server sends none, so this
            // one toast covers both cases.
            if (TextUtils.isEmpty(phone)) {
                showToast("电话号码为空");
                return;
            }
            Intent dialIntent = new Intent();
// 设置动作
            dialIntent.setAction(Intent.ACTION_DIAL);

            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user. The NEW_TASK flag starts the dialer in its own task.
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            dialIntent.setData(Uri.parse("tel:" + phone));
            startActivity(dialIntent);
        });
        loadData();
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with startViewAnimator in onResume, so the ticker cycles only while the fragment
        // is resumed.
        binding.tvBanner.stopViewAnimator();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches user info on every resume, so isVip and the profile prompt follow the latest
        // server response.
        loadUser();
        binding.tvBanner.startViewAnimator();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void showVip() {
        // Created once and reused; the title, button text and VIP action are set only when it is
        // first created.
        if (dialog == null) {
            dialog = new TipsDialog(requireContext());
            dialog.SetTitle("充值成为会员可畅享题库搜索", "成为会员");
            dialog.setOnClickVip(() -> {
                VipActivity.start(requireContext(), "");
            });
        }
        dialog.showPopupWindow();
    }


    private void showUserInfo() {

        // Same lazy creation as the VIP dialog; its action opens PersonActivity.
        if (infoDialog == null) {
            infoDialog = new UserInfoDialog(requireContext());
            infoDialog.setOnClickVip(() -> PersonActivity.start(getContext(), ""));
        }
        infoDialog.showPopupWindow();
        isShowUserInfo = true;
    }

    private void loadData() {
        EasyHttp.post(getViewLifecycleOwner()).api(new HomeApi()).request(new OnHttpListener<HttpData<HomeApi.HomeBean>>() {
            @Override
            public void onHttpSuccess(HttpData<HomeApi.HomeBean> result) {
                // Fills news, banner, ticker and phone from one response. The banner area is
                // hidden when the list is null or empty, and shown again once a later refresh
                // brings items.
                newsAdapter.submitList(result.getData().getZixun());
                bannerAdapter.setDatas(result.getData().getBanner());
                if (result.getData().getBanner()==null||result.getData().getBanner().isEmpty()){
                    binding.layoutBanner.setVisibility(View.GONE);
                }else{
                    binding.layoutBanner.setVisibility(View.VISIBLE);

                }
                binding.tvBanner.setDatas(result.getData().getSingle());
                phone=result.getData().getPhone();
            }

            @Override
            public void onHttpFail(Exception e) {
                // Failures show the exception message as a toast; onHttpEnd still stops the
                // refresh spinner.
                showToast(e.getMessage());
            }

            @Override
            public void onHttpEnd(@NonNull Call call) {
                binding.refresh.setRefreshing(false);
            }
        });

    }

    private void loadUser() {
        // Bound to the fragment itself, unlike loadData, which is bound to the view lifecycle
        // owner.
        EasyHttp.post(this).api(UserInfoApi.class).request(new OnHttpListener<HttpData<UserInfoBean>>() {

            @Override
            public void onHttpSuccess(HttpData<UserInfoBean> data) {
                // VIP status is a plain text match on getMeryh() against "VIP"; any other value,
                // including null, counts as a non-member.
                isVip = TextUtils.equals(data.getData().getMeryh(), "VIP");
                if (!isShowUserInfo) {
                    // The prompt appears only when the real name is null or empty and no prompt
                    // has been shown yet.
                    if (TextUtils.isEmpty(data.getData().getTruename())) {
                        showUserInfo();
                    }
                }
            }

            @Override
            public void onHttpEnd(@NonNull Call call) {
            }

            @Override
            public void onHttpFail(Exception e) {
                // A failed lookup is treated as non-member, so search falls back to the VIP
                // dialog.
                isVip = false;
            }

        });
    }
}

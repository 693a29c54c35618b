/*
 * Hosts the app's two main pages in a ViewPager with a bottom tab bar built on MagicIndicator's
 * CommonNavigator. iniView builds the pages and a parallel list of tab titles and icons, binds the
 * tab bar to the pager, and shows an agreement dialog until the agreement flag is saved. The
 * activity also listens to the shared view model. Tab-switch signals move to the second page, and
 * a successful login triggers a profile fetch that prompts when the real name is missing.
 */
package com.lc.testjz;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.bean.BottomTypeBean;
import com.lc.testjz.databinding.ActivityMainBinding;
import com.lc.testjz.net.api.login.UserInfoBean;
import com.lc.testjz.net.api.mine.UserInfoApi;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.ui.HomeFragment;
import com.lc.testjz.ui.MyFragment;
import com.lc.testjz.util.MySpUtils;
import com.lc.testjz.view.CustomFragmentPagerAdapter;

import dialog.LoginDialog;
import dialog.PrivateDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.Call;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Tab metadata, one entry per page; its order must match fragmentList in iniView because a
     * tab's index is also the pager page it selects.
     */
    private List<BottomTypeBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void iniView() {
        // Page 0 is HomeFragment and page 1 is MyFragment; the observers in iniClick rely on index
        // 1 being MyFragment.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new MyFragment());

        dataList.add(new BottomTypeBean("首页", R.mipmap.ic_home_0, R.mipmap.ic_home_off));
        dataList.add(new BottomTypeBean("我的", R.mipmap.ic_my_0, R.mipmap.ic_my_off));

        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(this, getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count (2) keeps both fragments alive when switching tabs
        // instead of recreating them.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());

        // Runs after dataList is filled, since the navigator adapter reads dataList for its count,
        // titles and icons.
        initMagicIndicator();

        //协议
        if (!MySpUtils.getAgree()) {
            // Agreeing saves the flag so the dialog does not return. Declining dismisses it and
            // finishes the activity without saving, so it appears again on the next launch.
            PrivateDialog mRuleDialog = new PrivateDialog(this);
            mRuleDialog.setOnClickVip(new PrivateDialog.OnClickVip() {
                @Override
                public void agree() {
                    MySpUtils.setAgree(true);
                    mRuleDialog.dismiss();
                }

                @Override
                public void disAgree() {
                    mRuleDialog.dismiss();
                    finish();
                }
            });
            mRuleDialog.showPopupWindow();
        }
    }

    @Override
    protected void iniClick() {
        // Both signals jump to page 1 (MyFragment) whatever integer they carry.
        getSharedViewModel().classifyType.observe(this, integer -> {
            binding.viewPager.setCurrentItem(1);
        });
        getSharedViewModel().changeMine.observe(this, integer -> {
            binding.viewPager.setCurrentItem(1);
        });
    }

    /**
     * Builds the bottom tab bar, one CommonPagerTitleView per dataList entry inflated from
     * layout_bottom, and also registers the login observer that fetches the profile.
     */
    private void initMagicIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return dataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_bottom);
                final ImageView ivNavigation = commonPagerTitleView.findViewById(R.id.iv_navigation);
                final TextView tvNavigation = commonPagerTitleView.findViewById(R.id.tv_navigation);
                // Every tab starts with its off icon; onSelected applies the on icon once the
                // pager reports the current page.
                ivNavigation.setImageResource(dataList.get(index).getIconOff());
                tvNavigation.setText(dataList.get(index).getTitle());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        // The callback's first argument is the tab index used to pick icons; text
                        // is app_color when selected and color_222222 otherwise.
                        ivNavigation.setImageResource(dataList.get(i).getIconOn());
                        tvNavigation.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        ivNavigation.setImageResource(dataList.get(i).getIconOff());
                        tvNavigation.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }
                });
                // Tapping a tab selects the pager page with the same index.
                commonPagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no sliding indicator, so selection shows only through icons
                // and colour.
                return null;
            }
        });

        // Adjust mode spreads the tabs evenly across the bar's width.
        commonNavigator.setAdjustMode(true);
        binding.indicator.setNavigator(commonNavigator);

        // Keeps the tab bar's selection in step with pager swipes.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);

        // Only a true value triggers the user-info request; false is ignored.
        getSharedViewModel().isLoginSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    EasyHttp.post(MainActivity.this)
                            .api(UserInfoApi.class)
                            .request(new OnHttpListener<HttpData<UserInfoBean>>() {
                                @Override
                                public void onHttpStart(Call call) {
                                    showDialog();
                                }

                                @Override
                                public void onHttpSuccess(HttpData<UserInfoBean> data) {
                                    // An empty or null truename shows a LoginDialog whose vip
                                    // callback opens PersonActivity with an empty string argument.
                                    if (data.getData().getTruename() == null || data.getData().getTruename().isEmpty()) {
                                        LoginDialog loginDialog = new LoginDialog(MainActivity.this);
                                        loginDialog.showPopupWindow();
                                        loginDialog.setOnClickVip(new LoginDialog.OnClickVip() {
                                            @Override
                                            public void vip() {
                                                PersonActivity.start(MainActivity.this, "");
                                            }
                                        });

                                    }
                                }

                                @Override
                                public void onHttpFail(Exception e) {

                                }

                                @Override
                                public void onHttpEnd(Call call) {
                                    hindDialog();
                                }
                            });
                }
            }
        });
    }

}

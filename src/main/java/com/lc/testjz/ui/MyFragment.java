/*
 * Drives the "我的" tab: it inflates the view binding and wires click handlers that open other
 * screens only after Util.checkLogin passes. It refetches user info through loadData on every
 * onResume and on pull-to-refresh. A successful response fills in the nickname, avatar and VIP
 * state. A failed one calls Util.logOut and resets the header to a logged-out look. isVip is
 * shared between the response callbacks and the error-list click, so until a response marks the
 * user as "VIP", that click shows the tips dialog instead of opening the list.
 */
package com.lc.testjz.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.AccountSetActivity;
import com.lc.testjz.ErrorListActivity;
import com.lc.testjz.PersonActivity;
import com.lc.testjz.R;
import com.lc.testjz.TestListActivity;
import com.lc.testjz.VipActivity;
import com.lc.testjz.databinding.FragmentNotificationsBinding;
import com.lc.testjz.net.api.login.UserInfoBean;
import com.lc.testjz.net.api.mine.UserInfoApi;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.util.Util;

import dialog.TipsDialog;

import okhttp3.Call;

public class MyFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView; the request callbacks and click
     * handlers all reach views through it.
     */
    private FragmentNotificationsBinding binding;
    /**
     * Written only by loadData's callbacks and false by default, so before any successful response
     * the error-list entry is treated as non-member.
     */
    private boolean isVip;
    // 开通会员提示
    private TipsDialog dialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        binding.titleBar.setTitle("我的").setTypeface(Typeface.DEFAULT_BOLD);
        //设置title背景色
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        // Each handler below runs its action only when Util.checkLogin returns true for the host
        // activity.
        binding.infoView.setOnClickListener(v -> {
            if (Util.checkLogin(getActivity())) {
                PersonActivity.start(getActivity(), "");
            }
        });
        binding.llSet.setOnClickListener(v -> {
            if (Util.checkLogin(getActivity()))
                AccountSetActivity.start(getContext(), "");
        });
        // Opening the error list takes two checks: the login check first, then the membership flag
        // from the last loadData result.
        binding.llError.setOnClickListener(v -> {
            if (Util.checkLogin(getActivity())) {
                if (isVip) {
                    ErrorListActivity.start(getActivity(), "");
                } else {
                    showVip();
                }
            }
        });
        binding.llAnswer.setOnClickListener(v -> {
            if (Util.checkLogin(getActivity()))
                TestListActivity.start(getActivity(), "");
        });
        binding.btnCommit.setOnClickListener(v -> {
            if (Util.checkLogin(getActivity()))
                VipActivity.start(getActivity(), "");
        });
        binding.ivVip.setOnClickListener(v -> {
            if (Util.checkLogin(getActivity()))
                VipActivity.start(getActivity(), "");
        });
        // Pull-to-refresh reuses the same request; the spinner is cleared in onHttpEnd.
        binding.refresh.setOnRefreshListener(() -> loadData());
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the header and VIP state whenever the fragment
        // returns to the foreground, for example after coming back from one of the activities
        // opened above.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment, which can outlive its view, no longer holds the
        // destroyed view hierarchy.
        binding = null;
    }

    private void showVip() {
        // The dialog and its click listener are created once, on first use, and the same instance
        // is shown on later calls.
        if (dialog == null) {
            dialog = new TipsDialog(requireContext());
            dialog.setOnClickVip(() -> {
                VipActivity.start(requireContext(), "");
            });
        }
        dialog.showPopupWindow();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The request is bound to the view's lifecycle owner, which exists only while the view
        // does; onResume and the refresh listener both run while it exists.
        EasyHttp.post(getViewLifecycleOwner())
                .api(UserInfoApi.class)
                .request(new OnHttpListener<HttpData<UserInfoBean>>() {

                    @Override
                    public void onHttpSuccess(HttpData<UserInfoBean> result) {
                        binding.tvNick.setText(result.getData().getNickname());
                        // The same header image serves as the placeholder during loading and as
                        // the error image when the avatar cannot be loaded.
                        Glide.with(requireActivity())
                                .load(result.getData().getAvatar())
                                .dontAnimate()//设置使加载的图片不展示动画效果
                                .centerCrop()//设置centerCrop模式
                                .error(R.mipmap.ic_place_holder_header)//错误图
                                .placeholder(R.mipmap.ic_place_holder_header)//占位图
                                .into(binding.ivHeader);

                        // tvPerson is shown only after a successful response; the failure path
                        // hides it again.
                        binding.tvPerson.setVisibility(View.VISIBLE);
                        // 是否是会员
                        if (TextUtils.equals(result.getData().getMeryh(), "VIP")) {
                            // Members see the expiry text in layoutVip, and the ivVip entry that
                            // opens VipActivity is hidden; non-members get the reverse.
                            binding.tvVipTime.setText(result.getData().getDaoqitime());
                            binding.ivVip.setVisibility(View.GONE);
                            binding.layoutVip.setVisibility(View.VISIBLE);
                            isVip = true;
                        } else {
                            binding.ivVip.setVisibility(View.VISIBLE);
                            binding.layoutVip.setVisibility(View.GONE);
                            isVip = false;
                        }

                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        // Any request failure is treated as being logged out: the stored login is
                        // cleared and the header returns to the placeholder with the "请登录" prompt.
                        Util.logOut();
                        // The scale type is set by hand because this path sets a resource directly
                        // instead of going through Glide's centerCrop.
                        binding.ivHeader.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        binding.ivHeader.setImageResource(R.mipmap.ic_place_holder_header);
                        binding.tvNick.setText("请登录");
                        binding.tvPerson.setVisibility(View.GONE);
                        binding.ivVip.setVisibility(View.GONE);
                        binding.layoutVip.setVisibility(View.GONE);
                        isVip = false;
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        // The spinner is stopped once the request has ended, so it does not keep
                        // spinning after a pull-to-refresh.
                        binding.refresh.setRefreshing(false);
                    }
                });
    }
}

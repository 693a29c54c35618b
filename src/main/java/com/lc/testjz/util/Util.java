/*
 * Static helpers shared by screens: a login gate, a password format check, comma joining, a banner
 * setup with Glide, logout and the app version lookup. Login state is the uid in MySpUtils. A
 * non-empty uid means logged in; checkLogin reads it and logOut writes it empty.
 */
package com.lc.testjz.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.lc.testjz.LoginActivity;
import com.lc.testjz.R;
import com.lc.testjz.bean.BannerBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class Util {
    /**
     * 是否已登录，未登录时打开登录页
     */
    public static boolean checkLogin(Activity activity) {
        // Any non-empty uid counts as logged in; the server is not asked.
        if (!TextUtils.isEmpty(MySpUtils.getUid())) {
            return true;
        }
        // Starts the login page and returns false, so a caller can return early instead of going
        // on.
        LoginActivity.start(activity, "");
        return false;
    }

    /**
     * 密码为8~16位数字和字母
     */
    public static boolean isPasswordForm(String pwd) {
        // Only ASCII digits and letters, 8 to 16 of them, match. "abc12345" passes, while
        // "abc1234" (7 characters) and "abc_12345" fail. Both kinds are not required, so
        // "12345678" passes too.
        return pwd != null && pwd.matches("^[0-9A-Za-z]{8,16}$");
    }

    /**
     * 用逗号拼接，如 [a, b] 得到 "a,b"，空列表得到 ""
     */
    public static String listToString(List<?> list) {
        // A null list gives "", just as an empty list does.
        if (list == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) sb.append(",");
            // Elements go through StringBuilder.append(Object), so a null element becomes the text
            // "null".
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * 轮播图，与各页面自建的 BannerImageAdapter 相同
     */
    public static void setBanners(Context context, Banner banner, List<BannerBean> list) {
        banner.setAdapter(new BannerImageAdapter<BannerBean>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                // Glide.with(holder.itemView) ties each load to the view. The same placeholder
                // shows while loading and on error, and dontAnimate skips Glide's transition.
                Glide.with(holder.itemView)
                        .load(data.getPicture())
                        .error(R.mipmap.ic_place_holder_banner)
                        .placeholder(R.mipmap.ic_place_holder_banner)
                        .centerCrop()
                        .dontAnimate()
                        .into(holder.imageView);
            }
        });
        // setIndicator returns the banner, so the gravity is set on the same banner.
        banner.setIndicator(new CircleIndicator(context)).setIndicatorGravity(IndicatorConfig.Direction.CENTER);
    }

    /**
     * 退出登录，清除UID
     */
    public static void logOut() {
        // Clears only the stored uid, after which checkLogin treats the user as logged out.
        MySpUtils.setUid("");
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

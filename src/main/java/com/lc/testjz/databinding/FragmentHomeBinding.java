/*
 * Binds the home layout's LinearLayoutCompat root and its fifteen named child views to typed
 * public fields. Both inflate overloads inflate R.layout.fragment_home and end in bind. bind
 * searches for each child by id in a fixed order and calls the private constructor only once all
 * fifteen were found. Because bind is the only path to an instance, every field of a holder is
 * non-null and fixed for its lifetime.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lc.testjz.R;
import com.lc.testjz.view.textbanner.TextBannerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageFilterButton ivMine;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageFilterButton ivService;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final CardView layoutBanner;

  @NonNull
  public final ShapeLinearLayout layoutSearch;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final QMUITopBarLayout titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextBannerView tvBanner;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every child has been checked.
   */
  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner banner,
      @NonNull ImageFilterButton ivMine, @NonNull ImageView ivNews,
      @NonNull ImageFilterButton ivService, @NonNull ImageView ivTest,
      @NonNull CardView layoutBanner, @NonNull ShapeLinearLayout layoutSearch,
      @NonNull LinearLayoutCompat llTitle, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvIcon, @NonNull RecyclerView rvNews,
      @NonNull QMUITopBarLayout titleBar, @NonNull TextView tvAll,
      @NonNull TextBannerView tvBanner, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivMine = ivMine;
    this.ivNews = ivNews;
    this.ivService = ivService;
    this.ivTest = ivTest;
    this.layoutBanner = layoutBanner;
    this.layoutSearch = layoutSearch;
    this.llTitle = llTitle;
    this.refresh = refresh;
    this.rvIcon = rvIcon;
    this.rvNews = rvNews;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvBanner = tvBanner;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind must
    // receive. When attachToParent is true the view is added below, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this fixed order, and each null breaks out of the labeled block, skipping the
    // return. id keeps the id of the view just searched, so if both iv_news and tv_time are
    // absent, the exception names iv_news.
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so the cast to Banner happens at this assignment. A view
      // with this id but another class fails with ClassCastException rather than taking the
      // missing-view path.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageFilterButton ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageFilterButton ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_test;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      CardView layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ShapeLinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_icon;
      RecyclerView rvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvIcon == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QMUITopBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextBannerView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, banner, ivMine, ivNews,
          ivService, ivTest, layoutBanner, layoutSearch, llTitle, refresh, rvIcon, rvNews,
          titleBar, tvAll, tvBanner, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

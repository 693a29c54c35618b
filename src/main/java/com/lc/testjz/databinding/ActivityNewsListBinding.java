/*
 * Gives typed access to the activity_news_list views: a top bar, a banner block, a
 * SmartRefreshLayout and two RecyclerViews. inflate creates the tree and hands it to bind. bind
 * resolves the five ids in a fixed order and throws on the first one it cannot find. The ll_banner
 * view is not stored bare but wrapped by LayoutBannerBinding.bind, so the banner's own children
 * must be present too for this binding to succeed.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.testjz.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_news_list. llBanner is a nested LayoutBannerBinding, not a
 * bare view.
 */
public final class ActivityNewsListBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view found under ll_banner, which acts as the root that LayoutBannerBinding
   * checks its own required children against.
   */
  @NonNull
  public final LayoutBannerBinding llBanner;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  /**
   * Like rv, this is a RecyclerView. The two are told apart only by id, rv from R.id.rv and tagRv
   * from R.id.tag_rv, so the constructor's argument order must match them.
   */
  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final QMUITopBarLayout titleBar;

  private ActivityNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBannerBinding llBanner, @NonNull SmartRefreshLayout pull,
      @NonNull RecyclerView rv, @NonNull RecyclerView tagRv, @NonNull QMUITopBarLayout titleBar) {
    this.rootView = rootView;
    this.llBanner = llBanner;
    this.pull = pull;
    this.rv = rv;
    this.tagRv = tagRv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent only supplies layout params; attaching
    // happens through addView when the flag is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Ids are checked in field order, so with both pull and title_bar missing the message names
    // pull.
    missingId: {
      id = R.id.ll_banner;
      View llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }
      // This runs before pull is looked up. A broken banner sub-layout therefore throws from
      // LayoutBannerBinding.bind and hides any later missing id here.
      LayoutBannerBinding binding_llBanner = LayoutBannerBinding.bind(llBanner);

      id = R.id.pull;
      SmartRefreshLayout pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QMUITopBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Both RecyclerViews share a type, so swapping rv and tagRv here would still compile but
      // bind each field to the other list.
      return new ActivityNewsListBinding((LinearLayout) rootView, binding_llBanner, pull, rv, tagRv,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

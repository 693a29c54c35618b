/*
 * Binds the activity_practice_list layout. inflate inflates it, and bind finds the banner, its
 * card container, the refresh layout, the list and the title bar by id before the private
 * constructor stores them in final public fields. A missing view aborts bind with the name of the
 * first absent id, so a binding never exists with a null field.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.testjz.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityPracticeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView layoutBanner;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout titleBar;

  private ActivityPracticeListBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull CardView layoutBanner, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull QMUITopBarLayout titleBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutBanner = layoutBanner;
    this.refresh = refresh;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than parent; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_practice_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      // Ids are checked in this order, so if banner and rv were both absent the exception would
      // name banner.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      CardView layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QMUITopBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if a view of another type is
      // passed to bind.
      return new ActivityPracticeListBinding((RelativeLayout) rootView, banner, layoutBanner,
          refresh, rv, titleBar);
    }
    // The message ends with the full resource name of the id that was being looked up when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

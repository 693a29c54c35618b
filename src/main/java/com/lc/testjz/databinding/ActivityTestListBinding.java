/*
 * Binds the activity_test_list layout and exposes an included layout as a nested
 * LayoutBannerBinding instead of a plain view. inflate inflates the layout and calls bind. bind
 * finds the included root by id and hands it to LayoutBannerBinding.bind, then resolves the
 * refresh layout, list and title bar. It throws on the first id it cannot find.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.testjz.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTestListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view, so the included layout's children are reached as
   * llBanner's own fields.
   */
  @NonNull
  public final LayoutBannerBinding llBanner;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout titleBar;

  private ActivityTestListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBannerBinding llBanner, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull QMUITopBarLayout titleBar) {
    this.rootView = rootView;
    this.llBanner = llBanner;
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
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root, which bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_test_list, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_banner;
      // Read as a plain View because it is only the root of the included layout, which is handed
      // to that layout's own bind next.
      View llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything LayoutBannerBinding.bind throws leaves this
      // method before refresh, rv and title_bar are checked.
      LayoutBannerBinding binding_llBanner = LayoutBannerBinding.bind(llBanner);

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

      // Requires a RelativeLayout root; any other type throws ClassCastException.
      return new ActivityTestListBinding((RelativeLayout) rootView, binding_llBanner, refresh, rv,
          titleBar);
    }
    // Covers only the ids checked in this method; an exception from the nested bind propagates and
    // never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

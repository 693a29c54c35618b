/*
 * Binds the views of the activity_error_list layout, which has a RelativeLayout root, to typed
 * fields. bind finds four child views by id. The ll_banner view is not kept as a View; it goes to
 * LayoutBannerBinding.bind, and that nested binding is stored in llBanner. If any lookup returns
 * null, bind throws rather than return a binding.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.testjz.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityErrorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBannerBinding llBanner;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout titleBar;

  private ActivityErrorListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBannerBinding llBanner, @NonNull SwipeRefreshLayout refresh,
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
  public static ActivityErrorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_error_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorListBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // ll_banner is checked first, so when it is missing the other three views are never looked up.
    missingId: {
      id = R.id.ll_banner;
      View llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }
      // The nested bind runs before refresh, rv and title_bar are checked, so it has already been
      // applied even if a later lookup then fails.
      LayoutBannerBinding binding_llBanner = LayoutBannerBinding.bind(llBanner);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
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

      // The cast to RelativeLayout happens only after all four lookups pass; another root type
      // throws ClassCastException.
      return new ActivityErrorListBinding((RelativeLayout) rootView, binding_llBanner, refresh, rv,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

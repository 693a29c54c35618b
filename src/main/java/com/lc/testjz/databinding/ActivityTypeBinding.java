/*
 * Binds the views of activity_type (a Banner, its CardView, a SwipeRefreshLayout, the category
 * RecyclerView and a top bar) to final fields. inflate creates the tree without attaching it,
 * attaches it only on request, then calls bind. bind looks each id up from the root in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. Instances only carry
 * references and never change them.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.testjz.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

/**
 * Holds the views of R.layout.activity_type, the first-level category grid with a banner.
 */
public final class ActivityTypeBinding implements ViewBinding {
  /**
   * bind casts the given view to this type, so activity_type's top element has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own lookup from the root, apart from layoutBanner; bind does not check how the
   * two are nested.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView layoutBanner;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final QMUITopBarLayout titleBar;

  private ActivityTypeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CardView layoutBanner, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvType, @NonNull QMUITopBarLayout titleBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutBanner = layoutBanner;
    this.refresh = refresh;
    this.rvType = rvType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is then called on it.
   * Inflation itself always uses false so the parent only provides layout params.
   */
  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Lookup order decides the error: if banner and refresh are both absent, the message names
    // banner.
    missingId: {
      id = R.id.banner;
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
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Its id keeps the name rvType while the other ids use snake_case, so a rename in the XML
      // must be matched by this constant.
      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QMUITopBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast is unchecked here; a non-LinearLayout root fails with ClassCastException after
      // every id was found.
      return new ActivityTypeBinding((LinearLayout) rootView, banner, layoutBanner, refresh, rvType,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_sub_type layout: a LinearLayout root with a banner, its card container, a
 * RecyclerView and a title bar. Either inflate overload inflates the layout and delegates to bind.
 * bind checks the four ids in turn and throws on the first missing one before the private
 * constructor runs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.testjz.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

public final class ActivitySubTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView layoutBanner;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final QMUITopBarLayout titleBar;

  private ActivitySubTypeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CardView layoutBanner, @NonNull RecyclerView rvType,
      @NonNull QMUITopBarLayout titleBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutBanner = layoutBanner;
    this.rvType = rvType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must place in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_sub_type, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // The constant is R.id.rvType, so renaming that id in the layout removes the constant and
      // this line no longer compiles.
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

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ActivitySubTypeBinding((LinearLayout) rootView, banner, layoutBanner, rvType,
          titleBar);
    }
    // Names the first missing view, e.g. one ending in id/layout_banner when the banner exists but
    // its container does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

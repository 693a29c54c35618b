/*
 * Binds the small activity_score_num layout, holding a title bar and two text views. inflate
 * inflates the layout and calls bind, which resolves the three ids in order. bind either builds
 * the binding through the private constructor or throws, naming the first id it could not find.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.testjz.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityScoreNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUITopBarLayout titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ActivityScoreNumBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUITopBarLayout titleBar, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, if asked for, happens in the
    // next step.
    View root = inflater.inflate(R.layout.activity_score_num, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.title_bar;
      QMUITopBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // tv_name is checked after title_bar, so if both are missing the error names title_bar.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // All three views exist here; a root that is not a RelativeLayout throws ClassCastException
      // at the cast.
      return new ActivityScoreNumBinding((RelativeLayout) rootView, titleBar, tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource name of id, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

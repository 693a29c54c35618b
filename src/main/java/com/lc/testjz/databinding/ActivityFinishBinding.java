/*
 * Binds R.layout.activity_finish to typed fields: two buttons, the title bar and five text views
 * under a LinearLayout root. inflate creates the tree unattached, adds it to the parent only when
 * asked, then calls bind. bind looks up all eight views by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.lc.testjz.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of R.layout.activity_finish, the result of a submitted exam.
 */
public final class ActivityFinishBinding implements ViewBinding {
  /**
   * Returned by getRoot as the LinearLayout that bind cast the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnAgain;

  @NonNull
  public final ShapeButton btnLook;

  @NonNull
  public final QMUITopBarLayout titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvTestType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWrongCount;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ActivityFinishBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnAgain,
      @NonNull ShapeButton btnLook, @NonNull QMUITopBarLayout titleBar, @NonNull TextView tvCount,
      @NonNull TextView tvRightCount, @NonNull TextView tvTestType, @NonNull TextView tvTime,
      @NonNull TextView tvWrongCount) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnLook = btnLook;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvRightCount = tvRightCount;
    this.tvTestType = tvTestType;
    this.tvTime = tvTime;
    this.tvWrongCount = tvWrongCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params are created for that container, even
    // though attaching happens only after inflation.
    View root = inflater.inflate(R.layout.activity_finish, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Each step stores the id before its lookup, so after a break "id" holds exactly the view that
    // was missing.
    missingId: {
      id = R.id.btn_again;
      // findChildViewById is generic and takes its type from the variable. A view with this id but
      // of another class fails here with ClassCastException, not with the NullPointerException
      // below.
      ShapeButton btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_look;
      ShapeButton btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QMUITopBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_test_type;
      TextView tvTestType = ViewBindings.findChildViewById(rootView, id);
      if (tvTestType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wrong_count;
      TextView tvWrongCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups have found a view.
      return new ActivityFinishBinding((LinearLayout) rootView, btnAgain, btnLook, titleBar,
          tvCount, tvRightCount, tvTestType, tvTime, tvWrongCount);
    }
    // For example, a layout missing both tv_time and tv_wrong_count reports tv_time, because the
    // ids are checked in alphabetical order of their names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

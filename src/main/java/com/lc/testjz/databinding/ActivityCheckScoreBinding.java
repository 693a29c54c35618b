/*
 * Binds the views of the activity_check_score layout, whose root is a RelativeLayout, to typed
 * fields. inflate builds the tree and hands its root to bind. bind finds eight child views by id
 * and, only if all exist, passes them and the root to the private constructor. The first missing
 * id ends the search and is reported in a NullPointerException.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.lc.testjz.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityCheckScoreBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so bind's cast fails with ClassCastException if the layout's root
   * is any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnCheck;

  @NonNull
  public final EditText edClass;

  @NonNull
  public final EditText edId;

  @NonNull
  public final EditText edName;

  @NonNull
  public final LinearLayoutCompat llPrivate;

  @NonNull
  public final QMUITopBarLayout titleBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvTestType;

  /**
   * Private so that instances come only from bind, which makes sure every argument is non-null.
   */
  private ActivityCheckScoreBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnCheck,
      @NonNull EditText edClass, @NonNull EditText edId, @NonNull EditText edName,
      @NonNull LinearLayoutCompat llPrivate, @NonNull QMUITopBarLayout titleBar,
      @NonNull TextView tvArea, @NonNull TextView tvTestType) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.edClass = edClass;
    this.edId = edId;
    this.edName = edName;
    this.llPrivate = llPrivate;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvTestType = tvTestType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout params from XML are not applied, and the caller
    // must add getRoot() to a container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root itself; attaching is done by addView
    // below instead.
    View root = inflater.inflate(R.layout.activity_check_score, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckScoreBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // Order matters only for the report: with ed_id and tv_area both absent, the ed_id check
    // breaks first and tv_area is never looked up.
    missingId: {
      id = R.id.btn_check;
      ShapeButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.ed_class;
      EditText edClass = ViewBindings.findChildViewById(rootView, id);
      if (edClass == null) {
        break missingId;
      }

      id = R.id.ed_id;
      EditText edId = ViewBindings.findChildViewById(rootView, id);
      if (edId == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayoutCompat llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QMUITopBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_test_type;
      TextView tvTestType = ViewBindings.findChildViewById(rootView, id);
      if (tvTestType == null) {
        break missingId;
      }

      return new ActivityCheckScoreBinding((RelativeLayout) rootView, btnCheck, edClass, edId,
          edName, llPrivate, titleBar, tvArea, tvTestType);
    }
    // Turns the int id into its resource name for the message, so the exception names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

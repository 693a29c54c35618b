/*
 * Wraps the view tree of the activity_person layout in one object whose public fields point
 * straight at its eight required child views. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up each child by id, stops at the first one absent and
 * throws, and otherwise hands all of them to the private constructor. The fields are final, so a
 * binding stays tied to the one view tree it was built from, and a new tree needs a fresh call to
 * bind or inflate.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.lc.testjz.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnCommit;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edtNickName;

  @NonNull
  public final ImageFilterView ivHeader;

  @NonNull
  public final LinearLayoutCompat layoutSex;

  @NonNull
  public final QMUITopBarLayout titleBar;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so bind is the only path to an instance, and it runs only after every view was found,
   * leaving no field null.
   */
  private ActivityPersonBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnCommit,
      @NonNull EditText edName, @NonNull EditText edtNickName, @NonNull ImageFilterView ivHeader,
      @NonNull LinearLayoutCompat layoutSex, @NonNull QMUITopBarLayout titleBar,
      @NonNull TextView tvSex, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.edName = edName;
    this.edtNickName = edtNickName;
    this.ivHeader = ivHeader;
    this.layoutSex = layoutSex;
    this.titleBar = titleBar;
    this.tvSex = tvSex;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no parent-based layout params and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so the inflater returns the layout root, not the parent,
    // which is what bind needs; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // Checks run in field order, so with both tv_sex and tv_vip absent the error names tv_sex.
      ShapeButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edt_nick_name;
      EditText edtNickName = ViewBindings.findChildViewById(rootView, id);
      if (edtNickName == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageFilterView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      LinearLayoutCompat layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QMUITopBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's RelativeLayout root; any other view type throws
      // ClassCastException here.
      return new ActivityPersonBinding((RelativeLayout) rootView, btnCommit, edName, edtNickName,
          ivHeader, layoutSex, titleBar, tvSex, tvVip);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/btn_commit rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

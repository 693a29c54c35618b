/*
 * Gives typed, final references to the views of activity_vip: a pay button, two
 * ImageFilterView/LinearLayout pairs, the member header image and texts, a RecyclerView and a top
 * bar. inflate builds the tree without attaching it, optionally adds it to a parent, and passes
 * the root to bind. bind resolves thirteen ids one after another and stops at the first that is
 * missing, reporting that id's resource name. Construction happens only through bind, so every
 * field is non-null once an instance exists.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.lc.testjz.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of R.layout.activity_vip: the member header, the plans and the pay methods.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top element must be one or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnPay;

  /**
   * cbWx, cbZhi and ivHeader are all ImageFilterView. Only their ids tell them apart, so the
   * constructor's argument order is the one thing pairing each field with its view.
   */
  @NonNull
  public final ImageFilterView cbWx;

  @NonNull
  public final ImageFilterView cbZhi;

  @NonNull
  public final ImageFilterView ivHeader;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZhi;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout titleBar;

  /**
   * tvName, tvSelectMoney, tvSelectTime and tvTime share the TextView type. Swapping two of them
   * in the constructor call would compile and silently show text in the wrong place.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectMoney;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only path in, and it passes nothing unless every lookup succeeded.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnPay,
      @NonNull ImageFilterView cbWx, @NonNull ImageFilterView cbZhi,
      @NonNull ImageFilterView ivHeader, @NonNull ImageView ivVip, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llZhi, @NonNull RecyclerView rv, @NonNull QMUITopBarLayout titleBar,
      @NonNull TextView tvName, @NonNull TextView tvSelectMoney, @NonNull TextView tvSelectTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbWx = cbWx;
    this.cbZhi = cbZhi;
    this.ivHeader = ivHeader;
    this.ivVip = ivVip;
    this.llWx = llWx;
    this.llZhi = llZhi;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvSelectMoney = tvSelectMoney;
    this.tvSelectTime = tvSelectTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. The parent only shapes layout
    // params, and addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // The thirteen lookups run in field order and the first null ends the block with its id still
    // set. For example, if tv_name and tv_time are both missing, the exception names tv_name and
    // tv_time is never looked up.
    missingId: {
      id = R.id.btn_pay;
      ShapeButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb_wx;
      ImageFilterView cbWx = ViewBindings.findChildViewById(rootView, id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.cb_zhi;
      ImageFilterView cbZhi = ViewBindings.findChildViewById(rootView, id);
      if (cbZhi == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageFilterView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zhi;
      LinearLayout llZhi = ViewBindings.findChildViewById(rootView, id);
      if (llZhi == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_money;
      TextView tvSelectMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMoney == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. With several same-typed views
      // in a row, this order is what keeps each field bound to its own id.
      return new ActivityVipBinding((LinearLayout) rootView, btnPay, cbWx, cbZhi, ivHeader, ivVip,
          llWx, llZhi, rv, titleBar, tvName, tvSelectMoney, tvSelectTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

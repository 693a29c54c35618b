/*
 * View binding for the account-settings screen, built from R.layout.activity_account_set. bind
 * looks up ten required children in a fixed order: a ShapeButton, an ImageFilterView, an
 * ImageView, five LinearLayoutCompat rows, a QMUI top bar and a TextView. It then passes them with
 * the RelativeLayout root to the private constructor. The first child that is not found stops the
 * search and becomes the name in a NullPointerException.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityAccountSetBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this type, so the layout must start with a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnExit;

  /**
   * ImageFilterView comes from ConstraintLayout's utils package, so the layout must declare that
   * exact class for this field to fit.
   */
  @NonNull
  public final ImageFilterView ivHeader;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final LinearLayoutCompat llAccount;

  @NonNull
  public final LinearLayoutCompat llClear;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final LinearLayoutCompat llLogout;

  @NonNull
  public final QMUITopBarLayout titleBar;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private, so every instance comes from bind with all ten views present.
   */
  private ActivityAccountSetBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnExit,
      @NonNull ImageFilterView ivHeader, @NonNull ImageView ivVip,
      @NonNull LinearLayoutCompat llAbout, @NonNull LinearLayoutCompat llAccount,
      @NonNull LinearLayoutCompat llClear, @NonNull LinearLayoutCompat llFeedback,
      @NonNull LinearLayoutCompat llLogout, @NonNull QMUITopBarLayout titleBar,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.ivHeader = ivHeader;
    this.ivVip = ivVip;
    this.llAbout = llAbout;
    this.llAccount = llAccount;
    this.llClear = llClear;
    this.llFeedback = llFeedback;
    this.llLogout = llLogout;
    this.titleBar = titleBar;
    this.tvNickName = tvNickName;
  }

  /**
   * BaseActivity uses this root as the activity's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form is the one BaseActivity finds by reflection. It inflates without a
   * parent, so the result is detached.
   */
  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a given parent only supplies layout params.
    // attachToParent is handled by the addView call below.
    View root = inflater.inflate(R.layout.activity_account_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Labeled block: a null lookup breaks out with id set to the view that failed, skipping the
    // return at its end.
    missingId: {
      // Lookups run top to bottom, so with btn_exit present but both iv_header and ll_logout
      // absent, iv_header is the one reported.
      id = R.id.btn_exit;
      ShapeButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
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

      id = R.id.ll_about;
      LinearLayoutCompat llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayoutCompat llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayoutCompat llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayoutCompat llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayoutCompat llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QMUITopBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup has succeeded.
      return new ActivityAccountSetBinding((RelativeLayout) rootView, btnExit, ivHeader, ivVip,
          llAbout, llAccount, llClear, llFeedback, llLogout, titleBar, tvNickName);
    }
    // Reached only by a break. getResourceName expands the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

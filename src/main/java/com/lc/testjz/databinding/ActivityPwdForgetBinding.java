/*
 * Binds the activity_pwd_forget layout: three text fields, a commit button, two LinearLayoutCompat
 * containers, a title bar and a CountDownTextView. Callers go through either inflate overload or
 * pass an existing root to bind. bind looks up eight ids, fails fast on the first missing one and
 * otherwise builds the binding with every reference filled. The binding holds no other state and
 * attaches no listeners, so discarding it leaves the views untouched.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.lc.testjz.R;
import com.lc.testjz.view.CountDownTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityPwdForgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnCommit;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etYzm;

  /**
   * llAbout and llAccount share a type, so only their ids tell them apart; swapping those ids in
   * the layout would silently swap the fields.
   */
  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final LinearLayoutCompat llAccount;

  @NonNull
  public final QMUITopBarLayout titleBar;

  /**
   * Typed as CountDownTextView, so the view under tv_yzm must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CountDownTextView tvYzm;

  private ActivityPwdForgetBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnCommit,
      @NonNull EditText etPwd, @NonNull EditText etTel, @NonNull EditText etYzm,
      @NonNull LinearLayoutCompat llAbout, @NonNull LinearLayoutCompat llAccount,
      @NonNull QMUITopBarLayout titleBar, @NonNull CountDownTextView tvYzm) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etPwd = etPwd;
    this.etTel = etTel;
    this.etYzm = etYzm;
    this.llAbout = llAbout;
    this.llAccount = llAccount;
    this.titleBar = titleBar;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, which bind expects as
    // rootView.
    View root = inflater.inflate(R.layout.activity_pwd_forget, parent, false);
    // Adding after inflation ends the same as attaching inside the inflater, while keeping the
    // root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdForgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // Lookups stop at the first null, so no later view is searched once one is missing.
      ShapeButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.et_yzm;
      EditText etYzm = ViewBindings.findChildViewById(rootView, id);
      if (etYzm == null) {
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

      id = R.id.title_bar;
      QMUITopBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      CountDownTextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast still requires a
      // RelativeLayout.
      return new ActivityPwdForgetBinding((RelativeLayout) rootView, btnCommit, etPwd, etTel,
          etYzm, llAbout, llAccount, titleBar, tvYzm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, e.g. ending in id/et_tel if
    // that field is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

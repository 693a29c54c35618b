/*
 * Binds R.layout.activity_login to nineteen typed view fields held next to its LinearLayout root.
 * Every inflate path ends in bind. bind looks the nineteen ids up one at a time, in alphabetical
 * order of their names, and builds the binding only when all of them are found; otherwise it
 * throws a NullPointerException naming the first missing id. The fields are public and final, so
 * callers read views straight from them once the binding exists.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.lc.testjz.R;
import com.lc.testjz.view.CountDownTextView;

/**
 * Holds the views of R.layout.activity_login: the login and register tabs, their forms and the
 * WeChat login entry.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as the LinearLayout that bind cast the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check;

  /**
   * line1 and line2 are bound as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final LinearLayout llWxLogin;

  @NonNull
  public final ShapeButton loginBtn;

  @NonNull
  public final EditText loginPwdEd;

  @NonNull
  public final EditText loginTelEd;

  @NonNull
  public final ShapeButton regBtn;

  @NonNull
  public final EditText regPwdEd;

  @NonNull
  public final EditText regTelEd;

  @NonNull
  public final EditText regYzmEd;

  /**
   * Typed as the app's CountDownTextView, so that class's own methods can be called on it
   * directly.
   */
  @NonNull
  public final CountDownTextView regYzmTv;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvWx;

  /**
   * Twenty parameters in the same order as the fields. Only bind calls this, so none of them is
   * null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llRegister, @NonNull LinearLayout llWxLogin,
      @NonNull ShapeButton loginBtn, @NonNull EditText loginPwdEd, @NonNull EditText loginTelEd,
      @NonNull ShapeButton regBtn, @NonNull EditText regPwdEd, @NonNull EditText regTelEd,
      @NonNull EditText regYzmEd, @NonNull CountDownTextView regYzmTv, @NonNull TextView tvAgree,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin, @NonNull TextView tvRegister,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.check = check;
    this.line1 = line1;
    this.line2 = line2;
    this.llLogin = llLogin;
    this.llRegister = llRegister;
    this.llWxLogin = llWxLogin;
    this.loginBtn = loginBtn;
    this.loginPwdEd = loginPwdEd;
    this.loginTelEd = loginTelEd;
    this.regBtn = regBtn;
    this.regPwdEd = regPwdEd;
    this.regTelEd = regTelEd;
    this.regYzmEd = regYzmEd;
    this.regYzmTv = regYzmTv;
    this.tvAgree = tvAgree;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params during inflation. The root is added to it
    // below, and only when asked.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // A break jumps past the return to the two lines after the block, which build the error.
    missingId: {
      id = R.id.check;
      // The result takes its type from the variable, so a view with this id but of a different
      // class throws ClassCastException here instead of reaching the missing-view error.
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.line_1;
      // Looked up as View, so a view of any type under line_1 is accepted.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.ll_wx_login;
      LinearLayout llWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWxLogin == null) {
        break missingId;
      }

      id = R.id.login_btn;
      ShapeButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_pwd_ed;
      EditText loginPwdEd = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdEd == null) {
        break missingId;
      }

      id = R.id.login_tel_ed;
      EditText loginTelEd = ViewBindings.findChildViewById(rootView, id);
      if (loginTelEd == null) {
        break missingId;
      }

      id = R.id.reg_btn;
      ShapeButton regBtn = ViewBindings.findChildViewById(rootView, id);
      if (regBtn == null) {
        break missingId;
      }

      id = R.id.reg_pwd_ed;
      EditText regPwdEd = ViewBindings.findChildViewById(rootView, id);
      if (regPwdEd == null) {
        break missingId;
      }

      id = R.id.reg_tel_ed;
      EditText regTelEd = ViewBindings.findChildViewById(rootView, id);
      if (regTelEd == null) {
        break missingId;
      }

      id = R.id.reg_yzm_ed;
      EditText regYzmEd = ViewBindings.findChildViewById(rootView, id);
      if (regYzmEd == null) {
        break missingId;
      }

      id = R.id.reg_yzm_tv;
      // The view in the layout under reg_yzm_tv must be a CountDownTextView or a subclass of it.
      CountDownTextView regYzmTv = ViewBindings.findChildViewById(rootView, id);
      if (regYzmTv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have found a view.
      return new ActivityLoginBinding((LinearLayout) rootView, check, line1, line2, llLogin,
          llRegister, llWxLogin, loginBtn, loginPwdEd, loginTelEd, regBtn, regPwdEd, regTelEd,
          regYzmEd, regYzmTv, tvAgree, tvForgetPwd, tvLogin, tvRegister, tvWx);
    }
    // For example, if both reg_btn and tv_wx are missing, the message names reg_btn, because it
    // comes first in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

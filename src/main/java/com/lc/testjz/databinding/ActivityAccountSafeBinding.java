/*
 * View binding for the account-safe screen, built from R.layout.activity_account_safe. bind
 * resolves eight required children, a ShapeButton, three EditTexts, three LinearLayoutCompat rows
 * and a QMUI top bar, then hands them to the private constructor with the RelativeLayout root. If
 * any child is missing, it throws NullPointerException naming the first absent id, so renaming one
 * of these ids in the layout fails as soon as the screen inflates.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityAccountSafeBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this type, so the layout must start with a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnCommit;

  /**
   * These are plain EditText fields, so when one is focused inside a BaseActivity, a press outside
   * it hides the keyboard.
   */
  @NonNull
  public final EditText edtNewPwd;

  @NonNull
  public final EditText edtNewPwdCheck;

  @NonNull
  public final EditText edtOldPwd;

  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final LinearLayoutCompat llAccount;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final QMUITopBarLayout titleBar;

  /**
   * Only bind calls this, and it does so after every lookup returned a non-null view.
   */
  private ActivityAccountSafeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton btnCommit, @NonNull EditText edtNewPwd,
      @NonNull EditText edtNewPwdCheck, @NonNull EditText edtOldPwd,
      @NonNull LinearLayoutCompat llAbout, @NonNull LinearLayoutCompat llAccount,
      @NonNull LinearLayoutCompat llFeedback, @NonNull QMUITopBarLayout titleBar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.edtNewPwd = edtNewPwd;
    this.edtNewPwdCheck = edtNewPwdCheck;
    this.edtOldPwd = edtOldPwd;
    this.llAbout = llAbout;
    this.llAccount = llAccount;
    this.llFeedback = llFeedback;
    this.titleBar = titleBar;
  }

  /**
   * This root is the view handed to setContentView by BaseActivity.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Used by BaseActivity's reflective lookup. It passes no parent, so nothing is attached.
   */
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the parent only supplies layout params. The explicit
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Each failed lookup exits this block with id left at the failing resource, so the constructor
    // call at the end runs only when all eight are found.
    missingId: {
      // Example: if btn_commit exists but edt_new_pwd does not, the loop breaks at the second step
      // and edt_new_pwd is reported.
      id = R.id.btn_commit;
      ShapeButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edt_new_pwd;
      EditText edtNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPwd == null) {
        break missingId;
      }

      id = R.id.edt_new_pwd_check;
      EditText edtNewPwdCheck = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPwdCheck == null) {
        break missingId;
      }

      id = R.id.edt_old_pwd;
      EditText edtOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPwd == null) {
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

      id = R.id.ll_feedback;
      LinearLayoutCompat llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QMUITopBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast happens here, after all children were found.
      return new ActivityAccountSafeBinding((RelativeLayout) rootView, btnCommit, edtNewPwd,
          edtNewPwdCheck, edtOldPwd, llAbout, llAccount, llFeedback, titleBar);
    }
    // Converts the numeric id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

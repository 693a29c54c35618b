/*
 * Binds the views of the activity_bind_phone layout to typed fields. inflate builds the tree and
 * passes its root to bind, which finds eight child views by id, in the order the statements run,
 * and gives them with the root to the private constructor. The first view not found stops the
 * search, and bind throws instead of returning a partly filled binding. The result holds final
 * references, so it stays tied to that one view tree.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.lc.testjz.R;
import com.lc.testjz.view.CountDownTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Private root; bind requires it to be a LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnCommit;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final LinearLayoutCompat llAccount;

  @NonNull
  public final QMUITopBarLayout titleBar;

  @NonNull
  public final CountDownTextView tvYzm;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnCommit,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must put getRoot() into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the call returns the layout's root, not parent; a non-null
    // parent still lends layout params to the root.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // Because id is reassigned before each lookup, on a break it still holds the id that failed;
    // for example, if et_tel is absent, btn_commit and et_pwd were found and id equals
    // R.id.et_tel.
    missingId: {
      id = R.id.btn_commit;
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

      // The LinearLayout cast happens last, after all eight views were found; a root of another
      // type throws ClassCastException.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, btnCommit, etPwd, etTel, etYzm,
          llAbout, llAccount, titleBar, tvYzm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers need no throws clause,
    // and no partly built binding ever reaches them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the notifications layout's RelativeLayout root and fifteen named children to typed public
 * fields: a commit button, header and background images, a VIP row, several ShapeLinearLayout
 * rows, a refresh container, a top bar and text views. Both inflate overloads inflate
 * R.layout.fragment_notifications and hand the view to bind. bind checks each id in the same order
 * as the fields and builds the holder only when all are present; otherwise it throws, naming the
 * first missing one. Fields are final and set once.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.lc.testjz.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout; it is the same object bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnCommit;

  @NonNull
  public final ConstraintLayout infoView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageFilterView ivHeader;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final ShapeLinearLayout llAnswer;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final ShapeLinearLayout llError;

  @NonNull
  public final ShapeLinearLayout llSet;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final QMUITopBarLayout titleBar;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Private: only bind creates instances, after every lookup has succeeded, so no field is ever
   * null.
   */
  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton btnCommit, @NonNull ConstraintLayout infoView, @NonNull ImageView ivBg,
      @NonNull ImageFilterView ivHeader, @NonNull ImageView ivVip,
      @NonNull LinearLayout layoutVip, @NonNull ShapeLinearLayout llAnswer,
      @NonNull LinearLayoutCompat llBtn, @NonNull ShapeLinearLayout llError,
      @NonNull ShapeLinearLayout llSet, @NonNull SwipeRefreshLayout refresh,
      @NonNull QMUITopBarLayout titleBar, @NonNull TextView tvNick, @NonNull TextView tvPerson,
      @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.infoView = infoView;
    this.ivBg = ivBg;
    this.ivHeader = ivHeader;
    this.ivVip = ivVip;
    this.layoutVip = layoutVip;
    this.llAnswer = llAnswer;
    this.llBtn = llBtn;
    this.llError = llError;
    this.llSet = llSet;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvNick = tvNick;
    this.tvPerson = tvPerson;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root unchanged on every call.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // parent, which is what bind expects; parent only contributes layout params. Attaching
    // afterwards with addView means a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps out of this labeled block, past the return, to the throw below, with
    // id still set to the view being searched. For example, if ll_set is absent, refresh through
    // tv_vip_time are never searched and ll_set is reported.
    missingId: {
      id = R.id.btn_commit;
      // The generic lookup casts at this assignment, so a view with btn_commit of some other class
      // throws ClassCastException instead of being reported as missing.
      ShapeButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.info_view;
      ConstraintLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.layout_vip;
      LinearLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      ShapeLinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_error;
      ShapeLinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_set;
      ShapeLinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QMUITopBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; it runs only after all fifteen
      // children were found.
      return new FragmentNotificationsBinding((RelativeLayout) rootView, btnCommit, infoView, ivBg,
          ivHeader, ivVip, layoutVip, llAnswer, llBtn, llError, llSet, refresh, titleBar, tvNick,
          tvPerson, tvVipTime);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which becomes the
    // exception text. For R.id.tv_nick, that is a name ending in id/tv_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

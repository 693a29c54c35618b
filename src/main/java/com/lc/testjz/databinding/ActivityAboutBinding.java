/*
 * View binding for the about screen. inflate builds the tree from R.layout.activity_about, and
 * bind finds seven required children by id. The private constructor stores those children with the
 * RelativeLayout root. If any child is missing, bind throws NullPointerException naming the first
 * absent id.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.testjz.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The root is cast in bind, so the layout's top element must be a RelativeLayout, otherwise
   * ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every child field is public and final, set once from bind.
   */
  @NonNull
  public final LinearLayoutCompat llHelp;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayoutCompat llPrivate;

  @NonNull
  public final LinearLayoutCompat llUser;

  @NonNull
  public final QMUITopBarLayout titleBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llHelp, @NonNull LinearLayoutCompat llInfo,
      @NonNull LinearLayoutCompat llPrivate, @NonNull LinearLayoutCompat llUser,
      @NonNull QMUITopBarLayout titleBar, @NonNull TextView tvDes, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llHelp = llHelp;
    this.llInfo = llInfo;
    this.llPrivate = llPrivate;
    this.llUser = llUser;
    this.titleBar = titleBar;
    this.tvDes = tvDes;
    this.tvVersion = tvVersion;
  }

  /**
   * BaseActivity passes this root to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * BaseActivity calls this one-argument form by reflection. With no parent, the view stays
   * detached.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when a parent is given, so the parent only
    // supplies layout params. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // A labeled block: each null lookup breaks out with id still holding the failing resource,
    // which skips the constructor.
    missingId: {
      // The lookup order decides which id is reported. For example, if both ll_help and ll_info
      // are absent, ll_help is named.
      id = R.id.ll_help;
      LinearLayoutCompat llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayoutCompat llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayoutCompat llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QMUITopBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((RelativeLayout) rootView, llHelp, llInfo, llPrivate, llUser,
          titleBar, tvDes, tvVersion);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

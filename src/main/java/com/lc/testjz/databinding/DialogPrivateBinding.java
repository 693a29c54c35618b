/*
 * Holds typed references to the dialog_private views: two ShapeButtons, a close ImageView and a
 * WebView. inflate builds the tree, optionally attaches it to a parent, and hands it to bind. bind
 * checks btn_no, btn_yes, iv_close and web in that order and throws a NullPointerException naming
 * the first missing one. Nothing here reacts to clicks or loads pages; it only carries the found
 * views.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.lc.testjz.R;

/**
 * Holds the views of R.layout.dialog_private, the privacy agreement popup.
 */
public final class DialogPrivateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnNo and btnYes are both ShapeButton. Only the constructor's argument order keeps each bound
   * to its own id, and swapping them would still compile.
   */
  @NonNull
  public final ShapeButton btnNo;

  @NonNull
  public final ShapeButton btnYes;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebView web;

  private DialogPrivateBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnNo,
      @NonNull ShapeButton btnYes, @NonNull ImageView ivClose, @NonNull WebView web) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivClose = ivClose;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching; the optional addView below does that, and it needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Order of checks sets the error: with btn_yes and web both missing, the message names
    // btn_yes.
    missingId: {
      id = R.id.btn_no;
      ShapeButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      ShapeButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new DialogPrivateBinding((LinearLayout) rootView, btnNo, btnYes, ivClose, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the three views of dialog_tipst: a ShapeButton, a close ImageView and a
 * TextView. inflate builds the tree, optionally attaches it, and passes it to bind. bind resolves
 * btn_vip, iv_close and tv_content in that order and throws on the first one missing.
 * DialogUserInfoBinding uses the same ids and types, so bind would accept either layout's tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.lc.testjz.R;

/**
 * Holds the views of R.layout.dialog_tipst, the prompt popup with one action button.
 */
public final class DialogTipstBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so dialog_tipst's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnVip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  private DialogTipstBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnVip,
      @NonNull ImageView ivClose, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnVip = btnVip;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipstBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the popup builds its own content view: no parent, so nothing is attached and no
    // parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens through addView only when the flag is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_tipst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipstBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Because bind checks only ids, it does not verify that the tree came from dialog_tipst. With
    // btn_vip and tv_content both missing, the message names btn_vip.
    missingId: {
      id = R.id.btn_vip;
      ShapeButton btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogTipstBinding((LinearLayout) rootView, btnVip, ivClose, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

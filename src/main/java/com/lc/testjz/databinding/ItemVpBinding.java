/*
 * Holds typed references to the views of the item_vp layout, so callers can reach them without
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * finds each required child by id and builds the instance, which keeps those eight children plus
 * the LinearLayout root returned by getRoot. Because bind throws at the first absent id, an
 * instance exists only when every child was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.lc.testjz.R;

public final class ItemVpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvErrorAnswers;

  @NonNull
  public final TextView tvRightAnswers;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeButton tvType;

  private ItemVpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout llAnswer, @NonNull RecyclerView rv, @NonNull TextView tvDes,
      @NonNull TextView tvErrorAnswers, @NonNull TextView tvRightAnswers,
      @NonNull TextView tvTitle, @NonNull ShapeButton tvType) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llAnswer = llAnswer;
    this.rv = rv;
    this.tvDes = tvDes;
    this.tvErrorAnswers = tvErrorAnswers;
    this.tvRightAnswers = tvRightAnswers;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // here; the caller has to add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false stops
    // the inflater from attaching, which leaves attaching to the addView below. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // Lookups run in field order, so if both iv_pic and tv_type are absent the exception names
      // iv_pic.
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_error_answers;
      TextView tvErrorAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAnswers == null) {
        break missingId;
      }

      id = R.id.tv_right_answers;
      TextView tvRightAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      ShapeButton tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other view type fails here
      // with a ClassCastException, after all children were found.
      return new ItemVpBinding((LinearLayout) rootView, ivPic, llAnswer, rv, tvDes,
          tvErrorAnswers, tvRightAnswers, tvTitle, tvType);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

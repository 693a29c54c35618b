/*
 * Binds the views of the activity_card_answer layout to typed fields. The inflate overloads create
 * the tree and pass its root to bind. bind finds fourteen child views by id (four RecyclerViews,
 * eight TextViews, a LinearLayout and a QMUITopBarLayout) and hands them, with the root, to the
 * private constructor. Lookups follow a fixed order and stop at the first missing id, so a binding
 * is either complete or not created at all. The lists and texts come in groups named case,
 * multiple, single and true_false, each with one RecyclerView, a num TextView and a title
 * TextView.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.testjz.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityCardAnswerBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind casts the given view to LinearLayout when building.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTopic;

  @NonNull
  public final RecyclerView rvCase;

  @NonNull
  public final RecyclerView rvMultiple;

  @NonNull
  public final RecyclerView rvSingle;

  @NonNull
  public final RecyclerView rvTrueFalse;

  @NonNull
  public final QMUITopBarLayout titleBar;

  @NonNull
  public final TextView tvNumCase;

  @NonNull
  public final TextView tvNumMultiple;

  @NonNull
  public final TextView tvNumSingle;

  @NonNull
  public final TextView tvNumTrueFalse;

  @NonNull
  public final TextView tvTitleCase;

  @NonNull
  public final TextView tvTitleMultiple;

  @NonNull
  public final TextView tvTitleSingle;

  @NonNull
  public final TextView tvTitleTrueFalse;

  /**
   * Only bind calls this, and only with fourteen non-null views, so none of the public fields is
   * ever null.
   */
  private ActivityCardAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTopic, @NonNull RecyclerView rvCase,
      @NonNull RecyclerView rvMultiple, @NonNull RecyclerView rvSingle,
      @NonNull RecyclerView rvTrueFalse, @NonNull QMUITopBarLayout titleBar,
      @NonNull TextView tvNumCase, @NonNull TextView tvNumMultiple, @NonNull TextView tvNumSingle,
      @NonNull TextView tvNumTrueFalse, @NonNull TextView tvTitleCase,
      @NonNull TextView tvTitleMultiple, @NonNull TextView tvTitleSingle,
      @NonNull TextView tvTitleTrueFalse) {
    this.rootView = rootView;
    this.layoutTopic = layoutTopic;
    this.rvCase = rvCase;
    this.rvMultiple = rvMultiple;
    this.rvSingle = rvSingle;
    this.rvTrueFalse = rvTrueFalse;
    this.titleBar = titleBar;
    this.tvNumCase = tvNumCase;
    this.tvNumMultiple = tvNumMultiple;
    this.tvNumSingle = tvNumSingle;
    this.tvNumTrueFalse = tvNumTrueFalse;
    this.tvTitleCase = tvTitleCase;
    this.tvTitleMultiple = tvTitleMultiple;
    this.tvTitleSingle = tvTitleSingle;
    this.tvTitleTrueFalse = tvTitleTrueFalse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's own layout_* attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root; passing true would
    // return parent, and bind would then look up views under the wrong root.
    View root = inflater.inflate(R.layout.activity_card_answer, parent, false);
    // parent.addView needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardAnswerBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // findChildViewById searches the root's descendants and yields null when no view carries the
    // id, which is what each null check below catches.
    missingId: {
      id = R.id.layout_topic;
      LinearLayout layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.rv_case;
      RecyclerView rvCase = ViewBindings.findChildViewById(rootView, id);
      if (rvCase == null) {
        break missingId;
      }

      id = R.id.rv_multiple;
      RecyclerView rvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiple == null) {
        break missingId;
      }

      id = R.id.rv_single;
      RecyclerView rvSingle = ViewBindings.findChildViewById(rootView, id);
      if (rvSingle == null) {
        break missingId;
      }

      id = R.id.rv_true_false;
      RecyclerView rvTrueFalse = ViewBindings.findChildViewById(rootView, id);
      if (rvTrueFalse == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QMUITopBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_num_case;
      TextView tvNumCase = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCase == null) {
        break missingId;
      }

      id = R.id.tv_num_multiple;
      TextView tvNumMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvNumMultiple == null) {
        break missingId;
      }

      id = R.id.tv_num_single;
      TextView tvNumSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSingle == null) {
        break missingId;
      }

      id = R.id.tv_num_true_false;
      TextView tvNumTrueFalse = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTrueFalse == null) {
        break missingId;
      }

      id = R.id.tv_title_case;
      TextView tvTitleCase = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCase == null) {
        break missingId;
      }

      id = R.id.tv_title_multiple;
      TextView tvTitleMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMultiple == null) {
        break missingId;
      }

      id = R.id.tv_title_single;
      TextView tvTitleSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSingle == null) {
        break missingId;
      }

      id = R.id.tv_title_true_false;
      TextView tvTitleTrueFalse = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTrueFalse == null) {
        break missingId;
      }

      // All fourteen lookups succeeded at this point; the LinearLayout cast is the last check and
      // throws ClassCastException for a root of another type.
      return new ActivityCardAnswerBinding((LinearLayout) rootView, layoutTopic, rvCase,
          rvMultiple, rvSingle, rvTrueFalse, titleBar, tvNumCase, tvNumMultiple, tvNumSingle,
          tvNumTrueFalse, tvTitleCase, tvTitleMultiple, tvTitleSingle, tvTitleTrueFalse);
    }
    // The int id of the failed lookup becomes its resource name in getResourceName's
    // package:type/entry form, so a missing tv_num_single gives a message ending in
    // id/tv_num_single.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

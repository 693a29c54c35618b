/*
 * Binds the item_card_answer layout, a LinearLayout root holding a ShapeLinearLayout and a
 * TextView, to typed fields. Both inflate overloads end in bind, which requires both children and
 * otherwise throws a NullPointerException naming the missing id.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lc.testjz.R;

public final class ItemCardAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llId;

  @NonNull
  public final TextView tvId;

  private ItemCardAnswerBinding(@NonNull LinearLayout rootView, @NonNull ShapeLinearLayout llId,
      @NonNull TextView tvId) {
    this.rootView = rootView;
    this.llId = llId;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the returned view is the layout root. parent, if given, only supplies
    // layout params until the manual addView, which needs it non-null.
    View root = inflater.inflate(R.layout.item_card_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ll_id is checked before tv_id, so when both are absent the message names ll_id.
    missingId: {
      id = R.id.ll_id;
      ShapeLinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemCardAnswerBinding((LinearLayout) rootView, llId, tvId);
    }
    // The id is turned into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

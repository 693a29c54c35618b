/*
 * Binds the views of the activity_answer layout to typed fields so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree from the layout and hands its root to
 * bind. bind looks up eleven child views by id, in the order written, and passes them with the
 * root to the private constructor. Every field is final and set once there, so a binding object
 * always holds a complete set; if any view is missing, no binding is made and bind throws instead.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeButton;
import com.lc.testjz.R;
import com.lc.testjz.view.ReadProgressBar;
import com.lc.testjz.view.TimeTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

public final class ActivityAnswerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot; bind casts it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeButton btnFinish;

  @NonNull
  public final CardView layoutBanner;

  @NonNull
  public final LinearLayout llAnswer1;

  @NonNull
  public final LinearLayout llAnswer3;

  @NonNull
  public final ReadProgressBar progress;

  @NonNull
  public final QMUITopBarLayout titleBar;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TimeTextView tvTime;

  @NonNull
  public final ViewPager2 vp;

  private ActivityAnswerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ShapeButton btnFinish, @NonNull CardView layoutBanner,
      @NonNull LinearLayout llAnswer1, @NonNull LinearLayout llAnswer3,
      @NonNull ReadProgressBar progress, @NonNull QMUITopBarLayout titleBar,
      @NonNull TextView tvCard, @NonNull TextView tvPercent, @NonNull TimeTextView tvTime,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnFinish = btnFinish;
    this.layoutBanner = layoutBanner;
    this.llAnswer1 = llAnswer1;
    this.llAnswer3 = llAnswer3;
    this.progress = progress;
    this.titleBar = titleBar;
    this.tvCard = tvCard;
    this.tvPercent = tvPercent;
    this.tvTime = tvTime;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_* attributes are not turned into
   * layout params and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because that call returns the new root
    // itself rather than parent, and bind needs the layout's own root. A given parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    // With attachToParent true the parent must be non-null, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups stop at the first failure: if both tv_card and vp are missing, tv_card's check
    // breaks first, so the message names only tv_card.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      ShapeButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      CardView layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.ll_answer_1;
      LinearLayout llAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer1 == null) {
        break missingId;
      }

      id = R.id.ll_answer_3;
      LinearLayout llAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer3 == null) {
        break missingId;
      }

      id = R.id.progress;
      ReadProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QMUITopBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TimeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eleven views are found; a root of any other
      // type throws ClassCastException here.
      return new ActivityAnswerBinding((LinearLayout) rootView, banner, btnFinish, layoutBanner,
          llAnswer1, llAnswer3, progress, titleBar, tvCard, tvPercent, tvTime, vp);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.activity_feedback to typed view fields. inflate builds the view tree, adds it to
 * a parent only when asked, and always ends in bind. bind finds the six required views by id and
 * passes them with the root to the private constructor. A layout that lacks any one of them makes
 * bind throw instead of returning a partly filled binding.
 */
package com.lc.testjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.lc.testjz.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of R.layout.activity_feedback: the form fields, the photo list and the submit
 * button.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that bind cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnCommit;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout titleBar;

  /**
   * The constructor is private, so bind is the only way to build one, and every field it sets has
   * passed its null check.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnCommit,
      @NonNull EditText edtContent, @NonNull EditText edtName, @NonNull EditText edtPhone,
      @NonNull RecyclerView rv, @NonNull QMUITopBarLayout titleBar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.edtContent = edtContent;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and added afterwards, so bind gets the same root
    // either way. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById searches the views below rootView, not rootView itself.
      ShapeButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QMUITopBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast is not checked at compile time, so a root of another view type throws
      // ClassCastException here.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnCommit, edtContent, edtName,
          edtPhone, rv, titleBar);
    }
    // Turns the int id back into its resource name for the message. The ids are checked in
    // alphabetical order of their names, so the first missing one in that order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

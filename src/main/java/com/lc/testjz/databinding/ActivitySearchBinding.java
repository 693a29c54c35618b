/*
 * Binds the activity_search layout: a LinearLayout root holding a search field, a back button, a
 * title container, a refresh layout, a results list and a title bar. Construction goes inflate,
 * then bind, then the private constructor. bind resolves six ids in field order and throws on the
 * first absent one, so every instance holds all six views. Nothing here listens to or changes the
 * views; it only stores references for the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.testjz.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final QMUIAlphaImageButton ivBack;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final QMUITopBarLayout titleBar;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull QMUIAlphaImageButton ivBack, @NonNull LinearLayoutCompat llTitle,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvSearch,
      @NonNull QMUITopBarLayout titleBar) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.refresh = refresh;
    this.rvSearch = rvSearch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout params while the inflater
    // still returns the root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_search;
      // The search field is looked up first, so a layout lacking it fails here before the other
      // five lookups run.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      QMUIAlphaImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QMUITopBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException even though all
      // children were found.
      return new ActivitySearchBinding((LinearLayout) rootView, edtSearch, ivBack, llTitle, refresh,
          rvSearch, titleBar);
    }
    // Builds the message from the id held when the block was left, for example one ending in
    // id/rv_search when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_mine_bucket_list layout: a LinearLayout root
 * with two ImageViews, two RecyclerViews and a TextView under it. Callers either use inflate,
 * which builds the layout and passes its root on to bind, or call bind on a root they already
 * have. The constructor is private, so bind is the only way to get an instance. Every field is
 * final and set once, so a binding keeps the views that existed when bind ran.
 */
package com.soltanex.zytixing.databinding;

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

import com.soltanex.zytixing.R;

public final class ActivityMineBucketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView mReturn;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvNoneList;

  @NonNull
  public final RecyclerView rvSelectList;

  @NonNull
  public final TextView tvTitle;

  private ActivityMineBucketListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFilter, @NonNull ImageView mReturn, @NonNull LinearLayout main,
      @NonNull RecyclerView rvNoneList, @NonNull RecyclerView rvSelectList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.mReturn = mReturn;
    this.main = main;
    this.rvNoneList = rvNoneList;
    this.rvSelectList = rvSelectList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBucketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only as the source of layout parameters, with attachToRoot
   * false. The root is then added by hand, and only when attachToParent is true, so a true flag
   * with a null parent fails at addView.
   */
  @NonNull
  public static ActivityMineBucketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_bucket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBucketListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // The lookups run in the order written and stop at the first miss. If btn_filter is present
    // and m_return is absent, the exception names m_return, and no later view is checked.
    missingId: {
      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.m_return;
      ImageView mReturn = ViewBindings.findChildViewById(rootView, id);
      if (mReturn == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up, so it is the same object that getRoot
      // returns. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_noneList;
      RecyclerView rvNoneList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoneList == null) {
        break missingId;
      }

      id = R.id.rv_selectList;
      RecyclerView rvSelectList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMineBucketListBinding((LinearLayout) rootView, btnFilter, mReturn, main,
          rvNoneList, rvSelectList, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, which is what
    // the error message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

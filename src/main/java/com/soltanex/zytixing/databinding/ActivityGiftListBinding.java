/*
 * Binds the activity_gift_list layout: a LinearLayout root with a RecyclerView and a CustomToolbar
 * from the app's own widget package. inflate hands the inflated root to bind, which checks rv_list
 * and then toolbar. bind either returns a binding holding all three views or throws an exception
 * naming the first absent id.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;
import com.soltanex.zytixing.core.widget.CustomToolbar;

public final class ActivityGiftListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityGiftListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView rvList, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.main = main;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other steps, this is a cast of the root and it runs first, so a root that is
      // not a LinearLayout fails with ClassCastException before any child is searched.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is assigned to CustomToolbar, so a view of any other class with the id toolbar
      // throws ClassCastException here.
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityGiftListBinding((LinearLayout) rootView, main, rvList, toolbar);
    }
    // If both children are missing, only rv_list is named, because its break skips the toolbar
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

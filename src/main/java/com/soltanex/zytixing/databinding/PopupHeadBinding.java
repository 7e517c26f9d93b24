/*
 * Binds the popup_head layout: a RecyclerView with the ID rvHead and a zdy_finish LinearLayout
 * under a LinearLayout root. inflate builds the tree and hands it to bind, which returns a binding
 * only when both children are found and otherwise throws, naming the first missing one.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.zytixing.R;

public final class PopupHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final LinearLayout zdyFinish;

  /**
   * Private; bind calls it only with both children found.
   */
  private PopupHeadBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHead,
      @NonNull LinearLayout zdyFinish) {
    this.rootView = rootView;
    this.rvHead = rvHead;
    this.zdyFinish = zdyFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; addView then attaches it, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHeadBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.rvHead;
      // A view under rvHead of another class throws ClassCastException rather than the
      // missing-view error.
      RecyclerView rvHead = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.zdy_finish;
      LinearLayout zdyFinish = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zdyFinish == null) {
        break missingId;
      }

      return new PopupHeadBinding((LinearLayout) rootView, rvHead, zdyFinish);
    }
    // If rvHead is absent, zdy_finish is never looked up and the message names rvHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

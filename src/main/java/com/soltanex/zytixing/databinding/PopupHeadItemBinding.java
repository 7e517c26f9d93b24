/*
 * Binds the popup head item layout to typed view references. The layout is inflated through either
 * inflate overload, which hands the root view to bind. bind looks up the image view and the
 * selected-background view by id and wraps them with the root in a new instance. A required view
 * that cannot be found causes an exception that names its resource id.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;

public final class PopupHeadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final View viewSelectedBg;

  /**
   * Kept private, so instances come only from bind, after every required child view has been
   * found.
   */
  private PopupHeadItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull View viewSelectedBg) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.viewSelectedBg = viewSelectedBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout params from a parent are not applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and is then added by hand. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(AppResources.layout.popup_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHeadItemBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the id of the view that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path, with id
    // left holding the id that failed.
    missingId: {
      // The ids are checked in order, so if both views are missing the error names iv_head.
      id = AppResources.id.iv_head;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = AppResources.id.view_selected_bg;
      View viewSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new PopupHeadItemBinding((RelativeLayout) rootView, ivHead, viewSelectedBg);
    }
    // Turns the numeric id into its full resource name, so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

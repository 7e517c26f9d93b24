/*
 * Binds the notification-edit item layout by resolving six child views, three images, one nested
 * layout and two text views, by resource id into public final fields. Callers either use inflate,
 * which inflates the layout and delegates to bind, or call bind directly on a view they inflated
 * themselves. Either way the same lookup sequence runs, and any absent view ends it with an
 * exception.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;

public final class ItemNotificationEditBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type is narrowed to LinearLayout from
   * the View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llDiv;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ItemNotificationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and the root is attached afterwards only
    // when asked.
    View root = inflater.inflate(AppResources.layout.item_notification_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemNotificationEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDrag,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTag, @NonNull LinearLayout llDiv,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.llDiv = llDiv;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNotificationEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if ivIcon resolves but ivTag does not, id still
    // holds the iv_tag id when control leaves the block, and tvTitle is never searched for.
    missingId: {
      id = AppResources.id.iv_drag;
      ImageView ivDrag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = AppResources.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = AppResources.id.iv_tag;
      ImageView ivTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = AppResources.id.ll_div;
      LinearLayout llDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiv == null) {
        break missingId;
      }

      id = AppResources.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNotificationEditBinding((LinearLayout) rootView, ivDrag, ivIcon, ivTag, llDiv,
          tvTip, tvTitle);
    }
    // Reachable only through a break, since the successful path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

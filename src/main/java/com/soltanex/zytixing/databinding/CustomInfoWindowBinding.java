/*
 * Binds the custom_info_window layout: two ImageViews and two TextViews found under a LinearLayout
 * root. bind checks each child in order and builds the binding only when all are present;
 * otherwise it throws, naming the first absent ID. The main field is not looked up: it is the root
 * itself, so main and getRoot() return the same object.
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

public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvSnippet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand only when asked, so the View given to
    // bind is this layout's root.
    View root = inflater.inflate(AppResources.layout.custom_info_window, parent, false);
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

  private CustomInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivSex, @NonNull LinearLayout main, @NonNull TextView tvSnippet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.main = main;
    this.tvSnippet = tvSnippet;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = AppResources.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.id.iv_sex;
      ImageView ivSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // No lookup is needed because main is the layout root. This cast throws ClassCastException
      // if the root is not a LinearLayout, before tv_snippet and tv_title are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = AppResources.id.tv_snippet;
      TextView tvSnippet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSnippet == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomInfoWindowBinding((LinearLayout) rootView, ivAvatar, ivSex, main, tvSnippet,
          tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing title gives a message
    // ending in id/tv_title. It throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

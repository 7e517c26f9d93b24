/*
 * Holds typed references to the views of the item_secret_message layout: an avatar image, two
 * inner linear layouts and two text views under a LinearLayout root. Callers can call inflate,
 * which builds the layout and hands it to bind, or call bind directly on a view that is already
 * inflated. bind finds each child by ID and builds the instance through the private constructor,
 * so every public field is set once and is non-null afterwards.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltanex.zytixing.AppResources;

public final class ItemSecretMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llContentDiv;

  @NonNull
  public final LinearLayout llImgDiv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public static ItemSecretMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecretMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is left to the next step. So a true attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_secret_message, parent, false);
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

  private ItemSecretMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llContentDiv, @NonNull LinearLayout llImgDiv,
      @NonNull TextView tvContent, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llContentDiv = llContentDiv;
    this.llImgDiv = llImgDiv;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static ItemSecretMessageBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup, so after a break it names the view that was not
    // found.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if ll_content_div is
    // absent, the ll_img_div lookup and the later ones never run, and the exception names
    // ll_content_div.
    missingId: {
      id = AppResources.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.id.ll_content_div;
      LinearLayout llContentDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentDiv == null) {
        break missingId;
      }

      id = AppResources.id.ll_img_div;
      LinearLayout llImgDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImgDiv == null) {
        break missingId;
      }

      id = AppResources.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_nick_name;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other view type fails here with
      // a ClassCastException.
      return new ItemSecretMessageBinding((LinearLayout) rootView, ivAvatar, llContentDiv,
          llImgDiv, tvContent, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_bottom_select_photo layout: a LinearLayout root with three TextViews,
 * tv_cancel, tv_select_photo and tv_take_photo. inflate builds the views and bind resolves the
 * three children in that order. The resulting binding exposes them as final fields, so callers
 * never search the tree again.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;

public final class DialogBottomSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectPhoto;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public static DialogBottomSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not into it keeps the returned View as the layout root. It
    // is added only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_bottom_select_photo, parent, false);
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

  private DialogBottomSelectPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSelectPhoto, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  public static DialogBottomSelectPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = AppResources.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.id.tv_select_photo;
      TextView tvSelectPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      id = AppResources.id.tv_take_photo;
      TextView tvTakePhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new DialogBottomSelectPhotoBinding((LinearLayout) rootView, tvCancel, tvSelectPhoto,
          tvTakePhoto);
    }
    // Example: if tv_select_photo is absent, tv_cancel is found first, then the next lookup sets
    // id to tv_select_photo's ID and breaks. The message names that ID, and tv_take_photo is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

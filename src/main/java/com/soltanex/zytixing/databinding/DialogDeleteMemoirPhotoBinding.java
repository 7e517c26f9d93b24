/*
 * Binds dialog_delete_memoir_photo: a LinearLayout root with a Button btn_delete, a RecyclerView
 * rv_photos and a LinearLayout zdy_finish. bind finds the three children in that order and builds
 * the binding only when all are present, so every public field is non-null once constructed. Both
 * inflate overloads pass the freshly inflated root to bind.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.zytixing.AppResources;

public final class DialogDeleteMemoirPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final LinearLayout zdyFinish;

  @NonNull
  public static DialogDeleteMemoirPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteMemoirPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, so bind gets
    // the view that actually contains the three children.
    View root = inflater.inflate(AppResources.layout.dialog_delete_memoir_photo, parent, false);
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

  private DialogDeleteMemoirPhotoBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull RecyclerView rvPhotos, @NonNull LinearLayout zdyFinish) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.rvPhotos = rvPhotos;
    this.zdyFinish = zdyFinish;
  }

  @NonNull
  public static DialogDeleteMemoirPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = AppResources.id.btn_delete;
      Button btnDelete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = AppResources.id.rv_photos;
      RecyclerView rvPhotos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = AppResources.id.zdy_finish;
      // This is a child found by ID, unlike the root. Both this cast and the root cast require a
      // LinearLayout, and a wrong type throws ClassCastException instead of the missing-view
      // error.
      LinearLayout zdyFinish = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zdyFinish == null) {
        break missingId;
      }

      return new DialogDeleteMemoirPhotoBinding((LinearLayout) rootView, btnDelete, rvPhotos,
          zdyFinish);
    }
    // The message carries the full resource name, for example one ending in id/rv_photos when only
    // the RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

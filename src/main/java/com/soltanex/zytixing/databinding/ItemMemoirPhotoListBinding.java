/*
 * Wraps the item_memoir_photo_list layout, exposing a delete ImageView, two TextViews and a
 * RecyclerView under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * resolves the four children by id in order and returns an instance only if all are present,
 * otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.zytixing.AppResources;

public final class ItemMemoirPhotoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDeleteYear;

  @NonNull
  public final TextView tvDate;

  /**
   * Holds the view found under id tv_photo, which bind casts to RecyclerView, so that view in the
   * layout must be a RecyclerView.
   */
  @NonNull
  public final RecyclerView tvPhoto;

  @NonNull
  public final TextView tvYear;

  private ItemMemoirPhotoListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDeleteYear, @NonNull TextView tvDate, @NonNull RecyclerView tvPhoto,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnDeleteYear = btnDeleteYear;
    this.tvDate = tvDate;
    this.tvPhoto = tvPhoto;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoirPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoirPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; parent only supplies layout params.
    View root = inflater.inflate(AppResources.layout.item_memoir_photo_list, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoirPhotoListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.btn_delete_year;
      ImageView btnDeleteYear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteYear == null) {
        break missingId;
      }

      id = AppResources.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_photo;
      // The cast fails with ClassCastException if the tv_photo view is not a RecyclerView.
      RecyclerView tvPhoto = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = AppResources.id.tv_year;
      TextView tvYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ItemMemoirPhotoListBinding((LinearLayout) rootView, btnDeleteYear, tvDate, tvPhoto,
          tvYear);
    }
    // id refers to the first of the four lookups that returned null, so the message points at that
    // single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the color_popup_picker layout: a LinearLayout root holding two ImageViews
 * (btn_Close, iv_chooseColor) and two RecyclerViews (rv_color_picker, rv_history_choose_color).
 * inflate builds the view tree and hands its root to bind. bind resolves all four children in a
 * fixed order and either returns a binding with every field set or throws, so a constructed
 * binding never holds a null view.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.zytixing.AppResources;

public final class ColorPopupPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivChooseColor;

  @NonNull
  public final RecyclerView rvColorPicker;

  @NonNull
  public final RecyclerView rvHistoryChooseColor;

  @NonNull
  public static ColorPopupPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no layout params for the root, so the caller
    // decides them when it places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPopupPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; adding it to the
    // parent is done separately so bind always receives the root.
    View root = inflater.inflate(AppResources.layout.color_popup_picker, parent, false);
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

  private ColorPopupPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivChooseColor, @NonNull RecyclerView rvColorPicker,
      @NonNull RecyclerView rvHistoryChooseColor) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivChooseColor = ivChooseColor;
    this.rvColorPicker = rvColorPicker;
    this.rvHistoryChooseColor = rvHistoryChooseColor;
  }

  @NonNull
  public static ColorPopupPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in the order btn_Close, iv_chooseColor, rv_color_picker,
      // rv_history_choose_color. If both btn_Close and a RecyclerView were absent, only btn_Close
      // would be named in the exception.
      id = AppResources.id.btn_Close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = AppResources.id.iv_chooseColor;
      ImageView ivChooseColor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChooseColor == null) {
        break missingId;
      }

      id = AppResources.id.rv_color_picker;
      RecyclerView rvColorPicker = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvColorPicker == null) {
        break missingId;
      }

      id = AppResources.id.rv_history_choose_color;
      RecyclerView rvHistoryChooseColor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryChooseColor == null) {
        break missingId;
      }

      return new ColorPopupPickerBinding((LinearLayout) rootView, btnClose, ivChooseColor,
          rvColorPicker, rvHistoryChooseColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_dropdown layout, whose root is itself a TextView, so there are no child lookups
 * and bind only checks for null and casts.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;

public final class ItemDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing id to report, so a null root is rejected here by
    // its parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView; any other view type fails here with ClassCastException.
    return new ItemDropdownBinding((TextView) rootView);
  }
}

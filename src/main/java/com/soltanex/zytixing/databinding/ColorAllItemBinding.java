/*
 * Binds the color item layout, whose root is itself the single bound view, viewColor. bind does no
 * child lookups, so it fails only on a null root.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;

public final class ColorAllItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewColor;

  @NonNull
  public static ColorAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.color_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ColorAllItemBinding(@NonNull View rootView, @NonNull View viewColor) {
    this.rootView = rootView;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorAllItemBinding bind(@NonNull View rootView) {
    // Casting or assigning null would not fail, so this check keeps a null root out of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewColor and rootView are the same object; no cast is needed because both are typed as
    // View.
    View viewColor = rootView;

    return new ColorAllItemBinding(rootView, viewColor);
  }
}

/*
 * Holds direct references to the views of the color_history_choose_item layout: its LinearLayout
 * root and the single history_choose_color child. Both inflate overloads end in bind, which
 * resolves the child once, so later code reads a field instead of searching the view tree again.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;

public final class ColorHistoryChooseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View historyChooseColor;

  @NonNull
  public static ColorHistoryChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorHistoryChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it.
    // attachToRoot stays false so the returned View is the inflated root rather than the parent,
    // which is what bind needs. Attaching is done on the next line instead, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(AppResources.layout.color_history_choose_item, parent, false);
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

  private ColorHistoryChooseItemBinding(@NonNull LinearLayout rootView,
      @NonNull View historyChooseColor) {
    this.rootView = rootView;
    this.historyChooseColor = historyChooseColor;
  }

  @NonNull
  public static ColorHistoryChooseItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = AppResources.id.history_choose_color;
      View historyChooseColor = ViewBindings.findChildViewById(rootView, id);
      if (historyChooseColor == null) {
        break missingId;
      }

      return new ColorHistoryChooseItemBinding((LinearLayout) rootView, historyChooseColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

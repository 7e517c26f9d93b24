/*
 * Binds the dialog_custom_toast layout, a LinearLayout root with one TextView, toast_text. inflate
 * creates the views and bind resolves toast_text once, throwing with its resource name if it is
 * absent.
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

public final class DialogCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastText;

  @NonNull
  public static DialogCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned View as the layout root even when a parent is given. The
    // parent only supplies layout params, and attaching is a separate step.
    View root = inflater.inflate(AppResources.layout.dialog_custom_toast, parent, false);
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

  private DialogCustomToastBinding(@NonNull LinearLayout rootView, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastText = toastText;
  }

  @NonNull
  public static DialogCustomToastBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = AppResources.id.toast_text;
      TextView toastText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // Only reached when toast_text was found; the root cast requires the layout's top element to
      // be a LinearLayout.
      return new DialogCustomToastBinding((LinearLayout) rootView, toastText);
    }
    // With a single lookup, id always holds toast_text's ID when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds dialog_confirmation, a LinearLayout root with two Buttons (dialog_cancel, dialog_positive)
 * and two TextViews (dialog_message, dialog_title). bind resolves them in that order and stops at
 * the first one absent, throwing with its resource name; only a complete set yields a binding.
 * Both inflate forms end in bind, so the same checks apply whether the layout is inflated here or
 * a root inflated elsewhere is bound directly.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final Button dialogPositive;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so this call always returns the new root. The optional attach
    // follows, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(AppResources.layout.dialog_confirmation, parent, false);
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

  private DialogConfirmationBinding(@NonNull LinearLayout rootView, @NonNull Button dialogCancel,
      @NonNull TextView dialogMessage, @NonNull Button dialogPositive,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogMessage = dialogMessage;
    this.dialogPositive = dialogPositive;
    this.dialogTitle = dialogTitle;
  }

  /**
   * Usable on a root inflated elsewhere; that root must be a LinearLayout and already contain all
   * four children.
   */
  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = AppResources.id.dialog_cancel;
      Button dialogCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = AppResources.id.dialog_message;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = AppResources.id.dialog_positive;
      Button dialogPositive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dialogPositive == null) {
        break missingId;
      }

      id = AppResources.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The casts at each lookup throw ClassCastException if a view with the right ID has an
      // incompatible type. A Button under dialog_title would still pass as a TextView, since
      // Button extends TextView.
      return new DialogConfirmationBinding((LinearLayout) rootView, dialogCancel, dialogMessage,
          dialogPositive, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

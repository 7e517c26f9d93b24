/*
 * Binds the dialog_log_out layout, a LinearLayout root with a single TextView, tv_out, exposed as
 * a final field. Inflating goes through bind, which finds tv_out once or throws naming its ID.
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

public final class DialogLogOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is kept unattached so the returned View is the layout root. Only when
    // attachToParent is true is it added to parent, which then must not be null.
    View root = inflater.inflate(AppResources.layout.dialog_log_out, parent, false);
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

  private DialogLogOutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOut) {
    this.rootView = rootView;
    this.tvOut = tvOut;
  }

  @NonNull
  public static DialogLogOutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = AppResources.id.tv_out;
      // The cast assumes tv_out is a TextView or a subclass; any other view type with that ID
      // throws ClassCastException.
      TextView tvOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      // The root is cast last, so a missing tv_out is reported before a wrong root type.
      return new DialogLogOutBinding((LinearLayout) rootView, tvOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_update_apk layout, which has one required child, the text view tv_update, under
 * a LinearLayout root. bind checks it and builds the object, and both inflate overloads delegate
 * to bind.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;

public final class DialogUpdateApkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpdate;

  private DialogUpdateApkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater derives layout params from it without attaching;
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.dialog_update_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateApkBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed: a failed lookup throws at once,
    // naming tv_update.
    int id = R.id.tv_update;
    TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
    if (tvUpdate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new DialogUpdateApkBinding((LinearLayout) rootView, tvUpdate);
  }
}

/*
 * Binds layout_custom_spinner: a LinearLayout root with an arrow image and a text view. inflate
 * creates the tree and passes it to bind, which finds iv_arrow first and then tv_spinner_text. The
 * first one missing is named in the NullPointerException, and a full match yields an instance
 * whose fields are all non-null.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltanex.zytixing.AppResources;

public final class LayoutCustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvSpinnerText;

  @NonNull
  public static LayoutCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached. addView adds it only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.layout_custom_spinner, parent, false);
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

  private LayoutCustomSpinnerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvSpinnerText) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvSpinnerText = tvSpinnerText;
  }

  @NonNull
  public static LayoutCustomSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // If iv_arrow is absent, the block exits before tv_spinner_text is looked up, so the message
    // names iv_arrow even when both views are missing.
    missingId: {
      id = AppResources.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = AppResources.id.tv_spinner_text;
      TextView tvSpinnerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerText == null) {
        break missingId;
      }

      return new LayoutCustomSpinnerBinding((LinearLayout) rootView, ivArrow, tvSpinnerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

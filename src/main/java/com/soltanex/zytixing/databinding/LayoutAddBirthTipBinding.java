/*
 * Binds layout_add_birth_tip, whose LinearLayout root holds one required text view. With only one
 * child to find, bind checks it directly instead of using a labeled block. It throws a
 * NullPointerException naming tv_cont when that view is absent.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltanex.zytixing.AppResources;

public final class LayoutAddBirthTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCont;

  @NonNull
  public static LayoutAddBirthTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddBirthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent without adding it to the parent.
    View root = inflater.inflate(AppResources.layout.layout_add_birth_tip, parent, false);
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

  private LayoutAddBirthTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCont) {
    this.rootView = rootView;
    this.tvCont = tvCont;
  }

  @NonNull
  public static LayoutAddBirthTipBinding bind(@NonNull View rootView) {
    int id = AppResources.id.tv_cont;
    TextView tvCont = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvCont == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This line is reached only after tvCont was found. The root cast throws a ClassCastException
    // if rootView is not a LinearLayout.
    return new LayoutAddBirthTipBinding((LinearLayout) rootView, tvCont);
  }
}

/*
 * Binds the activity_gift_details layout, whose LinearLayout root holds one required ImageView.
 * inflate inflates the layout and passes the root to bind. bind looks up iv_content, casts the
 * root to LinearLayout and builds the binding. If iv_content is absent, it throws an exception
 * naming that id.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;

public final class ActivityGiftDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  /**
   * Not a child lookup: this is the root itself, so main and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityGiftDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached below only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_gift_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // The cast comes after the iv_content check, so a missing image is reported before a wrong
      // root type raises ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityGiftDetailsBinding((LinearLayout) rootView, ivContent, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_toolbar: a LinearLayout root holding a return icon, a right-side icon and a title
 * text view. bind looks up these three by ID in that order and throws a NullPointerException
 * naming the first one absent. rvToolbar is not looked up but is the root cast to LinearLayout, so
 * it and getRoot() return the same view.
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

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mToolbarReturn;

  @NonNull
  public final ImageView mToolbarRightIcon;

  @NonNull
  public final TextView mToolbarTitle;

  /**
   * This is the same instance as rootView, filled from the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout rvToolbar;

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.layout_toolbar, parent, false);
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

  private LayoutToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView mToolbarReturn,
      @NonNull ImageView mToolbarRightIcon, @NonNull TextView mToolbarTitle,
      @NonNull LinearLayout rvToolbar) {
    this.rootView = rootView;
    this.mToolbarReturn = mToolbarReturn;
    this.mToolbarRightIcon = mToolbarRightIcon;
    this.mToolbarTitle = mToolbarTitle;
    this.rvToolbar = rvToolbar;
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in this block. On a miss, control leaves the block with id naming that
    // view, for example mToolbar_title when only the title is absent.
    missingId: {
      id = AppResources.id.mToolbar_return;
      ImageView mToolbarReturn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mToolbarReturn == null) {
        break missingId;
      }

      id = AppResources.id.mToolbar_right_icon;
      ImageView mToolbarRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mToolbarRightIcon == null) {
        break missingId;
      }

      id = AppResources.id.mToolbar_title;
      TextView mToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mToolbarTitle == null) {
        break missingId;
      }

      // The toolbar container is the root itself, so no child lookup is needed. The only way this
      // line can fail is a ClassCastException if the root is not a LinearLayout.
      LinearLayout rvToolbar = (LinearLayout) rootView;

      return new LayoutToolbarBinding((LinearLayout) rootView, mToolbarReturn, mToolbarRightIcon,
          mToolbarTitle, rvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_empty_view, a LinearLayout root holding a CustomClockView, an icon image and a tip
 * text view. bind finds them by ID in the order clock, icon, tip, and stops at the first one
 * missing. It then throws a NullPointerException built from that ID's resource name. The only way
 * to get an instance is bind, called directly or through inflate.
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
import com.soltanex.zytixing.feature.remind.ui.widget.CustomClockView;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as the project's CustomClockView, so callers can use its own methods
   * without a cast. The cast in bind throws a ClassCastException if the view with the clock_view
   * ID is of another type.
   */
  @NonNull
  public final CustomClockView clockView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.layout_empty_view, parent, false);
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

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull CustomClockView clockView,
      @NonNull ImageView ivEmptyIcon, @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.clockView = clockView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.tvTipContent = tvTipContent;
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: with clock_view present and iv_empty_icon missing, id equals iv_empty_icon at the
    // break, and tv_tip_content is never looked up.
    missingId: {
      id = AppResources.id.clock_view;
      CustomClockView clockView = (CustomClockView) ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = AppResources.id.iv_empty_icon;
      ImageView ivEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = AppResources.id.tv_tip_content;
      TextView tvTipContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      return new LayoutEmptyViewBinding((LinearLayout) rootView, clockView, ivEmptyIcon,
          tvTipContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

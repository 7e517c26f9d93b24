/*
 * Binds the dialog_lottery layout: the LinearLayout root, a Banner from the com.youth.banner
 * library, two text views, a linear layout and a horizontal scroll view. bind validates all five
 * children before building the object through the private constructor, and both inflate overloads
 * delegate to it.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;
import com.youth.banner.Banner;

public final class DialogLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Typed as TextView, so only TextView members are available through this field.
   */
  @NonNull
  public final TextView btnChoose;

  @NonNull
  public final LinearLayout div;

  @NonNull
  public final HorizontalScrollView llDiv;

  @NonNull
  public final TextView tvTitle;

  private DialogLotteryBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnChoose, @NonNull LinearLayout div, @NonNull HorizontalScrollView llDiv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnChoose = btnChoose;
    this.div = div;
    this.llDiv = llDiv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here leaves attaching to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that view's ID. Since banner is checked
    // first, a layout lacking both banner and tvTitle is reported as missing banner.
    missingId: {
      id = R.id.banner;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException rather than breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnChoose;
      TextView btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.div;
      LinearLayout div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.ll_div;
      HorizontalScrollView llDiv = ViewBindings.findChildViewById(rootView, id);
      if (llDiv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLotteryBinding((LinearLayout) rootView, banner, btnChoose, div, llDiv,
          tvTitle);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

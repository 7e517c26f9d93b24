/*
 * Binds pickerview_custom_lunar, a date-time picker layout with a LinearLayout root. The root
 * holds a lunar checkbox, six WheelView columns for year, month, day, hour, minute and second, an
 * inner timepicker container, a cancel image and a finish text view. inflate builds the tree and
 * passes it to bind, which finds all ten children by ID and fails at the first one absent. The
 * lookup order follows the constructor's argument order, which is alphabetical by ID, not
 * year-to-second order.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltanex.zytixing.AppResources;
import com.soltanex.zytixing.timepicker.contrarywind.view.WheelView;

public final class PickerviewCustomLunarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbLunar;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * This container is found by the timepicker ID and is a separate view from rootView. The toolbar
   * and picker-base bindings instead alias their container fields to the root.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final WheelView year;

  @NonNull
  public static PickerviewCustomLunarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with a null parent and false. In that case the root
    // gets no layout params from a parent and is not attached.
    View root = inflater.inflate(AppResources.layout.pickerview_custom_lunar, parent, false);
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

  private PickerviewCustomLunarBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbLunar,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull ImageView ivCancel,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tvFinish, @NonNull WheelView year) {
    this.rootView = rootView;
    this.cbLunar = cbLunar;
    this.day = day;
    this.hour = hour;
    this.ivCancel = ivCancel;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvFinish = tvFinish;
    this.year = year;
  }

  @NonNull
  public static PickerviewCustomLunarBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share this block, and id is overwritten before each one, so a break carries the
    // ID of the lookup that failed. For example, if day and hour exist but iv_cancel does not, the
    // exception names iv_cancel, and the min, month and later lookups are skipped.
    missingId: {
      id = AppResources.id.cb_lunar;
      // Each cast assumes the layout declares the matching widget type. A view with this ID of
      // another class makes the cast throw a ClassCastException before the null check runs.
      CheckBox cbLunar = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbLunar == null) {
        break missingId;
      }

      id = AppResources.id.day;
      WheelView day = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = AppResources.id.hour;
      WheelView hour = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = AppResources.id.iv_cancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = AppResources.id.min;
      WheelView min = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = AppResources.id.month;
      WheelView month = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = AppResources.id.second;
      WheelView second = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = AppResources.id.timepicker;
      LinearLayout timepicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = AppResources.id.tv_finish;
      TextView tvFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = AppResources.id.year;
      WheelView year = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups found a view, so every field of the new
      // binding is non-null.
      return new PickerviewCustomLunarBinding((LinearLayout) rootView, cbLunar, day, hour, ivCancel,
          min, month, second, timepicker, tvFinish, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the pickerview_custom_zdy layout: six WheelViews, an inner LinearLayout
 * named timepicker, a zdy_finish LinearLayout and a zdy_title TextView under a LinearLayout root.
 * Both inflate forms end in bind, which resolves the nine children by ID in a fixed order and
 * either returns a binding holding them all or throws for the first one missing. The binding keeps
 * no other state.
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

import com.soltanex.zytixing.R;
import com.soltanex.zytixing.timepicker.contrarywind.view.WheelView;

public final class PickerviewCustomZdyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  @NonNull
  public final LinearLayout zdyFinish;

  @NonNull
  public final TextView zdyTitle;

  /**
   * Reachable only from bind once every lookup has returned a view, so each of the ten references
   * is non-null.
   */
  private PickerviewCustomZdyBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year,
      @NonNull LinearLayout zdyFinish, @NonNull TextView zdyTitle) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
    this.zdyFinish = zdyFinish;
    this.zdyTitle = zdyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomZdyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated root is detached and must be added
    // to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomZdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView afterwards so bind always receives
    // the layout root itself. parent must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.pickerview_custom_zdy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomZdyBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Order matters only for the error: with month and zdy_title both absent, month is checked
    // first, so its ID is the one reported.
    missingId: {
      id = R.id.day;
      WheelView day = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.zdy_finish;
      // zdy_finish is cast to LinearLayout, not a TextView; a view of another class under this ID
      // throws ClassCastException.
      LinearLayout zdyFinish = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zdyFinish == null) {
        break missingId;
      }

      id = R.id.zdy_title;
      TextView zdyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zdyTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only now, after all nine children were found; a different
      // root type throws ClassCastException.
      return new PickerviewCustomZdyBinding((LinearLayout) rootView, day, hour, min, month, second,
          timepicker, year, zdyFinish, zdyTitle);
    }
    // id names the lookup that broke out, for example zdy_title when only that view is absent;
    // getResourceName expands it to package:id/zdy_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

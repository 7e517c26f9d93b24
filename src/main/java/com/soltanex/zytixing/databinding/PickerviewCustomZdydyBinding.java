/*
 * Maps the pickerview_custom_zdydy layout onto typed fields: seven WheelViews, including one with
 * the ID wheelViewsrc, an inner timepicker LinearLayout, a zdy_finish LinearLayout and a zdy_title
 * TextView, under a LinearLayout root. inflate creates the tree, optionally adds it to a parent,
 * then hands it to bind; bind resolves all ten children by ID, stopping at the first absent one,
 * and only then builds the binding through the private constructor. Instances share nothing and
 * keep only these references.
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

public final class PickerviewCustomZdydyBinding implements ViewBinding {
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

  /**
   * This layout needs a seventh wheel under wheelViewsrc besides the six date and time wheels;
   * bind fails if it is absent.
   */
  @NonNull
  public final WheelView wheelViewsrc;

  @NonNull
  public final WheelView year;

  @NonNull
  public final LinearLayout zdyFinish;

  @NonNull
  public final TextView zdyTitle;

  /**
   * Only bind calls this, after all ten lookups succeeded, so the arguments are never null.
   */
  private PickerviewCustomZdydyBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView wheelViewsrc,
      @NonNull WheelView year, @NonNull LinearLayout zdyFinish, @NonNull TextView zdyTitle) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.wheelViewsrc = wheelViewsrc;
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
  public static PickerviewCustomZdydyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither given parent layout
    // parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomZdydyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in the inflater call so the returned view is the layout root; the
    // optional addView below does the attaching, and throws a NullPointerException if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.pickerview_custom_zdydy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomZdydyBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Ten lookups in a fixed order; the first null breaks out with id set to that ID, so any later
    // absent views go unreported.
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

      id = R.id.wheelViewsrc;
      // A view found under wheelViewsrc that is not a WheelView makes this cast throw
      // ClassCastException instead of reaching the missing-view message.
      WheelView wheelViewsrc = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wheelViewsrc == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.zdy_finish;
      LinearLayout zdyFinish = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zdyFinish == null) {
        break missingId;
      }

      id = R.id.zdy_title;
      TextView zdyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zdyTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's top element has that type; otherwise
      // ClassCastException follows after all ten lookups.
      return new PickerviewCustomZdydyBinding((LinearLayout) rootView, day, hour, min, month,
          second, timepicker, wheelViewsrc, year, zdyFinish, zdyTitle);
    }
    // With wheelViewsrc missing, for example, id equals R.id.wheelViewsrc and the message ends in
    // the package:id/wheelViewsrc name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a widget layout whose LinearLayout root contains five TextViews, giving callers typed
 * fields for them. inflate builds the view tree and passes it to bind, which resolves each
 * TextView by ID and throws naming the first one absent. widgetContainer is not looked up by ID
 * but taken from the root itself, so it and getRoot() return the same object.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;

/**
 * A view binding for {@link LinearLayout}.
 */
public final class LayoutWidgetBirthDayBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCalendar;

  public final TextView tvDay;

  public final TextView tvSum;

  public final TextView tvTitle;

  public final TextView tvYear;

  /**
   * Same instance as rootView; callers may use either to reach the widget's root layout.
   */
  public final LinearLayout widgetContainer;

  private LayoutWidgetBirthDayBinding(LinearLayout rootView, TextView tvCalendar, TextView tvDay,
      TextView tvSum, TextView tvTitle, TextView tvYear, LinearLayout widgetContainer) {
    this.rootView = rootView;
    this.tvCalendar = tvCalendar;
    this.tvDay = tvDay;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.widgetContainer = widgetContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params from a
   * container.
   */
  public static LayoutWidgetBirthDayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view manually afterwards; parent must be
   * non-null when attachToParent is true.
   */
  public static LayoutWidgetBirthDayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_birth_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first so a break leaves id on the failing view. Example: if tv_day is
   * missing, tv_calendar is found, id becomes R.id.tv_day, the lookup returns null, and the
   * message names tv_day.
   */
  public static LayoutWidgetBirthDayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root view itself is the widget container.
      LinearLayout widgetContainer = (LinearLayout) rootView;

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutWidgetBirthDayBinding((LinearLayout) rootView, tvCalendar, tvDay, tvSum,
          tvTitle, tvYear, widgetContainer);
    }
    // The numeric ID is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

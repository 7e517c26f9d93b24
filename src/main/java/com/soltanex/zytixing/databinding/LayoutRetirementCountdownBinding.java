/*
 * Gives typed access to a countdown layout whose LinearLayout root holds fifteen TextViews: five
 * day digits, two digits each for hours, minutes and seconds, and one label per unit. inflate
 * creates the view tree and hands it to bind, which resolves every view by ID in a fixed order;
 * the first one not found stops construction with an exception naming it. The binding only holds
 * references and writes no text, so whatever code fills these views decides what each digit slot
 * shows. All fields are final and set once by the private constructor, so a binding never switches
 * to another view tree.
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
public final class LayoutRetirementCountdownBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout and returned by getRoot.
   */
  private final LinearLayout rootView;

  /**
   * The day count is exposed as five separate views, tvDayDigit1 to tvDayDigit5, with no array, so
   * code writing them must address each slot by name.
   */
  public final TextView tvDayDigit1;

  public final TextView tvDayDigit2;

  public final TextView tvDayDigit3;

  public final TextView tvDayDigit4;

  public final TextView tvDayDigit5;

  public final TextView tvDayLabel;

  /**
   * Hours, minutes and seconds each get only two digit views plus a label, unlike the five day
   * slots.
   */
  public final TextView tvHourDigit1;

  public final TextView tvHourDigit2;

  public final TextView tvHourLabel;

  public final TextView tvMinuteDigit1;

  public final TextView tvMinuteDigit2;

  public final TextView tvMinuteLabel;

  public final TextView tvSecondDigit1;

  public final TextView tvSecondDigit2;

  public final TextView tvSecondLabel;

  private LayoutRetirementCountdownBinding(LinearLayout rootView, TextView tvDayDigit1,
      TextView tvDayDigit2, TextView tvDayDigit3, TextView tvDayDigit4, TextView tvDayDigit5,
      TextView tvDayLabel, TextView tvHourDigit1, TextView tvHourDigit2, TextView tvHourLabel,
      TextView tvMinuteDigit1, TextView tvMinuteDigit2, TextView tvMinuteLabel,
      TextView tvSecondDigit1, TextView tvSecondDigit2, TextView tvSecondLabel) {
    this.rootView = rootView;
    this.tvDayDigit1 = tvDayDigit1;
    this.tvDayDigit2 = tvDayDigit2;
    this.tvDayDigit3 = tvDayDigit3;
    this.tvDayDigit4 = tvDayDigit4;
    this.tvDayDigit5 = tvDayDigit5;
    this.tvDayLabel = tvDayLabel;
    this.tvHourDigit1 = tvHourDigit1;
    this.tvHourDigit2 = tvHourDigit2;
    this.tvHourLabel = tvHourLabel;
    this.tvMinuteDigit1 = tvMinuteDigit1;
    this.tvMinuteDigit2 = tvMinuteDigit2;
    this.tvMinuteLabel = tvMinuteLabel;
    this.tvSecondDigit1 = tvSecondDigit1;
    this.tvSecondDigit2 = tvSecondDigit2;
    this.tvSecondLabel = tvSecondLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  public static LayoutRetirementCountdownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and then calls addView manually when asked; parent may be
   * null only when attachToParent is false.
   */
  public static LayoutRetirementCountdownBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_retirement_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in declaration order, reassigning id before each lookup so that after a
   * break it still holds the ID that failed. Example: if tv_hour_digit1 is absent, the six day
   * views are found, id becomes R.id.tv_hour_digit1, the lookup returns null, and the exception
   * names that resource; views after it are never searched.
   */
  public static LayoutRetirementCountdownBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path; the label and the later String local share a name, which Java allows because labels
    // live in their own namespace.
    missingId: {
      id = R.id.tv_day_digit1;
      TextView tvDayDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDigit1 == null) {
        break missingId;
      }

      id = R.id.tv_day_digit2;
      TextView tvDayDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDigit2 == null) {
        break missingId;
      }

      id = R.id.tv_day_digit3;
      TextView tvDayDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDigit3 == null) {
        break missingId;
      }

      id = R.id.tv_day_digit4;
      TextView tvDayDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDigit4 == null) {
        break missingId;
      }

      id = R.id.tv_day_digit5;
      TextView tvDayDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDigit5 == null) {
        break missingId;
      }

      id = R.id.tv_day_label;
      TextView tvDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLabel == null) {
        break missingId;
      }

      id = R.id.tv_hour_digit1;
      TextView tvHourDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHourDigit1 == null) {
        break missingId;
      }

      id = R.id.tv_hour_digit2;
      TextView tvHourDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHourDigit2 == null) {
        break missingId;
      }

      id = R.id.tv_hour_label;
      TextView tvHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourLabel == null) {
        break missingId;
      }

      id = R.id.tv_minute_digit1;
      TextView tvMinuteDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteDigit1 == null) {
        break missingId;
      }

      id = R.id.tv_minute_digit2;
      TextView tvMinuteDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteDigit2 == null) {
        break missingId;
      }

      id = R.id.tv_minute_label;
      TextView tvMinuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteLabel == null) {
        break missingId;
      }

      id = R.id.tv_second_digit1;
      TextView tvSecondDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDigit1 == null) {
        break missingId;
      }

      id = R.id.tv_second_digit2;
      TextView tvSecondDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDigit2 == null) {
        break missingId;
      }

      id = R.id.tv_second_label;
      TextView tvSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLabel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutRetirementCountdownBinding((LinearLayout) rootView, tvDayDigit1, tvDayDigit2,
          tvDayDigit3, tvDayDigit4, tvDayDigit5, tvDayLabel, tvHourDigit1, tvHourDigit2, tvHourLabel,
          tvMinuteDigit1, tvMinuteDigit2, tvMinuteLabel, tvSecondDigit1, tvSecondDigit2,
          tvSecondLabel);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the countdown screen's layout to typed view references. `inflate` builds the view tree
 * from `AppResources.layout.activity_countdown`, optionally adds it to a parent, and hands the
 * root to `bind`. `bind` looks up every required child by resource ID, in a fixed order. It then
 * builds an immutable holder whose fields all point into that one tree. If any lookup fails, no
 * binding is created and a `NullPointerException` naming the missing ID is thrown.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;
import com.soltanex.zytixing.core.widget.CustomToolbar;
import com.soltanex.zytixing.feature.remind.ui.widget.CustomClockView;
import com.yy.mobile.rollingtextview.RollingTextView;

/**
 * Instances can only be made through `bind`, because the constructor is private. So every object
 * of this type has passed all the lookups and holds no null views.
 */
public final class ActivityCountdownBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by `getRoot`. `bind` casts the same object into
   * `main`, so both fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddRemind;

  @NonNull
  public final ImageView btnThemeSwitch;

  @NonNull
  public final CustomClockView clockView;

  @NonNull
  public final ImageView ivSuface;

  @NonNull
  public final LinearLayout llCountdownInfo;

  @NonNull
  public final LinearLayout llCountdownTime;

  @NonNull
  public final LinearLayout llRemainingInfo;

  @NonNull
  public final LinearLayout llRemainingTime;

  @NonNull
  public final LinearLayout llRemindDiv;

  /**
   * Not found by a child lookup. It is the root view itself cast to `LinearLayout`, so it is the
   * same object as `rootView`.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Unlike the other text fields, this is the rolling-text widget from the
   * `com.yy.mobile.rollingtextview` library. A layout entry of a different class would fail the
   * cast in `bind`.
   */
  @NonNull
  public final RollingTextView tvAge;

  @NonNull
  public final TextView tvAgeUnit;

  @NonNull
  public final TextView tvCountdownTitle;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExams;

  @NonNull
  public final TextView tvHolidays;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMeals;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvMonths;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvRemainingTitle;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeekends;

  @NonNull
  public final TextView tvWeeks;

  @NonNull
  public final TextView tvYou;

  /**
   * Only stores the references it is given. Non-null arguments are guaranteed by the null checks
   * in `bind`, which is the sole caller.
   */
  private ActivityCountdownBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddRemind,
      @NonNull ImageView btnThemeSwitch, @NonNull CustomClockView clockView,
      @NonNull ImageView ivSuface, @NonNull LinearLayout llCountdownInfo,
      @NonNull LinearLayout llCountdownTime, @NonNull LinearLayout llRemainingInfo,
      @NonNull LinearLayout llRemainingTime, @NonNull LinearLayout llRemindDiv,
      @NonNull LinearLayout main, @NonNull CustomToolbar toolbar, @NonNull RollingTextView tvAge,
      @NonNull TextView tvAgeUnit, @NonNull TextView tvCountdownTitle, @NonNull TextView tvDays,
      @NonNull TextView tvEmail, @NonNull TextView tvExams, @NonNull TextView tvHolidays,
      @NonNull TextView tvHours, @NonNull TextView tvMeals, @NonNull TextView tvMessage,
      @NonNull TextView tvMinutes, @NonNull TextView tvMonths, @NonNull TextView tvRemainingTime,
      @NonNull TextView tvRemainingTitle, @NonNull TextView tvSeconds, @NonNull TextView tvTitle,
      @NonNull TextView tvWeekends, @NonNull TextView tvWeeks, @NonNull TextView tvYou) {
    this.rootView = rootView;
    this.btnAddRemind = btnAddRemind;
    this.btnThemeSwitch = btnThemeSwitch;
    this.clockView = clockView;
    this.ivSuface = ivSuface;
    this.llCountdownInfo = llCountdownInfo;
    this.llCountdownTime = llCountdownTime;
    this.llRemainingInfo = llRemainingInfo;
    this.llRemainingTime = llRemainingTime;
    this.llRemindDiv = llRemindDiv;
    this.main = main;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvAgeUnit = tvAgeUnit;
    this.tvCountdownTitle = tvCountdownTitle;
    this.tvDays = tvDays;
    this.tvEmail = tvEmail;
    this.tvExams = tvExams;
    this.tvHolidays = tvHolidays;
    this.tvHours = tvHours;
    this.tvMeals = tvMeals;
    this.tvMessage = tvMessage;
    this.tvMinutes = tvMinutes;
    this.tvMonths = tvMonths;
    this.tvRemainingTime = tvRemainingTime;
    this.tvRemainingTitle = tvRemainingTitle;
    this.tvSeconds = tvSeconds;
    this.tvTitle = tvTitle;
    this.tvWeekends = tvWeekends;
    this.tvWeeks = tvWeeks;
    this.tvYou = tvYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies `ViewBinding`, so code that only knows the interface can still reach the top view
    // of this screen.
    return rootView;
  }

  @NonNull
  public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. Under `LayoutInflater` rules, the root's
    // `layout_*` attributes are then not turned into `LayoutParams` until some container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. That way `inflate` returns the
    // layout's own root, not the parent, and `bind` receives the view it expects. A non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(AppResources.layout.activity_countdown, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand instead of through the inflater. When `attachToParent` is
      // true, `parent` must be non-null, or this call throws before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountdownBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID, which is reported below.
    int id;
    // `id` is reassigned just before each lookup, so at a `break` it holds the ID that failed.
    // Since lookups run in this fixed order, only the first missing view is reported. For example,
    // if both `tv_email` and `tv_you` are absent, the error names `tv_email`.
    missingId: {
      id = AppResources.id.btn_add_remind;
      // `findChildViewById` searches beneath `rootView` and returns null when no view has the ID.
      // The cast throws `ClassCastException` instead if a view with that ID exists but is of an
      // unrelated class.
      Button btnAddRemind = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddRemind == null) {
        break missingId;
      }

      id = AppResources.id.btn_theme_switch;
      ImageView btnThemeSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnThemeSwitch == null) {
        break missingId;
      }

      id = AppResources.id.clock_view;
      CustomClockView clockView = (CustomClockView) ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = AppResources.id.iv_suface;
      ImageView ivSuface = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSuface == null) {
        break missingId;
      }

      id = AppResources.id.ll_countdown_info;
      LinearLayout llCountdownInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCountdownInfo == null) {
        break missingId;
      }

      id = AppResources.id.ll_countdown_time;
      LinearLayout llCountdownTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCountdownTime == null) {
        break missingId;
      }

      id = AppResources.id.ll_remaining_info;
      LinearLayout llRemainingInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRemainingInfo == null) {
        break missingId;
      }

      id = AppResources.id.ll_remaining_time;
      LinearLayout llRemainingTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRemainingTime == null) {
        break missingId;
      }

      id = AppResources.id.ll_remind_div;
      LinearLayout llRemindDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRemindDiv == null) {
        break missingId;
      }

      // No ID is set and no null check is needed here, because the root itself is used. If the
      // layout's root is not a `LinearLayout`, this cast throws `ClassCastException` rather than
      // the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = AppResources.id.toolbar;
      // `CustomToolbar` is a project widget. The layout must declare this exact class (or a
      // subclass) under the `toolbar` ID for the cast to succeed.
      CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.tv_age;
      RollingTextView tvAge = (RollingTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = AppResources.id.tv_age_unit;
      TextView tvAgeUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgeUnit == null) {
        break missingId;
      }

      id = AppResources.id.tv_countdown_title;
      TextView tvCountdownTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_days;
      TextView tvDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = AppResources.id.tv_email;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = AppResources.id.tv_exams;
      TextView tvExams = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExams == null) {
        break missingId;
      }

      id = AppResources.id.tv_holidays;
      TextView tvHolidays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHolidays == null) {
        break missingId;
      }

      id = AppResources.id.tv_hours;
      TextView tvHours = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = AppResources.id.tv_meals;
      TextView tvMeals = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeals == null) {
        break missingId;
      }

      id = AppResources.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = AppResources.id.tv_minutes;
      TextView tvMinutes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = AppResources.id.tv_months;
      TextView tvMonths = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonths == null) {
        break missingId;
      }

      id = AppResources.id.tv_remaining_time;
      TextView tvRemainingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = AppResources.id.tv_remaining_title;
      TextView tvRemainingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_seconds;
      TextView tvSeconds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_weekends;
      TextView tvWeekends = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekends == null) {
        break missingId;
      }

      id = AppResources.id.tv_weeks;
      TextView tvWeeks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeeks == null) {
        break missingId;
      }

      id = AppResources.id.tv_you;
      TextView tvYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYou == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // `rootView` argument, and the same object is passed a second time as `main`.
      return new ActivityCountdownBinding((LinearLayout) rootView, btnAddRemind, btnThemeSwitch,
          clockView, ivSuface, llCountdownInfo, llCountdownTime, llRemainingInfo, llRemainingTime,
          llRemindDiv, main, toolbar, tvAge, tvAgeUnit, tvCountdownTitle, tvDays, tvEmail, tvExams,
          tvHolidays, tvHours, tvMeals, tvMessage, tvMinutes, tvMonths, tvRemainingTime,
          tvRemainingTitle, tvSeconds, tvTitle, tvWeekends, tvWeeks, tvYou);
    }
    // Reached only by a `break` from the labeled block, with `id` holding the failing resource ID.
    // `getResourceName` turns that integer into the full `package:type/entry` name, so a missing
    // `tv_hours` view produces a name ending in `id/tv_hours`.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, so a layout that lacks a required view cannot yield a
    // binding with null fields. Callers that catch this exception get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

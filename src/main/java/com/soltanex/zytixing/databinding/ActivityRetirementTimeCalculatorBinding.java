/*
 * Holds typed references to the views of the activity_retirement_time_calculator layout: a
 * LinearLayout root and twenty child views found by id. The children include two app widget
 * classes, RetirementCountdownView and CustomToolbar. inflate builds the layout and calls bind.
 * bind checks each child in turn and, if it finds every one, passes them all to the private
 * constructor. The fields are final and public, so callers read and configure the views directly,
 * but they cannot replace them.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;
import com.soltanex.zytixing.core.widget.CustomToolbar;
import com.soltanex.zytixing.feature.treasurebox.ui.widget.RetirementCountdownView;

public final class ActivityRetirementTimeCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * countdownView and toolbar use app widget types, and each lookup result is cast to that type
   * when assigned. A view of another class under countdown_view or toolbar throws
   * ClassCastException rather than failing the null check.
   */
  @NonNull
  public final RetirementCountdownView countdownView;

  @NonNull
  public final LinearLayout llAge1;

  @NonNull
  public final LinearLayout llAge2;

  @NonNull
  public final LinearLayout llBirthMonthDiv;

  @NonNull
  public final LinearLayout llBirthYearDiv;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llRetireAge;

  @NonNull
  public final LinearLayout main;

  /**
   * The four radio fields are plain ImageViews. ImageView keeps no checked state of its own, so
   * nothing in this binding tracks which of them is selected.
   */
  @NonNull
  public final ImageView radioAge1;

  @NonNull
  public final ImageView radioAge2;

  @NonNull
  public final ImageView radioFemale;

  @NonNull
  public final ImageView radioMale;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvAge1;

  @NonNull
  public final TextView tvAge2;

  @NonNull
  public final TextView tvBirthMonth;

  @NonNull
  public final TextView tvBirthYear;

  @NonNull
  public final TextView tvDelayedMonths;

  @NonNull
  public final TextView tvLegalDelayedRetirementAge;

  @NonNull
  public final TextView tvReformedRetirementTime;

  /**
   * Takes rootView and main as separate parameters, but bind passes the same object for both.
   * getRoot and main therefore always refer to one view.
   */
  private ActivityRetirementTimeCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull RetirementCountdownView countdownView, @NonNull LinearLayout llAge1,
      @NonNull LinearLayout llAge2, @NonNull LinearLayout llBirthMonthDiv,
      @NonNull LinearLayout llBirthYearDiv, @NonNull LinearLayout llFemale,
      @NonNull LinearLayout llMale, @NonNull LinearLayout llRetireAge, @NonNull LinearLayout main,
      @NonNull ImageView radioAge1, @NonNull ImageView radioAge2, @NonNull ImageView radioFemale,
      @NonNull ImageView radioMale, @NonNull CustomToolbar toolbar, @NonNull TextView tvAge1,
      @NonNull TextView tvAge2, @NonNull TextView tvBirthMonth, @NonNull TextView tvBirthYear,
      @NonNull TextView tvDelayedMonths, @NonNull TextView tvLegalDelayedRetirementAge,
      @NonNull TextView tvReformedRetirementTime) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.llAge1 = llAge1;
    this.llAge2 = llAge2;
    this.llBirthMonthDiv = llBirthMonthDiv;
    this.llBirthYearDiv = llBirthYearDiv;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.llRetireAge = llRetireAge;
    this.main = main;
    this.radioAge1 = radioAge1;
    this.radioAge2 = radioAge2;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.toolbar = toolbar;
    this.tvAge1 = tvAge1;
    this.tvAge2 = tvAge2;
    this.tvBirthMonth = tvBirthMonth;
    this.tvBirthYear = tvBirthYear;
    this.tvDelayedMonths = tvDelayedMonths;
    this.tvLegalDelayedRetirementAge = tvLegalDelayedRetirementAge;
    this.tvReformedRetirementTime = tvReformedRetirementTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetirementTimeCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters without attaching. It then adds the root
   * manually when attachToParent is true, which requires a non-null parent, or addView fails.
   */
  @NonNull
  public static ActivityRetirementTimeCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_retirement_time_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetirementTimeCalculatorBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Twenty required lookups run in this fixed order, and the first absent one decides the
    // message. If countdown_view exists but ll_age_1 does not, id still holds R.id.ll_age_1 at the
    // break, and none of the later nineteen views are checked.
    missingId: {
      id = R.id.countdown_view;
      RetirementCountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.ll_age_1;
      LinearLayout llAge1 = ViewBindings.findChildViewById(rootView, id);
      if (llAge1 == null) {
        break missingId;
      }

      id = R.id.ll_age_2;
      LinearLayout llAge2 = ViewBindings.findChildViewById(rootView, id);
      if (llAge2 == null) {
        break missingId;
      }

      id = R.id.ll_birth_month_div;
      LinearLayout llBirthMonthDiv = ViewBindings.findChildViewById(rootView, id);
      if (llBirthMonthDiv == null) {
        break missingId;
      }

      id = R.id.ll_birth_year_div;
      LinearLayout llBirthYearDiv = ViewBindings.findChildViewById(rootView, id);
      if (llBirthYearDiv == null) {
        break missingId;
      }

      id = R.id.ll_female;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.ll_retire_age;
      LinearLayout llRetireAge = ViewBindings.findChildViewById(rootView, id);
      if (llRetireAge == null) {
        break missingId;
      }

      // main is not looked up; it is the root cast to LinearLayout. A root of another type throws
      // ClassCastException here, after the first eight lookups have already succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.radio_age_1;
      ImageView radioAge1 = ViewBindings.findChildViewById(rootView, id);
      if (radioAge1 == null) {
        break missingId;
      }

      id = R.id.radio_age_2;
      ImageView radioAge2 = ViewBindings.findChildViewById(rootView, id);
      if (radioAge2 == null) {
        break missingId;
      }

      id = R.id.radio_female;
      ImageView radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radio_male;
      ImageView radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      // findChildViewById is generic, so the view found under toolbar is cast to CustomToolbar at
      // this assignment. A null result still goes through the missing-view path.
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_age_1;
      TextView tvAge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAge1 == null) {
        break missingId;
      }

      id = R.id.tv_age_2;
      TextView tvAge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAge2 == null) {
        break missingId;
      }

      id = R.id.tv_birth_month;
      TextView tvBirthMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthMonth == null) {
        break missingId;
      }

      id = R.id.tv_birth_year;
      TextView tvBirthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthYear == null) {
        break missingId;
      }

      id = R.id.tv_delayed_months;
      TextView tvDelayedMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayedMonths == null) {
        break missingId;
      }

      id = R.id.tv_legal_delayed_retirement_age;
      TextView tvLegalDelayedRetirementAge = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalDelayedRetirementAge == null) {
        break missingId;
      }

      id = R.id.tv_reformed_retirement_time;
      TextView tvReformedRetirementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReformedRetirementTime == null) {
        break missingId;
      }

      // Reaching this return means all twenty lookups succeeded. The root is cast again here,
      // which cannot fail, because the same cast to main already passed.
      return new ActivityRetirementTimeCalculatorBinding((LinearLayout) rootView, countdownView,
          llAge1, llAge2, llBirthMonthDiv, llBirthYearDiv, llFemale, llMale, llRetireAge, main,
          radioAge1, radioAge2, radioFemale, radioMale, toolbar, tvAge1, tvAge2, tvBirthMonth,
          tvBirthYear, tvDelayedMonths, tvLegalDelayedRetirementAge, tvReformedRetirementTime);
    }
    // The id left over from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

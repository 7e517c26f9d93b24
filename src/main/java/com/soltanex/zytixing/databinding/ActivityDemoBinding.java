/*
 * Binds the activity_demo layout to typed view references. inflate builds the view tree from that
 * layout resource and hands its root to bind, which looks up each required child by resource ID
 * and passes them all to the private constructor. Every field is final and set only there, so an
 * instance exists only once every view has been found. bind stops at the first ID it cannot find
 * and throws a NullPointerException naming that resource, so a layout edit that removes or renames
 * one of these views fails when bind runs. The root must be a LinearLayout, because bind casts it
 * to one.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.zytixing.AppResources;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class ActivityDemoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes this same object in as main too, so getRoot() and main
   * refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnMemoirAdd;

  @NonNull
  public final ImageView btnMusic;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView btnSeeMore;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final LinearLayout llCake;

  @NonNull
  public final LinearLayout llCountdownDiv;

  @NonNull
  public final LinearLayout llDiv;

  @NonNull
  public final LinearLayout llSearchDiv;

  @NonNull
  public final LinearLayout llSecretDiv;

  @NonNull
  public final LinearLayout main;

  /**
   * Only the RecyclerView instance is bound here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMemoirs;

  @NonNull
  public final TextView tabBirthdayContent;

  @NonNull
  public final LinearLayout tabBirthdayDiv;

  @NonNull
  public final ImageView tabBirthdayIv;

  @NonNull
  public final LinearLayout tabPositiveDiv;

  @NonNull
  public final ImageView tabPositiveIv;

  @NonNull
  public final TextView tabPositivedayContent;

  @NonNull
  public final TextView tabRemindContent;

  @NonNull
  public final LinearLayout tabRemindDiv;

  @NonNull
  public final ImageView tabRemindIv;

  /**
   * Typed as the imported RollingTextView rather than TextView, so the tv_age element must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RollingTextView tvAge;

  @NonNull
  public final TextView tvAgeUnit;

  @NonNull
  public final TextView tvMealCount;

  @NonNull
  public final TextView tvRemindText;

  @NonNull
  public final TextView tvSleepCount;

  @NonNull
  public final TextView tvWeekendCount;

  @NonNull
  public final TextView tvWorkHours;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself only stores references and checks nothing.
   */
  private ActivityDemoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnMemoirAdd,
      @NonNull ImageView btnMusic, @NonNull ImageView btnSearch, @NonNull TextView btnSeeMore,
      @NonNull ImageView btnSettings, @NonNull LinearLayout llCake,
      @NonNull LinearLayout llCountdownDiv, @NonNull LinearLayout llDiv,
      @NonNull LinearLayout llSearchDiv, @NonNull LinearLayout llSecretDiv,
      @NonNull LinearLayout main, @NonNull RecyclerView rvMemoirs,
      @NonNull TextView tabBirthdayContent, @NonNull LinearLayout tabBirthdayDiv,
      @NonNull ImageView tabBirthdayIv, @NonNull LinearLayout tabPositiveDiv,
      @NonNull ImageView tabPositiveIv, @NonNull TextView tabPositivedayContent,
      @NonNull TextView tabRemindContent, @NonNull LinearLayout tabRemindDiv,
      @NonNull ImageView tabRemindIv, @NonNull RollingTextView tvAge, @NonNull TextView tvAgeUnit,
      @NonNull TextView tvMealCount, @NonNull TextView tvRemindText, @NonNull TextView tvSleepCount,
      @NonNull TextView tvWeekendCount, @NonNull TextView tvWorkHours) {
    this.rootView = rootView;
    this.btnMemoirAdd = btnMemoirAdd;
    this.btnMusic = btnMusic;
    this.btnSearch = btnSearch;
    this.btnSeeMore = btnSeeMore;
    this.btnSettings = btnSettings;
    this.llCake = llCake;
    this.llCountdownDiv = llCountdownDiv;
    this.llDiv = llDiv;
    this.llSearchDiv = llSearchDiv;
    this.llSecretDiv = llSecretDiv;
    this.main = main;
    this.rvMemoirs = rvMemoirs;
    this.tabBirthdayContent = tabBirthdayContent;
    this.tabBirthdayDiv = tabBirthdayDiv;
    this.tabBirthdayIv = tabBirthdayIv;
    this.tabPositiveDiv = tabPositiveDiv;
    this.tabPositiveIv = tabPositiveIv;
    this.tabPositivedayContent = tabPositivedayContent;
    this.tabRemindContent = tabRemindContent;
    this.tabRemindDiv = tabRemindDiv;
    this.tabRemindIv = tabRemindIv;
    this.tvAge = tvAge;
    this.tvAgeUnit = tvAgeUnit;
    this.tvMealCount = tvMealCount;
    this.tvRemindText = tvRemindText;
    this.tvSleepCount = tvSleepCount;
    this.tvWeekendCount = tvWeekendCount;
    this.tvWorkHours = tvWorkHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root element, and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters;
    // attachToRoot is always false, so the returned view is the inflated root itself, and
    // attaching happens separately below.
    View root = inflater.inflate(AppResources.layout.activity_demo, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to the parent before bind runs, so if a required view is missing
    // the exception is thrown while the root stays attached.
    return bind(root);
  }

  /**
   * Works on any existing view tree whose root is a LinearLayout containing the listed IDs;
   * inflate is just one source of such a tree.
   */
  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, leaving id set
    // to the ID that failed; if all 27 lookups succeed, the method returns from inside the block.
    missingId: {
      // Lookups run in field order, so if both btn_memoir_add and btn_music were absent, only
      // btn_memoir_add would be named in the exception.
      id = AppResources.id.btn_memoir_add;
      // findChildViewById takes its return type from this assignment, so a view whose class does
      // not match the declared type throws ClassCastException here rather than being treated as
      // missing.
      LinearLayout btnMemoirAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnMemoirAdd == null) {
        break missingId;
      }

      id = AppResources.id.btn_music;
      ImageView btnMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = AppResources.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = AppResources.id.btn_see_more;
      TextView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = AppResources.id.btn_settings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = AppResources.id.ll_cake;
      LinearLayout llCake = ViewBindings.findChildViewById(rootView, id);
      if (llCake == null) {
        break missingId;
      }

      id = AppResources.id.ll_countdown_div;
      LinearLayout llCountdownDiv = ViewBindings.findChildViewById(rootView, id);
      if (llCountdownDiv == null) {
        break missingId;
      }

      id = AppResources.id.ll_div;
      LinearLayout llDiv = ViewBindings.findChildViewById(rootView, id);
      if (llDiv == null) {
        break missingId;
      }

      id = AppResources.id.ll_search_div;
      LinearLayout llSearchDiv = ViewBindings.findChildViewById(rootView, id);
      if (llSearchDiv == null) {
        break missingId;
      }

      id = AppResources.id.ll_secret_div;
      LinearLayout llSecretDiv = ViewBindings.findChildViewById(rootView, id);
      if (llSecretDiv == null) {
        break missingId;
      }

      // main is not looked up by ID but taken by casting the root, so it can never trigger the
      // missing-view error; a root of another class fails with ClassCastException instead.
      LinearLayout main = (LinearLayout) rootView;

      // id is reassigned before this lookup, so the value left over from ll_secret_div is never
      // reported if rv_memoirs is the one missing.
      id = AppResources.id.rv_memoirs;
      RecyclerView rvMemoirs = ViewBindings.findChildViewById(rootView, id);
      if (rvMemoirs == null) {
        break missingId;
      }

      id = AppResources.id.tab_birthday_content;
      TextView tabBirthdayContent = ViewBindings.findChildViewById(rootView, id);
      if (tabBirthdayContent == null) {
        break missingId;
      }

      id = AppResources.id.tab_birthday_div;
      LinearLayout tabBirthdayDiv = ViewBindings.findChildViewById(rootView, id);
      if (tabBirthdayDiv == null) {
        break missingId;
      }

      id = AppResources.id.tab_birthday_iv;
      ImageView tabBirthdayIv = ViewBindings.findChildViewById(rootView, id);
      if (tabBirthdayIv == null) {
        break missingId;
      }

      id = AppResources.id.tab_positive_div;
      LinearLayout tabPositiveDiv = ViewBindings.findChildViewById(rootView, id);
      if (tabPositiveDiv == null) {
        break missingId;
      }

      id = AppResources.id.tab_positive_iv;
      ImageView tabPositiveIv = ViewBindings.findChildViewById(rootView, id);
      if (tabPositiveIv == null) {
        break missingId;
      }

      id = AppResources.id.tab_positiveday_content;
      TextView tabPositivedayContent = ViewBindings.findChildViewById(rootView, id);
      if (tabPositivedayContent == null) {
        break missingId;
      }

      id = AppResources.id.tab_remind_content;
      TextView tabRemindContent = ViewBindings.findChildViewById(rootView, id);
      if (tabRemindContent == null) {
        break missingId;
      }

      id = AppResources.id.tab_remind_div;
      LinearLayout tabRemindDiv = ViewBindings.findChildViewById(rootView, id);
      if (tabRemindDiv == null) {
        break missingId;
      }

      id = AppResources.id.tab_remind_iv;
      ImageView tabRemindIv = ViewBindings.findChildViewById(rootView, id);
      if (tabRemindIv == null) {
        break missingId;
      }

      id = AppResources.id.tv_age;
      RollingTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = AppResources.id.tv_age_unit;
      TextView tvAgeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeUnit == null) {
        break missingId;
      }

      id = AppResources.id.tv_meal_count;
      TextView tvMealCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMealCount == null) {
        break missingId;
      }

      id = AppResources.id.tv_remind_text;
      TextView tvRemindText = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindText == null) {
        break missingId;
      }

      id = AppResources.id.tv_sleep_count;
      TextView tvSleepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepCount == null) {
        break missingId;
      }

      id = AppResources.id.tv_weekend_count;
      TextView tvWeekendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekendCount == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view exists and has the declared type.
      id = AppResources.id.tv_work_hours;
      TextView tvWorkHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkHours == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the first argument and main are the
      // same object.
      return new ActivityDemoBinding((LinearLayout) rootView, btnMemoirAdd, btnMusic, btnSearch,
          btnSeeMore, btnSettings, llCake, llCountdownDiv, llDiv, llSearchDiv, llSecretDiv, main,
          rvMemoirs, tabBirthdayContent, tabBirthdayDiv, tabBirthdayIv, tabPositiveDiv,
          tabPositiveIv, tabPositivedayContent, tabRemindContent, tabRemindDiv, tabRemindIv, tvAge,
          tvAgeUnit, tvMealCount, tvRemindText, tvSleepCount, tvWeekendCount, tvWorkHours);
    }
    // Reached only through a break, with id holding the first missing view's ID; getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.soltanex.zytixing.databinding;

import L2.a_2;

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

/**
 * Typed references to the views of the activity_demo layout. Instances come only from bind, so
 * once an object exists every field is non-null and all of them sit under the same root.
 */
public final class ActivityDemoBinding implements a_2 {
  /**
   * Same object as main. It is held separately so getRoot can return it typed as LinearLayout.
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

  /**
   * This is the root itself, not a child. bind casts the root instead of looking it up, so main
   * and getRoot() are always the same view.
   */
  @NonNull
  public final LinearLayout main;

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
   * Declared as RollingTextView rather than TextView, so the layout must use that class for
   * tv_age.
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
   * Private so that bind, which checks every lookup first, is the only way to build an instance.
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

  /**
   * With no parent, the LayoutParams from the root's XML layout attributes are not created until
   * the root is attached somewhere.
   */
  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so root is the layout's own root view and not parent. Passing
    // parent still lets the inflater build LayoutParams that suit it.
    View root = inflater.inflate(AppResources.layout.activity_demo, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding the ID that failed. Only the first
    // missing view, in this order, is reported.
    missingId: {
      id = AppResources.id.btn_memoir_add;
      LinearLayout btnMemoirAdd = a.a_2.l(id, rootView);
      if (btnMemoirAdd == null) {
        break missingId;
      }

      id = AppResources.id.btn_music;
      ImageView btnMusic = a.a_2.l(id, rootView);
      if (btnMusic == null) {
        break missingId;
      }

      id = AppResources.id.btn_search;
      ImageView btnSearch = a.a_2.l(id, rootView);
      if (btnSearch == null) {
        break missingId;
      }

      id = AppResources.id.btn_see_more;
      TextView btnSeeMore = a.a_2.l(id, rootView);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = AppResources.id.btn_settings;
      ImageView btnSettings = a.a_2.l(id, rootView);
      if (btnSettings == null) {
        break missingId;
      }

      id = AppResources.id.ll_cake;
      LinearLayout llCake = a.a_2.l(id, rootView);
      if (llCake == null) {
        break missingId;
      }

      id = AppResources.id.ll_countdown_div;
      LinearLayout llCountdownDiv = a.a_2.l(id, rootView);
      if (llCountdownDiv == null) {
        break missingId;
      }

      id = AppResources.id.ll_div;
      LinearLayout llDiv = a.a_2.l(id, rootView);
      if (llDiv == null) {
        break missingId;
      }

      id = AppResources.id.ll_search_div;
      LinearLayout llSearchDiv = a.a_2.l(id, rootView);
      if (llSearchDiv == null) {
        break missingId;
      }

      id = AppResources.id.ll_secret_div;
      LinearLayout llSecretDiv = a.a_2.l(id, rootView);
      if (llSecretDiv == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException if the layout's root is not a
      // LinearLayout, and id keeps its previous value here.
      LinearLayout main = (LinearLayout) rootView;

      id = AppResources.id.rv_memoirs;
      RecyclerView rvMemoirs = a.a_2.l(id, rootView);
      if (rvMemoirs == null) {
        break missingId;
      }

      id = AppResources.id.tab_birthday_content;
      TextView tabBirthdayContent = a.a_2.l(id, rootView);
      if (tabBirthdayContent == null) {
        break missingId;
      }

      id = AppResources.id.tab_birthday_div;
      LinearLayout tabBirthdayDiv = a.a_2.l(id, rootView);
      if (tabBirthdayDiv == null) {
        break missingId;
      }

      id = AppResources.id.tab_birthday_iv;
      ImageView tabBirthdayIv = a.a_2.l(id, rootView);
      if (tabBirthdayIv == null) {
        break missingId;
      }

      id = AppResources.id.tab_positive_div;
      LinearLayout tabPositiveDiv = a.a_2.l(id, rootView);
      if (tabPositiveDiv == null) {
        break missingId;
      }

      id = AppResources.id.tab_positive_iv;
      ImageView tabPositiveIv = a.a_2.l(id, rootView);
      if (tabPositiveIv == null) {
        break missingId;
      }

      id = AppResources.id.tab_positiveday_content;
      TextView tabPositivedayContent = a.a_2.l(id, rootView);
      if (tabPositivedayContent == null) {
        break missingId;
      }

      id = AppResources.id.tab_remind_content;
      TextView tabRemindContent = a.a_2.l(id, rootView);
      if (tabRemindContent == null) {
        break missingId;
      }

      id = AppResources.id.tab_remind_div;
      LinearLayout tabRemindDiv = a.a_2.l(id, rootView);
      if (tabRemindDiv == null) {
        break missingId;
      }

      id = AppResources.id.tab_remind_iv;
      ImageView tabRemindIv = a.a_2.l(id, rootView);
      if (tabRemindIv == null) {
        break missingId;
      }

      id = AppResources.id.tv_age;
      RollingTextView tvAge = a.a_2.l(id, rootView);
      if (tvAge == null) {
        break missingId;
      }

      id = AppResources.id.tv_age_unit;
      TextView tvAgeUnit = a.a_2.l(id, rootView);
      if (tvAgeUnit == null) {
        break missingId;
      }

      id = AppResources.id.tv_meal_count;
      TextView tvMealCount = a.a_2.l(id, rootView);
      if (tvMealCount == null) {
        break missingId;
      }

      id = AppResources.id.tv_remind_text;
      TextView tvRemindText = a.a_2.l(id, rootView);
      if (tvRemindText == null) {
        break missingId;
      }

      id = AppResources.id.tv_sleep_count;
      TextView tvSleepCount = a.a_2.l(id, rootView);
      if (tvSleepCount == null) {
        break missingId;
      }

      id = AppResources.id.tv_weekend_count;
      TextView tvWeekendCount = a.a_2.l(id, rootView);
      if (tvWeekendCount == null) {
        break missingId;
      }

      id = AppResources.id.tv_work_hours;
      TextView tvWorkHours = a.a_2.l(id, rootView);
      if (tvWorkHours == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. rootView is passed twice, as the root
      // and as main.
      return new ActivityDemoBinding((LinearLayout) rootView, btnMemoirAdd, btnMusic, btnSearch,
          btnSeeMore, btnSettings, llCake, llCountdownDiv, llDiv, llSearchDiv, llSecretDiv, main,
          rvMemoirs, tabBirthdayContent, tabBirthdayDiv, tabBirthdayIv, tabPositiveDiv,
          tabPositiveIv, tabPositivedayContent, tabRemindContent, tabRemindDiv, tabRemindIv, tvAge,
          tvAgeUnit, tvMealCount, tvRemindText, tvSleepCount, tvWeekendCount, tvWorkHours);
    }
    // The name comes back in "package:id/entry" form, ending in "id/btn_music" when that view is
    // the one absent. getResourceName throws Resources.NotFoundException if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause. The message carries the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

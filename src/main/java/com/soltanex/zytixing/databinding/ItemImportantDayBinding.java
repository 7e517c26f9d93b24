/*
 * Wraps the item_important_day layout, whose root is a FrameLayout, and exposes eight child views
 * as typed final fields. Callers get an instance either from an inflate overload, which inflates
 * the layout and then calls bind, or by passing an existing view to bind. bind finds each child by
 * id in a fixed order and builds the object only when all eight are present. Otherwise it throws a
 * NullPointerException naming the first missing id, so later views are never looked up.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;

public final class ItemImportantDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDiv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLunarCalendar;

  @NonNull
  public final TextView tvRemainingDays;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that construction goes only through bind, where every argument has been checked for
   * null.
   */
  private ItemImportantDayBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivEmail, @NonNull LinearLayout llDelete, @NonNull LinearLayout llDiv,
      @NonNull TextView tvDate, @NonNull TextView tvLunarCalendar, @NonNull TextView tvRemainingDays,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivEmail = ivEmail;
    this.llDelete = llDelete;
    this.llDiv = llDiv;
    this.tvDate = tvDate;
    this.tvLunarCalendar = tvLunarCalendar;
    this.tvRemainingDays = tvRemainingDays;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportantDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false, leaving the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportantDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root instead of parent; parent, if given, still
    // provides layout params.
    View root = inflater.inflate(AppResources.layout.item_important_day, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportantDayBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_email;
      ImageView ivEmail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = AppResources.id.ll_delete;
      LinearLayout llDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = AppResources.id.ll_div;
      LinearLayout llDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiv == null) {
        break missingId;
      }

      id = AppResources.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_lunar_calendar;
      TextView tvLunarCalendar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLunarCalendar == null) {
        break missingId;
      }

      id = AppResources.id.tv_remaining_days;
      TextView tvRemainingDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDays == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; a different root type fails with
      // ClassCastException.
      return new ItemImportantDayBinding((FrameLayout) rootView, ivBg, ivEmail, llDelete, llDiv,
          tvDate, tvLunarCalendar, tvRemainingDays, tvTitle);
    }
    // Reached only by a break, so id names the first child that was not found, for instance
    // ll_delete if the delete row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

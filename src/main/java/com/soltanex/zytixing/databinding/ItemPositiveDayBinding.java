/*
 * Binds the positive-day item layout, a FrameLayout root with two images, two nested LinearLayouts
 * and four text views, and holds each one as a public final field. Creation flows from inflate to
 * bind to the private constructor, or from bind alone for a view inflated elsewhere. bind resolves
 * the eight children in a fixed order and stops at the first missing one, so a binding either has
 * all eight references or is never returned.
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

public final class ItemPositiveDayBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach it only through getRoot.
   */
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

  @NonNull
  public static ItemPositiveDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root carries no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositiveDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs before bind, so when bind throws, the root has already been added to parent.
    View root = inflater.inflate(AppResources.layout.item_positive_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Private so that only bind, after its null checks, can build an instance; the nine arguments
   * are the root followed by the eight lookups in order.
   */
  private ItemPositiveDayBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivEmail, @NonNull LinearLayout llDelete, @NonNull LinearLayout llDiv,
      @NonNull TextView tvDate, @NonNull TextView tvLunarCalendar,
      @NonNull TextView tvRemainingDays, @NonNull TextView tvTitle) {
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

  @NonNull
  public static ItemPositiveDayBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups follow one pattern: set id, search the root's children, break on null. If,
    // say, tv_date is absent, ivBg through llDiv are found, id becomes the tv_date id, the break
    // fires, and tvLunarCalendar, tvRemainingDays and tvTitle are never looked up.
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

      return new ItemPositiveDayBinding((FrameLayout) rootView, ivBg, ivEmail, llDelete, llDiv,
          tvDate, tvLunarCalendar, tvRemainingDays, tvTitle);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

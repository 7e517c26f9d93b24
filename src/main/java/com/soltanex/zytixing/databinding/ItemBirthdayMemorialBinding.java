/*
 * Wraps the item_birthday_memorial layout so callers reach its nine child views through typed
 * final fields instead of repeated id lookups. Callers either inflate the layout with one of the
 * two inflate methods, which both end in bind, or pass an already-inflated view straight to bind.
 * bind resolves every child by id in a fixed order and builds the object only once all nine are
 * found. The first missing view aborts the build with a NullPointerException that names its id.
 * The instance holds no other state, so each field points at the same view for as long as the root
 * lives.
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

public final class ItemBirthdayMemorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDiv;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLunarBirthday;

  @NonNull
  public final TextView tvRemainingDays;

  @NonNull
  public final TextView tvSolarBirthday;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ItemBirthdayMemorialBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivEmail, @NonNull LinearLayout llDelete, @NonNull LinearLayout llDiv,
      @NonNull TextView tvAge, @NonNull TextView tvLunarBirthday,
      @NonNull TextView tvRemainingDays, @NonNull TextView tvSolarBirthday,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEmail = ivEmail;
    this.llDelete = llDelete;
    this.llDiv = llDiv;
    this.tvAge = tvAge;
    this.tvLunarBirthday = tvLunarBirthday;
    this.tvRemainingDays = tvRemainingDays;
    this.tvSolarBirthday = tvSolarBirthday;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBirthdayMemorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBirthdayMemorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than parent, while
    // parent, when given, still supplies the root's layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(AppResources.layout.item_birthday_memorial, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBirthdayMemorialBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = AppResources.id.tv_age;
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = AppResources.id.tv_lunar_birthday;
      TextView tvLunarBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLunarBirthday == null) {
        break missingId;
      }

      id = AppResources.id.tv_remaining_days;
      TextView tvRemainingDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDays == null) {
        break missingId;
      }

      id = AppResources.id.tv_solar_birthday;
      TextView tvSolarBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSolarBirthday == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException, even after all nine lookups succeeded.
      return new ItemBirthdayMemorialBinding((FrameLayout) rootView, ivAvatar, ivEmail, llDelete,
          llDiv, tvAge, tvLunarBirthday, tvRemainingDays, tvSolarBirthday, tvTitle);
    }
    // Reached only through a break, so id holds the first view that was not found; getResourceName
    // turns it into a readable name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

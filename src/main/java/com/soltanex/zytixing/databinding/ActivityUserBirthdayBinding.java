/*
 * Binds the user birthday layout: a LinearLayout root with a submit button, two selector rows and
 * two text views. Both inflate overloads feed bind, which needs every child and throws naming the
 * first one missing. The root has no separate public field and is reached only through getRoot.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;

public final class ActivityUserBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llBirthdayDiv;

  @NonNull
  public final LinearLayout llBirthdayTypeDiv;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayType;

  @NonNull
  public static ActivityUserBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved; attaching waits for
    // the flag so that the root stays the view handed to bind.
    View root = inflater.inflate(AppResources.layout.activity_user_birthday, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityUserBirthdayBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llBirthdayDiv, @NonNull LinearLayout llBirthdayTypeDiv,
      @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llBirthdayDiv = llBirthdayDiv;
    this.llBirthdayTypeDiv = llBirthdayTypeDiv;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayType = tvBirthdayType;
  }

  /**
   * Lookups run in the order btn_submit, ll_birthday_div, ll_birthday_type_div, tv_birthday,
   * tv_birthday_type, and the first null breaks out with id still set to it. For example, if only
   * tv_birthday is absent, the first three succeed, id equals AppResources.id.tv_birthday at the
   * break, and tv_birthday_type is never looked up.
   */
  @NonNull
  public static ActivityUserBirthdayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = AppResources.id.ll_birthday_div;
      LinearLayout llBirthdayDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBirthdayDiv == null) {
        break missingId;
      }

      id = AppResources.id.ll_birthday_type_div;
      LinearLayout llBirthdayTypeDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBirthdayTypeDiv == null) {
        break missingId;
      }

      id = AppResources.id.tv_birthday;
      TextView tvBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = AppResources.id.tv_birthday_type;
      TextView tvBirthdayType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, once all five children are found, so a root of
      // another type throws ClassCastException at this point.
      return new ActivityUserBirthdayBinding((LinearLayout) rootView, btnSubmit, llBirthdayDiv,
          llBirthdayTypeDiv, tvBirthday, tvBirthdayType);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

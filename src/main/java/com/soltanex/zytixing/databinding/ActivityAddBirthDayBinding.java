/*
 * Ties the inflated add-birthday layout to typed fields: an image view for adding a picture, two
 * submit buttons, email, phone and title inputs, rows for adding a reminder and for choosing the
 * birthday and its type, the toolbar, several text views, and two permission-tip containers. Both
 * inflate methods inflate the layout unattached, add it to the parent if asked, and hand it to
 * bind. bind checks each child in a fixed order and throws on the first one it can't find. The
 * root RelativeLayout serves both as getRoot and as main.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;
import com.soltanex.zytixing.core.widget.CustomToolbar;

public final class ActivityAddBirthDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddImg;

  @NonNull
  public final Button btnBalanceSubmit;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llAddRemind;

  @NonNull
  public final LinearLayout llBirthdayDiv;

  @NonNull
  public final LinearLayout llBirthdayTypeDiv;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayType;

  @NonNull
  public final TextView tvMoreTip;

  /**
   * Despite the tv prefix, this is a LinearLayout, and bind casts the found view to that type.
   */
  @NonNull
  public final LinearLayout tvPermissionCameraTip;

  /**
   * Also a LinearLayout despite its tv prefix; the camera tip above is a separate container.
   */
  @NonNull
  public final LinearLayout tvPermissionTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * With a null parent, the root gets no layout params from its layout file, so the container it
   * is later added to decides its size.
   */
  @NonNull
  public static ActivityAddBirthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  (ViewGroup) null, false);
  }

  @NonNull
  public static ActivityAddBirthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so the returned root is always the
    // inflated layout; when it is true, parent must not be null.
    View root = inflater.inflate(AppResources.layout.activity_add_birth_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityAddBirthDayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAddImg, @NonNull Button btnBalanceSubmit, @NonNull Button btnSubmit,
      @NonNull EditText etEmail, @NonNull EditText etPhone, @NonNull EditText etTitle,
      @NonNull LinearLayout llAddRemind, @NonNull LinearLayout llBirthdayDiv,
      @NonNull LinearLayout llBirthdayTypeDiv, @NonNull RelativeLayout main,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayType, @NonNull TextView tvMoreTip,
      @NonNull LinearLayout tvPermissionCameraTip, @NonNull LinearLayout tvPermissionTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddImg = btnAddImg;
    this.btnBalanceSubmit = btnBalanceSubmit;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.llAddRemind = llAddRemind;
    this.llBirthdayDiv = llBirthdayDiv;
    this.llBirthdayTypeDiv = llBirthdayTypeDiv;
    this.main = main;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayType = tvBirthdayType;
    this.tvMoreTip = tvMoreTip;
    this.tvPermissionCameraTip = tvPermissionCameraTip;
    this.tvPermissionTip = tvPermissionTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAddBirthDayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view.
    int id;
    // Lookups run in field order, so the first missing id in that order is the one reported; if
    // both et_phone and tv_title are absent, the message names et_phone.
    missingId: {
      id = AppResources.id.btn_add_img;
      // ViewBindings.findChildViewById searches the root's children and returns null when none has
      // the id; a view found with the wrong class throws ClassCastException here instead.
      ImageView btnAddImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddImg == null) {
        break missingId;
      }

      id = AppResources.id.btn_balance_submit;
      Button btnBalanceSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBalanceSubmit == null) {
        break missingId;
      }

      id = AppResources.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = AppResources.id.et_email;
      EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = AppResources.id.et_phone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = AppResources.id.et_title;
      EditText etTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = AppResources.id.ll_add_remind;
      LinearLayout llAddRemind = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddRemind == null) {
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

      // main is the root itself, so no lookup is done; a layout whose root is not a RelativeLayout
      // fails on this cast.
      RelativeLayout main = (RelativeLayout) rootView;

      id = AppResources.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = AppResources.id.tv_more_tip;
      TextView tvMoreTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTip == null) {
        break missingId;
      }

      id = AppResources.id.tv_permission_camera_tip;
      // The cast to LinearLayout must match the layout's element for this id, or binding fails
      // before the null check.
      LinearLayout tvPermissionCameraTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionCameraTip == null) {
        break missingId;
      }

      id = AppResources.id.tv_permission_tip;
      LinearLayout tvPermissionTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded here, and rootView is passed twice, as the private root and as
      // main, so both always refer to the same view.
      return new ActivityAddBirthDayBinding((RelativeLayout) rootView, btnAddImg, btnBalanceSubmit, btnSubmit, etEmail, etPhone, etTitle, llAddRemind, llBirthdayDiv, llBirthdayTypeDiv, main, toolbar, tvBirthday, tvBirthdayType, tvMoreTip, tvPermissionCameraTip, tvPermissionTip, tvTitle);
    }
    // The numeric id from the last lookup is turned into its resource name, so the exception names
    // the missing view and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

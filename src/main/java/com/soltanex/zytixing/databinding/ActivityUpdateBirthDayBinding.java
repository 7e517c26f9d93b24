/*
 * Gives typed access to the views of the birthday update layout, which has a RelativeLayout root
 * holding edit texts, an image view, a button, selector rows, text views and two tip containers.
 * Both inflate overloads inflate the layout and pass the root to bind. bind requires every listed
 * child, checks them in a fixed order and throws an exception naming the first one it cannot find.
 * All fields are final and set once in the private constructor, so a binding either holds every
 * view or is never created.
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

/**
 * 更新生日的页面
 */
public final class ActivityUpdateBirthDayBinding implements ViewBinding {
  /**
   * Same object as the public main field; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddImg;

  @NonNull
  public final Button btnBalanceSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  /**
   * 是否添加提醒
   */
  @NonNull
  public final LinearLayout llAddRemind;

  /**
   * 生日 时间选择
   */
  @NonNull
  public final LinearLayout llBirthdayDiv;

  /**
   * 生日类型选择
   */
  @NonNull
  public final LinearLayout llBirthdayTypeDiv;

  @NonNull
  public final RelativeLayout main;

  /**
   * 使用公用toolbar
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayType;

  @NonNull
  public final TextView tvMoreTip;

  /**
   * Typed as LinearLayout despite its tv prefix, so callers must treat it as a container and
   * cannot call TextView methods on it.
   */
  @NonNull
  public final LinearLayout tvPermissionCameraTip;

  /**
   * Also a LinearLayout; the cast in bind throws ClassCastException if the layout gives this id to
   * a different view type.
   */
  @NonNull
  public final LinearLayout tvPermissionTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ActivityUpdateBirthDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBirthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below so that the inflated
    // root, not the parent, is passed to bind.
    View root = inflater.inflate(AppResources.layout.activity_update_birth_day, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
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

  private ActivityUpdateBirthDayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAddImg, @NonNull Button btnBalanceSubmit, @NonNull EditText etEmail,
      @NonNull EditText etPhone, @NonNull EditText etTitle, @NonNull LinearLayout llAddRemind,
      @NonNull LinearLayout llBirthdayDiv, @NonNull LinearLayout llBirthdayTypeDiv,
      @NonNull RelativeLayout main, @NonNull CustomToolbar toolbar, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayType, @NonNull TextView tvMoreTip,
      @NonNull LinearLayout tvPermissionCameraTip, @NonNull LinearLayout tvPermissionTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddImg = btnAddImg;
    this.btnBalanceSubmit = btnBalanceSubmit;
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

  /**
   * Each lookup sets id before searching, so when a null result breaks out of the block id names
   * that view. For example, if btn_add_img through et_title are found but ll_add_remind is
   * missing, the exception carries the resource name of ll_add_remind and later views are never
   * searched. rootView must be a RelativeLayout for the casts to main and the root.
   */
  @NonNull
  public static ActivityUpdateBirthDayBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the value it holds at the break is still readable in the
    // code after it.
    int id;
    missingId: {
      id = AppResources.id.btn_add_img;
      ImageView btnAddImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddImg == null) {
        break missingId;
      }

      id = AppResources.id.btn_balance_submit;
      Button btnBalanceSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBalanceSubmit == null) {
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

      // main is rootView itself, so it skips the lookup and null check; only the cast can fail.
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

      // The cast assumes this id belongs to a LinearLayout; a TextView with this id would throw
      // ClassCastException instead of the missing-view exception.
      id = AppResources.id.tv_permission_camera_tip;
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

      // Runs only when all fifteen lookups succeed; arguments follow the constructor's parameter
      // order, and the three EditText and several LinearLayout neighbours could be swapped without
      // a compile error.
      return new ActivityUpdateBirthDayBinding((RelativeLayout) rootView, btnAddImg,
          btnBalanceSubmit, etEmail, etPhone, etTitle, llAddRemind, llBirthdayDiv, llBirthdayTypeDiv,
          main, toolbar, tvBirthday, tvBirthdayType, tvMoreTip, tvPermissionCameraTip,
          tvPermissionTip, tvTitle);
    }
    // Only reached through a break; the numeric id becomes its resource name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

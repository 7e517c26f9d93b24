/*
 * Holds typed references to the views of the settings screen layout so callers can reach them
 * without repeated id lookups. Both inflate overloads inflate the layout and then hand the root to
 * bind, and callers with an already inflated tree can call bind directly. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, then turns that
 * id into a resource name for the exception message. A binding is therefore built only when every
 * view is present, and each field is final and set once by the private constructor.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;
import com.soltanex.zytixing.core.widget.CustomToolbar;

/**
 * 设置页面
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the public main field holds the same object,
   * because bind fills both from one cast of rootView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 应用设置
   */
  @NonNull
  public final LinearLayout layoutApplication;

  @NonNull
  public final LinearLayout layoutPrivacy;

  /**
   * 第三方信息
   */
  @NonNull
  public final LinearLayout layoutThirdParty;

  @NonNull
  public final LinearLayout layoutUserAgreement;

  @NonNull
  public final LinearLayout llAccountDiv;

  @NonNull
  public final LinearLayout llBirthdayDiv;

  /**
   * 倒数日布局
   */
  @NonNull
  public final LinearLayout llCountdownDiv;

  /**
   * 意见反馈布局
   */
  @NonNull
  public final LinearLayout llFeedbackDiv;

  @NonNull
  public final LinearLayout llNoticeDiv;

  /**
   * 充值布局
   */
  @NonNull
  public final LinearLayout llRechargeDiv;

  @NonNull
  public final LinearLayout llSearchDiv;

  /**
   * 版本信息
   */
  @NonNull
  public final LinearLayout llVersionDiv;

  @NonNull
  public final LinearLayout main;

  /**
   * 使用公用toolbar
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the root's layout params can be
    // built from parent while attaching is left to the flag below.
    View root = inflater.inflate(AppResources.layout.activity_settings, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it directly; bind
    // runs after addView, so the root is already in parent when its children are checked.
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

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutApplication, @NonNull LinearLayout layoutPrivacy,
      @NonNull LinearLayout layoutThirdParty, @NonNull LinearLayout layoutUserAgreement,
      @NonNull LinearLayout llAccountDiv, @NonNull LinearLayout llBirthdayDiv,
      @NonNull LinearLayout llCountdownDiv, @NonNull LinearLayout llFeedbackDiv,
      @NonNull LinearLayout llNoticeDiv, @NonNull LinearLayout llRechargeDiv,
      @NonNull LinearLayout llSearchDiv, @NonNull LinearLayout llVersionDiv,
      @NonNull LinearLayout main, @NonNull CustomToolbar toolbar, @NonNull TextView tvBalance,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.layoutApplication = layoutApplication;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutThirdParty = layoutThirdParty;
    this.layoutUserAgreement = layoutUserAgreement;
    this.llAccountDiv = llAccountDiv;
    this.llBirthdayDiv = llBirthdayDiv;
    this.llCountdownDiv = llCountdownDiv;
    this.llFeedbackDiv = llFeedbackDiv;
    this.llNoticeDiv = llNoticeDiv;
    this.llRechargeDiv = llRechargeDiv;
    this.llSearchDiv = llSearchDiv;
    this.llVersionDiv = llVersionDiv;
    this.main = main;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Children are looked up in the order below and the first null leaves the labelled block with id
   * still holding that child's id. For example, if layoutApplication and layoutPrivacy are found
   * but layoutThirdParty is not, id equals AppResources.id.layoutThirdParty at the break and its
   * name goes into the exception. rootView must be a LinearLayout, or the casts to main and to the
   * root throw ClassCastException.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last assigned value survives the break and can
    // name the missing view.
    int id;
    missingId: {
      id = AppResources.id.layoutApplication;
      LinearLayout layoutApplication = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutApplication == null) {
        break missingId;
      }

      id = AppResources.id.layoutPrivacy;
      LinearLayout layoutPrivacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = AppResources.id.layoutThirdParty;
      LinearLayout layoutThirdParty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdParty == null) {
        break missingId;
      }

      id = AppResources.id.layoutUserAgreement;
      LinearLayout layoutUserAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAgreement == null) {
        break missingId;
      }

      id = AppResources.id.ll_account_div;
      LinearLayout llAccountDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAccountDiv == null) {
        break missingId;
      }

      id = AppResources.id.ll_birthday_div;
      LinearLayout llBirthdayDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBirthdayDiv == null) {
        break missingId;
      }

      id = AppResources.id.ll_countdown_div;
      LinearLayout llCountdownDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCountdownDiv == null) {
        break missingId;
      }

      id = AppResources.id.ll_feedback_div;
      LinearLayout llFeedbackDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackDiv == null) {
        break missingId;
      }

      id = AppResources.id.ll_notice_div;
      LinearLayout llNoticeDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoticeDiv == null) {
        break missingId;
      }

      id = AppResources.id.ll_recharge_div;
      LinearLayout llRechargeDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRechargeDiv == null) {
        break missingId;
      }

      id = AppResources.id.ll_search_div;
      LinearLayout llSearchDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearchDiv == null) {
        break missingId;
      }

      id = AppResources.id.ll_version_div;
      LinearLayout llVersionDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVersionDiv == null) {
        break missingId;
      }

      // Needs no lookup or null check, since it is rootView itself; only the cast can fail.
      LinearLayout main = (LinearLayout) rootView;

      id = AppResources.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = AppResources.id.tv_version_name;
      TextView tvVersionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null views; the arguments must follow
      // the constructor's parameter order, since several neighbours share the LinearLayout type
      // and a swap would still compile.
      return new ActivitySettingsBinding((LinearLayout) rootView, layoutApplication, layoutPrivacy,
          layoutThirdParty, layoutUserAgreement, llAccountDiv, llBirthdayDiv, llCountdownDiv,
          llFeedbackDiv, llNoticeDiv, llRechargeDiv, llSearchDiv, llVersionDiv, main, toolbar,
          tvBalance, tvVersionName);
    }
    // Reachable only through a break; getResourceName turns the numeric id into its resource name,
    // and the exception stops a partly filled binding from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the inflated account-screen layout to typed fields, so callers reach the logout text, the
 * account and cancel-account rows, the toolbar and the photo text without looking them up. Both
 * inflate methods inflate the layout without attaching it, add it to the parent if asked, then
 * pass it to bind. bind looks up each child by id and stops at the first one missing. The root
 * LinearLayout is returned by getRoot and also stored as main.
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

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  (ViewGroup) null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root as the inflated layout itself, which
    // bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.activity_account, parent, false);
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

  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogout,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llCancelAccount,
      @NonNull LinearLayout main, @NonNull CustomToolbar toolbar, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.llAccount = llAccount;
    this.llCancelAccount = llCancelAccount;
    this.main = main;
    this.toolbar = toolbar;
    this.tvPhoto = tvPhoto;
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so a binding is
    // built only when every view is found.
    missingId: {
      id = AppResources.id.btn_logout;
      TextView btnLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = AppResources.id.ll_account;
      LinearLayout llAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = AppResources.id.ll_cancel_account;
      LinearLayout llCancelAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCancelAccount == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself; if the layout's root is not a
      // LinearLayout, this cast throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = AppResources.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.tv_photo;
      TextView tvPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      return new ActivityAccountBinding((LinearLayout) rootView, btnLogout, llAccount, llCancelAccount, main, toolbar, tvPhoto);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example a
    // name ending in id/tv_photo when the photo text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

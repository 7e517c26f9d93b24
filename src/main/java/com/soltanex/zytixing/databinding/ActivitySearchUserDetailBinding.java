/*
 * Binds the views of the activity_search_user_detail layout to typed fields under a LinearLayout
 * root. inflate creates the tree and calls bind, which finds ten children by id, casts each to its
 * widget class and passes them with the root to the private constructor. The root serves as both
 * rootView and main. bind returns a binding only after every lookup succeeds; otherwise it reports
 * the first missing id, in lookup order, through a NullPointerException.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;
import com.soltanex.zytixing.core.widget.CustomToolbar;

public final class ActivitySearchUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnQq;

  @NonNull
  public final Button btnSendIm;

  @NonNull
  public final ImageView btnWx;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llImgDiv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ActivitySearchUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnQq, @NonNull Button btnSendIm, @NonNull ImageView btnWx,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llImgDiv, @NonNull LinearLayout main,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvBirthday, @NonNull TextView tvDate,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnQq = btnQq;
    this.btnSendIm = btnSendIm;
    this.btnWx = btnWx;
    this.ivAvatar = ivAvatar;
    this.llImgDiv = llImgDiv;
    this.main = main;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvDate = tvDate;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the returned root must later be
    // added to a window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is never attached during inflation, so
    // bind always receives the layout root.
    View root = inflater.inflate(AppResources.layout.activity_search_user_detail, parent, false);
    // A null parent combined with attachToParent set to true would reach addView on null, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first, btn_qq if it
      // is missing, appears in the error.
      id = AppResources.id.btn_qq;
      ImageView btnQq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnQq == null) {
        break missingId;
      }

      id = AppResources.id.btn_send_im;
      Button btnSendIm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSendIm == null) {
        break missingId;
      }

      id = AppResources.id.btn_wx;
      ImageView btnWx = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = AppResources.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.id.ll_img_div;
      LinearLayout llImgDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImgDiv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and reused as main; a layout whose root is another
      // ViewGroup fails here with a ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = AppResources.id.toolbar;
      // The cast requires the element with the toolbar id to be a CustomToolbar or a subclass of
      // it.
      CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.tv_birthday;
      TextView tvBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = AppResources.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySearchUserDetailBinding((LinearLayout) rootView, btnQq, btnSendIm, btnWx,
          ivAvatar, llImgDiv, main, toolbar, tvBirthday, tvDate, tvTip, tvTitle);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

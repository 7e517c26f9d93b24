/*
 * Binds the activity_login layout, whose root is a LinearLayout, to typed references for the seven
 * children it looks up. inflate creates the view tree and calls bind, which resolves each ID in
 * field order. bind either returns a fully populated instance or throws a NullPointerException
 * naming the first ID it could not find.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same object as main; both are set from the root view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final ImageView btnImgCheck;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnPolicy;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvSendCode;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgreement,
      @NonNull ImageView btnImgCheck, @NonNull Button btnLogin, @NonNull TextView btnPolicy,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull LinearLayout main,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnImgCheck = btnImgCheck;
    this.btnLogin = btnLogin;
    this.btnPolicy = btnPolicy;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.main = main;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout parameters are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the login root itself; attaching to
    // parent is done by the explicit addView below.
    View root = inflater.inflate(AppResources.layout.activity_login, parent, false);
    // Needs a non-null parent when true; the root is added before bind checks that its children
    // exist.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id still set to its ID; falling through to the
    // return means all seven lookups succeeded.
    missingId: {
      id = AppResources.id.btn_agreement;
      TextView btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = AppResources.id.btn_img_check;
      ImageView btnImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnImgCheck == null) {
        break missingId;
      }

      id = AppResources.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = AppResources.id.btn_policy;
      TextView btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = AppResources.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = AppResources.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root throws ClassCastException
      // rather than the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      // id is reassigned here after the cast, so a missing tv_send_code is reported under its own
      // name, not under et_phone's.
      id = AppResources.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, btnAgreement, btnImgCheck, btnLogin,
          btnPolicy, etCode, etPhone, main, tvSendCode);
    }
    // Reached only after a break; the resource name of the failed ID is put into the exception
    // message, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

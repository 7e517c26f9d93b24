/*
 * Gives typed access to the phone-binding layout: a bind button, a text view for declining, code
 * and phone fields, a custom toolbar and a send-code text view. Each inflate path ends in bind,
 * which searches below the LinearLayout root for each child in turn and builds the binding only if
 * all of them exist. A missing child ends the call with an exception naming its id, so the fields
 * of a returned binding are never null.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;
import com.soltanex.zytixing.core.widget.CustomToolbar;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * The same object as main, kept so that getRoot can return it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final TextView btnNoBind;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull TextView btnNoBind, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull LinearLayout main, @NonNull CustomToolbar toolbar, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnNoBind = btnNoBind;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.main = main;
    this.toolbar = toolbar;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root LayoutParams that fit the parent without
    // attaching it. Attaching happens just below, only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. A null result breaks out with id still naming the view that
    // failed.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_no_bind;
      TextView btnNoBind = ViewBindings.findChildViewById(rootView, id);
      if (btnNoBind == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The root doubles as main, so the cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Runs only when all six child lookups succeeded.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, btnBind, btnNoBind, etCode,
          etPhone, main, toolbar, tvSendCode);
    }
    // Builds the message from the full resource name. For example, a missing send-code view gives
    // a name ending in id/tv_send_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

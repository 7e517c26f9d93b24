/*
 * A single callback type that forwards a value to one of the login activity's static handlers. The
 * kind value, fixed when the object is built, picks both the target method and the cast that is
 * applied to the argument.
 */
package com.soltanex.zytixing.feature.auth.ui.activity;

import android.view.View;

import com.soltanex.zytixing.feature.auth.data.UserInfo;

import functions.ValueCallback;

public final class LoginActivityHandler implements ValueCallback {
  public LoginActivityHandler(LoginActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    // Kinds 0 to 4 expect a View, 5 and 6 a Boolean, 7 a UserInfo, and any other value a
    // Throwable. An argument of the wrong type throws a ClassCastException.
    switch (kind) {
      case 0: return LoginActivity.submitLogin(activity, (View) obj);
      case 1: return LoginActivity.sendVerificationCode(activity, (View) obj);
      case 2: return LoginActivity.toggleAgreement(activity, (View) obj);
      case 3: return LoginActivity.openUserAgreement(activity, (View) obj);
      case 4: return LoginActivity.openPrivacyPolicy(activity, (View) obj);
      case 5: return LoginActivity.updateCheckImage(activity, (Boolean) obj);
      case 6: return LoginActivity.handleCodeSent(activity, (Boolean) obj);
      case 7: return LoginActivity.handleLoginSuccess(activity, (UserInfo) obj);
      default: return LoginActivity.showErrorToast(activity, (Throwable) obj);
    }
  }

  /**
   * Chooses the branch in invoke and never changes after construction.
   */
  public final int kind;

  public final LoginActivity activity;
}

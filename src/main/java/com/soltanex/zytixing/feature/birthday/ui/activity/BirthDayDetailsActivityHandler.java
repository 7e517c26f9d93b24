/*
 * Forwards one value to a static handler of BirthDayDetailsActivity, chosen by kind. The handlers
 * cover button clicks, loading the countdown, and the results of an update.
 */
package com.soltanex.zytixing.feature.birthday.ui.activity;

import android.view.View;

import com.soltanex.zytixing.feature.remind.data.CountdownInfo;

import functions.ValueCallback;

public final class BirthDayDetailsActivityHandler implements ValueCallback {
  public BirthDayDetailsActivityHandler(BirthDayDetailsActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    // Kinds 0 to 2 take a View, 3 a CountdownInfo, 4 a Throwable and 5 a Boolean. Any other kind
    // treats the value as an update error.
    switch (kind) {
      case 0: return BirthDayDetailsActivity.onAddImageClick(activity, (View) obj);
      case 1: return BirthDayDetailsActivity.onAddColorClick(activity, (View) obj);
      case 2: return BirthDayDetailsActivity.onEditClick(activity, (View) obj);
      case 3: return BirthDayDetailsActivity.onCountdownLoaded(activity, (CountdownInfo) obj);
      case 4: return BirthDayDetailsActivity.onCountdownError(activity, (Throwable) obj);
      case 5: return BirthDayDetailsActivity.onUpdateSuccess(activity, (Boolean) obj);
      default: return BirthDayDetailsActivity.onUpdateError(activity, (Throwable) obj);
    }
  }

  public final int kind;

  public final BirthDayDetailsActivity activity;
}

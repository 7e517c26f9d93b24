/*
 * Forwards one value to a static handler of UpdateBirthDayActivity, chosen by kind. The handlers
 * cover clicks, image upload results, loading the countdown, submit errors, and adding a reminder.
 */
package com.soltanex.zytixing.feature.birthday.ui.activity;

import android.view.View;

import com.soltanex.zytixing.feature.auth.data.UploadImageResponse;
import com.soltanex.zytixing.feature.remind.data.CountdownInfo;

import functions.ValueCallback;

public final class UpdateBirthDayActivityHandler implements ValueCallback {
  public UpdateBirthDayActivityHandler(UpdateBirthDayActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    // The cast depends on the branch. Kinds 0, 2 and 8 take a Throwable, 1 an UploadImageResponse,
    // 3 to 6 a View, and 7 a CountdownInfo, while any kind above 8 takes a Boolean.
    switch (kind) {
      case 0: return UpdateBirthDayActivity.onSubmitError(activity, (Throwable) obj);
      case 1: return UpdateBirthDayActivity.onUploadImageSuccess(activity, (UploadImageResponse) obj);
      case 2: return UpdateBirthDayActivity.onImgUploadError(activity, (Throwable) obj);
      case 3: return UpdateBirthDayActivity.onSubmitClick(activity, (View) obj);
      case 4: return UpdateBirthDayActivity.onMoreTipClick(activity, (View) obj);
      case 5: return UpdateBirthDayActivity.onSelectPhotoClick(activity, (View) obj);
      case 6: return UpdateBirthDayActivity.onTipPopupDismissClick(activity, (View) obj);
      case 7: return UpdateBirthDayActivity.onCountdownLoaded(activity, (CountdownInfo) obj);
      case 8: return UpdateBirthDayActivity.onCountdownError(activity, (Throwable) obj);
      default: return UpdateBirthDayActivity.onReminderAdded(activity, (Boolean) obj);
    }
  }

  public final int kind;

  public final UpdateBirthDayActivity activity;
}

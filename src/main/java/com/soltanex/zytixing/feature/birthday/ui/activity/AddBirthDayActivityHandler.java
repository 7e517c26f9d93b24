/*
 * Forwards one value to a static handler of AddBirthDayActivity, chosen by the kind value set at
 * construction. The handlers cover clicks, picking a color, and the success and failure results of
 * image uploads and submission.
 */
package com.soltanex.zytixing.feature.birthday.ui.activity;

import android.view.View;

import com.soltanex.zytixing.feature.auth.data.UploadImageResponse;

import functions.ValueCallback;

public final class AddBirthDayActivityHandler implements ValueCallback {
  public AddBirthDayActivityHandler(AddBirthDayActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument is cast to fit the branch: View for clicks, Boolean for reminder results,
    // String for colors, UploadImageResponse for upload success, and Throwable for errors. A kind
    // above 10 falls to onCancelClick.
    switch (kind) {
      case 0: return AddBirthDayActivity.onReminderAdded(activity, (Boolean) obj);
      case 1: return AddBirthDayActivity.onAddColorClick(activity, (View) obj);
      case 2: return AddBirthDayActivity.onSubmitClick(activity, (View) obj);
      case 3: return AddBirthDayActivity.onSelectPhotoClick(activity, (View) obj);
      case 4: return AddBirthDayActivity.onColorSelected(activity, (String) obj);
      case 5: return AddBirthDayActivity.onImgUploadError(activity, (Throwable) obj);
      case 6: return AddBirthDayActivity.onUploadImageSuccess(activity, (UploadImageResponse) obj);
      case 7: return AddBirthDayActivity.onSubmitError(activity, (Throwable) obj);
      case 8: return AddBirthDayActivity.onMoreTipClick(activity, (View) obj);
      case 9: return AddBirthDayActivity.onTipPopupDismissClick(activity, (View) obj);
      case 10: return AddBirthDayActivity.onCameraClick(activity, (View) obj);
      default: return AddBirthDayActivity.onCancelClick(activity, (View) obj);
    }
  }

  public final int kind;

  public final AddBirthDayActivity activity;
}

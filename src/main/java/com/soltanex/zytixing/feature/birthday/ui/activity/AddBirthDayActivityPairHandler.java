/*
 * Forwards an integer code and a string message to one of AddBirthDayActivity's failure handlers,
 * chosen by kind.
 */
package com.soltanex.zytixing.feature.birthday.ui.activity;

import functions.BiCallback;

public final class AddBirthDayActivityPairHandler implements BiCallback {
  public AddBirthDayActivityPairHandler(AddBirthDayActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object code, Object message) {
    // Kind 0 handles a failed submit. Any other kind handles a failed image upload, and both
    // branches cast code to Integer.
    switch (kind) {
      case 0: return AddBirthDayActivity.onSubmitFailed(activity, (Integer) code, (String) message);
      default: return AddBirthDayActivity.onImgUploadFailed(activity, (Integer) code, (String) message);
    }
  }

  public final int kind;

  public final AddBirthDayActivity activity;
}

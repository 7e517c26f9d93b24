/*
 * Forwards a code and a message to one of UpdateBirthDayActivity's handlers, chosen by kind.
 */
package com.soltanex.zytixing.feature.birthday.ui.activity;

import functions.BiCallback;

public final class UpdateBirthDayActivityPairHandler implements BiCallback {
  public UpdateBirthDayActivityPairHandler(UpdateBirthDayActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object code, Object message) {
    // Kind 0 handles an image upload failure and kind 1 a countdown message; every other kind
    // handles a failed submit.
    switch (kind) {
      case 0: return UpdateBirthDayActivity.onImgUploadFailed(activity, (Integer) code, (String) message);
      case 1: return UpdateBirthDayActivity.onCountdownMessage(activity, (Integer) code, (String) message);
      default: return UpdateBirthDayActivity.onSubmitFailed(activity, (Integer) code, (String) message);
    }
  }

  public final int kind;

  public final UpdateBirthDayActivity activity;
}

/*
 * Starts taking a photo or picking from the gallery for UpdateBirthDayActivity, chosen by kind,
 * and returns what the handler returns.
 */
package com.soltanex.zytixing.feature.birthday.ui.activity;

import functions.ActionCallback;

public final class UpdateBirthDayActivitySupplier implements ActionCallback {
  public UpdateBirthDayActivitySupplier(UpdateBirthDayActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // Only kind 0 uses the camera; any other kind opens the gallery.
    switch (kind) {
      case 0: return UpdateBirthDayActivity.takePhotoWithCamera(activity);
      default: return UpdateBirthDayActivity.pickImageFromGallery(activity);
    }
  }

  public final int kind;

  public final UpdateBirthDayActivity activity;
}

/*
 * Serves UpdateBirthDayActivity as a confirmation listener and as an activity result callback,
 * with kind choosing the action. Confirming opens one of two settings screens. Results go to the
 * permission, camera-permission, photo or gallery handlers.
 */
package com.soltanex.zytixing.feature.birthday.ui.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.soltanex.zytixing.utils.ConfirmationDialog;

import java.util.Map;

public final class UpdateBirthDayActivityCallback implements ConfirmationDialog.OnRightListener, ActivityResultCallback {
  public UpdateBirthDayActivityCallback(UpdateBirthDayActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onCallback() {
    // Kind 0 opens the settings used for camera access; any other kind opens the general app
    // settings.
    switch (kind) {
      case 0: UpdateBirthDayActivity.openAppSettingsForCamera(activity);
      return;
      default: UpdateBirthDayActivity.openAppSettings(activity);
      return;
    }
  }

  @Override
  public void onActivityResult(Object obj) {
    // Kind 2 expects a permission Map, 3 a Boolean, and 4 an ActivityResult. Every other kind, 0
    // and 1 included, goes to the image-pick handler.
    switch (kind) {
      case 2: UpdateBirthDayActivity.onPermissionsResult(activity, (Map) obj);
      return;
      case 3: {
        // A null result would throw a NullPointerException when it is unboxed.
        boolean granted = (Boolean) obj;
        UpdateBirthDayActivity.onCameraPermissionResult(activity, granted);
        return;
      }
      case 4: UpdateBirthDayActivity.onTakePictureResult(activity, (ActivityResult) obj);
      return;
      default: UpdateBirthDayActivity.onPickImageResult(activity, (ActivityResult) obj);
      return;
    }
  }

  public final int kind;

  public final UpdateBirthDayActivity activity;
}

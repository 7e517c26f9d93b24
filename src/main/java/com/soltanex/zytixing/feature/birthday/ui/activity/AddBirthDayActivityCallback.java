/*
 * Acts as either a confirmation listener or an activity result callback for AddBirthDayActivity,
 * with the kind value choosing the action. The confirm action either opens app settings or picks
 * an image. Results are routed to the permission, camera or image handlers.
 */
package com.soltanex.zytixing.feature.birthday.ui.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.soltanex.zytixing.utils.ConfirmationDialog;

import java.util.Map;

public final class AddBirthDayActivityCallback implements ConfirmationDialog.OnRightListener, ActivityResultCallback {
  public AddBirthDayActivityCallback(AddBirthDayActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onCallback() {
    // Kind 0 opens app settings; any other kind starts picking from the gallery.
    switch (kind) {
      case 0: AddBirthDayActivity.openAppSettings(activity);
      return;
      default: AddBirthDayActivity.pickImageFromGallery(activity);
      return;
    }
  }

  @Override
  public void onActivityResult(Object obj) {
    // Kind 1 expects a permission Map, 2 a Boolean, and 3 an ActivityResult. Every other kind, 0
    // included, goes to the image-pick handler.
    switch (kind) {
      case 1: AddBirthDayActivity.onPermissionResult(activity, (Map) obj);
      return;
      case 2: {
        // Unboxing the Boolean throws a NullPointerException if the result is null.
        boolean granted = (Boolean) obj;
        AddBirthDayActivity.onCameraPermissionResult(activity, granted);
        return;
      }
      case 3: AddBirthDayActivity.onTakePictureResult(activity, (ActivityResult) obj);
      return;
      default: AddBirthDayActivity.onPickImageResult(activity, (ActivityResult) obj);
      return;
    }
  }

  public final int kind;

  public final AddBirthDayActivity activity;
}

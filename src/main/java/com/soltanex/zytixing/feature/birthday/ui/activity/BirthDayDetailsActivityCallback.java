/*
 * Serves BirthDayDetailsActivity as an activity result callback and as a confirmation listener.
 * For results, the kind value picks between the permission handler and the image-pick handler,
 * while the confirm action always opens app settings.
 */
package com.soltanex.zytixing.feature.birthday.ui.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.soltanex.zytixing.utils.ConfirmationDialog;

import java.util.Map;

public final class BirthDayDetailsActivityCallback implements ActivityResultCallback, ConfirmationDialog.OnRightListener {
  public BirthDayDetailsActivityCallback(BirthDayDetailsActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onActivityResult(Object obj) {
    // Kind 0 expects a Map of permission results; any other kind expects an ActivityResult.
    switch (kind) {
      case 0: BirthDayDetailsActivity.onPermissionResult(activity, (Map) obj);
      return;
      default: BirthDayDetailsActivity.onPickImageResult(activity, (ActivityResult) obj);
      return;
    }
  }

  @Override
  public void onCallback() {
    // Does not read kind, so every instance opens app settings when confirmed.
    BirthDayDetailsActivity.openAppSettings(activity);
  }

  public final int kind;

  public final BirthDayDetailsActivity activity;
}

/*
 * Serves FeedbackActivity both as an ActivityResultCallback and as the confirmation dialog's
 * right-button listener. As a result callback, kind 0 expects the Map from a multiple-permission
 * request, and any other kind expects an ActivityResult from an image pick.
 */
package com.soltanex.zytixing.feature.mine.ui.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.soltanex.zytixing.utils.ConfirmationDialog;

import java.util.Map;

// Routes activity results (picked by kind) and the dialog's right button to FeedbackActivity.
public final class FeedbackCallback implements ActivityResultCallback, ConfirmationDialog.OnRightListener {
   public final int kind;
   public final FeedbackActivity activity;

   public FeedbackCallback(FeedbackActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public void onActivityResult(Object passedValue) {
      switch (kind) {
         case 0:
            FeedbackActivity.onPermissionResult(this.activity, (Map) passedValue);
            break;
         default:
            FeedbackActivity.onPickImageResult(this.activity, (ActivityResult) passedValue);
            break;
      }
   }

   /**
    * The dialog path ignores kind and always opens the app settings.
    */
   @Override
   public void onCallback() {
      FeedbackActivity.openAppSettings(this.activity);
   }
}

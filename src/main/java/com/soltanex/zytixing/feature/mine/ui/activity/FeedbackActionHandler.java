/*
 * Routes FeedbackActivity's single-argument callbacks by kind. Kinds 0 to 3 carry the View clicked
 * for submit, pick, add and add-image, kind 4 an Integer content length, and any other kind a
 * Boolean submit result. The argument's runtime type must match the kind, because a mismatch
 * throws ClassCastException before the activity method runs. The activity's return value is passed
 * back unchanged.
 */
package com.soltanex.zytixing.feature.mine.ui.activity;

import android.view.View;

// Routes a single-argument callback to the FeedbackActivity handler picked by kind.
public final class FeedbackActionHandler implements v6.k_2 {
   public final int kind;
   public final FeedbackActivity activity;

   public FeedbackActionHandler(FeedbackActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object passedValue) {
      switch (kind) {
         case 0:
            return FeedbackActivity.onSubmitClick(this.activity, (View) passedValue);
         case 1:
            return FeedbackActivity.onPickButtonClick(this.activity, (View) passedValue);
         case 2:
            return FeedbackActivity.onAddButtonClick(this.activity, (View) passedValue);
         case 3:
            return FeedbackActivity.onAddImageClick(this.activity, (View) passedValue);
         case 4:
            return FeedbackActivity.onContentLengthChanged(this.activity, (Integer) passedValue);
         default:
            return FeedbackActivity.onSubmitSuccess(this.activity, (Boolean) passedValue);
      }
   }
}

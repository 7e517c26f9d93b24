/*
 * Routes NotificationEditActivity's single-argument callbacks by kind. Kind 0 gets the loaded
 * List, 1 and 3 get a Throwable from a failed load or save, 2 gets a Boolean save result, and any
 * other value gets a t_2 result. The argument must match the kind's type, or the cast throws
 * before the handler runs.
 */
package com.soltanex.zytixing.feature.mine.ui.activity;

import c.t_2;

import java.util.List;

// Routes a single-argument callback to the NotificationEditActivity handler picked by kind.
public final class NotificationEditActionHandler implements v6.k_2 {
   public final int kind;
   public final NotificationEditActivity activity;

   public NotificationEditActionHandler(NotificationEditActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object passedValue) {
      switch (kind) {
         case 0:
            return NotificationEditActivity.onNotificationsLoaded(this.activity, (List) passedValue);
         case 1:
            return NotificationEditActivity.onLoadError(this.activity, (Throwable) passedValue);
         case 2:
            return NotificationEditActivity.onSaveSuccess(this.activity, (Boolean) passedValue);
         case 3:
            return NotificationEditActivity.onSaveError(this.activity, (Throwable) passedValue);
         default:
            return NotificationEditActivity.onResultChanged(this.activity, (t_2) passedValue);
      }
   }
}

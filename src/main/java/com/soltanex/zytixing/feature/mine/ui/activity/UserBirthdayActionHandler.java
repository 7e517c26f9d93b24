/*
 * Routes UserBirthdayActivity's single-argument callbacks by kind. Kind 0 takes a changed birthday
 * String, 1 to 3 the clicked save, date or cancel View, and any other kind a loaded UserInfo. The
 * argument must match the kind's type, since the cast runs before the activity method and throws
 * ClassCastException on a mismatch.
 */
package com.soltanex.zytixing.feature.mine.ui.activity;

import android.view.View;

import com.soltanex.zytixing.feature.auth.data.UserInfo;

// Routes a single-argument callback to the UserBirthdayActivity handler picked by kind.
public final class UserBirthdayActionHandler implements v6.k_2 {
   public final int kind;
   public final UserBirthdayActivity activity;

   public UserBirthdayActionHandler(UserBirthdayActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object passedValue) {
      switch (kind) {
         case 0:
            return UserBirthdayActivity.onBirthdayChanged(this.activity, (String) passedValue);
         case 1:
            return UserBirthdayActivity.onSaveClick(this.activity, (View) passedValue);
         case 2:
            return UserBirthdayActivity.onDateClick(this.activity, (View) passedValue);
         case 3:
            return UserBirthdayActivity.onCancelClick(this.activity, (View) passedValue);
         default:
            return UserBirthdayActivity.onUserInfoLoaded(this.activity, (UserInfo) passedValue);
      }
   }
}

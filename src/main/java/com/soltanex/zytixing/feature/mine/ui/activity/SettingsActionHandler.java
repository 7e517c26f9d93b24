/*
 * Routes SettingsActivity's single-argument callbacks through one class keyed by kind. Only kind 0
 * carries data: a UserInfo used to refresh the balance. Kinds 1 to 11 and every unmatched value
 * carry the clicked View. They open a screen, show the birthday dialog, or show the no-update
 * toast. A non-View argument for those kinds throws ClassCastException before the activity is
 * called.
 */
package com.soltanex.zytixing.feature.mine.ui.activity;

import android.view.View;

import com.soltanex.zytixing.feature.auth.data.UserInfo;

// Routes a single-argument callback to the SettingsActivity handler picked by kind.
public final class SettingsActionHandler implements v6.k_2 {
   public final int kind;
   public final SettingsActivity activity;

   public SettingsActionHandler(SettingsActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object passedValue) {
      switch (kind) {
         case 0:
            return SettingsActivity.updateBalance(this.activity, (UserInfo) passedValue);
         case 1:
            return SettingsActivity.showNoUpdateToast(this.activity, (View) passedValue);
         case 2:
            return SettingsActivity.openFeedback(this.activity, (View) passedValue);
         case 3:
            return SettingsActivity.openUserAgreement(this.activity, (View) passedValue);
         case 4:
            return SettingsActivity.openPrivacy(this.activity, (View) passedValue);
         case 5:
            return SettingsActivity.openAccount(this.activity, (View) passedValue);
         case 6:
            return SettingsActivity.openThirdPartyAgreement(this.activity, (View) passedValue);
         case 7:
            return SettingsActivity.openApplicationAgreement(this.activity, (View) passedValue);
         case 8:
            return SettingsActivity.openRecharge(this.activity, (View) passedValue);
         case 9:
            return SettingsActivity.openSearch(this.activity, (View) passedValue);
         case 10:
            return SettingsActivity.openCountdown(this.activity, (View) passedValue);
         case 11:
            return SettingsActivity.showBirthdayDialog(this.activity, (View) passedValue);
         // There are thirteen branches, so kind 12 lands here, along with any other value outside
         // 0 to 11, negatives included, and opens notification editing.
         default:
            return SettingsActivity.openNotificationEdit(this.activity, (View) passedValue);
      }
   }
}

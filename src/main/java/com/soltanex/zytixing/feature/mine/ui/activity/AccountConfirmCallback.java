/*
 * Adapts the confirmation dialog's right-button callback to AccountActivity. Kind 0 runs the
 * cancel-logout confirmation, and every other kind, including unexpected values, runs the logout
 * confirmation. The dialog passes no argument, so kind alone picks the action.
 */
package com.soltanex.zytixing.feature.mine.ui.activity;

import com.soltanex.zytixing.utils.ConfirmationDialog;

// Routes a confirmation dialog's right button to the AccountActivity handler picked by kind.
public final class AccountConfirmCallback implements ConfirmationDialog.OnRightListener {
   public final int kind;
   public final AccountActivity activity;

   public AccountConfirmCallback(AccountActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onCallback() {
      switch (kind) {
         case 0:
            AccountActivity.onCancelLogoutConfirmed(this.activity);
            break;
         default:
            AccountActivity.onLogoutConfirmed(this.activity);
            break;
      }
   }
}

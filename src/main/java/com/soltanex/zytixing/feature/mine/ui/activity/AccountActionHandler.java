/*
 * Lets AccountActivity hand out one callback object per event by tagging it with kind. Kind 0
 * forwards a Boolean logout state, 1 the clicked cancel-account View, and any other value the
 * clicked logout View. The argument must match the kind, or the cast throws ClassCastException.
 */
package com.soltanex.zytixing.feature.mine.ui.activity;

import android.view.View;

// Routes a single-argument callback to the AccountActivity handler picked by kind.
public final class AccountActionHandler implements v6.k_2 {
   public final int kind;
   public final AccountActivity activity;

   public AccountActionHandler(AccountActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object passedValue) {
      switch (kind) {
         case 0:
            return AccountActivity.onLogoutStateChanged(this.activity, (Boolean) passedValue);
         case 1:
            return AccountActivity.onCancelAccountClick(this.activity, (View) passedValue);
         default:
            return AccountActivity.onLogoutClick(this.activity, (View) passedValue);
      }
   }
}

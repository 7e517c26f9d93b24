/*
 * Routes RechargeActivity's single-argument callbacks by kind, letting one class stand in for
 * eleven handlers. Kinds 1 to 4 and every unmatched value receive a clicked View. Kind 0 receives
 * the preset amount List, 5 and 6 Boolean payment-mode and agreement states, 7 a
 * RechargeViewModel.PaymentState, 8 a Throwable from submitting, and 9 a loaded UserInfo. Each
 * cast runs before the activity method, so a wrong argument type throws ClassCastException.
 */
package com.soltanex.zytixing.feature.mine.ui.activity;

import android.view.View;

import com.soltanex.zytixing.feature.auth.data.UserInfo;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.RechargeViewModel;

import java.util.List;

// Routes a single-argument callback to the RechargeActivity handler picked by kind.
public final class RechargeActionHandler implements v6.k_2 {
   public final int kind;
   public final RechargeActivity activity;

   public RechargeActionHandler(RechargeActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object passedValue) {
      switch (kind) {
         case 0:
            return RechargeActivity.onPresetAmountListChanged(this.activity, (List) passedValue);
         case 1:
            return RechargeActivity.onPaymentModeZeroClick(this.activity, (View) passedValue);
         case 2:
            return RechargeActivity.onAgreementClick(this.activity, (View) passedValue);
         case 3:
            return RechargeActivity.onAgreementToggleClick(this.activity, (View) passedValue);
         case 4:
            return RechargeActivity.onSubmitPayClick(this.activity, (View) passedValue);
         case 5:
            return RechargeActivity.onPaymentModeChanged(this.activity, (Boolean) passedValue);
         case 6:
            return RechargeActivity.onAgreementChanged(this.activity, (Boolean) passedValue);
         case 7:
            return RechargeActivity.onPaymentStateChanged(this.activity, (RechargeViewModel.PaymentState) passedValue);
         case 8:
            return RechargeActivity.onSubmitError(this.activity, (Throwable) passedValue);
         case 9:
            return RechargeActivity.onUserInfoLoaded(this.activity, (UserInfo) passedValue);
         // Kind 10 and any other unmatched value, negatives included, end up at the
         // payment-mode-one click.
         default:
            return RechargeActivity.onPaymentModeOneClick(this.activity, (View) passedValue);
      }
   }
}

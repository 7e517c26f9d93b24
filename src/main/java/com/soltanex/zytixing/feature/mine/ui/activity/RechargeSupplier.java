/*
 * Supplies RechargeActivity's no-argument callbacks. Kind 0 runs the retry-payment action and any
 * other kind the empty-balance action, returning whatever the activity method returns.
 */
package com.soltanex.zytixing.feature.mine.ui.activity;

// Routes a no-argument callback to the RechargeActivity handler picked by kind.
public final class RechargeSupplier implements v6.a_2 {
   public final int kind;
   public final RechargeActivity activity;

   public RechargeSupplier(RechargeActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return RechargeActivity.onRetryPaymentClick(this.activity);
         default:
            return RechargeActivity.onBalanceEmpty(this.activity);
      }
   }
}

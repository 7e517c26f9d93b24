/*
 * Holds a PaymentStatusDialog and a branch chosen at construction, so one class serves three
 * buttons; each invoke casts its argument to View and returns the result of the handler that the
 * branch selects.
 */
package com.soltanex.zytixing.feature.mine.ui.dialog;

import android.view.View;

import v6.k_2;

// Dispatches a view click to one of PaymentStatusDialog's handlers, chosen by branch.
public final class PaymentStatusDialogClickListener implements k_2 {
    public final int branch;
    public final PaymentStatusDialog dialog;

    public PaymentStatusDialogClickListener(PaymentStatusDialog dialog, int branch) {
        this.branch = branch;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (branch) {
            case 0:
                return PaymentStatusDialog.dismissOnConfirm(dialog, (View) obj);
            case 1:
                return PaymentStatusDialog.dismissOnCancel(dialog, (View) obj);
            // Branch 2 lands here, as do all higher or negative values.
            default:
                return PaymentStatusDialog.onRetryClick(dialog, (View) obj);
        }
    }
}

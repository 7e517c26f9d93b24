/*
 * Holds a dialog and a branch fixed at construction, so one class serves two buttons; each invoke
 * casts its argument to View and returns whatever the selected static handler returns.
 */
package com.soltanex.zytixing.feature.mine.ui.dialog;

import android.view.View;

import v6.k_2;

// Dispatches a view click to one of AddSecretDialog's handlers, chosen by branch.
public final class AddSecretDialogClickListener implements k_2 {
    public final int branch;
    public final AddSecretDialog dialog;

    public AddSecretDialogClickListener(AddSecretDialog dialog, int branch) {
        this.branch = branch;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (branch) {
            case 0:
                return AddSecretDialog.onSubmitClick(dialog, (View) obj);
            // Any branch other than 0, such as 1 or -1, ends up here.
            default:
                return AddSecretDialog.onImageSelectionClick(dialog, (View) obj);
        }
    }
}

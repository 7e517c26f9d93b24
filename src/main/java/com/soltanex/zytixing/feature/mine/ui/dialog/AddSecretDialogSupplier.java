/*
 * Holds a dialog and a branch fixed at construction; each invoke takes no argument and returns the
 * result of the chosen static photo handler for the stored dialog.
 */
package com.soltanex.zytixing.feature.mine.ui.dialog;

import v6.a_2;

// Dispatches to one of AddSecretDialog's handlers, chosen by branch.
public final class AddSecretDialogSupplier implements a_2 {
    public final int branch;
    public final AddSecretDialog dialog;

    public AddSecretDialogSupplier(AddSecretDialog dialog, int branch) {
        this.branch = branch;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return AddSecretDialog.onTakePhotoClick(dialog);
            // Any branch other than 0, for example 1, lands here.
            default:
                return AddSecretDialog.onSelectPhotoClick(dialog);
        }
    }
}

/*
 * Click listener that routes a tap to DeleteMemoirPhotoDialog's delete handler or its close
 * handler, chosen by a type code given at construction.
 */
package com.soltanex.zytixing.feature.remind.ui.widget;

import android.view.View;

public final class DeleteMemoirPhotoClickListener implements View.OnClickListener {
    public final int type;
    public final DeleteMemoirPhotoDialog dialog;

    public DeleteMemoirPhotoClickListener(DeleteMemoirPhotoDialog deleteMemoirPhotoDialog, int i) {
        this.type = i;
        this.dialog = deleteMemoirPhotoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 means delete; every other value, not just 1, goes to close, so one class serves
        // both buttons.
        switch (this.type) {
            case 0:
                DeleteMemoirPhotoDialog.onDeleteButtonClick(this.dialog, view);
                return;
            default:
                DeleteMemoirPhotoDialog.onCloseButtonClick(this.dialog, view);
                return;
        }
    }
}

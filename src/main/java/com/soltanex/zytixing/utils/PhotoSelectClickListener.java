/*
 * One listener class serves three buttons; the index fixed at construction decides which static
 * PhotoSelectDialog handler a click reaches.
 */
package com.soltanex.zytixing.utils;

import android.view.View;

public final class PhotoSelectClickListener implements View.OnClickListener{

    public final int index;
    public final PhotoSelectDialog dialog;

    public PhotoSelectClickListener(PhotoSelectDialog dialog,int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls onTakePhotoClick, 1 calls onSelectPhotoClick, and any other value calls
        // onCancelClick.
        switch (index){
            case 0: PhotoSelectDialog.onTakePhotoClick(dialog,view);break;
            case 1: PhotoSelectDialog.onSelectPhotoClick(dialog,view);break;
            default: PhotoSelectDialog.onCancelClick(dialog, view);
        }
    }
}

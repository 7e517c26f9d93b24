/*
 * Serves AddMemoirActivity both as an activity-result callback and as a confirmation dialog's
 * right-button listener, and passes each event to a static handler on the activity.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.soltanex.zytixing.utils.ConfirmationDialog;

import java.util.Map;

public final class AddMemoirActivityResultListener implements ConfirmationDialog.OnRightListener, ActivityResultCallback {
    // Selects which result handler of the activity this instance forwards to.
    public final int kind;
    public final AddMemoirActivity activity;

    public AddMemoirActivityResultListener(AddMemoirActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 1 treats the result as a Map for the permission handler. Every other kind,
        // including 0, treats it as an ActivityResult for the pick handler, so a mismatched kind
        // throws ClassCastException.
        switch (kind) {
        case 1:
            AddMemoirActivity.onPermissionResult(activity, (Map) result);
            break;
        default:
            AddMemoirActivity.onPickResult(activity, (ActivityResult) result);
        }
    }

    @Override
    public void onCallback() {
        AddMemoirActivity.onRationaleConfirmed(activity);
    }
}

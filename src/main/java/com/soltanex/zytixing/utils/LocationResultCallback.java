/*
 * Receives an activity result, casts it to a Map and hands it, with both callbacks, to
 * SingleLocationUtils; the tag given at construction picks which method receives it.
 */
package com.soltanex.zytixing.utils;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import functions.ActionCallback;

public final class LocationResultCallback implements ActivityResultCallback {

    public final int index;

    public final ActionCallback successTarget;
    public final ActionCallback failureTarget;

    public LocationResultCallback(ActionCallback successTarget, ActionCallback failureTarget, int tag) {
        this.index = tag;
        this.successTarget = successTarget;
        this.failureTarget = failureTarget;
    }

    @Override
    public final void onActivityResult(Object t) {
        // Tag 0 goes to notifyPermissionResult and any other value to dispatchPermissionResult; a
        // result that is not a Map fails the cast.
        switch (index){
            case 0: SingleLocationUtils.notifyPermissionResult(successTarget,failureTarget,(Map) t);break;
            default: SingleLocationUtils.dispatchPermissionResult(successTarget,failureTarget,(Map) t);
        }
    }
}

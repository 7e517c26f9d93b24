/*
 * Routes a single-argument function call to one of eight static handlers on
 * SearchSettingsInfoActivity and returns whatever that handler returns. The handler is chosen by
 * the kind set at construction. The argument is cast to the handler's expected type: a UserInfo
 * for load and submit success, a Throwable for submit errors, an int for photo preview and a View
 * for the click handlers.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import android.view.View;

import com.soltanex.zytixing.feature.auth.data.UserInfo;

import functions.ValueFunction;

// One shared function class; kind selects which activity handler is invoked.
public final class SearchSettingsFunction implements ValueFunction {

    public final int kind;
    public final SearchSettingsInfoActivity activity;

    public SearchSettingsFunction(SearchSettingsInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0 to 6 each have a case; 7 and any other value fall to the location click handler.
        // A mismatched argument type throws ClassCastException.
        switch (kind) {
            case 0:
                return SearchSettingsInfoActivity.onSubmitSuccess(activity, (UserInfo) arg);
            case 1:
                return SearchSettingsInfoActivity.onSubmitError(activity, (Throwable) arg);
            case 2:
                return SearchSettingsInfoActivity.onUserInfoLoaded(activity, (UserInfo) arg);
            case 3:
                // Casting Object to int unboxes an Integer, so a null argument throws
                // NullPointerException here.
                return SearchSettingsInfoActivity.previewPhoto(activity, (int) arg);
            case 4:
                return SearchSettingsInfoActivity.onAvatarClick(activity, (View) arg);
            case 5:
                return SearchSettingsInfoActivity.selectFemale(activity, (View) arg);
            case 6:
                return SearchSettingsInfoActivity.selectMale(activity, (View) arg);
            default:
                return SearchSettingsInfoActivity.onLocationClick(activity, (View) arg);
        }
    }
}

/*
 * Maps a one-argument function call onto one of seven static handlers of SearchUserDetailActivity,
 * picked by the kind given at construction, and returns that handler's result. Kinds 0 to 2 take
 * the clicked View for the three click handlers. Kinds 3 and 4 take a loaded UserInfo or its
 * error. The unlock paths take a Boolean or a Throwable.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import android.view.View;

import com.soltanex.zytixing.feature.auth.data.UserInfo;

import functions.ValueFunction;

// One shared function class; kind selects which activity handler is invoked.
public final class SearchUserDetailFunction implements ValueFunction {

    public final int kind;
    public final SearchUserDetailActivity activity;

    public SearchUserDetailFunction(SearchUserDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kind 6 and any value outside 0 to 5 reach the unlock-error handler, so an argument that
        // is not a Throwable throws ClassCastException there.
        switch (kind) {
            case 0:
                return SearchUserDetailActivity.onQqClick(activity, (View) arg);
            case 1:
                return SearchUserDetailActivity.onWxClick(activity, (View) arg);
            case 2:
                return SearchUserDetailActivity.onSendImClick(activity, (View) arg);
            case 3:
                return SearchUserDetailActivity.handleUserInfoUpdate(activity, (UserInfo) arg);
            case 4:
                return SearchUserDetailActivity.handleUserInfoError(activity, (Throwable) arg);
            case 5:
                return SearchUserDetailActivity.handleUnlockSuccess(activity, (Boolean) arg);
            default:
                return SearchUserDetailActivity.handleUnlockError(activity, (Throwable) arg);
        }
    }
}

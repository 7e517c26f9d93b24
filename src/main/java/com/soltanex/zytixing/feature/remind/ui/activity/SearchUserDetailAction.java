/*
 * Serves three interfaces with the same three fields, read differently per method. As a view
 * command, target is a SideSheetBehavior and value a state. As a dialog confirm, target is a
 * SearchUserDetailActivity and value goes to its unlock handler. As a listener event, target is
 * forwarded to a PlayerEventListener. Each instance must be built with the target type its invoked
 * path casts to, or ClassCastException follows.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import accessibility.ViewCommand;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.soltanex.zytixing.utils.ConfirmationDialog;

import events.ListenerEvent;

import player.PlayerEventListener;
import player.PlayerItem;
import player.PlayerTimeline;

import playback.PlaybackInfoSnapshot;

// Shared callback class; target and value are interpreted according to the interface being invoked.
public final class SearchUserDetailAction implements ConfirmationDialog.OnRightListener, ViewCommand, ListenerEvent {

    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Parameter order is value, kind, target; both value and kind are int, so swapping them still
     * compiles.
     */
    public SearchUserDetailAction(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Ignores the view and reports the command as handled once the sheet is moved to the state in
     * value.
     */
    @Override
    public boolean perform(View view) {
        int i = SideSheetBehavior.z;
        ((SideSheetBehavior) target).setState(value);
        return true;
    }

    @Override
    public void onCallback() {
        SearchUserDetailActivity.unlockUserInfoForDialog((SearchUserDetailActivity) target, value);
    }

    @Override
    public void invoke(Object arg) {
        int kind = this.kind;
        PlayerEventListener handle = (PlayerEventListener) arg;
        // Only kind 2 takes the snapshot branch and passes value as the new state; every other
        // kind treats target as a PlayerItem.
        switch (kind) {
            case 2:
                PlayerTimeline timeline = ((PlaybackInfoSnapshot) target).timeline;
                handle.onStateChanged(value);
                break;
            default:
                handle.onItemTransition((PlayerItem) target, value);
                break;
        }
    }
}

/*
 * Binds the chat-list screen's layout to typed references for its toolbar and two RecyclerViews,
 * one for messages and one for online entries. inflate builds the tree from the layout resource
 * and passes the root to bind, which looks up each child by ID and throws naming the first missing
 * one. A binding therefore exists only when every required view was found.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.zytixing.core.widget.CustomToolbar;

public final class ActivityChatListBinding implements ViewBinding{

    @NonNull
    public final LinearLayout main;
    @NonNull public final RecyclerView rvMessageList;
    @NonNull public final RecyclerView rvOnlineList;
    @NonNull public final CustomToolbar toolbar;
    /**
     * Same object as main; getRoot returns it as the tree to show or attach.
     */
    @NonNull private final LinearLayout rootView;

    private ActivityChatListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
                                    @NonNull RecyclerView rvMessageList,
                                    @NonNull RecyclerView rvOnlineList, @NonNull CustomToolbar toolbar) {
        this.rootView = rootView;
        this.main = main;
        this.rvMessageList = rvMessageList;
        this.rvOnlineList = rvOnlineList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.soltanex.zytixing.AppResources.layout.activity_chat_list, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any ID is recorded; a root of another type throws ClassCastException,
            // and the missing-ID path can only be reached from the lookups below.
            LinearLayout main = (LinearLayout) rootView;

            // Lookups run in order; if the message list is absent, id stays at rv_message_list and
            // that name is reported.
            id = com.soltanex.zytixing.AppResources.id.rv_message_list;
            RecyclerView rvMessageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMessageList == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.rv_online_list;
            RecyclerView rvOnlineList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvOnlineList == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.toolbar;
            CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityChatListBinding((LinearLayout) rootView, main, rvMessageList,
                    rvOnlineList, toolbar);
        }
        // Turns the last attempted ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

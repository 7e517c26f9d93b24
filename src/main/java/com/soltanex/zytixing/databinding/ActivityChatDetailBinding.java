/*
 * Binds the chat-detail screen's layout to typed references for the message input, send button,
 * avatar, return icon, message list and nickname text. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds each child by ID in a fixed order and
 * either builds one immutable binding holding all of them or throws naming the first ID it could
 * not find.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityChatDetailBinding implements ViewBinding{

    /**
     * All view fields are final and set only by the private constructor, so a binding always holds
     * the views found by one bind call.
     */
    @NonNull
    public final ImageView btnSend;
    @NonNull public final EditText etMessage;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final ImageView mToolbarReturn;
    @NonNull public final LinearLayout main;
    @NonNull public final RecyclerView rvMessageList;
    @NonNull public final TextView tvNickName;
    /**
     * The same LinearLayout as main; bind passes the cast root for both.
     */
    @NonNull private final LinearLayout rootView;

    private ActivityChatDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSend,
                                      @NonNull EditText etMessage, @NonNull ImageView ivAvatar,
                                      @NonNull ImageView mToolbarReturn, @NonNull LinearLayout main,
                                      @NonNull RecyclerView rvMessageList,
                                      @NonNull TextView tvNickName) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.etMessage = etMessage;
        this.ivAvatar = ivAvatar;
        this.mToolbarReturn = mToolbarReturn;
        this.main = main;
        this.rvMessageList = rvMessageList;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached tree; the caller decides where its root goes.
     */
    @NonNull
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, then attaches below if asked, so the returned root is
        // the layout's own root and not the parent.
        View root = inflater.inflate(com.soltanex.zytixing.AppResources.layout.activity_chat_detail, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatDetailBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path can report which ID failed.
        int id;
        missingId: {
            id = com.soltanex.zytixing.AppResources.id.btn_send;
            ImageView btnSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.et_message;
            EditText etMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.iv_avatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.mToolbar_return;
            ImageView mToolbarReturn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mToolbarReturn == null) {
                break missingId;
            }

            // No lookup for the root; if it is not a LinearLayout this cast throws
            // ClassCastException rather than reaching the missing-ID path.
            LinearLayout main = (LinearLayout) rootView;

            id = com.soltanex.zytixing.AppResources.id.rv_message_list;
            RecyclerView rvMessageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMessageList == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.tv_nick_name;
            TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            // Only reached after all six child lookups returned non-null views.
            return new ActivityChatDetailBinding((LinearLayout) rootView, btnSend, etMessage, ivAvatar,
                    mToolbarReturn, main, rvMessageList, tvNickName);
        }
        // A missing view surfaces as a NullPointerException whose message carries the full
        // resource name of the first absent ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

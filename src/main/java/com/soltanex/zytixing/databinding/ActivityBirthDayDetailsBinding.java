/*
 * Binds the birthday-details screen's layout to typed references for its buttons, images, text
 * fields, toolbar and containers. The inflate overloads build the view tree from the layout
 * resource and hand the root to bind. bind then looks up each required child by ID and stores them
 * all in one immutable instance. If any child is missing, bind stops at the first one and throws,
 * so a binding either holds every view or is never created.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.core.widget.CustomToolbar;

public final class ActivityBirthDayDetailsBinding implements ViewBinding{

    /**
     * Each public field is set once in the constructor and never reassigned; callers read these
     * directly instead of calling findViewById.
     */
    @NonNull public final ImageView btnAddColor;
    @NonNull public final ImageView btnAddImg;
    @NonNull public final Button btnAddRemind;
    @NonNull public final ImageView ivBg;
    @NonNull public final LinearLayout llBg;
    @NonNull public final LinearLayout llRemindDiv;
    @NonNull public final RelativeLayout main;
    @NonNull public final CustomToolbar toolbar;
    @NonNull public final TextView tvDay;
    @NonNull public final TextView tvEmail;
    @NonNull public final TextView tvMessage;
    @NonNull public final TextView tvOverDate;
    @NonNull public final LinearLayout tvPermissionTip;
    @NonNull public final TextView tvTime;
    @NonNull public final TextView tvTitle;
    /**
     * Returned by getRoot; it is the same object as main, because bind passes the root cast to
     * RelativeLayout for both arguments.
     */
    @NonNull private final RelativeLayout rootView;

    /**
     * Private so that bind is the only way in, which guarantees every argument was found as
     * non-null before construction.
     */
    private ActivityBirthDayDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAddColor,
            @NonNull ImageView btnAddImg, @NonNull Button btnAddRemind, @NonNull ImageView ivBg,
            @NonNull LinearLayout llBg, @NonNull LinearLayout llRemindDiv,
            @NonNull RelativeLayout main, @NonNull CustomToolbar toolbar, @NonNull TextView tvDay,
            @NonNull TextView tvEmail, @NonNull TextView tvMessage, @NonNull TextView tvOverDate,
            @NonNull LinearLayout tvPermissionTip, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAddColor = btnAddColor;
        this.btnAddImg = btnAddImg;
        this.btnAddRemind = btnAddRemind;
        this.ivBg = ivBg;
        this.llBg = llBg;
        this.llRemindDiv = llRemindDiv;
        this.main = main;
        this.toolbar = toolbar;
        this.tvDay = tvDay;
        this.tvEmail = tvEmail;
        this.tvMessage = tvMessage;
        this.tvOverDate = tvOverDate;
        this.tvPermissionTip = tvPermissionTip;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a standalone tree with no parent, as an activity would use before calling
     * setContentView with getRoot.
     */
    @NonNull
    public static ActivityBirthDayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBirthDayDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters and attach is always false here;
        // attaching is done below by hand so that bind still receives the inflated root rather
        // than the parent.
        View root = inflater.inflate(com.soltanex.zytixing.AppResources.layout.activity_birth_day_details, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBirthDayDetailsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        // Lookups run in a fixed order and the first null breaks out of this block to the error
        // path; for example, if btn_add_color is found but btn_add_img is not, id still equals
        // btn_add_img and the message names that view.
        missingId: {
            id = com.soltanex.zytixing.AppResources.id.btn_add_color;
            ImageView btnAddColor = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnAddColor == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.btn_add_img;
            ImageView btnAddImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnAddImg == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.btn_add_remind;
            Button btnAddRemind = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAddRemind == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.ll_bg;
            LinearLayout llBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBg == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.ll_remind_div;
            LinearLayout llRemindDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRemindDiv == null) {
                break missingId;
            }

            // The root itself is the main view, so no lookup or null check is done; a root that is
            // not a RelativeLayout fails here with a ClassCastException instead of the missing-ID
            // error.
            RelativeLayout main = (RelativeLayout) rootView;

            id = com.soltanex.zytixing.AppResources.id.toolbar;
            CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.tv_day;
            TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.tv_email;
            TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.tv_message;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.tv_over_date;
            TextView tvOverDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOverDate == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.tv_permission_tip;
            LinearLayout tvPermissionTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionTip == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = com.soltanex.zytixing.AppResources.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen child lookups succeeded.
            return new ActivityBirthDayDetailsBinding((RelativeLayout) rootView, btnAddColor, btnAddImg,
                    btnAddRemind, ivBg, llBg, llRemindDiv, main, toolbar, tvDay, tvEmail,
                    tvMessage, tvOverDate, tvPermissionTip, tvTime, tvTitle);
        }
        // Converts the numeric ID into its full resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

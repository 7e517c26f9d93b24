/*
 * Binds the activity_search layout to typed references for the root LinearLayout and its children.
 * The children are a search button, a CircleRippleView, a FrameLayout, an avatar image, three
 * mToolbar views and the rvToolbar LinearLayout. inflate builds the tree and calls bind. bind
 * finds each child by id in order, casts it, and throws on the first missing one, so only a
 * complete set reaches the private constructor. The mToolbar parts are exposed as separate
 * ImageView and TextView fields, not through a CustomToolbar object.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;
import com.soltanex.zytixing.feature.remind.ui.widget.CircleRippleView;

@SuppressWarnings("ALL")
public final class ActivitySearchBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Button btnSearch;

   /**
    * Must be a CircleRippleView in the inflated tree; the cast in bind fails for any other view
    * type under that id.
    */
   @NonNull
   public final CircleRippleView circleRippleView;

   @NonNull
   public final FrameLayout flDiv;

   @NonNull
   public final ImageView ivAvatar;

   @NonNull
   public final ImageView mToolbarReturn;

   /**
    * Typed as TextView, so callers update it through TextView methods.
    */
   @NonNull
   public final TextView mToolbarRightIcon;

   @NonNull
   public final TextView mToolbarTitle;

   @NonNull
   public final LinearLayout main;

   /**
    * A LinearLayout, not a list widget; bind casts the rv_toolbar view to that type.
    */
   @NonNull
   public final LinearLayout rvToolbar;

   @NonNull
   public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable final ViewGroup parent, boolean attachToParent) {
      // Inflated detached and attached manually, so a null parent with attachToParent true fails
      // at addView.
      final View root = inflater.inflate(AppResources.layout.activity_search, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
       @NonNull CircleRippleView circleRippleView, @NonNull FrameLayout flDiv,
       @NonNull ImageView ivAvatar, @NonNull ImageView mToolbarReturn,
       @NonNull TextView mToolbarRightIcon, @NonNull TextView mToolbarTitle,
       @NonNull LinearLayout main, @NonNull LinearLayout rvToolbar) {
      this.rootView = rootView;
      this.btnSearch = btnSearch;
      this.circleRippleView = circleRippleView;
      this.flDiv = flDiv;
      this.ivAvatar = ivAvatar;
      this.mToolbarReturn = mToolbarReturn;
      this.mToolbarRightIcon = mToolbarRightIcon;
      this.mToolbarTitle = mToolbarTitle;
      this.main = main;
      this.rvToolbar = rvToolbar;
   }

   @NonNull
   public static ActivitySearchBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = AppResources.id.btn_search;
        Button btnSearch = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnSearch == null) {
          break missingId;
        }

        id = AppResources.id.circleRippleView;
        // A view with this id but of another type makes this cast throw ClassCastException rather
        // than the missing-view error.
        CircleRippleView circleRippleView = (CircleRippleView) ViewBindings.findChildViewById(rootView, id);
        if (circleRippleView == null) {
          break missingId;
        }

        id = AppResources.id.fl_div;
        FrameLayout flDiv = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flDiv == null) {
          break missingId;
        }

        id = AppResources.id.iv_avatar;
        ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar == null) {
          break missingId;
        }

        id = AppResources.id.mToolbar_return;
        ImageView mToolbarReturn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (mToolbarReturn == null) {
          break missingId;
        }

        id = AppResources.id.mToolbar_right_icon;
        TextView mToolbarRightIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (mToolbarRightIcon == null) {
          break missingId;
        }

        id = AppResources.id.mToolbar_title;
        TextView mToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (mToolbarTitle == null) {
          break missingId;
        }

        // The root cast comes after seven lookups, so a wrong root type surfaces only once those
        // children are found.
        LinearLayout main = (LinearLayout) rootView;

        id = AppResources.id.rv_toolbar;
        LinearLayout rvToolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (rvToolbar == null) {
          break missingId;
        }

        return new ActivitySearchBinding((LinearLayout) rootView, btnSearch, circleRippleView,
            flDiv, ivAvatar, mToolbarReturn, mToolbarRightIcon, mToolbarTitle, main, rvToolbar);
      }
      // Example: if btn_search is found but circleRippleView is absent, id still holds the
      // circleRippleView value here. The message names that view, and fl_div onward are never
      // searched.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

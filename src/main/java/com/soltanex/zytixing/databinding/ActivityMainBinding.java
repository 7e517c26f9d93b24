/*
 * Binds the activity_main layout to typed view references. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up each required child by id, casts it to its
 * field's type and passes the whole set to the private constructor. The resulting object keeps
 * final references to the root and eleven public view fields, one of which is the root itself, so
 * callers reach children through fields instead of repeated lookups. A binding exists only when
 * every required view was found; otherwise bind throws before any object is created.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.soltanex.zytixing.AppResources;

@SuppressWarnings("ALL")
public final class ActivityMainBinding implements ViewBinding {
   /**
    * Backs getRoot, and is the same object stored in main.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final FragmentContainerView fcvRoot;

   /**
    * Not looked up by id. bind fills it by casting the root view, so it always refers to the same
    * object as rootView.
    */
   @NonNull
   public final LinearLayout main;

   @NonNull
   public final TextView tabBirthdayContent;

   @NonNull
   public final LinearLayout tabBirthdayDiv;

   @NonNull
   public final ImageView tabBirthdayIv;

   @NonNull
   public final LinearLayout tabPositiveDiv;

   @NonNull
   public final ImageView tabPositiveIv;

   @NonNull
   public final TextView tabPositivedayContent;

   @NonNull
   public final TextView tabRemindContent;

   @NonNull
   public final LinearLayout tabRemindDiv;

   @NonNull
   public final ImageView tabRemindIv;

   /**
    * Inflates with no parent, so the root is neither attached anywhere nor given layout params by
    * a container.
    */
   @NonNull
   public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable final ViewGroup parent, boolean attachToParent) {
      // Always inflates detached (false) and attaches by hand afterwards. Passing parent still
      // lets the inflater build the root's layout params from it. When attachToParent is true,
      // parent must be non-null or addView throws.
      final View root = inflater.inflate(AppResources.layout.activity_main, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Both inflate paths end here, so the same set of required views is checked whether or not
      // the root was attached.
      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   private ActivityMainBinding(@NonNull LinearLayout rootView,
       @NonNull FragmentContainerView fcvRoot, @NonNull LinearLayout main,
       @NonNull TextView tabBirthdayContent, @NonNull LinearLayout tabBirthdayDiv,
       @NonNull ImageView tabBirthdayIv, @NonNull LinearLayout tabPositiveDiv,
       @NonNull ImageView tabPositiveIv, @NonNull TextView tabPositivedayContent,
       @NonNull TextView tabRemindContent, @NonNull LinearLayout tabRemindDiv,
       @NonNull ImageView tabRemindIv) {
      this.rootView = rootView;
      this.fcvRoot = fcvRoot;
      this.main = main;
      this.tabBirthdayContent = tabBirthdayContent;
      this.tabBirthdayDiv = tabBirthdayDiv;
      this.tabBirthdayIv = tabBirthdayIv;
      this.tabPositiveDiv = tabPositiveDiv;
      this.tabPositiveIv = tabPositiveIv;
      this.tabPositivedayContent = tabPositivedayContent;
      this.tabRemindContent = tabRemindContent;
      this.tabRemindDiv = tabRemindDiv;
      this.tabRemindIv = tabRemindIv;
   }

   /**
    * Never returns null. It throws NullPointerException naming the first absent id, and
    * ClassCastException if a found view, or the root, has a type other than its field's.
    */
   @NonNull
   public static ActivityMainBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = AppResources.id.fcv_root;
        // fcv_root is checked before the root is cast, so a layout lacking it reports the missing
        // id even if the root is not a LinearLayout.
        FragmentContainerView fcvRoot = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fcvRoot == null) {
          break missingId;
        }

        LinearLayout main = (LinearLayout) rootView;

        id = AppResources.id.tab_birthday_content;
        TextView tabBirthdayContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tabBirthdayContent == null) {
          break missingId;
        }

        id = AppResources.id.tab_birthday_div;
        LinearLayout tabBirthdayDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabBirthdayDiv == null) {
          break missingId;
        }

        // Worked case: if every view up to tab_birthday_div is present but tab_birthday_iv is
        // missing, the break here leaves id equal to tab_birthday_iv, and no later id is ever
        // looked up.
        id = AppResources.id.tab_birthday_iv;
        ImageView tabBirthdayIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (tabBirthdayIv == null) {
          break missingId;
        }

        id = AppResources.id.tab_positive_div;
        LinearLayout tabPositiveDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabPositiveDiv == null) {
          break missingId;
        }

        id = AppResources.id.tab_positive_iv;
        ImageView tabPositiveIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (tabPositiveIv == null) {
          break missingId;
        }

        id = AppResources.id.tab_positiveday_content;
        TextView tabPositivedayContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tabPositivedayContent == null) {
          break missingId;
        }

        id = AppResources.id.tab_remind_content;
        TextView tabRemindContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tabRemindContent == null) {
          break missingId;
        }

        id = AppResources.id.tab_remind_div;
        LinearLayout tabRemindDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabRemindDiv == null) {
          break missingId;
        }

        id = AppResources.id.tab_remind_iv;
        ImageView tabRemindIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (tabRemindIv == null) {
          break missingId;
        }

        // The root is cast again for rootView; main already holds that same reference.
        return new ActivityMainBinding((LinearLayout) rootView, fcvRoot, main, tabBirthdayContent,
            tabBirthdayDiv, tabBirthdayIv, tabPositiveDiv, tabPositiveIv, tabPositivedayContent,
            tabRemindContent, tabRemindDiv, tabRemindIv);
      }
      // id is reassigned before every lookup, so at this point it always names the view whose
      // check failed. getResourceName turns the int into a readable name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

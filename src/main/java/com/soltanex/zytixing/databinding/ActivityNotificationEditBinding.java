/*
 * Binds the activity_notification_edit layout to typed references: the root LinearLayout, the
 * rv_notification_edit list, and a CustomToolbar. inflate builds the tree and passes its root to
 * bind. bind looks up the list, then the toolbar, and builds the holder only if both exist. An
 * absent child ends in an exception naming its id, so no field of a returned binding is null.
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

import com.soltanex.zytixing.AppResources;
import com.soltanex.zytixing.core.widget.CustomToolbar;

@SuppressWarnings("ALL")
public final class ActivityNotificationEditBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * Same object as rootView and getRoot; bind sets it by casting, not by an id lookup.
    */
   @NonNull
   public final LinearLayout main;

   @NonNull
   public final RecyclerView rvNotificationEdit;

   @NonNull
   public final CustomToolbar toolbar;

   @NonNull
   public static ActivityNotificationEditBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityNotificationEditBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable final ViewGroup parent, boolean attachToParent) {
      // Always inflates detached and attaches manually, so attachToParent true requires a non-null
      // parent.
      final View root = inflater.inflate(AppResources.layout.activity_notification_edit, parent, false);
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

   private ActivityNotificationEditBinding(@NonNull LinearLayout rootView,
       @NonNull LinearLayout main, @NonNull RecyclerView rvNotificationEdit,
       @NonNull CustomToolbar toolbar) {
      this.rootView = rootView;
      this.main = main;
      this.rvNotificationEdit = rvNotificationEdit;
      this.toolbar = toolbar;
   }

   @NonNull
   public static ActivityNotificationEditBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        // The cast runs before any lookup, so a non-LinearLayout root fails with
        // ClassCastException before any missing-view check.
        LinearLayout main = (LinearLayout) rootView;

        id = AppResources.id.rv_notification_edit;
        RecyclerView rvNotificationEdit = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvNotificationEdit == null) {
          break missingId;
        }

        // The lookup searches only under this root, so other layouts that use an id with the same
        // name do not interfere.
        id = AppResources.id.toolbar;
        CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        return new ActivityNotificationEditBinding((LinearLayout) rootView, main,
            rvNotificationEdit, toolbar);
      }
      // Example: with rv_notification_edit present and toolbar absent, the second break fires and
      // the message names toolbar.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

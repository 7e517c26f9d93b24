/*
 * Binds the activity_more_memoir layout to typed references: the root LinearLayout, the rv_memoirs
 * list, and a CustomToolbar with the id toolbar. inflate builds the tree and always delegates to
 * bind. bind constructs the holder only once both children are found, and otherwise throws with
 * the missing id.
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
public final class ActivityMoreMemoirBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * Same object as rootView, filled by casting the root rather than by a lookup.
    */
   @NonNull
   public final LinearLayout main;

   @NonNull
   public final RecyclerView rvMemoirs;

   @NonNull
   public final CustomToolbar toolbar;

   @NonNull
   public static ActivityMoreMemoirBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityMoreMemoirBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable final ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false and attached afterwards; a null parent with
      // attachToParent true fails at addView.
      final View root = inflater.inflate(AppResources.layout.activity_more_memoir, parent, false);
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

   private ActivityMoreMemoirBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
       @NonNull RecyclerView rvMemoirs, @NonNull CustomToolbar toolbar) {
      this.rootView = rootView;
      this.main = main;
      this.rvMemoirs = rvMemoirs;
      this.toolbar = toolbar;
   }

   @NonNull
   public static ActivityMoreMemoirBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        // Here the cast is the first step, so a root of another type throws ClassCastException
        // before either child is looked up.
        LinearLayout main = (LinearLayout) rootView;

        id = AppResources.id.rv_memoirs;
        RecyclerView rvMemoirs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvMemoirs == null) {
          break missingId;
        }

        id = AppResources.id.toolbar;
        // The view found under the toolbar id must be a CustomToolbar; any other widget type there
        // makes this cast throw.
        CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        return new ActivityMoreMemoirBinding((LinearLayout) rootView, main, rvMemoirs, toolbar);
      }
      // id names the first failing lookup: rv_memoirs if the list is absent, otherwise toolbar.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

/*
 * Binds the activity_mine_secret_message layout. inflate builds the tree, and bind checks that the
 * m_return image and the rv_secret list exist under the root. bind then wraps them, with the root,
 * in a holder whose fields are all final. A missing view makes bind throw instead of returning a
 * partial binding.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.zytixing.AppResources;

@SuppressWarnings("ALL")
public final class ActivityMineSecretMessageBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView mReturn;

   /**
    * Set by casting the root, not by an id lookup; it is the same object that getRoot returns.
    */
   @NonNull
   public final LinearLayout main;

   @NonNull
   public final RecyclerView rvSecret;

   @NonNull
   public static ActivityMineSecretMessageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityMineSecretMessageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable final ViewGroup parent, boolean attachToParent) {
      // Inflated detached and then added by hand, so parent must be non-null when attachToParent
      // is true.
      final View root = inflater.inflate(AppResources.layout.activity_mine_secret_message, parent, false);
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

   private ActivityMineSecretMessageBinding(@NonNull LinearLayout rootView,
       @NonNull ImageView mReturn, @NonNull LinearLayout main, @NonNull RecyclerView rvSecret) {
      this.rootView = rootView;
      this.mReturn = mReturn;
      this.main = main;
      this.rvSecret = rvSecret;
   }

   @NonNull
   public static ActivityMineSecretMessageBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = AppResources.id.m_return;
        ImageView mReturn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (mReturn == null) {
          break missingId;
        }

        // The root cast comes after the m_return check. A missing m_return is therefore reported
        // before a wrong root type could raise ClassCastException.
        LinearLayout main = (LinearLayout) rootView;

        id = AppResources.id.rv_secret;
        RecyclerView rvSecret = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvSecret == null) {
          break missingId;
        }

        return new ActivityMineSecretMessageBinding((LinearLayout) rootView, mReturn, main,
            rvSecret);
      }
      // Example: if m_return exists but rv_secret does not, id still holds rv_secret here, and the
      // exception message names it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

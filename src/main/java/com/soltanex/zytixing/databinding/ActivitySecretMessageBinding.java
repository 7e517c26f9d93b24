/*
 * Binds the views of the activity_secret_message layout to typed fields. inflate builds the tree
 * and passes its root to bind, which finds four children by id in turn. The root must be a
 * LinearLayout and is kept as both rootView and main. If any child is absent, bind throws a
 * NullPointerException naming that id instead of returning a binding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;

public final class ActivitySecretMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddSecret;

  @NonNull
  public final Button btnMineSecret;

  @NonNull
  public final LinearLayout llSearchSecret;

  @NonNull
  public final ImageView mReturn;

  @NonNull
  public final LinearLayout main;

  private ActivitySecretMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddSecret, @NonNull Button btnMineSecret,
      @NonNull LinearLayout llSearchSecret, @NonNull ImageView mReturn,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.btnAddSecret = btnAddSecret;
    this.btnMineSecret = btnMineSecret;
    this.llSearchSecret = llSearchSecret;
    this.mReturn = mReturn;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind casts to LinearLayout.
    View root = inflater.inflate(AppResources.layout.activity_secret_message, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is invoked on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.btn_add_secret;
      Button btnAddSecret = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddSecret == null) {
        break missingId;
      }

      id = AppResources.id.btn_mine_secret;
      Button btnMineSecret = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMineSecret == null) {
        break missingId;
      }

      id = AppResources.id.ll_search_secret;
      LinearLayout llSearchSecret = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearchSecret == null) {
        break missingId;
      }

      // Resource ids are app-wide and m_return is also used by ActivitySecretSearchBinding; the
      // search stays inside this binding's rootView, so the two layouts do not interfere.
      id = AppResources.id.m_return;
      ImageView mReturn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mReturn == null) {
        break missingId;
      }

      // main is the root itself rather than a looked-up child, so getRoot and main refer to the
      // same LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivitySecretMessageBinding((LinearLayout) rootView, btnAddSecret, btnMineSecret,
          llSearchSecret, mReturn, main);
    }
    // Only reachable by a break; for example, if ll_search_secret is missing, both buttons were
    // already found and the message names ll_search_secret.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

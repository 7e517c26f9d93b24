/*
 * Gives typed access to the add-moment layout: its close and submit text views, the content field,
 * the photo list and two permission-tip rows. Either inflate overload builds the view tree and
 * then hands it to bind, and callers may also call bind directly with a tree they inflated
 * themselves. bind looks up each required child in a fixed order and calls the private constructor
 * only after every lookup succeeds. If a child is missing, bind throws an exception that names its
 * resource id, so a binding that is returned has every field set.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;

public final class ActivityAddMomentBinding implements ViewBinding {
  /**
   * Holds the same object as main; it is kept separately so that getRoot can return it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final LinearLayout tvPermissionCameraTip;

  @NonNull
  public final LinearLayout tvPermissionTip;

  /**
   * Private, so every instance comes through bind after all of its lookups have passed.
   */
  private ActivityAddMomentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnSubmit, @NonNull EditText etContent, @NonNull RelativeLayout main,
      @NonNull RecyclerView rvPhotos, @NonNull LinearLayout tvPermissionCameraTip,
      @NonNull LinearLayout tvPermissionTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.main = main;
    this.rvPhotos = rvPhotos;
    this.tvPermissionCameraTip = tvPermissionCameraTip;
    this.tvPermissionTip = tvPermissionTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from a container; this suits a tree passed
    // straight to an activity as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams that fit the parent
    // without attaching the root. Attaching is done just below, and only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMomentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out, id
    // still holds the view that failed, and the message below uses it.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The root itself serves as main, so this cast throws ClassCastException if the layout's top
      // element is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_permission_camera_tip;
      LinearLayout tvPermissionCameraTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionCameraTip == null) {
        break missingId;
      }

      id = R.id.tv_permission_tip;
      LinearLayout tvPermissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      return new ActivityAddMomentBinding((RelativeLayout) rootView, btnClose, btnSubmit, etContent,
          main, rvPhotos, tvPermissionCameraTip, tvPermissionTip);
    }
    // Turns the numeric id into its full resource name. For example, if the photo list is absent,
    // the message ends in id/rv_photos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_feedback layout, whose root is a RelativeLayout, to typed view references.
 * inflate builds the tree from that layout and passes its root to bind, which looks up nine
 * required children by ID in field order. bind stops at the first one that is absent and throws a
 * NullPointerException naming it. On success the private constructor stores the root twice, as
 * rootView and main, along with the views it found.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;
import com.soltanex.zytixing.core.widget.CustomToolbar;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The same object as main; returned by getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAdd1;

  @NonNull
  public final ImageView ivAdd2;

  @NonNull
  public final ImageView ivAdd3;

  @NonNull
  public final RelativeLayout main;

  /**
   * Typed as the project's CustomToolbar, so the toolbar element must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvContentTotal;

  /**
   * Declared as a LinearLayout, so the tv_permission_tip element must be a LinearLayout, and
   * TextView methods are not available through this field.
   */
  @NonNull
  public final LinearLayout tvPermissionTip;

  @NonNull
  public final TextView tvSum;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContent, @NonNull ImageView ivAdd1, @NonNull ImageView ivAdd2,
      @NonNull ImageView ivAdd3, @NonNull RelativeLayout main, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvContentTotal, @NonNull LinearLayout tvPermissionTip,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.ivAdd1 = ivAdd1;
    this.ivAdd2 = ivAdd2;
    this.ivAdd3 = ivAdd3;
    this.main = main;
    this.toolbar = toolbar;
    this.tvContentTotal = tvContentTotal;
    this.tvPermissionTip = tvPermissionTip;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attachToRoot is false; attaching is done
    // below, so the returned view is the inflated root.
    View root = inflater.inflate(AppResources.layout.activity_feedback, parent, false);
    // A true attachToParent requires a non-null parent, and the view is added before bind
    // validates its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the error path, with id naming the absent view.
    missingId: {
      id = AppResources.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = AppResources.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = AppResources.id.iv_add1;
      ImageView ivAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd1 == null) {
        break missingId;
      }

      id = AppResources.id.iv_add2;
      ImageView ivAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = AppResources.id.iv_add3;
      ImageView ivAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd3 == null) {
        break missingId;
      }

      // Cast without a lookup; a root that is not a RelativeLayout fails with ClassCastException,
      // not the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = AppResources.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.tv_content_total;
      TextView tvContentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTotal == null) {
        break missingId;
      }

      id = AppResources.id.tv_permission_tip;
      LinearLayout tvPermissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      id = AppResources.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The root is cast again for rootView, so getRoot() and main return the same RelativeLayout.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, btnSubmit, etContent, ivAdd1,
          ivAdd2, ivAdd3, main, toolbar, tvContentTotal, tvPermissionTip, tvSum);
    }
    // Converts the last assigned ID into its resource name; if ivAdd1 was found but ivAdd2 was
    // not, for example, the message names iv_add2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_moment_list layout, whose root is a
 * RelativeLayout. Under it are an EditText, two ImageViews, four LinearLayouts, a RecyclerView and
 * two TextViews. inflate builds the layout and hands the root to bind, and bind is the only path
 * to an instance. bind finds each child by id and throws as soon as one is absent, so a binding
 * either has every field set or is never created.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;

public final class ActivityMomentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etComment;

  /**
   * Declared as an ImageView whatever its prefix suggests. The view with id ll_add_moment must be
   * an ImageView, or bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ImageView llAddMoment;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final ImageView mReturn;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both permission-tip fields are typed LinearLayout, not TextView. bind requires each one to
   * exist, so a root that lacks either of them makes bind throw.
   */
  @NonNull
  public final LinearLayout tvPermissionCameraTip;

  @NonNull
  public final LinearLayout tvPermissionTip;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each argument has already passed bind's null check. main and rootView arrive as
   * the same object.
   */
  private ActivityMomentListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView llAddMoment, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llScroll, @NonNull ImageView mReturn, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout tvPermissionCameraTip,
      @NonNull LinearLayout tvPermissionTip, @NonNull TextView tvSendComment,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.llAddMoment = llAddMoment;
    this.llComment = llComment;
    this.llScroll = llScroll;
    this.mReturn = mReturn;
    this.main = main;
    this.recyclerView = recyclerView;
    this.tvPermissionCameraTip = tvPermissionCameraTip;
    this.tvPermissionTip = tvPermissionTip;
    this.tvSendComment = tvSendComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to resolve layout parameters during inflation. The root is attached
   * afterwards, and only when attachToParent is true, so a true flag with a null parent fails at
   * addView.
   */
  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Ten lookups run in a fixed order and the first miss decides the message. If et_comment,
    // ll_add_moment and ll_comment are found but ll_scroll is not, id holds R.id.ll_scroll at the
    // break.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ll_add_moment;
      ImageView llAddMoment = ViewBindings.findChildViewById(rootView, id);
      if (llAddMoment == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      LinearLayout llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.m_return;
      ImageView mReturn = ViewBindings.findChildViewById(rootView, id);
      if (mReturn == null) {
        break missingId;
      }

      // No lookup happens here: main is the root cast to RelativeLayout. A root of any other type
      // fails with ClassCastException before recyclerView is checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_send_comment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMomentListBinding((RelativeLayout) rootView, etComment, llAddMoment,
          llComment, llScroll, mReturn, main, recyclerView, tvPermissionCameraTip,
          tvPermissionTip, tvSendComment, tvTitle);
    }
    // The numeric id is turned back into its resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

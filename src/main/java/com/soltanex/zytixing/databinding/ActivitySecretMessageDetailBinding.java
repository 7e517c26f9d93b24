/*
 * Holds typed references to the views of the activity_secret_message_detail layout. It has a
 * LinearLayout root with two ImageViews, two LinearLayouts, six TextViews and a RelativeLayout
 * under it. inflate creates the layout and passes the root to bind. bind looks up eleven children
 * by id, casts the root for main, and builds the binding only when every lookup succeeds.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;

public final class ActivitySecretMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llImgDiv;

  /**
   * bind requires both llImgDiv and llVideoDiv to exist. Code that uses only one must still keep
   * the other in the layout and hide it, rather than remove it.
   */
  @NonNull
  public final LinearLayout llVideoDiv;

  @NonNull
  public final ImageView mReturn;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpirType;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * videoContainer is a RelativeLayout inside a LinearLayout root, and the two types are checked
   * separately. The child is checked when the findChildViewById result is assigned, and the root
   * by the cast in bind.
   */
  @NonNull
  public final RelativeLayout videoContainer;

  /**
   * Private, so instances exist only after bind has found every view. main is passed the same
   * object as rootView.
   */
  private ActivitySecretMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llImgDiv, @NonNull LinearLayout llVideoDiv,
      @NonNull ImageView mReturn, @NonNull LinearLayout main, @NonNull TextView tvContent,
      @NonNull TextView tvExpirType, @NonNull TextView tvLook, @NonNull TextView tvNickName,
      @NonNull TextView tvTime, @NonNull TextView tvVideoDuration,
      @NonNull RelativeLayout videoContainer) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.llImgDiv = llImgDiv;
    this.llVideoDiv = llVideoDiv;
    this.mReturn = mReturn;
    this.main = main;
    this.tvContent = tvContent;
    this.tvExpirType = tvExpirType;
    this.tvLook = tvLook;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.tvVideoDuration = tvVideoDuration;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation but is not attached to. Attachment
   * happens only when attachToParent is true, and that case needs a non-null parent for addView.
   */
  @NonNull
  public static ActivitySecretMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_secret_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretMessageDetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Lookups stop at the first miss. If iv_video and ll_img_div are found but ll_video_div is
    // not, id is R.id.ll_video_div when the block is left, and the later views are not checked.
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_img_div;
      LinearLayout llImgDiv = ViewBindings.findChildViewById(rootView, id);
      if (llImgDiv == null) {
        break missingId;
      }

      id = R.id.ll_video_div;
      LinearLayout llVideoDiv = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDiv == null) {
        break missingId;
      }

      id = R.id.m_return;
      ImageView mReturn = ViewBindings.findChildViewById(rootView, id);
      if (mReturn == null) {
        break missingId;
      }

      // main is the root cast to LinearLayout, not a found child. A different root type throws
      // ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expir_type;
      TextView tvExpirType = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirType == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.video_container;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new ActivitySecretMessageDetailBinding((LinearLayout) rootView, ivVideo, llImgDiv,
          llVideoDiv, mReturn, main, tvContent, tvExpirType, tvLook, tvNickName, tvTime,
          tvVideoDuration, videoContainer);
    }
    // The leftover id is turned back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the dialog_fishing_secret layout: a LinearLayout root plus a
 * button, an image view, two linear layouts, three text views and a relative layout, all held in
 * final fields. Both inflate methods end in bind. bind looks up every child and fails on the first
 * absent one. Only after all lookups succeed does it call the private constructor, so a returned
 * object holds no null view.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;

public final class DialogFishingSecretBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llImgDiv;

  @NonNull
  public final LinearLayout llVideoDiv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final RelativeLayout videoContainer;

  private DialogFishingSecretBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llImgDiv, @NonNull LinearLayout llVideoDiv,
      @NonNull TextView tvContent, @NonNull TextView tvNickName, @NonNull TextView tvVideoDuration,
      @NonNull RelativeLayout videoContainer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivVideo = ivVideo;
    this.llImgDiv = llImgDiv;
    this.llVideoDiv = llVideoDiv;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvVideoDuration = tvVideoDuration;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogFishingSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static DialogFishingSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. False stops it
    // from attaching, since the next step does that itself, so the view is never added twice.
    View root = inflater.inflate(R.layout.dialog_fishing_secret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFishingSecretBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was not found, and
    // later lookups never run. Example: with btn_confirm present and iv_video absent, the block
    // exits at the second check holding R.id.iv_video.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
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

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new DialogFishingSecretBinding((LinearLayout) rootView, btnConfirm, ivVideo,
          llImgDiv, llVideoDiv, tvContent, tvNickName, tvVideoDuration, videoContainer);
    }
    // getResourceName converts the integer ID into its resource name so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of a moment row whose media is a single cover image, held in videoView as an
 * ImageView rather than a player. inflate creates the root unattached, adds it to the parent when
 * asked, and passes it to bind. bind resolves eleven children by id in a fixed order and throws on
 * the first one missing. Instances come only from bind, since the constructor is private.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.soltanex.zytixing.feature.remind.ui.widget.CommentListView;
import com.soltanex.zytixing.feature.remind.ui.widget.LikeListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;

/**
 * Row binding for item_moment_video: a moment with its author, text, video cover, likes and comments.
 */
public final class ItemMomentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelete;

  /**
   * Typed as ImageView, so the layout's video_view must be an ImageView or a subclass; a view of
   * another type fails the cast in bind.
   */
  @NonNull
  public final ImageView videoView;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LikeListView rvLike;

  @NonNull
  public final View viewLike;

  @NonNull
  public final CommentListView rvComment;

  private ItemMomentVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto, @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvContent, @NonNull TextView tvAddress, @NonNull TextView tvDelete, @NonNull ImageView videoView, @NonNull LinearLayout llLike, @NonNull LikeListView rvLike, @NonNull View viewLike, @NonNull CommentListView rvComment) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.videoView = videoView;
    this.llLike = llLike;
    this.rvLike = rvLike;
    this.viewLike = viewLike;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params at inflate time. When attachToParent is true it
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_moment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentVideoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at a break it is the id that was not found.
    int id;
    // A labelled block replaces eleven nested checks: any null breaks out to the throw below, and
    // a full set returns from inside.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.video_view;
      ImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.rv_like;
      LikeListView rvLike = ViewBindings.findChildViewById(rootView, id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.view_like;
      View viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      CommentListView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast fails otherwise.
      return new ItemMomentVideoBinding((LinearLayout) rootView, ivPhoto, tvName, tvTime, tvContent, tvAddress, tvDelete, videoView, llLike, rvLike, viewLike, rvComment);
    }
    // Turns the id into its resource name, for example one ending in video_view, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

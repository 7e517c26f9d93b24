/*
 * Holds typed references to the views of one moment row that shows an image grid, and builds them
 * from an inflated layout. inflate always inflates without attaching, adds the root to the parent
 * afterwards when asked, then hands the root to bind. bind looks up every child by id and fails
 * fast when any is absent. The constructor is private, so bind is the only way to get an instance.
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
import com.soltanex.zytixing.feature.remind.ui.widget.NineGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;

/**
 * Row binding for item_moment_image: a moment with its author, text, nine-image grid, likes and comments.
 */
public final class ItemMomentImageBinding implements ViewBinding {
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

  @NonNull
  public final NineGridView layoutNine;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LikeListView rvLike;

  @NonNull
  public final View viewLike;

  @NonNull
  public final CommentListView rvComment;

  private ItemMomentImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto, @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvContent, @NonNull TextView tvAddress, @NonNull TextView tvDelete, @NonNull NineGridView layoutNine, @NonNull LinearLayout llLike, @NonNull LikeListView rvLike, @NonNull View viewLike, @NonNull CommentListView rvComment) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.layoutNine = layoutNine;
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
  public static ItemMomentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the root gets its layout params, and
    // attaching is done by hand just after. attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_moment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentImageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view for the error
    // message.
    int id;
    // Each lookup breaks out of the labelled block on the first null; only when all eleven views
    // are found does the block return the binding.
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

      id = R.id.layout_nine;
      NineGridView layoutNine = ViewBindings.findChildViewById(rootView, id);
      if (layoutNine == null) {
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

      // The root itself is cast to LinearLayout, so a root of another type throws
      // ClassCastException.
      return new ItemMomentImageBinding((LinearLayout) rootView, ivPhoto, tvName, tvTime, tvContent, tvAddress, tvDelete, layoutNine, llLike, rvLike, viewLike, rvComment);
    }
    // Reached only through a break; the failing id's resource name goes into the exception text,
    // so a layout lacking rv_comment reports that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

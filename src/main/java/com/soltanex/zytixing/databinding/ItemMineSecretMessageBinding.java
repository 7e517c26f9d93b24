/*
 * Wraps the mine secret message item layout with typed references to its nested layout and three
 * text views, each found once by resource id. inflate builds the view tree and hands it to bind,
 * which either returns a complete binding or throws, so callers never get a partly filled one.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;

public final class ItemMineSecretMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llImgDiv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public static ItemMineSecretMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSecretMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers that pass attachToParent true must also pass a parent, since addView is then invoked
    // on it.
    View root = inflater.inflate(AppResources.layout.item_mine_secret_message, parent, false);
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

  private ItemMineSecretMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llImgDiv, @NonNull TextView tvContent, @NonNull TextView tvNickName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llImgDiv = llImgDiv;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMineSecretMessageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and can be turned
    // into a resource name for the error message.
    int id;
    missingId: {
      id = AppResources.id.ll_img_div;
      LinearLayout llImgDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImgDiv == null) {
        break missingId;
      }

      id = AppResources.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_nick_name;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = AppResources.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast assumes the layout's top element
      // is a LinearLayout.
      return new ItemMineSecretMessageBinding((LinearLayout) rootView, llImgDiv, tvContent,
          tvNickName, tvTime);
    }
    // getResourceName turns the numeric id into its type/entry name, so the message ends in
    // something like id/tv_content rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

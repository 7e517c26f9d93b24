/*
 * Holds typed references to the two child LinearLayouts of the dialog_bucket_select layout and its
 * LinearLayout root. inflate builds the layout and calls bind, and bind returns an instance only
 * when both children are found.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;

public final class DialogBucketSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llUpdate;

  private DialogBucketSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRefresh, @NonNull LinearLayout llUpdate) {
    this.rootView = rootView;
    this.llRefresh = llRefresh;
    this.llUpdate = llUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBucketSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout parameters only. The root is added afterwards when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogBucketSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bucket_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBucketSelectBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // If ll_refresh is present and ll_update is absent, id is R.id.ll_update at the break, and the
    // message names it.
    missingId: {
      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      // The root is cast here with no main field, so this is the root's only type check. A root
      // that is not a LinearLayout throws ClassCastException.
      return new DialogBucketSelectBinding((LinearLayout) rootView, llRefresh, llUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

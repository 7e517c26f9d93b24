/*
 * Gives typed access to the bucket-list layout: an image submit control, a message field, a return
 * image, a RecyclerView and a title. The inflate overloads inflate the layout and defer to bind,
 * which looks up the children in sequence below the LinearLayout root. The constructor is reached
 * only when every lookup succeeds; otherwise bind throws an exception naming the first missing id.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;

public final class ActivityBucketListBinding implements ViewBinding {
  /**
   * The same object as main, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView mReturn;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances are created only by bind once all views are found.
   */
  private ActivityBucketListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSubmit,
      @NonNull EditText etMessage, @NonNull ImageView mReturn, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMessage = etMessage;
    this.mReturn = mReturn;
    this.main = main;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBucketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBucketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's LayoutParams here. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bucket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBucketListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so on a break it identifies the view that is absent.
    missingId: {
      id = R.id.btn_submit;
      ImageView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.m_return;
      ImageView mReturn = ViewBindings.findChildViewById(rootView, id);
      if (mReturn == null) {
        break missingId;
      }

      // The root is reused as main, and the cast throws ClassCastException if the top element is
      // not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      // This id is written in camel case, unlike the others, and the lookup uses it exactly as
      // declared.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five child lookups returned views.
      return new ActivityBucketListBinding((LinearLayout) rootView, btnSubmit, etMessage, mReturn,
          main, recyclerView, tvTitle);
    }
    // If both m_return and tv_title are missing, the message names m_return, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

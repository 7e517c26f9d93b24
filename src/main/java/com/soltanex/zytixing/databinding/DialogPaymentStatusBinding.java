/*
 * Gives code typed, non-null handles to the five views of the dialog_payment_status layout and to
 * its LinearLayout root. Both inflate overloads build the view tree from the layout resource and
 * pass it to bind. bind looks up each view by ID in a fixed order. It either returns a filled
 * instance or throws, naming the first ID it could not find. Every field is final and is set once
 * in the private constructor, so an instance never changes after bind returns it.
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

import com.soltanex.zytixing.R;

public final class DialogPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final LinearLayout llFailureDiv;

  @NonNull
  public final TextView tvStatusTitle;

  private DialogPaymentStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView btnRetry, @NonNull LinearLayout llFailureDiv,
      @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnRetry = btnRetry;
    this.llFailureDiv = llFailureDiv;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root rather than the
    // parent, which is what bind expects. A given parent still supplies layout params. Attaching
    // is done by hand just below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentStatusBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so a break leaves the missing one in place
    // for the message below. For example, if btnCancel and btnConfirm are found but btnRetry is
    // absent, id equals R.id.btnRetry when control leaves the block.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.llFailureDiv;
      LinearLayout llFailureDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFailureDiv == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      TextView tvStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout; any other root type fails here with a ClassCastException.
      return new DialogPaymentStatusBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          btnRetry, llFailureDiv, tvStatusTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // exact view, for example ending in id/btnRetry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_add_secret layout: a LinearLayout root and seven required children, namely an
 * ImageView, a Button, two EditTexts, two LinearLayouts and a Spinner. Either inflate overload
 * creates the tree and passes its root to bind, which looks up the children one after another. The
 * binding is constructed only when every child is found. The fields are final and set once, so a
 * binding always reflects the views present at bind time.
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
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;

public final class DialogAddSecretBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddImg;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etSecret;

  @NonNull
  public final LinearLayout llContentDiv;

  @NonNull
  public final LinearLayout llImgDiv;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public static DialogAddSecretBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so no parent layout params are generated for
    // the root and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent. With true, the inflater would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(AppResources.layout.dialog_add_secret, parent, false);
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

  private DialogAddSecretBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAddImg,
      @NonNull Button btnSubmit, @NonNull EditText etContent, @NonNull EditText etSecret,
      @NonNull LinearLayout llContentDiv, @NonNull LinearLayout llImgDiv, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.btnAddImg = btnAddImg;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etSecret = etSecret;
    this.llContentDiv = llContentDiv;
    this.llImgDiv = llImgDiv;
    this.spinner = spinner;
  }

  /**
   * rootView must be a LinearLayout, but the cast in the return statement runs only after all
   * seven lookups succeed. A different root type therefore gives ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public static DialogAddSecretBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = AppResources.id.btn_add_img;
      ImageView btnAddImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddImg == null) {
        break missingId;
      }

      id = AppResources.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = AppResources.id.et_content;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = AppResources.id.et_secret;
      EditText etSecret = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSecret == null) {
        break missingId;
      }

      id = AppResources.id.ll_content_div;
      LinearLayout llContentDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentDiv == null) {
        break missingId;
      }

      id = AppResources.id.ll_img_div;
      LinearLayout llImgDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImgDiv == null) {
        break missingId;
      }

      id = AppResources.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the labeled block, so none of the seven arguments
      // is null here.
      return new DialogAddSecretBinding((LinearLayout) rootView, btnAddImg, btnSubmit, etContent,
          etSecret, llContentDiv, llImgDiv, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

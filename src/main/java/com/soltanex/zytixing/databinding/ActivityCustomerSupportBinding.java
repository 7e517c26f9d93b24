/*
 * Gives typed access to the customer-support layout: a submit button, content, email and phone
 * fields, a custom toolbar, a text view for the content total and a permission-tip row. Both
 * inflate overloads inflate the layout and hand the root to bind; callers may also call bind
 * directly with a tree they already have. bind resolves seven children in sequence below the
 * RelativeLayout root and calls the private constructor only after all of them are found. The
 * first missing child ends the call with an exception that names its resource id.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;
import com.soltanex.zytixing.core.widget.CustomToolbar;

public final class ActivityCustomerSupportBinding implements ViewBinding {
  /**
   * The same object as main, kept so that getRoot can return it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEmali;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvContentTotal;

  @NonNull
  public final LinearLayout tvPermissionTip;

  /**
   * Private; its arguments come only from bind, after every lookup has returned a view.
   */
  private ActivityCustomerSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etContent, @NonNull EditText etEmali,
      @NonNull EditText etPhone, @NonNull RelativeLayout main, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvContentTotal, @NonNull LinearLayout tvPermissionTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etEmali = etEmali;
    this.etPhone = etPhone;
    this.main = main;
    this.toolbar = toolbar;
    this.tvContentTotal = tvContentTotal;
    this.tvPermissionTip = tvPermissionTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's LayoutParams at this point. Attaching is a
    // separate step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break leaves it naming the view that could not be
    // found.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The field name follows this id exactly, etEmali from et_emali, so renaming the id in the
      // layout would change the field name too.
      id = R.id.et_emali;
      EditText etEmali = ViewBindings.findChildViewById(rootView, id);
      if (etEmali == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The root serves as main, and the cast throws ClassCastException if the top element is not
      // a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content_total;
      TextView tvContentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTotal == null) {
        break missingId;
      }

      id = R.id.tv_permission_tip;
      LinearLayout tvPermissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      // Reached only when all seven child lookups have succeeded.
      return new ActivityCustomerSupportBinding((RelativeLayout) rootView, btnSubmit, etContent,
          etEmali, etPhone, main, toolbar, tvContentTotal, tvPermissionTip);
    }
    // Reports only the first failure in check order. For example, if both et_content and
    // tv_permission_tip are missing, the message names et_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

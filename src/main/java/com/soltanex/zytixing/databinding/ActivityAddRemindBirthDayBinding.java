/*
 * Gives typed access to the layout for adding a birthday reminder: an image view, a submit button,
 * three text fields, five LinearLayout rows, a custom toolbar, several text views and two
 * permission-tip rows. Both inflate overloads inflate the layout and pass the root to bind;
 * callers can also pass bind a tree they inflated themselves. bind resolves seventeen children one
 * after another, and it calls the private constructor only after all of them are found. The first
 * child found missing, in the order of the checks, ends the call with an exception that names its
 * id.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;
import com.soltanex.zytixing.core.widget.CustomToolbar;

public final class ActivityAddRemindBirthDayBinding implements ViewBinding {
  /**
   * The inflated top view. It is the same object as main and is returned by getRoot typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddImg;

  @NonNull
  public final Button btnBalanceSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llAddRemind;

  @NonNull
  public final LinearLayout llBirthdayDiv;

  @NonNull
  public final LinearLayout llBirthdayTypeDiv;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayType;

  @NonNull
  public final TextView tvMoreTip;

  @NonNull
  public final LinearLayout tvPermissionCameraTip;

  @NonNull
  public final LinearLayout tvPermissionTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the root twice, as rootView and as main, and both refer to one RelativeLayout. Only
   * bind calls this constructor, and by then every argument has been found.
   */
  private ActivityAddRemindBirthDayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAddImg, @NonNull Button btnBalanceSubmit, @NonNull EditText etEmail,
      @NonNull EditText etPhone, @NonNull EditText etTitle, @NonNull LinearLayout llAddRemind,
      @NonNull LinearLayout llBirthdayDiv, @NonNull LinearLayout llBirthdayTypeDiv,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llPhone, @NonNull RelativeLayout main,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayType, @NonNull TextView tvMoreTip,
      @NonNull LinearLayout tvPermissionCameraTip, @NonNull LinearLayout tvPermissionTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddImg = btnAddImg;
    this.btnBalanceSubmit = btnBalanceSubmit;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.llAddRemind = llAddRemind;
    this.llBirthdayDiv = llBirthdayDiv;
    this.llBirthdayTypeDiv = llBirthdayTypeDiv;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.main = main;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayType = tvBirthdayType;
    this.tvMoreTip = tvMoreTip;
    this.tvPermissionCameraTip = tvPermissionCameraTip;
    this.tvPermissionTip = tvPermissionTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRemindBirthDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container LayoutParams. This suits a tree
    // that will become an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRemindBirthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false lets the inflater size the root's LayoutParams for that
    // parent without attaching it. Attaching happens below as a separate step.
    View root = inflater.inflate(R.layout.activity_add_remind_birth_day, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRemindBirthDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives bind a single exit for every failed lookup. Because id is assigned
    // before each search, at the break it names the view that was not found.
    missingId: {
      id = R.id.btn_add_img;
      // The lookup returns the type of the variable it is assigned to. A view with this id but of
      // another class therefore causes ClassCastException, not a null result.
      ImageView btnAddImg = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImg == null) {
        break missingId;
      }

      id = R.id.btn_balance_submit;
      Button btnBalanceSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanceSubmit == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_add_remind;
      LinearLayout llAddRemind = ViewBindings.findChildViewById(rootView, id);
      if (llAddRemind == null) {
        break missingId;
      }

      id = R.id.ll_birthday_div;
      LinearLayout llBirthdayDiv = ViewBindings.findChildViewById(rootView, id);
      if (llBirthdayDiv == null) {
        break missingId;
      }

      id = R.id.ll_birthday_type_div;
      LinearLayout llBirthdayTypeDiv = ViewBindings.findChildViewById(rootView, id);
      if (llBirthdayTypeDiv == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      // Takes the root as main. If the top element is not a RelativeLayout, this cast fails before
      // the toolbar and later lookups run. In that case ClassCastException surfaces even when one
      // of those later ids is also missing.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.toolbar;
      // The view found under this id must be a CustomToolbar, or the assignment fails with
      // ClassCastException.
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_type;
      TextView tvBirthdayType = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayType == null) {
        break missingId;
      }

      id = R.id.tv_more_tip;
      TextView tvMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTip == null) {
        break missingId;
      }

      id = R.id.tv_permission_camera_tip;
      LinearLayout tvPermissionCameraTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionCameraTip == null) {
        break missingId;
      }

      id = R.id.tv_permission_tip;
      LinearLayout tvPermissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have returned non-null views, so no field of the
      // binding can be null.
      return new ActivityAddRemindBirthDayBinding((RelativeLayout) rootView, btnAddImg,
          btnBalanceSubmit, etEmail, etPhone, etTitle, llAddRemind, llBirthdayDiv,
          llBirthdayTypeDiv, llEmail, llPhone, main, toolbar, tvBirthday, tvBirthdayType, tvMoreTip,
          tvPermissionCameraTip, tvPermissionTip, tvTitle);
    }
    // Only the first failure is reported. If both et_email and tv_title are missing, the message
    // names et_email, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException carrying the full resource name.
    // Callers that catch it can still tell which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_student_circle_settings layout, exposing the LinearLayout root, one button and
 * two edit texts. Both inflate overloads end in bind. bind resolves btn_submit, et_grade and
 * et_school in that order and builds the object through the private constructor only if all three
 * exist.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;

public final class DialogStudentCircleSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etGrade;

  @NonNull
  public final EditText etSchool;

  private DialogStudentCircleSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etGrade, @NonNull EditText etSchool) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etGrade = etGrade;
    this.etSchool = etSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudentCircleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static DialogStudentCircleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView call so it happens
    // once.
    View root = inflater.inflate(R.layout.dialog_student_circle_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudentCircleSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding its ID. Example: if only et_school is
    // missing, btn_submit and et_grade resolve, and the block exits at the third check.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_grade;
      EditText etGrade = ViewBindings.findChildViewById(rootView, id);
      if (etGrade == null) {
        break missingId;
      }

      id = R.id.et_school;
      EditText etSchool = ViewBindings.findChildViewById(rootView, id);
      if (etSchool == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogStudentCircleSettingsBinding((LinearLayout) rootView, btnSubmit, etGrade,
          etSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

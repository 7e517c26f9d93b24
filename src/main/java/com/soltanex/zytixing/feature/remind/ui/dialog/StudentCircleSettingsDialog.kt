/*
 * A modal dialog that collects a school and a grade, rejects blank entries with a toast, and
 * passes both trimmed values to a registered callback before closing. The constructor inflates the
 * layout, binds the views and then disables cancelling, so within this class only a submit with
 * both fields filled dismisses it. Callers register the callback through setOnConfirmListener and
 * can prefill or read the fields directly.
 */
package com.soltanex.zytixing.feature.remind.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.common.utils.ToastUtils
import com.lorvitix.MyDSeek.core.common.extensions.click

class StudentCircleSettingsDialog(
    private val context: Context,
    layoutResId: Int = R.layout.dialog_student_circle_settings
) : Dialog(context, R.style.PaymentStatusDialogStyle) {

    private var etSchool: EditText? = null
    private var etGrade: EditText? = null
    private var btnSubmit: Button? = null
    private var onConfirmListener: ((String, String) -> Unit)? = null

    init {
        // The layout must be set before setupViews, because findViewById needs it; otherwise the
        // fields stay null and every accessor quietly does nothing.
        setContentView(layoutResId)
        setupViews()
        setupDialogProperties()
    }

    private fun setupDialogProperties() {
        setCanceledOnTouchOutside(false)
        // Besides outside taps, this also stops the back button from closing the dialog.
        setCancelable(false)
        window?.apply {
            setGravity(Gravity.CENTER)
        }
    }

    private fun setupViews() {
        etSchool = findViewById(R.id.et_school)
        etGrade = findViewById(R.id.et_grade)
        btnSubmit = findViewById(R.id.btn_submit)

        btnSubmit?.click {
            // Whitespace-only input trims to empty, so it fails the checks below just like an
            // untouched field.
            val school = etSchool?.text?.toString()?.trim() ?: ""
            val grade = etGrade?.text?.toString()?.trim() ?: ""

            if (school.isEmpty()) {
                showToast("学校不能为空！")
                return@click
            }

            if (grade.isEmpty()) {
                showToast("年级不能为空！")
                return@click
            }

            // If no listener was registered, the dialog still closes and the entered values are
            // dropped.
            onConfirmListener?.invoke(school, grade)
            dismiss()
        }
    }

    fun setOnConfirmListener(listener: (String, String) -> Unit) {
        this.onConfirmListener = listener
    }

    fun getSchoolText(): String = etSchool?.text?.toString()?.trim() ?: ""

    fun getGradeText(): String = etGrade?.text?.toString()?.trim() ?: ""

    fun setSchoolText(school: String) {
        etSchool?.setText(school)
    }

    fun setGradeText(grade: String) {
        etGrade?.setText(grade)
    }

    private fun showToast(message: String) {
        ToastUtils.show(context, message)
    }
}

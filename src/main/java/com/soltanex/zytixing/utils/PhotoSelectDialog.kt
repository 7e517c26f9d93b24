/*
 * Shows a full-width sheet at the bottom of the screen with take-photo, pick-photo and cancel
 * options. Callers store optional callbacks through chainable setters, and onCreate wires each
 * option view to call its callback and then dismiss. The callbacks are read when a click happens,
 * so a setter called after show still takes effect.
 */
package com.soltanex.zytixing.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.StyleRes
import com.soltanex.zytixing.R

class PhotoSelectDialog(
    context: Context, @StyleRes themeResId: Int = R.style.BottomDialogStyle
) : Dialog(context, themeResId) {
    /**
     * Stays null until its setter runs, and then the option only dismisses.
     */
    private var takePhotoListener: (() -> Unit)? = null
    private var selectPhotoListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bottom_select_photo)

        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)

            // 设置进入和退出动画
            window.setWindowAnimations(R.style.DialogAnimation)

            // Applied after setGravity, so the sheet fills the bottom edge and is as tall as its
            // content.
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        // Each option runs its callback, if any, and then closes the dialog
        findViewById<View>(R.id.tv_take_photo)?.setOnClickListener {
            takePhotoListener?.invoke()
            dismiss()
        }
        findViewById<View>(R.id.tv_select_photo)?.setOnClickListener {
            selectPhotoListener?.invoke()
            dismiss()
        }
        findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
    }

    /**
     * Each setter returns the dialog through apply, so calls chain before show().
     */
    fun setOnTakePhotoListener(listener: () -> Unit) = apply { takePhotoListener = listener }
    fun setOnSelectPhotoListener(listener: () -> Unit) = apply { selectPhotoListener = listener }
    /**
     * This callback is kept apart from Dialog's own cancel listener, so only a tap on the cancel
     * view runs it, not back-press.
     */
    fun setOnCancelListener(listener: () -> Unit) = apply { cancelListener = listener }
}

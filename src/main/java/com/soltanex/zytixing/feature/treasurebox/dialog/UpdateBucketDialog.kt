/*
 * Shows a centered edit dialog prefilled with defaultText. Submit passes the trimmed entry to
 * onSubmit, delete calls onDelete, and each then dismisses the dialog. The delete and submit views
 * are looked up optionally, so a swapped-in layout may leave them out.
 */
package com.soltanex.zytixing.feature.treasurebox.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.mine.ui.activity.SecretMessageActivity
import com.lorvitix.MyDSeek.core.common.extensions.click

/**
 * 新增/修改类弹窗
 */
class UpdateBucketDialog(
    private val context: Context,
    private val defaultText: String = "",
    private val onDelete: (() -> Unit)? = null,
    private val onSubmit: ((String) -> Unit)? = null,
    layoutResId: Int = R.layout.dialog_update_bucket
) : Dialog(context, R.style.PaymentStatusDialogStyle) {

    init {
        setContentView(layoutResId)

        val contentEdit = findViewById<EditText>(R.id.et_content)

        findViewById<TextView>(R.id.tv_cancel)!!.click { dismiss() }

        // 预填内容并把光标放到末尾
        contentEdit?.setText(defaultText)
        contentEdit?.setSelection(contentEdit.text?.length ?: 0)

        findViewById<TextView>(R.id.tv_delete)?.let { deleteView ->
            deleteView.click {
                onDelete?.invoke()
                dismiss()
            }
        }

        findViewById<TextView>(R.id.tv_submit)?.click {
            // If the edit box is absent, the text is an empty string and onSubmit still fires.
            val text = contentEdit?.text?.toString()?.trim() ?: ""
            onSubmit?.invoke(text)
            dismiss()
        }

        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.CENTER)

        // This runs on every dismissal, including cancel and touches outside the dialog, so a
        // SecretMessageActivity host can drop its dialog reference.
        setOnDismissListener {
            (context as? SecretMessageActivity)?.clearCurrentAddSecretDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        val screenWidth = context.resources.displayMetrics.widthPixels
        // The width is 80% of the screen width, so 1080 px gives 864 px, and the height wraps the
        // content.
        window?.setLayout((screenWidth * 0.8f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }
}

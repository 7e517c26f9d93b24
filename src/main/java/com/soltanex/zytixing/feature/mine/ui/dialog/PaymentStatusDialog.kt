/*
 * Shows a centred modal dialog with the result of a payment, setting the title and buttons from
 * the given PaymentStatus. The init block fills the content from the layout, then wires and
 * configures the views. Only then does it set the dialog to ignore outside touches and centres the
 * window. Success shows just the confirm button. Failure and insufficient balance hide that button
 * and show a container of cancel and retry buttons. The retry label depends on the status, and
 * tapping retry runs the optional callback before closing.
 */
package com.soltanex.zytixing.feature.mine.ui.dialog

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.soltanex.zytixing.R
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible

/**
 * 支付结果弹窗
 * @param context 上下文
 * @param status 支付状态
 * @param onRetry 重试回调（用于支付失败和金币不足时的重新支付/充值按钮）
 * @param layoutResId 布局ID
 */
class PaymentStatusDialog(
    context: Context,
    private val status: PaymentStatus,
    private val onRetry: (() -> Unit)? = null,
    @LayoutRes layoutResId: Int = R.layout.dialog_payment_status
) : Dialog(context, R.style.PaymentStatusDialogStyle) {

    init {
        // Must come before setupViews, because findViewById only searches the content set here; a
        // custom layoutResId has to contain all five ids used below.
        setContentView(layoutResId)
        setupViews()

        // 设置弹窗属性
        setCanceledOnTouchOutside(false)
        // The safe call skips centring when the dialog has no window.
        window?.setGravity(android.view.Gravity.CENTER)
    }

    /**
     * Click handlers are attached to every button whatever the status, so a hidden button keeps
     * its handler.
     */
    private fun setupViews() {
        val tvTitle = findViewById<TextView>(R.id.tvStatusTitle)
        val btnConfirm = findViewById<TextView>(R.id.btnConfirm)
        val actionContainer = findViewById<LinearLayout>(R.id.llFailureDiv)
        val btnCancel = findViewById<TextView>(R.id.btnCancel)
        val btnRetry = findViewById<TextView>(R.id.btnRetry)

        // 设置点击事件
        btnConfirm.click {
            dismiss()
        }
        btnCancel.click {
            dismiss()
        }
        // The callback runs before dismiss; with a null onRetry the button only closes the dialog.
        btnRetry.click {
            onRetry?.invoke()
            dismiss()
        }

        // 根据状态显示不同内容
        when (status) {
            // The when covers all three enum values, so every status sets a title and a button
            // layout.
            PaymentStatus.SUCCESS -> {
                // 支付成功：标题为"支付成功"，显示确认按钮，隐藏操作按钮区域
                tvTitle.text = "支付成功"
                btnConfirm.toVisible()
                actionContainer.toGone()
            }

            PaymentStatus.FAILURE -> {
                // 支付失败：标题为"支付失败"，显示操作按钮区域
                tvTitle.text = "支付失败"
                btnConfirm.toGone()
                actionContainer.toVisible()
                // 设置重试按钮文本为"重新支付"
                btnRetry.text = "重新支付"
            }

            PaymentStatus.INSUFFICIENT_BALANCE -> {
                // 金币不足：标题为"金币不足"，显示操作按钮区域
                tvTitle.text = "金币不足"
                btnConfirm.toGone()
                actionContainer.toVisible()
                // 设置重试按钮文本为"去充值"
                btnRetry.text = "去充值"
            }
        }
    }
}

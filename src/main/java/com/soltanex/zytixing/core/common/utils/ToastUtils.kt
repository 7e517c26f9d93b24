/*
 * Shows a short, centered toast built from a custom layout, and cancels the previous toast first
 * so messages replace each other instead of queueing.
 */
package com.soltanex.zytixing.core.common.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.soltanex.zytixing.R

object ToastUtils {

    /**
     * Holds the last toast so the next show call can cancel it.
     */
    private var currentToast: Toast? = null

    fun show(context: Context, message: String?) {
        currentToast?.cancel()

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_toast, null)

        val textView = view.findViewById<TextView>(R.id.toast_text)
        textView.text = message ?: ""

        currentToast = Toast(context).apply {
            this.view = view

            duration = Toast.LENGTH_SHORT

            setGravity(Gravity.CENTER, 0, 0)

        }.also { it.show() }
    }
}

/*
 * Shows a loading dialog and hides it again, keeping the current dialog only through a weak
 * reference. A call to show does nothing while the tracked dialog is still on screen. Dismiss
 * clears the references, so the next show builds a new dialog.
 */
package com.soltanex.zytixing.core.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import com.soltanex.zytixing.R
import java.lang.ref.WeakReference

object LoadingDialog {
    private var dialog: WeakReference<Dialog>? = null
    private var loadingGifImage: WeakReference<ImageView>? = null


    fun show(context: Context) {

        val dialog = this.dialog?.get()
        // If the reference was cleared or its dialog is no longer showing, this check fails and a
        // new dialog is built.
        if (dialog?.isShowing == true) return

        val newDialog = Dialog(context)

        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_loading_layout, null)

        newDialog.setContentView(view)
        newDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touching outside the dialog does not dismiss it, so it stays up until dismiss is called.
        newDialog.setCanceledOnTouchOutside(false)

        newDialog.show()
        this.dialog = WeakReference(newDialog)
    }

    fun dismiss() {
        dialog?.get()?.dismiss()
        dialog = null
        loadingGifImage = null
    }
}

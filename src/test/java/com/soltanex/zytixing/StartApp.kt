/*
 * Runs the app as a script inside one Robolectric test. It launches SplashActivity; after each
 * step, follow lets the looper and network settle, moves current to every activity started since,
 * and prints the activity name, the visible texts and any showing dialog. The optional login path
 * looks views up by resource name, and the null-safe calls skip a step whose view is missing. The
 * server is stopped at the end of the run.
 */
package com.soltanex.zytixing

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.soltanex.zytixing.app.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README): starts the backend replacement, launches the launcher activity, follows the
 * activities the app starts and prints each screen (activity and visible texts). With -Dstart.phone=<phone>
 * it agrees to the privacy dialog and logs in with the code the server sent; -Dstart.png=<file> saves the
 * last screen as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTestSupport() {

    private lateinit var current: Activity

    @Test
    fun start() {
        // Built without settle, so that follow settles it and prints the first screen.
        current = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        follow()
        val phone = System.getProperty("start.phone")
        if (phone != null) {
            // The agree button is looked up in the dialog's own window, because the dialog is not
            // part of the activity's view tree.
            ShadowDialog.getLatestDialog()?.let { find<View>(it.window!!.decorView, "tv_agree")?.performClick() }
            follow()
            find<EditText>(current.window.decorView, "et_phone")?.setText(phone)
            find<View>(current.window.decorView, "tv_send_code")?.performClick()
            follow()
            // The code that the server recorded for this phone after the send-code click.
            find<EditText>(current.window.decorView, "et_code")?.setText(BackendServer.lastSmsCode(phone))
            find<View>(current.window.decorView, "btn_img_check")?.performClick()
            follow()
            find<View>(current.window.decorView, "btn_login")?.performClick()
            follow()
        }
        System.getProperty("start.png")?.let { save(File(it)) }
        // Stopped here because AppTestSupport only ever starts the server.
        BackendServer.stop()
    }

    /** Lets network calls finish, follows each activity the app started, then prints the screen. */
    private fun follow() {
        settle()
        // Loops because a newly started activity may itself start another before the screen is
        // printed.
        while (shadowOf(current).peekNextStartedActivity() != null) current = next(current)
        print()
    }

    private fun print() {
        println("== screen: ${current.javaClass.simpleName}")
        texts(current.window.decorView).forEach { println("  $it") }
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("== dialog")
            texts(dialog.window!!.decorView).forEach { println("  $it") }
        }
    }

    private fun texts(view: View?): List<String> = when {
        // A view that is not visible is skipped together with all its children; texts are
        // collected depth-first in child order.
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Resolves ids by name at run time, so the script refers to no R id fields.
     */
    private fun <T : View> find(root: View, name: String): T? =
        root.findViewById(current.resources.getIdentifier(name, "id", current.packageName))

    private fun save(file: File) {
        val view = current.window.decorView
        // coerceAtLeast(1) keeps the bitmap from being zero-sized, which createBitmap rejects,
        // when the window was never laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument has no effect; use closes the stream even if
        // compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== saved ${file.absolutePath}")
    }
}

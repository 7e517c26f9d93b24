/*
 * Extension and top-level helpers for views, text fields, the soft keyboard, strings and toasts.
 * The string and toast helpers reach resources through App.instance rather than a caller's
 * context, so they work from anywhere but depend on that instance being set. click and
 * clickWithLoginCheck each keep their own last-click time inside the listener object, so
 * throttling is per view. clickWithLoginCheck reads CacheUtil.isLogin on every click and starts
 * LoginActivity only from an Activity context.
 */
package com.lorvitix.MyDSeek.core.common.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.soltanex.zytixing.App
import com.soltanex.zytixing.core.common.utils.ToastUtils
import com.soltanex.zytixing.feature.auth.ui.activity.LoginActivity
import com.soltanex.zytixing.utils.CacheUtil
import java.util.Locale

// Click listener that ignores clicks arriving within intervalMill of the last handled one
fun View.click(intervalMill: Int = 400, block: (View) -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {

        // Starts at 0, so the first click passes because the current time far exceeds
        // intervalMill.
        var last = 0L

        override fun onClick(v: View) {
            if (System.currentTimeMillis() - last > intervalMill) {
                block(v)
                // The timestamp is taken after block returns, so the interval counts from when the
                // handler finished: with a 500 ms handler and the 400 ms default, clicks stay
                // blocked until 400 ms after it returns.
                last = System.currentTimeMillis()
            }
        }

    })
}

// Like click, but opens the login screen instead when the user is not logged in
fun View.clickWithLoginCheck(intervalMill: Int = 400, block: (View) -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {

        var last = 0L

        override fun onClick(v: View) {
            if (System.currentTimeMillis() - last > intervalMill) {
                // last is updated only on the logged-in path, so each logged-out tap that passes
                // the time check launches LoginActivity again.
                if (!CacheUtil.isLogin) {
                    // With a non-Activity context the click does nothing at all.
                    if (context is Activity) {
                        context.startActivity(Intent(context, LoginActivity::class.java))
                    }
                } else {
                    block(v)
                    last = System.currentTimeMillis()
                }
            }
        }

    })
}

val View.isVisible: Boolean
    inline get() = visibility == View.VISIBLE

inline fun View.setVisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}

/**
 * Both stringOf overloads go through getString below, so they use App.instance resources and not a
 * view's context.
 */
fun stringOf(@StringRes id: Int, vararg formatArgs: Any?): String {
    return getString(id, *formatArgs)
}
fun stringOf(@StringRes id: Int): String {
    return getString(id)
}

fun EditText.getNotNullText(): String {
    // Gives an empty string when text is null, otherwise the text with surrounding whitespace
    // trimmed.
    return text?.toString()?.trim() ?: ""
}

fun EditText.getNotNullUpperCaseText(): String {
    // Locale.ENGLISH keeps the result independent of the device locale, so "i" becomes "I" even
    // under a Turkish locale.
    return this.getNotNullText().uppercase(Locale.ENGLISH)
}

fun getString(@StringRes id: Int, vararg formatArgs: Any?): String {
    return App.instance.resources.getString(id, *formatArgs)
}

fun toast(message: CharSequence) {
    ToastUtils.show(App.instance, message.toString())
}

fun Context.decodeBitmap(@DrawableRes resId: Int): Bitmap? {
    return BitmapFactory.decodeResource(resources, resId)
}

fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

fun View.showKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.showSoftInput(this, 0)
}

fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.toVisible() {
    this.visibility = View.VISIBLE
}

fun View.toGone() {
    this.visibility = View.GONE
}

fun View.toInvisible() {
    this.visibility = View.INVISIBLE
}

// Rejects input containing surrogate (19) or other-symbol (28) characters, i.e. emoji
fun EditText.disableEmoji() {
    // += keeps the field's existing filters and adds this one after them.
    this.filters += InputFilter { charSequence, start, end, _, _, _ ->
        var i = start
        while (i < end) {
            val type = Character.getType(charSequence[i])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                // Returning an empty string drops the whole inserted chunk, so pasting "hi"
                // followed by an emoji inserts nothing.
                return@InputFilter ""
            }
            i++
        }
        // null tells the framework to accept the source unchanged.
        null
    }
}

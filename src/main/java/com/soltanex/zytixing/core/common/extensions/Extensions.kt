/*
 * Small helpers on Context, Fragment, String, Bundle and Activity: toasts through ToastUtils, text
 * trimming for dates, hours and phone numbers, version-aware Bundle reads, and keyboard hiding.
 */
package com.soltanex.zytixing.core.common.extensions

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lorvitix.MyDSeek.core.common.extensions.hideKeyboard
import com.lorvitix.MyDSeek.core.common.extensions.toast
import com.soltanex.zytixing.core.common.utils.ToastUtils
import java.io.Serializable

fun Context.showToast(message: String?) {
    ToastUtils.show(this, message)
}

/**
 * Top-level form for Java callers, who see it as showToastOn.
 */
@JvmName("showToastOn")
fun showToast(context: Context, message: String?) {
    ToastUtils.show(context, message)
}

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.showToast(message: String?) {
    ToastUtils.show(requireContext(), message)
}

fun String.showToast() {
    toast(this)
}

// "2024年正月初一" -> "正月初一"
fun String.removeYear(): String = replaceFirst(Regex("^\\d+年"), "")

// "2000-01-01 14:00:00" -> 14; a bare hour such as "00" -> 0
fun String.extractHour(): Int =
    Regex(" (\\d{1,2}):").find(this)?.groupValues?.get(1)?.toInt() ?: trim().toIntOrNull() ?: 0

// "13812345678" -> "138****5678"
fun String.maskPhoneNumber(): String =
    if (length >= 7) replaceRange(3, length - 4, "*".repeat(length - 7)) else this

/**
 * On API 33 and later the typed overload is used; earlier versions use the deprecated untyped read
 * and a cast. A missing key yields null either way.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Serializable> Bundle.getSerializableEx(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(key, clazz)
    else getSerializable(key) as? T

// Hides the soft keyboard from the focused view, or from the window when nothing has focus.
fun Activity.hideKeyboard() {
    (currentFocus ?: window.decorView).hideKeyboard()
}

/*
 * Forwards debug, info and error messages to android.util.Log; logException logs under tag
 * "Logger" with the throwable's message and stack trace.
 */
package com.soltanex.zytixing.core.common.utils

import android.util.Log

object Logger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun logException(throwable: Throwable) {
        Log.e("Logger", throwable.message, throwable)
    }
}

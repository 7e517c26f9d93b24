/*
 * Holds the callbacks that observeState dispatches to; the caller's builder lambda may replace any
 * of them, and unreplaced ones keep these defaults.
 */
package com.soltanex.zytixing.core.network.observer

import com.soltanex.zytixing.core.network.toast

class ResultBuilder<T> {
    var onSuccess: (T) -> Unit =
        { }
    var onDataEmpty: () -> Unit = { }
    /**
     * For 401 the toast shows the literal "401" rather than msg; a null msg shows nothing for any
     * code.
     */
    var onFailed: (code: Int?, msg: String?) -> Unit =
        { code, msg ->
            when (code) {
                401 -> {
                    if (msg != null) {
                        toast("401")
                    }
                }
                else -> {
                    if (msg != null) {
                        toast(msg)
                    }
                }
            }
        }
    /**
     * Errors without a message show no toast.
     */
    var onError: (Throwable) -> Unit =
        { error ->
            val message = error.message
            if (message != null) {
                toast(message)
            }
        }
    var onComplete: () -> Unit = { }
}

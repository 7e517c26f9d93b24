/*
 * Closes each given resource in order and skips nulls; an IOException is logged and the loop goes
 * on to the next resource.
 */
package com.soltanex.zytixing.core.common.utils

import java.io.Closeable
import java.io.IOException

object CloseUtils {
    fun closeIO(vararg closeables: Closeable?) {
        for (closeable in closeables) {
            try {
                closeable?.close()
            } catch (e: IOException) {
                Logger.e("CloseUtils", e.toString())
            }
        }
    }
}

/*
 * Looks up colors and formatted strings from app resources, through the passed Context or
 * App.context.
 */
package com.soltanex.zytixing.core.common.utils

import android.content.Context
import androidx.annotation.ColorRes
import com.soltanex.zytixing.App

object ResourceUtils {

    fun getColor(context: Context, @ColorRes resId: Int): Int {
        return context.getColor(resId)
    }

    fun getStringFormat(resId: Int, vararg args: Any): String {
        return App.context.getString(resId, *args)
    }
}

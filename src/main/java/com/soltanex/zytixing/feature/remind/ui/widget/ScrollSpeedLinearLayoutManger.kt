/*
 * Replaces LinearLayoutManager's smooth scroll with a LinearSmoothScroller whose pace comes from a
 * per-inch time, which setSpeedSlow can raise.
 */
package com.soltanex.zytixing.feature.remind.ui.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager whose smoothScrollToPosition speed can be slowed down
 */
class ScrollSpeedLinearLayoutManger(private val context: Context) : LinearLayoutManager(context) {

    // 每英寸滑动所需毫秒数，越大越慢
    private var millisecondsPerInch = 25f

    fun setSpeedSlow() {
        // The value is density × 30, so at density 3 it becomes 90 ms per inch instead of 25. It
        // applies to scrolls started after this call.
        millisecondsPerInch = context.resources.displayMetrics.density * 0.3f * 100
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Milliseconds per inch divided by dots per inch gives milliseconds per pixel. 90 /
            // 480 = 0.1875, so 1000 px take about 188 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                millisecondsPerInch / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}

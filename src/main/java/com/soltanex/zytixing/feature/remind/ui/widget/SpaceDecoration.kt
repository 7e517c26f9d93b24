/*
 * Adds a 10 dp gap below every list item, including the last one. At density 3 that is 30 px.
 */
package com.soltanex.zytixing.feature.remind.ui.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 朋友圈列表项之间的间距（10dp）
 */
class SpaceDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val space = (10 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
    }
}

/*
 * Creates one ImageView per adapter item and lays them out in a grid with a fixed gap, or shows a
 * lone image at a set size. setAdapter builds, binds and wires the children, onMeasure sizes them
 * and the view's height from the child count, and onLayout places them row by row.
 */
package com.soltanex.zytixing.feature.remind.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView

/**
 * 九宫格图片：1张时按 setSingleImageSize 的大小显示，多张时每行3张（4张时每行2张）
 */
class NineGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val density = context.resources.displayMetrics.density
    private val gap = (4 * density).toInt()
    private var singleWidth = (120 * density).toInt()
    private var singleHeight = (120 * density).toInt()
    private var onImageClick: ((Int, ImageView) -> Unit)? = null

    /** Width and height of a lone image, in dp. */
    fun setSingleImageSize(width: Int, height: Int) {
        singleWidth = (width * density).toInt()
        singleHeight = (height * density).toInt()
    }

    fun setAdapter(adapter: NineImageAdapter) {
        removeAllViews()
        for (i in 0 until adapter.getItemCount()) {
            val imageView = adapter.createImageView()
            // Each child captures its own i, so the callback receives that image's index and view.
            imageView.setOnClickListener { onImageClick?.invoke(i, imageView) }
            addView(imageView)
            adapter.bindImage(imageView, i)
        }
        requestLayout()
    }

    fun setOnImageClickListener(listener: (Int, ImageView) -> Unit) {
        onImageClick = listener
    }

    private fun columns(): Int = when (childCount) {
        1 -> 1
        2, 4 -> 2
        else -> 3
    }

    /**
     * The cell is always a third of the width minus two gaps, so two or four images fill only two
     * thirds of the row. A width of 1000 with gap 12 gives (1000 - 24) / 3 = 325.
     */
    private fun cellSize(width: Int): Int = (width - gap * 2) / 3

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // With no images the view takes no height.
        if (childCount == 0) {
            setMeasuredDimension(width, 0)
            return
        }
        // A lone image ignores the available width and uses singleWidth by singleHeight. Otherwise
        // each cell is a square.
        val cellW = if (childCount == 1) singleWidth else cellSize(width)
        val cellH = if (childCount == 1) singleHeight else cellW
        for (i in 0 until childCount) {
            getChildAt(i).measure(
                MeasureSpec.makeMeasureSpec(cellW, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cellH, MeasureSpec.EXACTLY)
            )
        }
        // Rows come from ceiling division. Five images in three columns give (5 + 2) / 3 = 2 rows,
        // so the height is 2 × 325 + 12 = 662.
        val rows = (childCount + columns() - 1) / columns()
        setMeasuredDimension(width, rows * cellH + (rows - 1) * gap)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Children are placed relative to this view, column by i % columns and row by i /
            // columns.
            val left = (i % columns()) * (child.measuredWidth + gap)
            val top = (i / columns()) * (child.measuredHeight + gap)
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }
}

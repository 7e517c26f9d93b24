/*
 * Shows its image center-cropped inside a centered circle, then draws a white ring over the
 * circle's edge, rebuilding the clip path on every draw.
 */
package com.soltanex.zytixing.feature.remind.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class CircleAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Two dp at the screen density, truncated to whole pixels, so density 2.75 gives 5.
     */
    private val borderWidth: Int = dpToPx(2)

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = borderWidth.toFloat()
    }

    private val circlePath = Path()
    private val clipPath = Path()

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        // Radius leaves room for half the stroke: an 80×100 view at density 2 has borderWidth 4
        // and radius 38, and the ring reaches 40, half the short side.
        val halfWidth = (width.coerceAtMost(height) - borderWidth) / 2f
        circlePath.reset()
        circlePath.addCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            halfWidth,
            Path.Direction.CW
        )
        // Save and restore keep the circle clip to the image only.
        canvas.save()
        canvas.clipPath(circlePath)
        super.onDraw(canvas)
        canvas.restore()
        // Drawn after restore, so the ring sits on top and is not clipped.
        canvas.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            halfWidth,
            borderPaint
        )
    }

    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

}

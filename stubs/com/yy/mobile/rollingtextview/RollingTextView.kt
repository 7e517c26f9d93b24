// Stand-in for the RollingText library's RollingTextView (com.yy.mobile.rollingtextview, not served
// by the registry): a one-line text view whose characters roll to their new value when the text
// changes.
package com.yy.mobile.rollingtextview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy
import com.yy.mobile.rollingtextview.strategy.Strategy
import kotlin.math.ceil

class RollingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var previous: CharSequence = ""
    private var progress = 1f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 750
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    /** How each character rolls to its new value. */
    var charStrategy: CharOrderStrategy = Strategy.NormalAnimation()

    /** The text shown; a change rolls the characters that differ, column by column. */
    var text: CharSequence = ""
        @JvmName("updateText") set(value) {
            if (value.toString() == field.toString()) return
            previous = field
            field = value
            requestLayout()
            animator.start()
        }

    init {
        // android:textSize, android:textColor (sorted by attribute id)
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textSize, android.R.attr.textColor))
        paint.textSize = a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics))
        paint.color = a.getColor(1, Color.BLACK)
        a.recycle()
    }

    /**
     * This always animates. The library's setText also takes an animate flag, and when it is false
     * the new text shows at once.
     */
    fun setText(text: CharSequence) {
        this.text = text
    }

    var textColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    private fun charAt(s: CharSequence, i: Int) = if (i < s.length) s[i] else ' '

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = maxOf(paint.measureText(previous.toString()), paint.measureText(text.toString()))
        val fm = paint.fontMetrics
        setMeasuredDimension(
            resolveSize(ceil(w).toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(ceil(fm.descent - fm.ascent).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val fm = paint.fontMetrics
        val lineHeight = fm.descent - fm.ascent
        val top = paddingTop.toFloat()
        val baseline = top - fm.ascent
        canvas.save()
        canvas.clipRect(0f, top, width.toFloat(), top + lineHeight)
        var x = paddingLeft.toFloat()
        for (i in 0 until maxOf(previous.length, text.length)) {
            val from = charAt(previous, i)
            val to = charAt(text, i)
            val order = if (progress >= 1f) listOf(to) else charStrategy.findCharOrder(from, to)
            // Position along the order: the column scrolls up one line per step.
            val pos = progress * (order.size - 1)
            val step = pos.toInt().coerceAtMost(order.size - 1)
            val shift = (pos - step) * lineHeight
            canvas.drawText(order[step].toString(), x, baseline - shift, paint)
            if (step + 1 < order.size) canvas.drawText(order[step + 1].toString(), x, baseline - shift + lineHeight, paint)
            val wFrom = paint.measureText(from.toString())
            x += wFrom + (paint.measureText(to.toString()) - wFrom) * progress
        }
        canvas.restore()
    }
}

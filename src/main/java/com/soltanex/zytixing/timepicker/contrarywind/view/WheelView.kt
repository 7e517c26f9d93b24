/*
 * Draws a list of strings as a wheel, keeping a fractional scroll position in rows apart from the
 * settled index. Touches pass through a GestureDetector: drags move position directly, while
 * flings and taps drive an OverScroller. A frame runnable copies the scroller's offset into
 * position until it stops, snaps to a whole row, and reports a changed index. Setting items or
 * currentItem stops any motion and jumps to a row without notifying the listener.
 */
package com.soltanex.zytixing.timepicker.contrarywind.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import androidx.core.content.ContextCompat
import com.soltanex.zytixing.R
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * A wheel of text rows drawn on a Canvas. Dragging scrolls it, a fling keeps it turning, and it
 * always comes to rest on a row; the row in the centre band is the selected item.
 */
class WheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * FILL draws two full-width lines around the centre row. WRAP insets those lines by a sixth of
     * the width on each side. CIRCLE strokes a circle half a row high, and FILLBACKANGLE fills a
     * rounded band.
     */
    enum class DividerType { FILL, WRAP, CIRCLE, FILLBACKANGLE }

    fun interface OnItemSelectedListener {
        fun onItemSelected(index: Int)
    }

    var items: List<String> = emptyList()
        set(value) {
            field = value
            // Re-applying the old index clamps it to the new list. Index 10 with five items
            // becomes 4, and an empty list gives 0.
            currentItem = selected
        }
    var label: String? = null
    var isCenterLabel = true
    var isAlphaGradient = false
    var dividerType = DividerType.FILL
    var itemsVisibleCount = 7
    var lineSpacingMultiplier = 1.6f
    var textSize: Float
    var textColorCenter: Int
    var textColorOut: Int
    var dividerColor: Int
    var onItemSelectedListener: OnItemSelectedListener? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val scroller = OverScroller(context)

    // Scroll position in rows: 0 puts the first item in the centre band.
    private var position = 0f
    private var selected = 0

    /**
     * Row height in pixels. For example, 48 px text × 1.6 = 76.8 px.
     */
    private val itemHeight get() = textSize * lineSpacingMultiplier

    var currentItem: Int
        get() = selected
        set(value) {
            // A running fling or settle is stopped so its frames cannot overwrite the new
            // position.
            scroller.forceFinished(true)
            selected = value.coerceIn(0, maxOf(0, items.size - 1))
            position = selected.toFloat()
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.pickerview)
        textSize = a.getDimension(
            R.styleable.pickerview_wheelview_textSize,
            resources.getDimension(R.dimen.pickerview_textsize)
        )
        textColorCenter = a.getColor(
            R.styleable.pickerview_wheelview_textColorCenter,
            ContextCompat.getColor(context, R.color.pickerview_wheelview_textcolor_center)
        )
        textColorOut = a.getColor(
            R.styleable.pickerview_wheelview_textColorOut,
            ContextCompat.getColor(context, R.color.pickerview_wheelview_textcolor_out)
        )
        dividerColor = a.getColor(
            R.styleable.pickerview_wheelview_dividerColor,
            ContextCompat.getColor(context, R.color.pickerview_wheelview_textcolor_divider)
        )
        lineSpacingMultiplier =
            a.getFloat(R.styleable.pickerview_wheelview_lineSpacingMultiplier, lineSpacingMultiplier)
        a.recycle()
    }

    /** Text size in sp, as the builders pass it. */
    fun setTextSize(sp: Int) {
        // The sp value is converted to pixels. The new size changes itemHeight and therefore the
        // measured height, which is why a relayout is requested.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics)
        requestLayout()
    }

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // A new touch halts any fling or settle, and drops its queued frame, so the finger
            // takes over from where the wheel is.
            scroller.forceFinished(true)
            removeCallbacks(stepper)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            // dy is how far the finger moved up since the last event. Half a row up (38.4 px at
            // 76.8) advances position by 0.5. The clamp allows at most half a row of overshoot
            // past either end.
            position = (position + dy / itemHeight).coerceIn(-0.5f, items.size - 0.5f)
            invalidate()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
            val h = itemHeight
            // The fling works in pixels, starting from position × itemHeight. The velocity is
            // negated so a downward fling moves toward earlier items, and the limits stop at the
            // first and last rows.
            scroller.fling(0, (position * h).roundToInt(), 0, -vy.roundToInt(), 0, 0, 0, ((items.size - 1) * h).roundToInt())
            animateScroll()
            return true
        }

        // A tap 160 px below the centre with 76.8 px rows is 2.08 rows away, so the wheel settles
        // two rows past the current one.
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // A tap on a row above or below the centre turns that row into the centre.
            settle(position.roundToInt() + ((e.y - height / 2f) / itemHeight).roundToInt())
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return false
        parent?.requestDisallowInterceptTouchEvent(true)
        gestures.onTouchEvent(event)
        val action = event.actionMasked
        // The detector runs first, so after a fling the scroller is still busy and the frame loop
        // settles instead. A plain drag release settles here on the nearest row.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished) {
            settle(position.roundToInt())
        }
        return true
    }

    private fun settle(index: Int) {
        val h = itemHeight
        val from = (position * h).roundToInt()
        // Animates in pixels over 250 ms to the clamped row. Position 2.4 at 76.8 px starts at 184
        // and moves −30 to row 2 at 154.
        scroller.startScroll(0, from, 0, (index.coerceIn(0, maxOf(0, items.size - 1)) * h).roundToInt() - from, 250)
        animateScroll()
    }

    private fun animateScroll() {
        removeCallbacks(stepper)
        postOnAnimation(stepper)
    }

    private val stepper = object : Runnable {
        override fun run() {
            if (scroller.computeScrollOffset()) {
                position = scroller.currY / itemHeight
                invalidate()
                postOnAnimation(this)
                return
            }
            val index = position.roundToInt().coerceIn(0, maxOf(0, items.size - 1))
            // More than a pixel away from a row means the fling stopped between rows. The settle
            // then lands exactly on the row, so the next pass reaches the snap below.
            if (abs(position - index) * itemHeight > 1f) {
                // A fling ends between rows: finish on the nearest one.
                settle(index)
                return
            }
            position = index.toFloat()
            invalidate()
            // The listener fires only when the settled row actually changes.
            if (index != selected) {
                selected = index
                onItemSelectedListener?.onItemSelected(index)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height asks for itemsVisibleCount rows, such as 76.8 × 7 ≈ 538 px, within the
        // parent's limits.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((itemHeight * itemsVisibleCount).roundToInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = itemHeight
        val cy = height / 2f
        val cx = width / 2f
        paint.textSize = textSize
        paint.textAlign = Paint.Align.CENTER
        paint.alpha = 255
        paint.color = dividerColor
        val top = cy - h / 2
        val bottom = cy + h / 2
        when (dividerType) {
            DividerType.FILLBACKANGLE -> {
                paint.style = Paint.Style.FILL
                canvas.drawRoundRect(0f, top + h / 8, width.toFloat(), bottom - h / 8, h / 6, h / 6, paint)
            }
            DividerType.CIRCLE -> {
                paint.style = Paint.Style.STROKE
                canvas.drawCircle(cx, cy, h / 2, paint)
            }
            DividerType.FILL, DividerType.WRAP -> {
                val inset = if (dividerType == DividerType.WRAP) width / 6f else 0f
                canvas.drawLine(inset, top, width - inset, top, paint)
                canvas.drawLine(inset, bottom, width - inset, bottom, paint)
            }
        }
        paint.style = Paint.Style.FILL
        val half = itemsVisibleCount / 2f
        // Only rows within half the visible count of position are drawn. Position 3.3 with 7
        // visible gives rows 0 to 7, clamped to the list.
        val first = maxOf(0, floor(position - half).toInt())
        val last = minOf(items.size - 1, ceil(position + half).toInt())
        // Ascent is negative, so subtracting half of descent plus ascent puts the text's vertical
        // middle on the target line.
        val textOffset = (paint.descent() + paint.ascent()) / 2
        for (i in first..last) {
            val dy = (i - position) * h
            // The colour is set before the alpha because setting a colour also replaces the alpha.
            paint.color = if (abs(dy) < h / 2) textColorCenter else textColorOut
            // Alpha fades linearly from 255 at the centre to 0 at half the view height plus half a
            // row away.
            if (isAlphaGradient) paint.alpha = ((1 - abs(dy) / (cy + h / 2)).coerceIn(0f, 1f) * 255).roundToInt()
            val text = if (isCenterLabel || label == null) items[i] else items[i] + label
            canvas.drawText(text, cx, cy + dy - textOffset, paint)
        }
        if (isCenterLabel && label != null && items.isNotEmpty()) {
            paint.color = textColorCenter
            paint.alpha = 255
            paint.textAlign = Paint.Align.LEFT
            // The label starts half the nearest row's text width plus a tenth of a row to the
            // right of the centre.
            val x = cx + paint.measureText(items[position.roundToInt().coerceIn(0, items.size - 1)]) / 2 + h / 10
            canvas.drawText(label!!, x, cy - textOffset, paint)
        }
    }
}

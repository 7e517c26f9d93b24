/*
 * Drives several unrelated views from one animator update callback. The integer kind, fixed at
 * construction, picks the behaviour, and target is cast to the view type that kind expects. Kinds
 * 0 and 2 and the fallback copy the animator's current float into a field or property of the
 * target. Kind 1 recomputes every column of a rolling text engine from the animated fraction and
 * then redraws. A kind paired with the wrong target fails with ClassCastException on the first
 * frame.
 */
package app.callbacks

import android.animation.ValueAnimator

import androidx.media3.ui.DefaultTimeBar

import cc.shinichi.library.view.helper.DragCloseView

import com.google.android.material.textfield.j_2
import com.google.android.material.textfield.n_2
import com.yy.mobile.rollingtextview.RollingTextView

import measure.TextMeasurer
import rolling.ColumnItem
import rolling.RenderState
import rolling.ScrollPosition
import util.CollectionsUtil

/**
 * Kind selects the branch in onAnimationUpdate, and target must be the object that branch casts
 * to. Any kind other than 0, 1 or 2 falls to the j_2 branch.
 */
class AnimationUpdateDispatcher(
    val kind: Int,
    val target: Any?,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Runs on every animation frame. The dispatcher keeps no state between frames; everything that
     * must survive a frame is written into target.
     */
    override fun onAnimationUpdate(anim: ValueAnimator) {
        when (kind) {
            0 -> {
                DefaultTimeBar.l0 // touches the class's static state
                val bar = target as DefaultTimeBar
                bar.F = anim.animatedValue as Float
                // Copies the animated float into F, then invalidates only the area held in a
                // rather than the whole bar.
                bar.invalidate(bar.a)
            }
            1 -> {
                RollingTextView.p // touches the class's static state
                val tv = target as RollingTextView
                val progress = anim.animatedFraction.toFloat()
                val engine = tv.e
                // Seed state for the last column: index 0, offset 0 and the animation fraction as
                // progress. Progress is handed on unchanged, so every column works from the same
                // overall progress.
                var renderState = RenderState(0, 0.0, progress.toDouble(), '\u0000', 0.0f)

                val items = engine.items
                if (items.isNotEmpty()) {
                    // Columns are updated from last to first, each one seeing the state of the one after it.
                    val iterator = items.listIterator(items.size)
                    while (iterator.hasPrevious()) {
                        val idx = iterator.previousIndex()
                        val item = iterator.previous() as ColumnItem
                        val columns = engine.columns
                        val measurer = engine.factory.strategy as TextMeasurer
                        val characters = columns[idx] as List<Char>
                        // The ratio decides how each character step is split: with ratio r, the
                        // column holds still for the first 1 - r of the step and scrolls through
                        // the rest.
                        val wideChar = measurer.stepRatio(renderState, characters)
                        val total = characters.size.toDouble() - 1.0
                        // Example: 5 characters at progress 0.6 give total 4 and position 2.4, so
                        // currentIndex is 2 and the fractional part is 0.4.
                        val position = total * renderState.progress
                        val currentIndex = position.toInt()
                        val wideFraction = 1.0 / wideChar
                        val normalFraction = 1.0 - wideChar
                        // With ratio 1 the threshold is 0 and the fraction passes straight
                        // through, so 0.4 gives 0.4. With ratio 0.5 the threshold is 0.5, so 0.4
                        // gives 0 and 0.75 gives (0.75 - 0.5) / 0.5 = 0.5.
                        val offsetFraction = if (position - currentIndex >= normalFraction) {
                            (position - currentIndex) * wideFraction - normalFraction * wideFraction
                        } else {
                            0.0
                        }
                        val scroll = ScrollPosition(offsetFraction, renderState.progress, currentIndex)
                        val index = scroll.currentIndex
                        val offset = scroll.offsetPercentage
                        val progressValue = scroll.progress
                        // previousSize is captured only when the column moves to a new character.
                        // Later frames of the same step therefore interpolate from the width the
                        // column had when that step began.
                        if (item.charIndex != index) {
                            item.previousSize = item.size
                        }
                        item.charIndex = index
                        // index must be a valid position in charArray; an out-of-range index
                        // throws here.
                        item.currentChar = item.charArray[index] as Char
                        val baseX = 0.0 * (1.0 - progressValue)
                        // Orientation 0 scrolls by the column's own width, and any other
                        // orientation by the renderer's text height. direction.value scales the
                        // offset and sets its sign.
                        val isHorizontal = item.direction.orientation == 0
                        if (isHorizontal) {
                            item.offset = baseX + item.size * offset * item.direction.value
                        } else {
                            item.offset = baseX + item.renderer.textHeight * offset * item.direction.value
                        }
                        val paint = item.paint
                        // Up to the half-way point the column is sized for the current character,
                        // and past it for the next one. The next index is clamped to the last
                        // index, so the final step never reads past the array.
                        val width = if (offset <= 0.5) {
                            item.renderer.charWidth(item.currentChar, paint)
                        } else {
                            val chars = item.charArray
                            item.renderer.charWidth(
                                chars[CollectionsUtil.lastIndex(chars).coerceAtMost(index + 1)] as Char,
                                paint,
                            )
                        }
                        // Blends from previousSize toward the target width by offset: previousSize
                        // 10, width 20 and offset 0.25 give 12.5. An offset of 0 uses the target
                        // width directly.
                        val finalWidth = if (offset <= 0.0) {
                            width
                        } else {
                            (item.previousSize + (width - item.previousSize) * offset).toFloat()
                        }
                        item.size = finalWidth
                        renderState = RenderState(
                            item.charIndex,
                            offset,
                            progressValue,
                            item.currentChar,
                            item.size,
                        )
                    }
                }
                // Redraw is requested only after every column has been updated, so each frame
                // draws one consistent set of offsets and widths.
                tv.c()
                tv.invalidate()
            }
            2 -> {
                DragCloseView.h // touches the class's static state
                val drag = target as DragCloseView
                // The animated value is kept in f as well as being applied to translationY.
                drag.f = anim.animatedValue as Float
                drag.translationY = drag.f
            }
            else -> {
                // Fallback for every other kind: the animated float becomes the alpha of the view
                // held in d.
                val trans: n_2 = target as j_2
                val floatValue = anim.animatedValue as Float
                trans.d.alpha = floatValue
            }
        }
    }
}

/*
 * Collects date and time picker settings in a PickerOptions object that starts with the listener
 * from the constructor, then passes the whole object to a new TimePickerView in build. Setters
 * return the builder for chaining, and a setting that is never called keeps whatever PickerOptions
 * already holds.
 */
package com.soltanex.zytixing.timepicker.pickerview.builder

import android.app.Activity
import com.soltanex.zytixing.timepicker.contrarywind.view.WheelView
import com.soltanex.zytixing.timepicker.pickerview.configure.PickerOptions
import com.soltanex.zytixing.timepicker.pickerview.listener.OnTimeSelectChangeListener
import com.soltanex.zytixing.timepicker.pickerview.listener.OnTimeSelectListener
import com.soltanex.zytixing.timepicker.pickerview.view.TimePickerView
import java.util.Calendar

/** Sets up a [TimePickerView] shown over [context]. */
class TimePickerBuilder(private val context: Activity, listener: OnTimeSelectListener) {

    private val options = PickerOptions().apply { timeSelectListener = listener }

    /**
     * This listener is stored apart from the one given at construction, and both end up on the
     * same options object.
     */
    fun setTimeSelectChangeListener(listener: OnTimeSelectChangeListener) =
        apply { options.timeSelectChangeListener = listener }

    fun setTitleText(text: String) = apply { options.titleText = text }

    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    fun setType(type: BooleanArray) = apply { options.type = type }

    /** true: the wheels show lunar years, months (leap months included) and days. */
    fun setLunarCalendar(lunar: Boolean) = apply { options.isLunarCalendar = lunar }

    /** Row text size in sp. */
    fun setContentTextSize(size: Int) = apply { options.textSizeContent = size }

    fun setLineSpacingMultiplier(multiplier: Float) = apply { options.lineSpacingMultiplier = multiplier }

    fun setItemVisibleCount(count: Int) = apply { options.itemsVisibleCount = count }

    /** Rows fade out towards the top and bottom edges. */
    fun isAlphaGradient(gradient: Boolean) = apply { options.isAlphaGradient = gradient }

    /**
     * True draws the label once beside the centre row; false appends it to every row.
     */
    fun isCenterLabel(centerLabel: Boolean) = apply { options.isCenterLabel = centerLabel }

    fun setDividerType(type: WheelView.DividerType) = apply { options.dividerType = type }

    /** The date the wheels start on. */
    fun setDate(date: Calendar) = apply { options.date = date }

    /** The first and last day that can be chosen. */
    fun setRangDate(startDate: Calendar, endDate: Calendar) = apply {
        // Both ends are set in one call, so they always change together, and are stored as the
        // given Calendar objects.
        options.startDate = startDate
        options.endDate = endDate
    }

    /**
     * Every setter called before this point is carried into the view by the one options object.
     */
    fun build(): TimePickerView = TimePickerView(context, options)
}

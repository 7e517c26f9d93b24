/*
 * Holds the settings a builder fills in before a picker view is created: listeners used by both
 * pickers, the wheel look that style copies onto every WheelView, and, for the date picker, the
 * visible columns, lunar mode, initial date and range. The look, columns and dates are read only
 * while a view is constructed. Listeners are read each time an event fires, so they can still be
 * replaced after the view exists.
 */
package com.soltanex.zytixing.timepicker.pickerview.configure

import com.soltanex.zytixing.timepicker.contrarywind.view.WheelView
import com.soltanex.zytixing.timepicker.pickerview.listener.OnOptionsSelectChangeListener
import com.soltanex.zytixing.timepicker.pickerview.listener.OnOptionsSelectListener
import com.soltanex.zytixing.timepicker.pickerview.listener.OnTimeSelectChangeListener
import com.soltanex.zytixing.timepicker.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

/**
 * What the builders collect for the picker views: the look of the wheels, the listeners and, for
 * the date picker, the columns, the calendar and the range.
 */
class PickerOptions {
    var optionsSelectListener: OnOptionsSelectListener? = null
    var optionsSelectChangeListener: OnOptionsSelectChangeListener? = null
    var timeSelectListener: OnTimeSelectListener? = null
    var timeSelectChangeListener: OnTimeSelectChangeListener? = null

    var titleText = ""
    var textSizeContent = 18
    var lineSpacingMultiplier = 1.6f
    var itemsVisibleCount = 7
    var isCenterLabel = true
    var isAlphaGradient = false
    var dividerType = WheelView.DividerType.FILL

    // year, month, day, hours, minutes, seconds
    var type = booleanArrayOf(true, true, true, false, false, false)
    /**
     * When true, the date picker shows lunar years, months and days, but the listeners still
     * receive Gregorian dates.
     */
    var isLunarCalendar = false
    var date: Calendar? = null
    /**
     * A null startDate or endDate makes TimePickerView fall back to 1901-01-01 or 2100-12-31.
     */
    var startDate: Calendar? = null
    var endDate: Calendar? = null

    /** Gives a wheel the look set here. */
    fun style(wheel: WheelView) {
        wheel.setTextSize(textSizeContent)
        wheel.lineSpacingMultiplier = lineSpacingMultiplier
        wheel.itemsVisibleCount = itemsVisibleCount
        wheel.isCenterLabel = isCenterLabel
        wheel.isAlphaGradient = isAlphaGradient
        wheel.dividerType = dividerType
    }
}

/*
 * Callbacks for the two pickers. The Select ones fire once from the top bar's submit button, just
 * before the picker closes; the Changed ones fire each time a wheel stops. Options pickers report
 * row indexes, while date pickers report a Gregorian Date.
 */
package com.soltanex.zytixing.timepicker.pickerview.listener

import android.view.View
import java.util.Date

/** Called when the submit button confirms the rows; v is the button. */
fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?)
}

/** Called each time a wheel of the options picker comes to rest on another row. */
fun interface OnOptionsSelectChangeListener {
    fun onOptionsSelectChanged(options1: Int, option2: Int, options3: Int)
}

/** Called when the submit button confirms the date; v is the button. */
fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}

/** Called each time a wheel of the date picker comes to rest on another row. */
fun interface OnTimeSelectChangeListener {
    fun onTimeSelectChanged(date: Date)
}

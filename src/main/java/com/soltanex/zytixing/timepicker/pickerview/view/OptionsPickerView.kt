/*
 * Shows three WheelViews filled from caller lists through toString and reports their current rows.
 * The submit button sends the rows to optionsSelectListener, and every time a wheel stops, all
 * three rows go to optionsSelectChangeListener. The wheels are independent, so moving one never
 * refills another.
 */
package com.soltanex.zytixing.timepicker.pickerview.view

import android.app.Activity
import android.view.View
import com.soltanex.zytixing.databinding.PickerviewOptionsBinding
import com.soltanex.zytixing.timepicker.contrarywind.view.WheelView
import com.soltanex.zytixing.timepicker.pickerview.configure.PickerOptions

/** Up to three independent wheels of options; the listeners get the row of each wheel. */
class OptionsPickerView<T>(context: Activity, options: PickerOptions) : BasePickerView(context, options) {

    private val binding = PickerviewOptionsBinding.inflate(inflater, contentContainer, true)
    private val wheels = listOf(binding.options1, binding.options2, binding.options3)

    init {
        bindTopbar(binding.root) { v ->
            options.optionsSelectListener?.onOptionsSelect(
                wheels[0].currentItem, wheels[1].currentItem, wheels[2].currentItem, v
            )
        }
        // Each wheel gets the shared look and the same change callback, which reads the current
        // rows of all three wheels, not only the one that moved.
        for (wheel in wheels) {
            options.style(wheel)
            wheel.onItemSelectedListener = WheelView.OnItemSelectedListener {
                options.optionsSelectChangeListener?.onOptionsSelectChanged(
                    wheels[0].currentItem, wheels[1].currentItem, wheels[2].currentItem
                )
            }
        }
    }

    /** Sets the rows of each wheel (not linked); a null list hides its wheel. */
    fun setNPicker(options1Items: List<T>?, options2Items: List<T>?, options3Items: List<T>?) {
        listOf(options1Items, options2Items, options3Items).forEachIndexed { i, items ->
            wheels[i].visibility = if (items == null) View.GONE else View.VISIBLE
            // A null list still sets empty items, so a hidden wheel keeps no rows from an earlier
            // call.
            wheels[i].items = items.orEmpty().map { it.toString() }
        }
    }
}

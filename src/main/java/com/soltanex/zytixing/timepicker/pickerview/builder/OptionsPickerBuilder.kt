/*
 * Collects option picker settings in one PickerOptions object, starting with the selection
 * listener from the constructor. build hands that object to a new OptionsPickerView, and each
 * setter returns the builder so calls can be chained.
 */
package com.soltanex.zytixing.timepicker.pickerview.builder

import android.app.Activity
import com.soltanex.zytixing.timepicker.contrarywind.view.WheelView
import com.soltanex.zytixing.timepicker.pickerview.configure.PickerOptions
import com.soltanex.zytixing.timepicker.pickerview.listener.OnOptionsSelectChangeListener
import com.soltanex.zytixing.timepicker.pickerview.listener.OnOptionsSelectListener
import com.soltanex.zytixing.timepicker.pickerview.view.OptionsPickerView

/** Sets up an [OptionsPickerView] shown over [context]. */
class OptionsPickerBuilder(private val context: Activity, listener: OnOptionsSelectListener) {

    private val options = PickerOptions().apply { optionsSelectListener = listener }

    /**
     * This listener is stored apart from the one given at construction, and both end up on the
     * same options object.
     */
    fun setOptionsSelectChangeListener(listener: OnOptionsSelectChangeListener) =
        apply { options.optionsSelectChangeListener = listener }

    fun setTitleText(text: String) = apply { options.titleText = text }

    /** Row text size in sp. */
    fun setContentTextSize(size: Int) = apply { options.textSizeContent = size }

    fun setLineSpacingMultiplier(multiplier: Float) = apply { options.lineSpacingMultiplier = multiplier }

    fun setItemVisibleCount(count: Int) = apply { options.itemsVisibleCount = count }

    /** true: the label is drawn once beside the centre row; false: after every row. */
    fun isCenterLabel(centerLabel: Boolean) = apply { options.isCenterLabel = centerLabel }

    fun setDividerType(type: WheelView.DividerType) = apply { options.dividerType = type }

    /**
     * The caller picks the item type T here; the builder holds no items of its own.
     */
    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(context, options)
}

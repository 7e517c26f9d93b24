/*
 * Adapts the options picker's confirm and change callbacks to static TimePicker methods. Each call
 * passes along the picker and the option list held since construction, together with the three
 * selected indices.
 */
package com.soltanex.zytixing.utils;

import android.view.View;

import com.soltanex.zytixing.timepicker.pickerview.listener.OnOptionsSelectChangeListener;
import com.soltanex.zytixing.timepicker.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

import com.soltanex.zytixing.timepicker.pickerview.view.OptionsPickerView;

// 同时实现选择回调和变化回调
public final class TimeOptionsListener implements OnOptionsSelectListener,OnOptionsSelectChangeListener{

    public final OptionsPickerView picker;
    public final List options;

    public TimeOptionsListener(List options,OptionsPickerView picker) {
        this.picker = picker;
        this.options = options;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        TimePicker.onOptionSelected(picker,options,options1,option2,options3,v);
    }

    @Override
    public void onOptionsSelectChanged(int options1, int option2, int options3) {
        // Unlike the confirm path above, the change callback has no View to pass on.
        TimePicker.onOptionChanged(picker,options,options1,option2,options3);
    }
}

/*
 * Adapts the time picker's select and change callbacks to static TimePicker methods, passing the
 * picker, the date and the justChanged flag fixed at construction.
 */
package com.soltanex.zytixing.utils;

import android.view.View;

import com.soltanex.zytixing.timepicker.pickerview.listener.OnTimeSelectChangeListener;
import com.soltanex.zytixing.timepicker.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

import com.soltanex.zytixing.timepicker.pickerview.view.TimePickerView;

public final class TimeSelectListener implements OnTimeSelectListener, OnTimeSelectChangeListener {

    public final TimePickerView picker;
    public final boolean justChanged;

    public TimeSelectListener(boolean justChanged,TimePickerView picker) {
        this.justChanged = justChanged;
        this.picker = picker;
    }

    // 选中回调
    @Override
    public void onTimeSelect(Date date, View v) {
        // Selection is forwarded to TimePicker.onTimeChanged, and the change callback below
        // forwards to onTimeSelected.
        TimePicker.onTimeChanged(justChanged,picker,date,v);
    }

    // 变化回调
    @Override
    public void onTimeSelectChanged(Date date) {
        TimePicker.onTimeSelected(justChanged,picker,date);
    }
}

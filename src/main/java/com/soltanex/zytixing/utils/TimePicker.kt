/*
 * Builds and immediately shows wheel pickers from an Activity, handing the results back as strings
 * through caller lambdas. initPicker shows one column of preset options chosen by an integer type
 * and returns the chosen item's text. initTimePicker shows a date wheel, optionally with an hour
 * column, limited to one of three date ranges. For each date it reports the Gregorian day, a lunar
 * label built with LunarCalendar and ChinaDate, and an hour string. Each call overwrites the
 * single stored picker of its kind, and both pickers call back on every scroll as well as on
 * confirm.
 */
package com.soltanex.zytixing.utils

import android.app.Activity
import com.soltanex.zytixing.timepicker.contrarywind.view.WheelView
import com.soltanex.zytixing.timepicker.pickerview.builder.OptionsPickerBuilder
import com.soltanex.zytixing.timepicker.pickerview.builder.TimePickerBuilder
import com.soltanex.zytixing.timepicker.pickerview.utils.ChinaDate
import com.soltanex.zytixing.timepicker.pickerview.utils.LunarCalendar
import com.soltanex.zytixing.timepicker.pickerview.view.OptionsPickerView
import com.soltanex.zytixing.timepicker.pickerview.view.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimePicker {

    /**
     * Holds the most recently built date picker; each initTimePicker call replaces it.
     */
    private lateinit var pvTime: TimePickerView

    /**
     * Holds the most recently built option picker; each initPicker call replaces it.
     */
    private lateinit var pvNoLinkOptions: OptionsPickerView<String>

    /**
     * 日期范围类型枚举
     */
    enum class DateRangeType {
        TODAY_TO_2100,          // 当前日期到2100-12-31
        NINETEEN_NINETY_SIX_TO_TODAY // 1925到当前日期
        , ALL
    }

    /**
     * 初始化选项，默认是历法（公历、农历）
     * */
    fun initPicker(
        context: Activity, type: Int = 0,
        onSelected: (item: String) -> Unit
    ) {
        // The type code chooses the items: 0 calendar kinds, 1 match filters, 2 reminder modes, 3
        // each year from 1925 through the current year, 4 months zero-padded, so index 2 yields
        // "03".
        val options1Items = when (type) {
            0 -> listOf("公历", "农历")
            1 -> listOf("同一年出生", "同一月出生", "同一天出生", "同年同月同日生")
            2 -> listOf("单次提醒", "反复提醒")
            3 -> (1925..Calendar.getInstance().get(Calendar.YEAR)).map { "$it" }
            4 -> (1..12).map { "%02d".format(it) }
            else -> emptyList()
        }

        // Titles use the same type codes as the items, and any other type gets an empty title.
        val title = when (type) {
            0 -> "请选择生日类型"
            1 -> "请选择筛选类型模式"
            2 -> "请选择提醒模式"
            3 -> "请选择出生年份"
            4 -> "请选择出生月份"
            else -> ""
        }

        // The confirm callback and the scroll-change listener both report the item at the first
        // wheel's index, so onSelected runs repeatedly while the user scrolls.
        pvNoLinkOptions = OptionsPickerBuilder(context) { options1, option2, options3, v ->
                onSelected(options1Items[options1])
            }
            .setOptionsSelectChangeListener { options1, option2, options3 ->
                onSelected(options1Items[options1])
            }
            .setTitleText(title)
            .setContentTextSize(13)//设置滚轮文字大小
            .setLineSpacingMultiplier(3.8f)
            .setItemVisibleCount(5) //设置显示行数
            .isCenterLabel(false)
            .setDividerType(WheelView.DividerType.FILLBACKANGLE)
            .build<String>()
        // Only the first column gets data; the other two are null, so a single wheel is shown.
        pvNoLinkOptions.setNPicker(options1Items, null, null)
        pvNoLinkOptions.show()
    }

    /**
     * @param onTimeSelected (date: 公历, chDate: 农历, timeDate: 时间)
     * */
    fun initTimePicker(
        context: Activity,
        isLunar: Boolean = false,
        title: String = "请滑动选择日期",
        showHour: Boolean = true,
        dateRangeType: DateRangeType = DateRangeType.ALL,
        onTimeSelected: (date: String, chDate: String, timeDate: String) -> Unit
    ) {
        // 默认
        val datetime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        // 根据数据类型判断
        val selectedDate = when ( dateRangeType ) {
            // This range opens the wheel at midnight on the first day of the year 2000 instead of
            // today.
            DateRangeType.NINETEEN_NINETY_SIX_TO_TODAY -> {
                // 2000年选中
                Calendar.getInstance().apply {
                    set(Calendar.YEAR, 2000)
                    set(Calendar.MONTH, Calendar.JANUARY)
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                }
            }

            else -> {
                // Other ranges open at today with hour, minute and second zeroed. This is the same
                // object later used as a range bound, and it is cloned there.
                datetime
            }
        }

        // 时分秒
        val typeArray = booleanArrayOf(
            true, true, true,    // 年月日
            showHour, false, false    // 时分秒
        )

        // The confirm handler formats the Gregorian day and the hour string, then converts the day
        // with LunarCalendar. That result is read as year, month and day, with a leap flag at
        // index 3.
        pvTime = TimePickerBuilder(context) { date, v ->
                val dateStr = getTime(date)
                // With the hour column hidden, the third argument is the fixed string "00" rather
                // than a timestamp.
                val timeDate = if (showHour) getTimeWithHour(date) else "00"
                val calendar = Calendar.getInstance()
                calendar.time = date
                // 转换为农历：[年, 月, 日, 是否闰月]
                val lunar = LunarCalendar.solarToLunar(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // Leap months get the 闰 prefix. Otherwise months 1 and 12 use their own names, and
                // the rest take the ChinaDate.nStr1 entry at the month index followed by 月.
                val month = if (lunar[3] == 1) {
                    "闰" + ChinaDate.nStr1[lunar[1]] + "月"
                } else {
                    when (lunar[1]) {
                        1 -> "正月"
                        12 -> "腊月"
                        else -> ChinaDate.nStr1[lunar[1]] + "月"
                    }
                }
                val chDay = ChinaDate.getChinaDate(lunar[2])
                // The label is the lunar year number, 年, the month name, then getChinaDate's day
                // text, so lunar month 1 day 15 gives the year, 年, 正月 and getChinaDate(15).
                onTimeSelected(dateStr, "${lunar[0]}年$month$chDay", timeDate)
            }
            .setTimeSelectChangeListener { date ->
                val dateStr = getTime(date)
                // The change listener repeats the confirm logic, so callers receive the same three
                // values on every scroll.
                val timeDate = if (showHour) getTimeWithHour(date) else "00"
                val calendar = Calendar.getInstance()
                calendar.time = date
                // 转换为农历：[年, 月, 日, 是否闰月]
                val lunar = LunarCalendar.solarToLunar(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                val month = if (lunar[3] == 1) {
                    "闰" + ChinaDate.nStr1[lunar[1]] + "月"
                } else {
                    when (lunar[1]) {
                        1 -> "正月"
                        12 -> "腊月"
                        else -> ChinaDate.nStr1[lunar[1]] + "月"
                    }
                }
                val chDay = ChinaDate.getChinaDate(lunar[2])
                onTimeSelected(dateStr, "${lunar[0]}年$month$chDay", timeDate)
            }
            .setTitleText(title)
            .setType(typeArray)
            .setLunarCalendar(isLunar)
            .setContentTextSize(14)
            .setLineSpacingMultiplier(3.8f)
            .setItemVisibleCount(5)
            .isAlphaGradient(true)
            .isCenterLabel(false)
            .setDividerType(WheelView.DividerType.FILLBACKANGLE)
            .setDate(selectedDate)
            .apply {

                // 设置日期范围
                when (dateRangeType) {
                    // The range starts at today's midnight through a clone of datetime, which
                    // keeps it apart from selectedDate, and ends at the last second of 2100.
                    DateRangeType.TODAY_TO_2100 -> {
                        // 当前到2100-12-31
                        val startDate = datetime.clone() as Calendar

                        val endDate = Calendar.getInstance().apply {
                            set(Calendar.YEAR, 2100)
                            set(Calendar.MONTH, Calendar.DECEMBER)
                            set(Calendar.DAY_OF_MONTH, 31)
                            set(Calendar.HOUR_OF_DAY, 23)
                            set(Calendar.MINUTE, 59)
                            set(Calendar.SECOND, 59)
                        }

                        setRangDate(startDate, endDate)
                    }

                    // The range runs from the first day of 1925 to today's midnight, and the
                    // preselected year 2000 falls inside it.
                    DateRangeType.NINETEEN_NINETY_SIX_TO_TODAY -> {
                        // 1925年1月1日到今天
                        val startDate = Calendar.getInstance().apply {
                            set(Calendar.YEAR, 1925)
                            set(Calendar.MONTH, Calendar.JANUARY)
                            set(Calendar.DAY_OF_MONTH, 1)
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                        }

                        val endDate = datetime.clone() as Calendar

                        setRangDate(startDate, endDate)
                    }

                    // Without a setRangDate call, the builder's own default limits apply.
                    DateRangeType.ALL -> {
                        // 不设置范围，使用默认范围
                    }
                }
            }
            .build()
        // The picker is shown as soon as it is built, so callers have no separate show step.
        pvTime.show()
    }

    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // A new formatter is made per call, using the default locale and time zone.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    private fun getTimeWithHour(date: Date): String { //可根据需要自行截取数据显示
        // Minutes and seconds are literal text in the pattern, so an hour of 9 always gives
        // 09:00:00 after the date, whatever minute is selected.
        val format = SimpleDateFormat("yyyy-MM-dd HH:00:00")
        return format.format(date)
    }
}

/*
 * Builds the date wheels from the range. Years span start to end (lunar years in lunar mode), and
 * fillMonths and fillDays rebuild the month and day wheels from the selected year and month,
 * dropping rows whose Gregorian date lies outside start..end. The wheels hold indexes into the
 * years, months and days lists. These must be refilled in the order year, month, day, because each
 * step reads the current item of the wheel before it. Range checks compare yyyyMMdd numbers, so
 * the time of day never matters, and date() turns the chosen rows back into a Gregorian Date.
 */
package com.soltanex.zytixing.timepicker.pickerview.view

import android.app.Activity
import android.view.View
import com.soltanex.zytixing.R
import com.soltanex.zytixing.databinding.PickerviewTimeBinding
import com.soltanex.zytixing.timepicker.contrarywind.view.WheelView
import com.soltanex.zytixing.timepicker.pickerview.configure.PickerOptions
import com.soltanex.zytixing.timepicker.pickerview.utils.ChinaDate
import com.soltanex.zytixing.timepicker.pickerview.utils.LunarCalendar
import java.util.Calendar
import java.util.Date

/**
 * Date picker: wheels for year, month and day (solar, or lunar with leap months) and, as the
 * type asks, hours, minutes and seconds. The months and days offered follow the chosen year and
 * month and stay inside the range; the listeners get the chosen moment as a Gregorian Date.
 */
class TimePickerView(context: Activity, options: PickerOptions) : BasePickerView(context, options) {

    private val binding = PickerviewTimeBinding.inflate(inflater, contentContainer, true)
    private val lunar = options.isLunarCalendar
    /**
     * The default bounds use the default time zone, and clear() zeroes their time fields.
     */
    private val start = options.startDate ?: Calendar.getInstance().apply { clear(); set(1901, 0, 1) }
    private val end = options.endDate ?: Calendar.getInstance().apply { clear(); set(2100, 11, 31) }
    /**
     * Range bounds as yyyyMMdd numbers, e.g. 2024-05-01 gives 20240501; numeric order matches date
     * order because month and day always take two digits.
     */
    private val startKey = key(start)
    private val endKey = key(end)

    private var years = listOf<Int>()
    private var months = listOf<Pair<Int, Boolean>>() // month, leap
    private var days = listOf<Int>()

    init {
        bindTopbar(binding.root) { v -> options.timeSelectListener?.onTimeSelect(date(), v) }
        val wheels = listOf(binding.year, binding.month, binding.day, binding.hour, binding.min, binding.second)
        val labels = listOf(
            R.string.pickerview_year, R.string.pickerview_month, R.string.pickerview_day,
            R.string.pickerview_hours, R.string.pickerview_minutes, R.string.pickerview_seconds
        )
        wheels.forEachIndexed { i, wheel ->
            options.style(wheel)
            // type has one flag per wheel in the order year, month, day, hours, minutes, seconds;
            // a missing flag hides that wheel.
            wheel.visibility = if (options.type.getOrElse(i) { false }) View.VISIBLE else View.GONE
            // Lunar month and day rows carry their own names.
            if (!lunar || i == 0 || i > 2) wheel.label = context.getString(labels[i])
        }
        // Rows start at 0, so each row index equals its value; currentItem can then be set
        // straight from Calendar fields and read back in date().
        binding.hour.items = (0..23).map { "%02d".format(it) }
        binding.min.items = (0..59).map { "%02d".format(it) }
        binding.second.items = (0..59).map { "%02d".format(it) }

        // An initial date outside the range is pulled to the nearer bound, comparing by day only.
        val initial = (options.date ?: Calendar.getInstance()).let { if (key(it) < startKey) start else if (key(it) > endKey) end else it }
        val y = initial.get(Calendar.YEAR)
        val m = initial.get(Calendar.MONTH) + 1
        val d = initial.get(Calendar.DAY_OF_MONTH)
        // In lunar mode the initial Gregorian day becomes [year, month, day, leap] so it can
        // select lunar rows; solar mode uses leap 0.
        val first = if (lunar) LunarCalendar.solarToLunar(y, m, d) else intArrayOf(y, m, d, 0)
        // The lunar year wheel runs between the lunar years of start and end, which differ from
        // their Gregorian years for dates before the lunar new year.
        val firstYear = if (lunar) lunarYear(start) else start.get(Calendar.YEAR)
        val lastYear = if (lunar) lunarYear(end) else end.get(Calendar.YEAR)
        years = (firstYear..lastYear).toList()
        binding.year.items = years.map { it.toString() }
        binding.year.currentItem = years.indexOf(first[0])
        // Order matters here: fillMonths reads the year wheel, and fillDays reads the month wheel
        // that fillMonths just set.
        fillMonths(first[1] to (first[3] == 1))
        fillDays(first[2])
        binding.hour.currentItem = initial.get(Calendar.HOUR_OF_DAY)
        binding.min.currentItem = initial.get(Calendar.MINUTE)
        binding.second.currentItem = initial.get(Calendar.SECOND)

        binding.year.onItemSelectedListener = WheelView.OnItemSelectedListener {
            // Reads the old month and day before refilling, so the same month and day stay
            // selected wherever the new year offers them.
            fillMonths(months[binding.month.currentItem])
            fillDays(days[binding.day.currentItem])
            changed()
        }
        binding.month.onItemSelectedListener = WheelView.OnItemSelectedListener {
            // Only the days depend on the month; the old day number is kept, or lowered to the
            // nearest offered day.
            fillDays(days[binding.day.currentItem])
            changed()
        }
        for (wheel in listOf(binding.day, binding.hour, binding.min, binding.second)) {
            wheel.onItemSelectedListener = WheelView.OnItemSelectedListener { changed() }
        }
    }

    private fun changed() {
        options.timeSelectChangeListener?.onTimeSelectChanged(date())
    }

    private fun key(c: Calendar) = key(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))

    private fun key(y: Int, m: Int, d: Int) = y * 10000 + m * 100 + d

    private fun lunarYear(c: Calendar) =
        LunarCalendar.solarToLunar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))[0]

    /** The Gregorian date of a wheel date, as a yyyyMMdd number. */
    private fun solarKey(y: Int, month: Pair<Int, Boolean>, d: Int): Int =
        if (lunar) LunarCalendar.lunarToSolar(y, month.first, d, month.second).let { key(it[0], it[1], it[2]) }
        else key(y, month.first, d)

    private fun daysIn(y: Int, month: Pair<Int, Boolean>): Int = when {
        // getActualMaximum for the first of the month gives 28 to 31, e.g. 29 for February 2024.
        !lunar -> Calendar.getInstance().apply { clear(); set(y, month.first - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        month.second -> LunarCalendar.leapDays(y)
        else -> LunarCalendar.monthDays(y, month.first)
    }

    /**
     * Solar months show their number; lunar months 1 and 12 have their own names, and a leap month
     * puts a prefix before the numeral name.
     */
    private fun monthName(month: Pair<Int, Boolean>): String = when {
        !lunar -> month.first.toString()
        month.second -> "闰" + ChinaDate.nStr1[month.first] + "月"
        month.first == 1 -> "正月"
        month.first == 12 -> "腊月"
        else -> ChinaDate.nStr1[month.first] + "月"
    }

    /** Months of the chosen year that reach into the range; keeps [keep] selected if offered. */
    private fun fillMonths(keep: Pair<Int, Boolean>) {
        val y = years[binding.year.currentItem]
        val leap = if (lunar) LunarCalendar.leapMonth(y) else 0
        // A leap month is inserted right after the ordinary month with the same number, as (m,
        // true). A month is kept if its last day is not before start and its first day is not
        // after end.
        months = (1..12).flatMap { if (it == leap) listOf(it to false, it to true) else listOf(it to false) }
            .filter { solarKey(y, it, daysIn(y, it)) >= startKey && solarKey(y, it, 1) <= endKey }
        binding.month.items = months.map { monthName(it) }
        // If keep is not offered, the last month numbered at most keep's number is chosen, else
        // the first; e.g. keep (4, true) in a year without leap 4 selects (4, false).
        binding.month.currentItem = months.indexOf(keep).takeIf { it >= 0 }
            ?: months.indexOfLast { it.first <= keep.first }.coerceAtLeast(0)
    }

    /** Days of the chosen month inside the range; keeps day [keep], or the nearest one. */
    private fun fillDays(keep: Int) {
        val y = years[binding.year.currentItem]
        val month = months[binding.month.currentItem]
        // Keeps only days whose Gregorian key lies in the range, so the list can start after day 1
        // in the first month or end early in the last.
        days = (1..daysIn(y, month)).filter { solarKey(y, month, it) in startKey..endKey }
        binding.day.items = days.map { if (lunar) ChinaDate.getChinaDate(it) else it.toString() }
        // Chooses keep or the nearest lower day, e.g. 31 becomes 30 after switching to April; if
        // every offered day is above keep, index 0 is chosen.
        binding.day.currentItem = days.indexOfLast { it <= keep }.coerceAtLeast(0)
    }

    /** The chosen moment, converted to the Gregorian calendar when the wheels are lunar. */
    private fun date(): Date {
        val y = years[binding.year.currentItem]
        val month = months[binding.month.currentItem]
        val d = days[binding.day.currentItem]
        // Lunar rows are converted to a Gregorian date first; the hour, minute and second come
        // from the wheel indexes because their rows start at 0.
        val solar = if (lunar) LunarCalendar.lunarToSolar(y, month.first, d, month.second) else intArrayOf(y, month.first, d)
        return Calendar.getInstance().apply {
            clear()
            set(solar[0], solar[1] - 1, solar[2], binding.hour.currentItem, binding.min.currentItem, binding.second.currentItem)
        }.time
    }
}

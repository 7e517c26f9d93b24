/*
 * Converts between Gregorian dates and Chinese lunar dates by counting days from lunar 1900-01-01.
 * lunarEpoch holds that day as a UTC day number, and month and year lengths come from the
 * lunarInfo bits. The two conversions walk years and months forward, subtracting or adding those
 * lengths. Both directions use the same month order, where a leap month comes right after the
 * ordinary month with the same number.
 */
package com.soltanex.zytixing.timepicker.pickerview.utils

import java.util.Calendar
import java.util.TimeZone

/**
 * Conversion between the Gregorian and the Chinese lunar calendar for lunar years 1900 to 2100.
 *
 * Each entry of [lunarInfo] describes one lunar year: bits 0-3 give the leap month (0: none),
 * bit 16 - m is set when month m has 30 days instead of 29, and bit 16 when the leap month has
 * 30 days. Lunar 1900-01-01 is 1900-01-31. The entries were computed from the astronomical new
 * moons and solar terms (the ICU Chinese calendar).
 */
object LunarCalendar {

    private val lunarInfo = intArrayOf(
        0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
        0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x18da3, 0x095b0, 0x14977,
        0x04970, 0x0a4b0, 0x1b0b6, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
        0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
        0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
        0x06ca0, 0x0b550, 0x15355, 0x04db0, 0x025b0, 0x18573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
        0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
        0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
        0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x1ad47, 0x0ab60, 0x09570,
        0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096e5, 0x092e0,
        0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
        0x0a950, 0x0b4a0, 0x0bca4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x05270, 0x0a930,
        0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4f0, 0x05260, 0x0ea65, 0x0d520,
        0x0daa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
        0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
        0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
        0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
        0x092d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
        0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
        0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
        0x0d520,
    )

    /**
     * Milliseconds in one day; the count is exact because all arithmetic here is done in UTC,
     * which has no daylight-saving shifts.
     */
    private const val DAY_MS = 86_400_000L

    /** Days from 1970-01-01 to the given Gregorian date. */
    private fun epochDay(year: Int, month: Int, day: Int): Long =
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).run {
            // clear() drops the time of day, so timeInMillis is midnight UTC and the division
            // gives a whole day number; the month is reduced by one because Calendar months start
            // at 0, e.g. 1970-01-02 gives 86,400,000 / DAY_MS = 1.
            clear()
            set(year, month - 1, day)
            timeInMillis / DAY_MS
        }

    /**
     * Day number of the first day of lunar 1900; it is negative because the date lies before 1970,
     * and every offset below counts days from it.
     */
    private val lunarEpoch = epochDay(1900, 1, 31)

    /** The leap month of lunar year [y], 0 if it has none. */
    @JvmStatic
    fun leapMonth(y: Int) = lunarInfo[y - 1900] and 0xf

    /**
     * Length of the leap month of year y: 0 when the year has none, otherwise 30 or 29 depending
     * on bit 16.
     */
    @JvmStatic
    fun leapDays(y: Int) = when {
        leapMonth(y) == 0 -> 0
        lunarInfo[y - 1900] and 0x10000 != 0 -> 30
        else -> 29
    }

    /**
     * Shifting 0x10000 right by m tests bit 16 - m, so month 1 reads bit 15 and month 12 reads bit
     * 4; a set bit means 30 days.
     */
    @JvmStatic
    fun monthDays(y: Int, m: Int) = if (lunarInfo[y - 1900] and (0x10000 shr m) != 0) 30 else 29

    /**
     * Days in lunar year y: the twelve ordinary months plus the leap month, if there is one.
     */
    private fun yearDays(y: Int) = (1..12).sumOf { monthDays(y, it) } + leapDays(y)

    /** Gregorian date to lunar: [year, month, day, 1 if a leap month else 0]. */
    @JvmStatic
    fun solarToLunar(year: Int, month: Int, day: Int): IntArray {
        // Days since lunar 1900-01-01; an earlier date makes require throw
        // IllegalArgumentException.
        var offset = (epochDay(year, month, day) - lunarEpoch).toInt()
        require(offset >= 0) { "before lunar 1900-01-01" }
        var y = 1900
        // Subtracts whole lunar years until the remaining offset falls inside year y.
        while (offset >= yearDays(y)) offset -= yearDays(y++)
        val leap = leapMonth(y)
        var m = 1
        var isLeap = false
        // Walks the months in order, subtracting the length of each month it leaves, until the
        // offset lies inside the current month.
        while (true) {
            val days = if (isLeap) leapDays(y) else monthDays(y, m)
            if (offset < days) break
            offset -= days
            // After the ordinary month numbered leap comes its leap twin with the same number;
            // after any other month, or after the twin, the number moves on.
            if (!isLeap && m == leap) isLeap = true else { isLeap = false; m++ }
        }
        // The remaining offset is zero-based, hence the + 1 to get the day of the month.
        return intArrayOf(y, m, offset + 1, if (isLeap) 1 else 0)
    }

    /** Lunar date to Gregorian: [year, month, day]. */
    @JvmStatic
    fun lunarToSolar(year: Int, month: Int, day: Int, isLeap: Boolean): IntArray {
        // Days in all whole lunar years before year.
        var offset = (1900 until year).sumOf { yearDays(it) }
        val leap = leapMonth(year)
        // Adds each full month before month, plus the leap month when it lies among them; e.g.
        // with leap 4 and month 6, months 1 to 5 and the leap month 4 are added.
        for (m in 1 until month) {
            offset += monthDays(year, m)
            if (m == leap) offset += leapDays(year)
        }
        // A leap month follows its ordinary month, so the ordinary month's days are passed as
        // well.
        if (isLeap && month == leap) offset += monthDays(year, month)
        offset += day - 1
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).run {
            // Turns the day offset back into UTC milliseconds; reading the fields in UTC gives the
            // Gregorian date with no time-zone shift.
            timeInMillis = (lunarEpoch + offset) * DAY_MS
            intArrayOf(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))
        }
    }
}

/*
 * Builds Chinese names for lunar months and days by joining entries of two numeral tables.
 */
package com.soltanex.zytixing.timepicker.pickerview.utils

/** Chinese names of lunar months and days. */
object ChinaDate {

    /** Numerals: nStr1[m] + "月" names lunar month m. */
    @JvmField
    val nStr1 = arrayOf("日", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二")

    private val nStr2 = arrayOf("初", "十", "廿", "卅")

    /** Name of lunar day 1..30: 初一 ... 初十, 十一 ... 二十, 廿一 ... 三十. */
    @JvmStatic
    fun getChinaDate(day: Int): String = when (day) {
        10 -> "初十"
        20 -> "二十"
        30 -> "三十"
        else -> nStr2[day / 10] + nStr1[day % 10]
    }
}

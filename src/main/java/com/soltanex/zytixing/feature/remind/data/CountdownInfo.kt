/*
 * Holds one countdown record read from JSON through Moshi: the countdown split into months, weeks,
 * days, hours and minutes, counts of meals, exams, weekends and holidays, display fields, and
 * contact and birthday details. Most properties have defaults, so absent keys fall back to zero or
 * empty strings, but age has none and must be present. Several fields are var so callers can
 * change them after parsing.
 */
package com.soltanex.zytixing.feature.remind.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountdownInfo(
    var themeMode: ThemeMode = ThemeMode.LIGHT,
    /** 年龄 */
    @Json(name = "age")
    val age: Int,
    /**
     * 剩余秒数
     */
    @Json(name = "disTime")
    var remainingSeconds: Int? = 0,
    @Json(name = "countdownMouth")
    val months: Int = 0,
    @Json(name = "countdownWeek")
    val weeks: Int = 0,
    @Json(name = "countdownDay")
    var days: Int = 0,
    @Json(name = "countdownHour")
    var hours: Int = 0,
    @Json(name = "countdownMinute")
    var minutes: Int = 0,
    var seconds: Int = 0,
    @Json(name = "hour")
    var hour: Int = 0,
    @Json(name = "minute")
    var minute: Int = 0,

    /** 吃饭次数 */
    @Json(name = "foodNum")
    val meals: Int = 0,
    /** 考试次数 */
    @Json(name = "LoveNum")
    val exams: Int = 0,
    /** 周末次数 */
    @Json(name = "weekNum")
    val weekends: Int = 0,
    /** 假日次数 */
    @Json(name = "workTime")
    val holidays: Int = 0,
    /** 剩余天数和秒数 */
    @Json(name = "remainingDaysAndSeconds")
    val remainingDaysAndSeconds: String = "",
    /** 倒计时类型 */
    val type: CountdownType = CountdownType.NORMAL,

    @Json(name = "title")
    val title: String? = "",
    @Json(name = "img")
    var imgUrl: String? = "",
    @Json(name = "color")
    var color: String? = "",
    @Json(name = "date")
    var time: String? = "",
    @Json(name = "week")
    var week: String? = "",
    @Json(name = "id") var id: String? = "",

    /** 手机号 */
    @Json(name = "phone")
    val phone: String = "",
    /** 邮箱 */
    @Json(name = "email")
    val email: String = "",
    /** 阴历 */
    @Json(name = "calendar")
    val lunarCalendar: String = "",
    /** 生日类型 */
    @Json(name = "birth_type")
    val birthType: String = "",
    /** 是否开启提醒 */
    @Json(name = "isTx")
    val reminder: String = "",
    /** 过了几天？ */
    @Json(name = "overDay")
    val overDay: String = "",
)

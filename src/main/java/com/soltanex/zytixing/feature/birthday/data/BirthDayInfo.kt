/*
 * Moshi-generated model for one dated entry from the API. Every property has a default, so keys
 * absent from the JSON decode to empty strings, 0 or 1 instead of failing.
 */
package com.soltanex.zytixing.feature.birthday.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BirthDayInfo(
    @Json(name = "id") val id: String = "",       // ID
    @Json(name = "title") val title: String = "", // 标题
    @Json(name = "date") val gregorianDate: String = "", //公历日期
    @Json(name = "calendar") val lunarCalendar: String = "", //阴历日期
    @Json(name = "age") val age: Int = 0, //年龄
    @Json(name = "countdownDay") val remainingDays:Int = 0, //	距离天数
    @Json(name = "img") val avatarUrl: String = "", //头像
    @Json(name = "birth_type") val birthType: Int = 1,
    @Transient var type: TabType = TabType.BIRTHDAY_MEMORIAL,
    @Json(name = "is_phone") val isPhone: String = "", // 是否手机提醒，2表示是
    @Json(name = "is_email") val isEmail: String = "", // 是否邮件提醒，2表示是
    @Json(name = "phone") val phone: String = "", // 提醒手机号码
    @Json(name = "email") val email: String = "", // 提醒用户邮箱
)

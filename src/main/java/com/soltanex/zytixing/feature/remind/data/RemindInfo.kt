/*
 * Holds reminder data parsed by Moshi: age, birth date, remaining seconds, notification items, tip
 * text, music and banners.
 */
package com.soltanex.zytixing.feature.remind.data

import com.soltanex.zytixing.feature.mine.data.NotificationEditItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both lists are nullable, so responses lacking them still parse; musicUrl defaults to empty.
 */
@JsonClass(generateAdapter = true)
data class RemindInfo(
    @Json(name = "age")
    var age: Int, //年龄
    @Json(name = "birth")
    val birthDate: String, //出生日期
    @Json(name = "disTime")
    var remainingSeconds: Int, //出生日期至今剩余的时间
    @Json(name = "cateInfo")
    val notificationList: List<NotificationEditItem>?, //通知列表项
    @Json(name = "randomTip")
    val remindText: String, //提醒文字
    @Json(name = "music")
    val musicUrl: String = "", //音乐
    @Json(name = "bannerInfo")
    val bannerList : List<BannerInfo>?
)

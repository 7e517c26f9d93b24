/*
 * Maps a countdown JSON object onto named properties via a Moshi-generated adapter.
 */
package com.soltanex.zytixing.repository.net

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each property has a default, so an absent key yields zero or an empty string rather than an
 * error.
 */
@JsonClass(generateAdapter = true)
data class CountdownGaokaoInfo (
    @Json(name = "countdown")
    val totalSeconds: Int = 0,
    @Json(name = "countdownDay")
    val days: Int = 0,
    @Json(name = "countdownHour")
    val hours: Int = 0,
    @Json(name = "countdownMinute")
    val minutes: Int = 0,
    @Json(name = "countdownWeek")
    val weeks: Int = 0,
    @Json(name = "countdownMouth")
    val months: Int = 0,
    @Json(name = "countdownIndex")
    val remainingDaysAndSeconds:String = "",
){
}

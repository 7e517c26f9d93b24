/*
 * Decodes a remaining duration split into day, hour, minute and second counts.
 */
package com.soltanex.zytixing.feature.treasurebox.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four counts are required keys.
 */
@JsonClass(generateAdapter = true)
data class TimeLeft(
    @Json(name = "days")
    val days: Int,

    @Json(name = "hours")
    val hours: Int,

    @Json(name = "minutes")
    val minutes: Int,

    @Json(name = "seconds")
    val seconds: Int
)

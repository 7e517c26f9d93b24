/*
 * Moshi model of one life stage, bounded both by start and end age and by start and end month,
 * with a color string and description, none nullable.
 */
package com.soltanex.zytixing.feature.treasurebox.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LifeStage(
    @Json(name = "start_age")
    val startAge: Int,
    @Json(name = "end_age")
    val endAge: Int,
    @Json(name = "color")
    val color: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "start_month")
    val startMonth: Int,
    @Json(name = "end_month")
    val endMonth: Int
)

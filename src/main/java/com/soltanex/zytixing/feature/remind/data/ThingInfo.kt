/*
 * Carries eight nullable counts from Moshi's generated adapter; any absent or null key leaves its
 * count null.
 */
package com.soltanex.zytixing.feature.remind.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The key LoveNum is capitalized in both JSON and property.
 */
@JsonClass(generateAdapter = true)
data class ThingInfo(
    @Json(name = "foodNum") val foodNum: Int?,
    @Json(name = "LoveNum") val LoveNum: Int?,
    @Json(name = "weekNum") val weekNum: Int?,
    @Json(name = "vacat") val vacat: Int?,
    @Json(name = "run") val run: Int?,
    @Json(name = "travel") val travel: Int?,
    @Json(name = "sleep") val sleep: Int?,
    @Json(name = "work") val work: Int?
)

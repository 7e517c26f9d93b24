/*
 * Wraps the two optional sections of one response.
 */
package com.soltanex.zytixing.feature.treasurebox.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key life900Info maps to lifeMonthInfo, and a missing section decodes as null.
 */
@JsonClass(generateAdapter = true)
data class TreasureBox(
    @Json(name = "retirementInfo")
    val retirementInfo: RetirementInfo?,

    @Json(name = "life900Info")
    val lifeMonthInfo: LifeMonthInfo?

)

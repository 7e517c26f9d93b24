/*
 * Moshi model of a life counted in months, with total and spent months, its stages and a tip, read
 * from snake_case keys.
 */
package com.soltanex.zytixing.feature.treasurebox.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LifeMonthInfo(
    @Json(name = "total_months")
    val totalMonths: Int,
    @Json(name = "spent_months")
    val spentMonths: Int,
    @Json(name = "life_stages")
    val lifeStages: List<LifeStage>,
    @Json(name = "tips")
    val tips: String
)

/*
 * Holds one decoded retirement result; dates and ages stay as raw JSON strings, and the remaining
 * time nests as a TimeLeft.
 */
package com.soltanex.zytixing.feature.treasurebox.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No field has a default, so the generated adapter fails on JSON that lacks any key.
 */
@JsonClass(generateAdapter = true)
data class RetirementInfo(
    @Json(name = "reformedRetirementDate")
    val reformedRetirementDate: String,  //改革后退休时间

    @Json(name = "finalRetirementAge")
    val finalRetirementAge: String,   //最终退休年龄

    @Json(name = "delayMonths")
    val delayMonths: Int,  //延迟月次

    @Json(name = "timeLeft")
    val timeLeft: TimeLeft,  //时间剩余

    @Json(name = "birthDate")
    var birthDate: String,  //出生日期

    @Json(name = "gender")
    var gender: String,  //性别

    @Json(name = "originalRetirementAge")
    var originalRetirementAge: String,  //原始退休年龄
)

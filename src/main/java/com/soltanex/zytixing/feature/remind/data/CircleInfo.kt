/*
 * JSON model of a circle user, parsed by a Moshi-generated adapter that renames keys such as
 * head_img and sex.
 */
package com.soltanex.zytixing.feature.remind.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CircleInfo(
    @Json(name = "id") val id: String,
    @Json(name = "head_img") val avatarUrl: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "sex") val gender: String,
    @Json(name = "slip") val slip: String?="",
    @Json(name = "school") val school: String,
    @Json(name = "grade") val grade: String,

    @Json(name = "isUnlock") val isUnlock: String,

)

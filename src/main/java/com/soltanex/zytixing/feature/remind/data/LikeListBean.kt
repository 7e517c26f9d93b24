/*
 * Minimal nullable user reference read from the id, nickname and head_img keys, used for both
 * comment authors and reply targets.
 */
package com.soltanex.zytixing.feature.remind.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeListBean(
    @Json(name = "id") val userId: String?,
    @Json(name = "nickname") val userName: String?,
    @Json(name = "head_img") val headImg: String?
)

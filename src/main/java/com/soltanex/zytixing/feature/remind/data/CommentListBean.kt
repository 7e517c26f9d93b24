/*
 * Mutable JSON model of one comment, with its author and optional reply target both decoded as
 * LikeListBean; circleId and type use their property names as keys.
 */
package com.soltanex.zytixing.feature.remind.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentListBean(
    @Json(name = "id") var id: String? = null,
    var circleId: String? = null,
    var type: String? = null,
    @Json(name = "content") var content: String? = null,
    @Json(name = "create_time_format") var createon: String = "",
    @Json(name = "to_user") var toUser: LikeListBean? = null,
    @Json(name = "user") var user: LikeListBean? = null
)

/*
 * Holds one moment decoded by Moshi from JSON; annotated properties read the named snake_case
 * keys, while those without an annotation read keys matching their own names.
 */
package com.soltanex.zytixing.feature.remind.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

/**
 * The generated adapter rejects input lacking is_liked, since isLike is non-null with no default;
 * an absent user becomes null and absent comments an empty list.
 */
@JsonClass(generateAdapter = true)
data class MomentData(
    @Json(name = "id") val id: String? = null,
    @Json(name = "user_id") var userId: String? = null,
    var type: String = "",
    @Json(name = "content") var content: String? = null,
    @Json(name = "create_time_format") var createon: String? = null,
    @Json(name = "user") val user: LikeListBean?,
    @Json(name = "is_liked") var isLike: Boolean,
    @Json(name = "image_list") var files: List<String>? = null,
    @Json(name = "comments") var commentsList: List<CommentListBean> = ArrayList(),
    @Json(name = "liked_users") var likeList: List<LikeListBean>? = null,
    var video: String? = null,
    var isShowAll: Boolean = false,
    var isExpanded: Boolean = false,
    var isShowCheckAll: Boolean = false
)

/*
 * Holds one conversation-list entry parsed from JSON by a Moshi-generated adapter, which maps
 * snake_case keys onto renamed, nullable properties.
 */
package com.soltanex.zytixing.feature.remind.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys take the defaults, but an explicit JSON null stays null, so readers must still
 * null-check.
 */
@JsonClass(generateAdapter = true)
data class Conversation(
    @Json(name = "nickname") val nickname: String? = "",
    @Json(name = "head_img") val avatarUrl: String? = "",
    @Json(name = "user_id") val userId: String? = "",
    @Json(name = "create_time") val lastActiveTime: String? = "",
    @Json(name = "last_message") val lastMessage: String? = "",
    @Json(name = "isOnline") val isOnline: Boolean? = false
)

/*
 * Moshi model for a secret message read from JSON; the snake_case keys are mapped to readable
 * property names, and the class is Serializable.
 */
package com.soltanex.zytixing.feature.mine.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The generated adapter decodes into nullable fields, so absent or null keys become null rather
 * than failing; expir_type also defaults to null.
 */
@JsonClass(generateAdapter = true)
data class SecretMessage(
    @Json(name = "id") val messageId: String?,
    @Json(name = "uid") val senderId: String?,
    @Json(name = "type") val messageType: String?,
    @Json(name = "content") val content: String?,
    @Json(name = "command") val secretCommand: String?,
    @Json(name = "img") val imageUrls: List<String>?,
    @Json(name = "create_time") val createTime: String?,
    @Json(name = "head_img") val publisherAvatar: String?,
    @Json(name = "nickname") val publisherNickname: String?,
    @Json(name = "expir_type") val expirType: String? = null
) : Serializable

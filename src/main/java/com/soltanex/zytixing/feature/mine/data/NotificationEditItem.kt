/*
 * Notification item read by Moshi: JSON name maps to title and JSON title maps to title1, while
 * isSelected and type are transient UI state kept out of serialization.
 */
package com.soltanex.zytixing.feature.mine.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationEditItem(
    @Json(name = "id") val id: String?,
    @Json(name = "icon") val icon: String?,
    @Json(name = "name") val title: String?,
    @Json(name = "title") val title1: String? = "",
    @Transient var isSelected: Boolean = false,
    @Transient var type: Int = 1
)

/*
 * Splits notification edit items into the display and none lists; either list is null when the
 * server omits it.
 */
package com.soltanex.zytixing.repository.net

import com.soltanex.zytixing.feature.mine.data.NotificationEditItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationEdit (
    @Json(name = "display")
    val display: List<NotificationEditItem>?,
    @Json(name = "none")
    val none: List<NotificationEditItem>?
)

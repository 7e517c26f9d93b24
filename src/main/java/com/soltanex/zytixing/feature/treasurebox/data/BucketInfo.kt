/*
 * Moshi model of one bucket item; the JSON content key fills title, and the selection state is a
 * nullable string defaulting to empty.
 */
package com.soltanex.zytixing.feature.treasurebox.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BucketInfo(
    @Json(name = "id")
    val id: String?,
    @Json(name = "content")
    val title: String, // 内容
    @Json(name = "isSelect")
    var isSelected: String? = "",
    @Json(name = "type")
    var type: String?,
    @Json(name = "color")
    var color: String? // 颜色
)

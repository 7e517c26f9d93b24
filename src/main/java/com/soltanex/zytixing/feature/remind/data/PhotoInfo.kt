/*
 * Describes one photo by its thumbnail and full-size URLs, plus a nullable flag marking it
 * selected for deletion.
 */
package com.soltanex.zytixing.feature.remind.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoInfo(
    @Json(name = "id")
    val id: String, //标识
    @Json(name = "thumb")
    var thumbnailUrl: String = "", //缩略图
    @Json(name = "photos")
    var originUrl: String = "", //原图
    var isDeleteSelected: Boolean? = false //是否删除选中
)

/*
 * Moshi model for a gift. The generated adapter fails if id, img or type is missing, while name
 * and list may be null or absent.
 */
package com.soltanex.zytixing.feature.mine.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftInfo(
    @Json(name = "id")
    val id: String,
    @Json(name = "img")
    val imgUrl: String,
    @Json(name = "name")
    val title: String?,
    @Json(name = "type")
    val type: String,
    @Json(name = "list")
    val lettersList:List<String>?
)

/*
 * Pairs one date string with its photo list, read by Moshi from the keys date and photo.
 */
package com.soltanex.zytixing.repository.net

import com.soltanex.zytixing.feature.remind.data.PhotoInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemoirDateResppnse (
    @Json(name = "date")
    val date: String,
    @Json(name = "photo")
    val photos: List<PhotoInfo>
)

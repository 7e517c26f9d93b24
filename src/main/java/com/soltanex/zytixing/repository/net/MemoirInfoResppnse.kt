/*
 * Groups per-day memoir entries under a year; JSON key date fills year, and day fills date.
 */
package com.soltanex.zytixing.repository.net

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemoirInfoResppnse (
    @Json(name = "date")
    val year: Int,
    @Json(name = "day")
    val date: List<MemoirDateResppnse>
)

/*
 * Generic response envelope: code and msg plus an untyped data payload, which may be null.
 */
package com.soltanex.zytixing.repository.net

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemoirResponse (
    @Json(name = "code")
    val code: Int,
    @Json(name = "msg")
    val msg: String,
    @Json(name = "data")
    val data:Any?
)

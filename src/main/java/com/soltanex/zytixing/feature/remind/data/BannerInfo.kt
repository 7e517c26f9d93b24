/*
 * Moshi-generated adapter maps the "banner" and "banner_url" keys; absent keys become empty
 * strings.
 */
package com.soltanex.zytixing.feature.remind.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerInfo(
    @Json(name = "banner")
    val imgUrl: String = "",

    @Json(name = "banner_url")
    val jumpUrl: String = ""
)

package com.soltanex.zytixing.widget.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 其中生命信息
 */
@JsonClass(generateAdapter = true)
data class CateInfo(
    @Json(name = "title")
    val title: String = "",
    @Json(name = "icon")
    val icon: String = ""
) : Serializable

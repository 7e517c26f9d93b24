/*
 * Groups one year's photos for display; Moshi fills it from JSON, where the "date" key carries the
 * year.
 */
package com.soltanex.zytixing.feature.remind.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemoirInfo(
    @Json(name = "date")
    val year: Int, //年份
    var date: String? = "", //小年的时间
    @Json(name = "photo")
    val photos: List<PhotoInfo>, //图片
    var isShowYear: Boolean = false, //是否显示小年时间,
)

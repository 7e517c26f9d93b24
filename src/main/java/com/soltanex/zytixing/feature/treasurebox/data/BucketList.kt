/*
 * Moshi model of a bucket response: all, selected and unselected items with a percent and a count,
 * where percent is the only non-nullable field.
 */
package com.soltanex.zytixing.feature.treasurebox.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BucketList(
    @Json(name = "list")
    val list: List<BucketInfo>?,
    @Json(name = "selectList")
    val selectList: List<BucketInfo>?,
    @Json(name = "noneList")
    val noneList: List<BucketInfo>?,
    @Json(name = "percent")
    val percent: Double,
    @Json(name = "selectCount")
    val selectCount: Int?
)

/*
 * Moshi-generated page of CircleInfo entries whose list may be null, with count read from the JSON
 * key "total".
 */
package com.soltanex.zytixing.repository.net

import com.soltanex.zytixing.feature.remind.data.CircleInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CircleListData(val list: List<CircleInfo>?, @Json(name = "total") val count: Int)

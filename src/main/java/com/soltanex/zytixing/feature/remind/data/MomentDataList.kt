/*
 * Wraps the moments found under the JSON key list, decoded by Moshi.
 */
package com.soltanex.zytixing.feature.remind.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MomentDataList(
    @Json(name = "list") var list: List<MomentData>?
)

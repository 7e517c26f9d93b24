package com.soltanex.zytixing.repository.net

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pay/recharge: the order string handed to the payment SDK.
 */
@JsonClass(generateAdapter = true)
data class RechargeBeansResponse(
    @Json(name = "url") val url: String,
)

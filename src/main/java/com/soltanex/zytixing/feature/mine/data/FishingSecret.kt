/*
 * Moshi model pairing a nullable count with a SecretMessage read from the JSON field "info".
 */
package com.soltanex.zytixing.feature.mine.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FishingSecret(
  @Json(name = "count") val count: Int?,
  @Json(name = "info") val secret: SecretMessage?)

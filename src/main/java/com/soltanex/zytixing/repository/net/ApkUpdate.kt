/*
 * Moshi-generated JSON model of an update check: a flag string, a download URL and a version
 * string, all required.
 */
package com.soltanex.zytixing.repository.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApkUpdate(
    val isAndroidVersion: String,
    val androidUrl: String,
    val androidVersion: String
)

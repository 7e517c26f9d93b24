/*
 * Carries a nullable result flag that defaults to false when absent.
 */
package com.soltanex.zytixing.repository.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseData (
         val result: Boolean? = false
)

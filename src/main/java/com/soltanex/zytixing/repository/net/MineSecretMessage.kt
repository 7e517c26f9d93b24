/*
 * Page of secret messages: the list key is read under its own name and may be null, and total
 * fills count.
 */
package com.soltanex.zytixing.repository.net

import com.soltanex.zytixing.feature.mine.data.SecretMessage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MineSecretMessage (
    val list: List<SecretMessage>?,
    @Json(name = "total")
    val count: Int
)

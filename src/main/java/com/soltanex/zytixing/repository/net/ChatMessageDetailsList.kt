/*
 * Moshi codegen parses one getChatDetailList page; the JSON key total fills count, and list may be
 * null.
 */
package com.soltanex.zytixing.repository.net

import com.soltanex.zytixing.feature.remind.data.ChatMessage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessageDetailsList(
    val list: List<ChatMessage>?,  //list  列表数据
    @Json(name = "total") val count: Int  // total 数据总数
)

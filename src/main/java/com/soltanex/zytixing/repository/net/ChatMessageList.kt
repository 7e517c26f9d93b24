/*
 * Moshi codegen parses one page for getChatMessageList and getChatFriendList, reading count from
 * the JSON total key.
 */
package com.soltanex.zytixing.repository.net

import com.soltanex.zytixing.feature.remind.data.Conversation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessageList(
    val list: List<Conversation>?,  //list  列表数据
    @Json(name = "total") val count: Int  // total 数据总数
)

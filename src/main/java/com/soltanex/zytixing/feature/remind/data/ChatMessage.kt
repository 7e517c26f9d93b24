package com.soltanex.zytixing.feature.remind.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 聊天消息实体类
 */
@JsonClass(generateAdapter = true)
data class ChatMessage(
    @Json(name = "id")
    val messageId: String,

    @Json(name = "from_id")
    val senderId: String,

    @Json(name = "to_id")
    val receiverId: String,

    @Json(name = "content")
    val content: String,

    @Json(name = "type")
    val messageType: String,

    @Json(name = "is_read")
    val isRead: String,

    @Json(name = "create_time")
    val timestamp: String,

    @Json(name = "nickName")
    val senderNickname: String,

    @Json(name = "headImg")
    val senderAvatar: String,

    @Json(name = "isMe")
    val isSentByMe: Boolean,

    @Json(name = "toNickName")
    val receiverNickname: String,

    @Json(name = "toHeadImg")
    val receiverAvatar: String
)

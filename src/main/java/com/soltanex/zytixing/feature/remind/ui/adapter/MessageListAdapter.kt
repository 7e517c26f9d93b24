package com.soltanex.zytixing.feature.remind.ui.adapter

import S4.m_2
import Y4.a_2
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.remind.data.Conversation
import d3.B_2
import d3.y_2
import q3.e_2
import q3.j_2
import q3.l_2

/**
 * Each row shows one conversation's avatar, nickname, last message and last active time.
 */
class MessageListAdapter : m_2<Conversation, a_2>() {
    override fun onBindViewHolder(holder: a_2, position: Int, item: Conversation?) {
        val ivAvatar = holder.a(R.id.iv_avatar) as ImageView
        val tvNickName = holder.a(R.id.tv_nick_name) as TextView
        val tvTime = holder.a(R.id.tv_time) as TextView
        val tvMessage = holder.a(R.id.tv_message) as TextView
        // The views are looked up first, but a null item returns before anything is written. The
        // row's views are then left as they were.
        item ?: return

        // 加载圆形头像
        val imageLoader = B_2.a(ivAvatar.context)
        val builder = e_2(ivAvatar.context)
        builder.c = item.avatarUrl
        l_2.b(builder, ivAvatar)
        j_2.a(builder)
        // This request chain matches the photo grids except for this transformation argument.
        j_2.b(builder, t3.a_2())
        val request = builder.a()
        (imageLoader as y_2).b(request)
        tvNickName.text = item.nickname
        tvMessage.text = item.lastMessage
        tvTime.text = item.lastActiveTime
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): a_2 {
        return a_2(parent, R.layout.item_message_list)
    }
}

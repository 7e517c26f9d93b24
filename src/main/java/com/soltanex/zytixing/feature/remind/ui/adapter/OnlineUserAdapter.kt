package com.soltanex.zytixing.feature.remind.ui.adapter

import S4.m_2
import Y4.a_2
import android.content.Context
import android.view.View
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
 * This adapter uses the same Conversation model as the message list, with its own layout and an
 * online indicator.
 */
class OnlineUserAdapter : m_2<Conversation, a_2>() {
    override fun onBindViewHolder(holder: a_2, position: Int, item: Conversation?) {
        val ivAvatar = holder.a(R.id.iv_avatar) as ImageView
        val ivOnlineStatus = holder.a(R.id.iv_online_status) as ImageView
        val tvNickName = holder.a(R.id.tv_nick_name) as TextView
        // For a null item, nothing is bound and the row's views stay as they were.
        item ?: return
        // 加载圆形头像
        val imageLoader = B_2.a(ivAvatar.context)
        val builder = e_2(ivAvatar.context)
        builder.c = item.avatarUrl
        l_2.b(builder, ivAvatar)
        j_2.a(builder)
        j_2.b(builder, t3.a_2())
        val request = builder.a()
        (imageLoader as y_2).b(request)
        // isOnline is nullable, so null hides the indicator just like false does. GONE also
        // releases the icon's space.
        ivOnlineStatus.visibility = if (item.isOnline == true) View.VISIBLE else View.GONE
        tvNickName.text = item.nickname
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): a_2 {
        return a_2(parent, R.layout.item_online_user)
    }
}

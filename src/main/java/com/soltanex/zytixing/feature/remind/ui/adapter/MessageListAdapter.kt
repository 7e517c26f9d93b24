/*
 * Binds conversation rows for a message list built on BaseQuickAdapter, which holds the item list
 * and calls onCreateViewHolder and onBindViewHolder. Each row shows a circle-cropped avatar loaded
 * through Coil, plus the nickname, last message and last-active time taken from the Conversation
 * as they stand.
 */
package com.soltanex.zytixing.feature.remind.ui.adapter

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.remind.data.Conversation

class MessageListAdapter : BaseQuickAdapter<Conversation, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Conversation?) {
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvNickName = holder.getView<TextView>(R.id.tv_nick_name)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvMessage = holder.getView<TextView>(R.id.tv_message)
        // A null item returns here and leaves the row's views as they were from their previous
        // binding.
        item ?: return

        // 加载圆形头像
        SingletonImageLoader.get(ivAvatar.context).enqueue(
            ImageRequest.Builder(ivAvatar.context).data(item.avatarUrl).target(ivAvatar).crossfade(true)
                .transformations(CircleCropTransformation()).build()
        )
        tvNickName.text = item.nickname
        tvMessage.text = item.lastMessage
        tvTime.text = item.lastActiveTime
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // Every row inflates the same layout, and viewType is ignored.
        return QuickViewHolder(R.layout.item_message_list, parent)
    }
}

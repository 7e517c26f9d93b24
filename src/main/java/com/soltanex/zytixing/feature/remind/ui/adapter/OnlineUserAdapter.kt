/*
 * Binds a strip of users from Conversation records on top of BaseQuickAdapter, which owns the item
 * list and drives creation and binding. Each cell gets a circle-cropped avatar through Coil, the
 * nickname and an online badge.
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
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.remind.data.Conversation

class OnlineUserAdapter : BaseQuickAdapter<Conversation, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Conversation?) {
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val ivOnlineStatus = holder.getView<ImageView>(R.id.iv_online_status)
        val tvNickName = holder.getView<TextView>(R.id.tv_nick_name)
        // A null item returns here and leaves the cell showing its previous content.
        item ?: return
        // 加载圆形头像
        SingletonImageLoader.get(ivAvatar.context).enqueue(
            ImageRequest.Builder(ivAvatar.context).data(item.avatarUrl).target(ivAvatar).crossfade(true)
                .transformations(CircleCropTransformation()).build()
        )
        // isOnline is compared with true, so both false and null hide the badge. GONE rather than
        // INVISIBLE means the badge takes no space in the layout.
        ivOnlineStatus.visibility = if (item.isOnline == true) View.VISIBLE else View.GONE
        tvNickName.text = item.nickname
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_online_user, parent)
    }
}

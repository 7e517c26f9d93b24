/*
 * Lists notification entries on the home screen. Each row uses the item_home_notification layout
 * and shows an icon loaded by Coil from the item's icon field, with title1 as its text.
 */
package com.soltanex.zytixing.feature.remind.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.mine.data.NotificationEditItem
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class HomeNotificationAdapter(
) : BaseQuickAdapter<NotificationEditItem, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_notification, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NotificationEditItem?) {
        val icon = holder.getView<ImageView>(com.soltanex.zytixing.R.id.iv_icon)
        val content = holder.getView<TextView>(com.soltanex.zytixing.R.id.tv_content)
        // A null item skips binding and leaves a recycled row's earlier icon and text in place.
        // This icon request uses no transformation or crossfade, unlike the other adapters here.
        item?.let {
            SingletonImageLoader.get(icon.context).enqueue(
                ImageRequest.Builder(icon.context).data(it.icon).target(icon).build()
            )
            content.text = it.title1
        }
    }
}

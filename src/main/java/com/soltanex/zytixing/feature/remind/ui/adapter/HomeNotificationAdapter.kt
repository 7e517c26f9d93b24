package com.soltanex.zytixing.feature.remind.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.mine.data.NotificationEditItem
import d3.B_2
import d3.y_2
import q3.e_2
import q3.l_2
import S4.m_2
import Y4.a_2

/**
 * Home list of notification entries, each showing its icon and its title1 text.
 */
class HomeNotificationAdapter(
) : m_2<NotificationEditItem, a_2>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): a_2 {
        return a_2(parent, R.layout.item_home_notification)
    }

    override fun onBindViewHolder(holder: a_2, position: Int, item: NotificationEditItem?) {
        val icon = holder.a<ImageView>(com.soltanex.zytixing.R.id.iv_icon)
        val content = holder.a<TextView>(com.soltanex.zytixing.R.id.tv_content)
        // A null item leaves the icon and text as they were from the holder's previous binding.
        item?.let {
            val imageLoader = B_2.a(icon.context)
            val requestBuilder = e_2(icon.context)
            requestBuilder.c = it.icon
            l_2.b(requestBuilder, icon)
            val request = requestBuilder.a()
            (imageLoader as y_2).b(request)
            content.text = it.title1
        }
    }
}

/*
 * Turns a list of GiftInfo items into rows built from item_gift_list. Each row shows the item's
 * title and its image, which Coil's shared loader fetches in the background and shows with a
 * crossfade and rounded corners.
 */
package com.soltanex.zytixing.feature.mine.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.mine.data.GiftInfo

class GiftListAdapter : BaseQuickAdapter<GiftInfo, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_gift_list, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: GiftInfo?
    ) {
        // The views are looked up on every bind. A null item leaves both views showing whatever
        // this recycled holder displayed last.
        val imageView: ImageView = holder.getView(R.id.iv_image)
        val tvTitle: TextView = holder.getView(R.id.tv_title)

        item?.let {
            val request = ImageRequest.Builder(imageView.context)
                .data(item.imgUrl)
                .target(imageView)
                .crossfade(true)
                .transformations(RoundedCornersTransformation(8f))
                .build()
            SingletonImageLoader.get(imageView.context).enqueue(request)
            tvTitle.text = item.title
        }
    }
}

/*
 * Binds BucketInfo items into single-TextView rows of item_bucket_list, picking the text color and
 * background drawable from the item's color code string. The library creates each holder in
 * onCreateViewHolder and then calls onBindViewHolder for each position. Every bind with a non-null
 * item sets the text, color and background, so a recycled row never keeps the previous item's
 * style.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.treasurebox.data.BucketInfo

class BucketListAdapter: BaseQuickAdapter<BucketInfo, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_bucket_list, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BucketInfo?) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)

        item?.let {
            tvTitle.text = item.title
            // Codes "1" and "2" both give black text and differ only in the background drawable;
            // any other value, including null or empty, falls to the default style.
            when (item.color) {
                "1" -> {
                    tvTitle.setTextColor(Color.parseColor("#FF000000"))
                    tvTitle.setBackgroundResource(R.drawable.shape_bucket_list_item_selected)
                }

                "2" -> {
                    tvTitle.setTextColor(Color.parseColor("#FF000000"))
                    tvTitle.setBackgroundResource(R.drawable.shape_bucket_list_item_unchecked)
                }

                else -> {
                    tvTitle.setTextColor(Color.parseColor("#FF201C21"))
                    tvTitle.setBackgroundResource(R.drawable.shape_bucket_list_item)
                }
            }
        }

    }
}

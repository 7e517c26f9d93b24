/*
 * Renders BucketInfo items as footprint chips in item_foot_print, where the title sits inside an
 * ll_div container whose background marks selection. Every bind sets both the text color and the
 * container background, so recycled views never keep a previous item's state.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.treasurebox.data.BucketInfo

class FootPrintAdapter : BaseQuickAdapter<BucketInfo, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_foot_print, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BucketInfo?) {
        val llDiv = holder.getView<LinearLayout>(R.id.ll_div)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)

        item?.let {
            tvTitle.text = item.title
            // Selection is the string "1" here; any other isSelected value, including null, gets
            // the grey text and the unchecked background.
            if (item.isSelected == "1") {
                tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                llDiv.setBackgroundResource(R.drawable.shape_foot_print_item_selected)
            } else {
                tvTitle.setTextColor(Color.parseColor("#777777"))
                llDiv.setBackgroundResource(R.drawable.shape_foot_print_item_unchecked)
            }
        }
    }
}

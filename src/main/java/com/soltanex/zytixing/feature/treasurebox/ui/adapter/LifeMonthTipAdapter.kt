/*
 * Shows one legend entry per LifeStage in item_life_month_tip: a color swatch from the stage's
 * color string, an age-range title and a description in parentheses.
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
import com.soltanex.zytixing.feature.treasurebox.data.LifeStage

class LifeMonthTipAdapter : BaseQuickAdapter<LifeStage, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_life_month_tip, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LifeStage?) {
        val llColorDiv = holder.getView<LinearLayout>(R.id.ll_color_div)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvContent = holder.getView<TextView>(R.id.tv_content)

        item?.let {
            llColorDiv.setBackgroundColor(Color.parseColor(item.color))
            // The title joins startAge and endAge with a hyphen and adds a fixed suffix, so a
            // stage from 0 to 6 renders as "0-6" followed by that suffix; the description line
            // below is wrapped in parentheses.
            tvTitle.text = "${item.startAge}-${item.endAge}岁"
            tvContent.text = "(${item.description})"
        }
    }

}

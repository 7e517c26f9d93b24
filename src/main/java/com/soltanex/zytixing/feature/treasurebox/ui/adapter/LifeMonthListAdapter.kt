/*
 * Draws one grid cell per GridData in item_life_month_grid. The cell container is filled with the
 * item's color, and an icon is shown or hidden by its selected flag; both are reapplied on every
 * bind.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.treasurebox.data.GridData
import com.lorvitix.MyDSeek.core.common.extensions.setVisible

class LifeMonthListAdapter : BaseQuickAdapter<GridData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_life_month_grid, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GridData?) {
        val llColorDiv = holder.getView<LinearLayout>(R.id.ll_color_div)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)

        item?.let {
            // item.color must be a string that Color.parseColor accepts, such as "#RRGGBB" or
            // "#AARRGGBB"; anything else makes parseColor throw during binding.
            llColorDiv.setBackgroundColor(Color.parseColor(item.color))
            ivIcon.setVisible(item.isSelected)
        }
    }
}

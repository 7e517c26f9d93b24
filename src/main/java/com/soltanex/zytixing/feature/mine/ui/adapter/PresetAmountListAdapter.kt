/*
 * Renders recharge options as tiles whose look follows each item's isSelected flag: a highlighted
 * background with red text when selected, and a plain background with black and grey text
 * otherwise. The adapter only reflects the flag; changing the selection means updating the items
 * and rebinding.
 */
package com.soltanex.zytixing.feature.mine.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.mine.data.RechargeOption
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class PresetAmountListAdapter : BaseQuickAdapter<RechargeOption, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_recharge_amount_selection, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RechargeOption?) {
        val itemDiv = holder.getView<RelativeLayout>(R.id.item_div)
        val goldCoins = holder.getView<TextView>(R.id.tv_gold_coins)
        val money = holder.getView<TextView>(R.id.tv_money)
        item ?: return
        // Both branches set the background and both text colours, so a recycled tile never keeps
        // the previous item's selection styling.
        if (item.isSelected) {
            itemDiv.setBackgroundResource(R.drawable.bg_recharge_amount_selected)
            goldCoins.setTextColor(Color.parseColor("#FFFF5756"))
            money.setTextColor(Color.parseColor("#FFFF5756"))
        } else {
            itemDiv.setBackgroundResource(R.drawable.bg_recharge_amount_unselected)
            goldCoins.setTextColor(Color.parseColor("#FF000000"))
            money.setTextColor(Color.parseColor("#FF9F9FA7"))
        }
        goldCoins.text = "${item.goldCoins}金币"
        // Only the text before the first '.' of realMoney's string form is kept; for example, 30.0
        // shows as "30" and 29.9 shows as "29".
        money.text = "${item.realMoney.toString().split('.')[0]}元"
    }
}

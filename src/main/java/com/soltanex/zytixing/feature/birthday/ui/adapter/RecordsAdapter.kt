/*
 * Shows a list of plain strings in a quick adapter, putting each string into the tv_content
 * TextView of an item_records_list row.
 */
package com.soltanex.zytixing.feature.birthday.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.soltanex.zytixing.R

/**
 * Adapter for records list content
 */
class RecordsAdapter (): BaseQuickAdapter<String, QuickViewHolder>(){

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_records_list, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // The item is nullable, and calling toString on null gives the text "null".
        holder.getView<TextView>(R.id.tv_content).text = item.toString()
    }
}

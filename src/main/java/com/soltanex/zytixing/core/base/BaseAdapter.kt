/*
 * A generic RecyclerView adapter for a single layout, where every row inflates layoutResourceId
 * and the init callback fills it with the row view, its item and its position. The adapter keeps
 * its own list, created on the first submitList, and before that it reports zero items and binds
 * nothing. submitList replaces the whole list and redraws all rows, while updateItem swaps one
 * element and refreshes only that row.
 */
package com.soltanex.zytixing.core.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BaseAdapter<T>(
    val layoutResourceId: Int,
    val init: (View, T, Int) -> Unit
) : RecyclerView.Adapter<BaseAdapter.ViewHolder<T>>() {

    private var items: MutableList<T>? = null

    class ViewHolder<T>(view: View, val init: (View, T, Int) -> Unit) : RecyclerView.ViewHolder(view) {
        fun bindForecast(item: T, position: Int) = init(itemView, item, position)
    }

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        items?.let { holder.bindForecast(it[position], position) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<T> = ViewHolder(
        LayoutInflater.from(parent.context).inflate(layoutResourceId, parent, false),
        init
    )

    override fun getItemCount(): Int = items?.size ?: 0

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<T>?) {
        if (items == null) {
            items = mutableListOf()
        }
        items?.apply {
            clear()
            if (list != null) {
                addAll(list)
            }
            notifyDataSetChanged()
        }
    }

    // 更新指定数据项
    fun updateItem(data: T, index: Int) {
        // Does nothing before the first submitList, and an index outside 0 until size throws
        // IndexOutOfBoundsException from set. For example, after submitList([a, b]), updateItem(c,
        // 1) gives [a, c] and redraws row 1.
        items?.apply {
            set(index, data)
            notifyItemChanged(index)
        }
    }
}

/*
 * Shows memoir groups as rows, each with a year label that can be hidden, a date and a nested
 * three-column grid of that memoir's photos. setData replaces the whole list and redraws every
 * row, and getData reads one entry back by index. The delete button reports the row's adapter
 * position. A photo tap reports the row position captured at bind time together with the photo's
 * index in its grid.
 */
package com.soltanex.zytixing.feature.remind.ui.adapter

import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.zytixing.databinding.ItemMemoirPhotoListBinding
import com.soltanex.zytixing.feature.remind.data.MemoirInfo

class MemoirPhotoAdapter(
    private val onDeleteYearClick: (Int) -> Unit,
    private val onPhotoClick: (memoirPosition: Int, photoPosition: Int) -> Unit,
) : RecyclerView.Adapter<MemoirPhotoAdapter.ViewHolder>() {

    private val memoirs = mutableListOf<MemoirInfo>()

    inner class ViewHolder(private val binding: ItemMemoirPhotoListBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.tvPhoto.run {
                // The grid layout manager is set once per holder, so rebinding only swaps in a new
                // grid adapter.
                layoutManager = GridLayoutManager(context, 3)
            }
            binding.btnDeleteYear.setOnClickListener {
                // Position is read at click time, and NO_POSITION is skipped because a row being
                // removed or not yet laid out has no index.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onDeleteYearClick(position)
                }
            }
        }

        fun bind(memoir: MemoirInfo, position: Int) {
            binding.tvYear.text = "${memoir.year} 年"
            binding.tvDate.text = "${memoir.date}"
            val photos = memoir.photos
            val adapter = MemoirPhotoGridAdapter(photos) { photoPosition ->
                onPhotoClick(position, photoPosition)
            }
            binding.tvYear.run { if (memoir.isShowYear) toVisible() else toGone() }
            binding.tvPhoto.adapter = adapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMemoirPhotoListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(memoirs[position], position)
    }

    override fun getItemCount(): Int = memoirs.size

    fun setData(newMemoirs: List<MemoirInfo>?) {
        this.memoirs.run {
            clear()
            newMemoirs?.let { addAll(it) }
            notifyDataSetChanged()
        }
    }

    fun getData(position: Int): MemoirInfo = memoirs[position]

}

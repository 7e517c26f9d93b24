package com.soltanex.zytixing.feature.remind.ui.adapter

import H5.hide
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.zytixing.databinding.ItemMemoirPhotoBinding
import com.soltanex.zytixing.feature.remind.data.PhotoInfo
import d3.B_2
import d3.y_2
import q3.e_2
import q3.j_2
import q3.l_2
import t3.b_2

/**
 * 记忆照片网格适配器
 */
class MemoirPhotoGridAdapter(
    private val photos: List<PhotoInfo>,
    private val onPhotoClick: (Int) -> Unit,
) : RecyclerView.Adapter<MemoirPhotoGridAdapter.PhotoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = ItemMemoirPhotoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(photos[position])
        // The listener is reassigned on every bind, so the index sent always belongs to the photo
        // this holder currently shows.
        holder.itemView.setOnClickListener { onPhotoClick(position) }
    }

    override fun getItemCount(): Int = photos.size

    class PhotoViewHolder(private val binding: ItemMemoirPhotoBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the thumbnail URL is requested here, never a full-size image.
         */
        fun bind(photoUrl: PhotoInfo) {
            val thumbnailUrl = photoUrl.thumbnailUrl
            binding.ivPhoto.run {
                // 加载圆角缩略图
                val imageLoader = B_2.a(context)
                val builder = e_2(context)
                builder.c = thumbnailUrl
                l_2.b(builder, this)
                j_2.a(builder)
                j_2.b(builder, b_2(8f, 8f, 8f, 8f))
                val request = builder.a()
                (imageLoader as y_2).b(request)
            }
            // The shared photo item layout has a delete icon. This grid is display-only, so the
            // icon is always hidden.
            binding.ivDelete.hide()
        }
    }
}

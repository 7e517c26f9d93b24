/*
 * Fills one memoir's photo grid from a fixed list handed in at construction, and the adapter has
 * no way to change that list afterwards. Each cell loads the photo's thumbnail through Coil's
 * shared loader, with an 8-pixel rounded-corner transformation and a crossfade. It also hides the
 * delete icon that the shared cell layout carries. A tap reports the cell's index in the list to
 * the callback.
 */
package com.soltanex.zytixing.feature.remind.ui.adapter

import com.lorvitix.MyDSeek.core.common.extensions.toGone
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.zytixing.databinding.ItemMemoirPhotoBinding
import com.soltanex.zytixing.feature.remind.data.PhotoInfo
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation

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
        // The listener is reattached on each bind, so a recycled cell reports its new position
        // rather than the one it was first bound to.
        holder.itemView.setOnClickListener { onPhotoClick(position) }
    }

    override fun getItemCount(): Int = photos.size

    class PhotoViewHolder(private val binding: ItemMemoirPhotoBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(photoUrl: PhotoInfo) {
            val thumbnailUrl = photoUrl.thumbnailUrl
            binding.ivPhoto.run {
                // 加载圆角缩略图
                SingletonImageLoader.get(context).enqueue(
                    ImageRequest.Builder(context).data(thumbnailUrl).target(this).crossfade(true)
                        .transformations(RoundedCornersTransformation(8f, 8f, 8f, 8f)).build()
                )
            }
            binding.ivDelete.toGone()
        }
    }
}

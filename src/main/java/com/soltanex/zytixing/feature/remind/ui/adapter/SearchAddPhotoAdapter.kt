/*
 * Manages up to three image paths, shown as rounded thumbnails followed by an add tile while room
 * remains. The item count is the photo count plus one while under MAX_PHOTOS, and the add tile
 * sits at index photos.size, so the view type follows from position alone. addPhoto, setData and
 * removePhoto each change the list and then redraw all of it, and each one checks the cap or the
 * index range itself. Photo taps go to onPhotoClick and the add tile goes to onAddPhotoClick. A
 * thumbnail's delete icon removes its entry directly, without telling the caller.
 */
package com.soltanex.zytixing.feature.remind.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.zytixing.R
import com.soltanex.zytixing.databinding.ItemMemoirPhotoBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation

/**
 * 搜索记忆图片适配器
 * 自带0跟3最大限制
 *
 */
class SearchAddPhotoAdapter(
    private val onAddPhotoClick: () -> Unit,
    private val onPhotoClick: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val MAX_PHOTOS = 3
        private const val VIEW_TYPE_PHOTO = 0
        private const val VIEW_TYPE_ADD = 1
    }

    private val photos = mutableListOf<String>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both view types inflate the same photo cell layout. The add tile reuses it and hides its
        // delete icon.
        val binding = ItemMemoirPhotoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return if (viewType == VIEW_TYPE_ADD) {
            AddButtonViewHolder(binding, onAddPhotoClick)
        } else {
            PhotoViewHolder(binding, onPhotoClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PhotoViewHolder -> holder.bind(photos[position], position)
            is AddButtonViewHolder -> holder.bind()
        }
    }

    override fun getItemCount(): Int {
        // For example, with two photos the count is 3 and index 2 is the add tile. With three
        // photos the count is also 3 and no add tile is shown.
        return photos.size + if (photos.size < MAX_PHOTOS) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == photos.size) VIEW_TYPE_ADD else VIEW_TYPE_PHOTO
    }

    fun addPhoto(photoPath: String) {
        if (photos.size < MAX_PHOTOS) {
            // A path offered when three are already held is ignored without any notice.
            photos.add(photoPath)
            notifyDataSetChanged()
        }
    }

    fun setData(newPhotos: List<String>) {
        photos.clear()
        // Only the first MAX_PHOTOS entries are kept, and any extra ones are dropped.
        photos.addAll(newPhotos.take(MAX_PHOTOS))
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, so later adds and removals show through it.
     */
    fun getData(): List<String> = photos

    fun removePhoto(position: Int) {
        if (position in photos.indices) {
            photos.removeAt(position)
            notifyDataSetChanged()
        }
    }

    fun getRemainingPhotoCount(): Int = MAX_PHOTOS - photos.size

    class PhotoViewHolder(private val binding: ItemMemoirPhotoBinding, private val onPhotoClick: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onPhotoClick(position)
                }
            }

            binding.ivDelete.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    (binding.root.parent as? RecyclerView)?.adapter?.let { adapter ->
                        if (adapter is SearchAddPhotoAdapter) {
                            // The holder finds its adapter through the parent RecyclerView and
                            // removes the entry there, so the removal is not reported through any
                            // callback.
                            adapter.removePhoto(position)
                        }
                    }
                }
            }
        }

        fun bind(photoPath: String, position: Int) {
            binding.ivPhoto.run {
                // 加载圆角图片
                SingletonImageLoader.get(context).enqueue(
                    ImageRequest.Builder(context).data(photoPath).target(this).crossfade(true)
                        .transformations(RoundedCornersTransformation(8f, 8f, 8f, 8f)).build()
                )
            }
        }
    }

    class AddButtonViewHolder(private val binding: ItemMemoirPhotoBinding, private val onAddPhotoClick: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                onAddPhotoClick()
            }

            // The icon is hidden once at creation, because a holder of this type only ever shows
            // the add tile.
            binding.ivDelete.visibility = View.GONE
        }

        fun bind() {
            binding.ivPhoto.run {
                // 加载圆角的添加图标
                // A drawable resource is loaded instead of a path, with the same corner values as
                // the photos.
                SingletonImageLoader.get(context).enqueue(
                    ImageRequest.Builder(context).data(R.drawable.ic_add_img).target(this).crossfade(true)
                        .transformations(RoundedCornersTransformation(8f, 8f, 8f, 8f)).build()
                )
            }
        }
    }
}

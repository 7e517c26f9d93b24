/*
 * Shows up to nine photo paths, followed by an add tile while fewer than nine are held. The photos
 * are kept in a private list; addPhoto, setData and removePhoto change it and redraw every row.
 * Each photo tile's delete button reaches back to removePhoto through its parent RecyclerView's
 * adapter. Tapping a photo reports its position, and tapping the add tile calls the add callback,
 * which leaves the actual picking to the caller.
 */
package com.soltanex.zytixing.feature.remind.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.zytixing.databinding.ItemMemoirPhotoBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation

class MemoirAddPhotoAdapter(
    private val onAddPhotoClick: () -> Unit,
    private val onPhotoClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val photos = mutableListOf<String>()

    companion object {
        private const val VIEW_TYPE_PHOTO = 0
        private const val VIEW_TYPE_ADD = 1
        // This public cap is shared by getRemainingPhotoCount, the add-tile rule and every
        // mutator.
        const val MAX_PHOTOS = 9
    }

    class PhotoViewHolder(
        private val binding: ItemMemoirPhotoBinding,
        private val onPhotoClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at click time, so it matches the photo's index after
                // earlier removals. A click while the position is NO_POSITION, for example during
                // a full refresh, is ignored.
                val adapterPosition = bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onPhotoClick(adapterPosition)
                }
            }

            binding.ivDelete.setOnClickListener {
                val adapterPosition = bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Removal happens only while the tile is attached to a RecyclerView whose
                    // adapter is this class; otherwise the click does nothing.
                    val parentRV = binding.root.parent as? RecyclerView
                    (parentRV?.adapter as? MemoirAddPhotoAdapter)?.removePhoto(adapterPosition)
                }
            }
        }

        fun bind(photoPath: String, position: Int) {
            val ivPhoto = binding.ivPhoto
            SingletonImageLoader.get(ivPhoto.context).enqueue(
                ImageRequest.Builder(ivPhoto.context).data(photoPath).target(ivPhoto).crossfade(true)
                    .transformations(RoundedCornersTransformation(8f, 8f, 8f, 8f)).build()
            )
        }
    }

    class AddButtonViewHolder(
        private val binding: ItemMemoirPhotoBinding,
        private val onAddPhotoClick: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                onAddPhotoClick()
            }
            // Both view types share one layout, so the add tile hides its delete button once, when
            // it is created.
            binding.ivDelete.visibility = View.GONE
        }

        fun bind() {
            val ivPhoto = binding.ivPhoto
            SingletonImageLoader.get(ivPhoto.context).enqueue(
                ImageRequest.Builder(ivPhoto.context).data(com.soltanex.zytixing.R.drawable.ic_add_img).target(ivPhoto).crossfade(true)
                    .transformations(RoundedCornersTransformation(8f, 8f, 8f, 8f)).build()
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The add tile sits at index photos.size. With 3 photos, positions 0 to 2 are photos and 3
        // is the add tile. With 9 photos that index is never requested, because getItemCount
        // leaves it out.
        return if (position == photos.size) {
            VIEW_TYPE_ADD
        } else {
            VIEW_TYPE_PHOTO
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemMemoirPhotoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return if (viewType == VIEW_TYPE_ADD) {
            AddButtonViewHolder(binding, onAddPhotoClick)
        } else {
            PhotoViewHolder(binding, onPhotoClick)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is PhotoViewHolder -> holder.bind(photos[position], position)
            is AddButtonViewHolder -> holder.bind()
        }
    }

    override fun getItemCount(): Int {
        // Example: 8 photos give 9 rows, including the add tile. 9 photos also give 9 rows, with
        // no add tile.
        return photos.size + if (photos.size < MAX_PHOTOS) 1 else 0
    }

    fun addPhoto(photoPath: String) {
        // A photo added past the cap is dropped without any signal.
        if (photos.size < MAX_PHOTOS) {
            photos.add(photoPath)
            notifyDataSetChanged()
        }
    }

    fun setData(newPhotos: List<String>) {
        photos.clear()
        // take keeps the first nine paths in their order and drops the rest.
        photos.addAll(newPhotos.take(MAX_PHOTOS))
        notifyDataSetChanged()
    }

    fun removePhoto(position: Int) {
        if (position in 0 until photos.size) {
            photos.removeAt(position)
            notifyDataSetChanged()
        }
    }

    fun getRemainingPhotoCount(): Int {
        return MAX_PHOTOS - photos.size
    }

    /**
     * Returns the live backing list, not a copy, so later edits through this adapter show up in
     * the returned reference.
     */
    fun getData(): List<String> {
        return photos
    }
}

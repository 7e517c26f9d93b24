/*
 * Shows notification entries in a multi-type list that the library's drag helper can reorder. Two
 * view types are registered, but the type selector always returns TYPE_DATE, so every row inflates
 * the edit layout. That layout switches its own views so type 0 items appear as tip headers. Drag
 * results reach dataMove, which moves items in the adapter's list except when the target is
 * position 0.
 */
package com.soltanex.zytixing.feature.mine.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.zytixing.R
import com.soltanex.zytixing.databinding.ItemNotificationEditBinding
import com.soltanex.zytixing.databinding.ItemNotificationTypeBinding
import com.soltanex.zytixing.feature.mine.data.NotificationEditItem
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

class NotificationEditAdapter(data: MutableList<NotificationEditItem>) : BaseMultiItemAdapter<NotificationEditItem>(data), DragAndSwipeDataCallback {
    companion object {
        /**
         * These keys link each addItemType registration to the value returned from onItemViewType.
         */
        private const val TYPE_TIP = 0
        private const val TYPE_DATE = 1
    }
    init {
        // This holder shows only the title in tvTip; it is created only for positions whose view
        // type is TYPE_TIP.
        addItemType(TYPE_TIP, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<NotificationEditItem, TypeVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TypeVH {
                val binding = ItemNotificationTypeBinding.inflate(LayoutInflater.from(context), parent, false)
                return TypeVH(binding)
            }
            override fun onBind(holder: TypeVH, position: Int, item: NotificationEditItem?) {
                item ?: return
                holder.viewBinding.tvTip.text = item.title
            }
        })
        addItemType(TYPE_DATE, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<NotificationEditItem, ContentVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ContentVH {
                val binding = ItemNotificationEditBinding.inflate(LayoutInflater.from(context), parent, false)
                return ContentVH(binding)
            }
            override fun onBind(holder: ContentVH, position: Int, item: NotificationEditItem?) {
                item ?: return
                holder.viewBinding.apply {
                    // The selected state chooses between the delete and add tag icons, so both
                    // branches must set the image to reset recycled rows.
                    if (item.isSelected) {
                        ivTag.setImageResource(R.drawable.ic_notification_delete)
                    } else {
                        ivTag.setImageResource(R.drawable.ic_notification_add)
                    }
                    // The icon is requested without a placeholder or error image; the load
                    // completes asynchronously into ivIcon.
                    val imageLoader = SingletonImageLoader.get(ivIcon.context)
                    val request = ImageRequest.Builder(ivIcon.context)
                    request.data(item.icon)
                    request.target(ivIcon)
                    imageLoader.enqueue(request.build())
                    tvTitle.text = item.title
                    // Type 0 items show the title in tvTip and hide llDiv, making them look like
                    // headers; all other types show llDiv instead.
                    if (item.type == 0) {
                        tvTip.text = item.title
                        llDiv.toGone()
                        tvTip.toVisible()
                    } else {
                        tvTip.toGone()
                        llDiv.toVisible()
                    }
                }
            }
        })
        // Every item uses the content layout; it switches its own views for type 0
        onItemViewType { position, list ->
            list[position].type
            // The value of list[position].type is discarded; the lambda returns this last
            // expression, so every position gets the content holder.
            TYPE_DATE
        }
    }

    class TypeVH(val viewBinding: ItemNotificationTypeBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class ContentVH(val viewBinding: ItemNotificationEditBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Drops whose target is index 0 are ignored, so no row can be moved into first place;
     * fromPosition is not checked.
     */
    override fun dataMove(fromPosition: Int, toPosition: Int) {
        if (toPosition != 0) {
            // 禁止和第一项交换
            move(fromPosition, toPosition)
        }
    }

    override fun dataRemoveAt(position: Int) {
    }

}

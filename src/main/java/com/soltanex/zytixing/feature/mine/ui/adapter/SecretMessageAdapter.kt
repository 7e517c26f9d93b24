/*
 * Binds SecretMessage rows into a command label and either a text block or up to three square
 * thumbnails, and a tap on a thumbnail opens a full-screen preview. Type "1" shows the text
 * container; every other type rebuilds the image strip on each bind. Thumbnails load through
 * Coil's singleton loader with placeholder and error drawables. Each thumbnail's click listener
 * captures the shown URL list and its own index, and passes them to ImagePreview, which needs an
 * Activity context.
 */
package com.soltanex.zytixing.feature.mine.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.mine.data.SecretMessage
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import cc.shinichi.library.bean.ImageInfo
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import cc.shinichi.library.ImagePreview
import coil3.SingletonImageLoader
import coil3.request.error
import coil3.request.placeholder
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target

class SecretMessageAdapter : BaseQuickAdapter<SecretMessage, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_secret_message, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SecretMessage?) {
        val avatar = holder.getView<ImageView>(R.id.iv_avatar)
        val nickName = holder.getView<TextView>(R.id.tv_nick_name)
        val contentDiv = holder.getView<LinearLayout>(R.id.ll_content_div)
        val content = holder.getView<TextView>(R.id.tv_content)
        val imgDiv = holder.getView<LinearLayout>(R.id.ll_img_div)

        // A null item returns before any view is changed, so the row keeps the previous bind's
        // content.
        item ?: return

        // Only "1" and "2" get a prefixed label; other types get an empty label but still use the
        // image branch.
        val name = when(item.messageType) {
            "1" -> "文字口令：${item.secretCommand}"
            "2" -> "图片口令：${item.secretCommand}"
            else -> ""
        }
        nickName.text = name

        // For text messages the whole content container is toggled, not just the text view.
        if (item.messageType == "1") {
            content.text = item.content
            contentDiv.toVisible()
            imgDiv.toGone()
        } else {
            contentDiv.toGone()
            imgDiv.toVisible()
            // Because holders are reused, old thumbnails and their click listeners must be removed
            // before the new ones are added.
            imgDiv.removeAllViews()
            if (item.imageUrls.isNullOrEmpty().not()) {
                // The strip and the preview both use at most the first three URLs, so the preview
                // never shows more images than the row.
                val imageList = if (item.imageUrls!!.size > 3) {
                    item.imageUrls!!.subList(0, 3)
                } else {
                    item.imageUrls!!
                }
                val screenWidth: Int = context.resources.displayMetrics.widthPixels
                // For example, a 1080px screen at density 3 gives (1080 - 180) / 3 = 300px
                // squares, with 30px gaps between them.
                val itemWidth = (screenWidth - dpToPx(60, context)) / 3
                val marginPx = dpToPx(10, context)
                for ((index, imageUrl) in imageList.withIndex()) {
                    val imageView = ImageView(context)
                    val layoutParams = LinearLayout.LayoutParams(itemWidth, itemWidth)
                    if (index > 0) {
                        layoutParams.leftMargin = marginPx
                    }
                    imageView.layoutParams = layoutParams
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    val imageLoader = SingletonImageLoader.get(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                    request.data(imageUrl)
                    request.target(imageView)
                    request.crossfade(true)
                    // The placeholder shows while loading, and the error image replaces it if the
                    // load fails.
                    request.placeholder(R.mipmap.ic_loading_placeholder)
                    request.error(R.mipmap.ic_error_placeholder)
                    imageLoader.enqueue(request.build())
                    imageView.setOnClickListener {
                        // The preview list is built at tap time from the same capped list, and
                        // index selects the tapped image within it.
                        val images = imageList.map { url ->
                            ImageInfo().apply { originUrl = url }
                        }
                        val data = ArrayList<ImageInfo>(images)
                        // The cast throws ClassCastException if the adapter's context is not an
                        // Activity.
                        ImagePreview.instance
                            .with(context as Activity)
                            .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                            .setMediaInfoList(data)
                            .setIndex(index)
                            .start()
                    }
                    imgDiv.addView(imageView)
                }
            }
        }
    }

    /**
     * Truncates toward zero; for example, 10dp at density 2.75 gives 27px.
     */
    private fun dpToPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}

/*
 * Supplies NineGridView with up to nine centre-cropped ImageViews and loads each URL into its view
 * with Coil, using a crossfade.
 */
package com.soltanex.zytixing.feature.remind.ui.widget

import android.content.Context
import android.widget.ImageView
import coil3.load
import coil3.request.crossfade

/**
 * NineGridView 的图片数据：最多9张，居中裁剪并淡入加载
 */
class NineImageAdapter(
    private val context: Context,
    private val images: List<String>?
) {
    /**
     * A null list counts as empty, and a longer list is cut to its first nine entries.
     */
    fun getItemCount(): Int = minOf(images?.size ?: 0, 9)

    fun createImageView(): ImageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    fun bindImage(imageView: ImageView, position: Int) {
        imageView.load(images?.get(position)) {
            crossfade(true)
        }
    }
}

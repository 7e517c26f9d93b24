package com.soltanex.zytixing.feature.mine.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.mine.data.SecretMessage
import views.hide
import views.show
import previewmodel.ImageItem
import adapter.SingleItemAdapter
import viewholder.BaseViewHolder
import app.image.options.ImageOptions
import app.image.options.LoadMode
import imageloading.ImageLoaders
import imagerequest.DrawableResourceFactory
import imagerequest.ImageRequestBuilder
import imagerequest.ImageRequestOptions
import imagerequest.ImageRequestTargets

class SecretMessageAdapter : SingleItemAdapter<SecretMessage>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent, R.layout.item_secret_message)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: SecretMessage?) {
        val avatar = holder.getView<ImageView>(R.id.iv_avatar)
        val nickName = holder.getView<TextView>(R.id.tv_nick_name)
        val contentDiv = holder.getView<LinearLayout>(R.id.ll_content_div)
        val content = holder.getView<TextView>(R.id.tv_content)
        val imgDiv = holder.getView<LinearLayout>(R.id.ll_img_div)

        item ?: return

        val name = when(item.messageType) {
            "1" -> "文字口令：${item.secretCommand}"
            "2" -> "图片口令：${item.secretCommand}"
            else -> ""
        }
        nickName.text = name

        if (item.messageType == "1") {
            content.text = item.content
            contentDiv.show()
            imgDiv.hide()
        } else {
            contentDiv.hide()
            imgDiv.show()
            imgDiv.removeAllViews()
            if (item.imageUrls.isNullOrEmpty().not()) {
                val imageList = if (item.imageUrls!!.size > 3) {
                    item.imageUrls!!.subList(0, 3)
                } else {
                    item.imageUrls!!
                }
                val screenWidth: Int = context.resources.displayMetrics.widthPixels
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
                    val imageLoader = ImageLoaders.imageLoader(imageView.context)
                    val request = ImageRequestBuilder(imageView.context)
                    request.data = imageUrl
                    ImageRequestTargets.target(request, imageView)
                    ImageRequestOptions.applyDefaults(request)
                    request.placeholderFactory = DrawableResourceFactory(R.mipmap.ic_loading_placeholder, 1)
                    request.errorFactory = DrawableResourceFactory(R.mipmap.ic_error_placeholder, 0)
                    imageLoader.enqueue(request.build())
                    imageView.setOnClickListener {
                        val images = imageList.map { url ->
                            ImageItem().apply { originUrl = url }
                        }
                        val data = ArrayList<ImageItem>(images)
                        ImageOptions.getInstance().apply {
                            bindActivity(context as Activity)
                            loadMode = LoadMode.AlwaysOrigin
                            setUrls(data)
                            this.position = index
                        }.show()
                    }
                    imgDiv.addView(imageView)
                }
            }
        }
    }

    private fun dpToPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}

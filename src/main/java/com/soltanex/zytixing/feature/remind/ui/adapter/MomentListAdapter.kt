/*
 * Renders a feed of MomentData as two row kinds in one RecyclerView: picture moments and video
 * moments. The init block registers one listener per kind with addItemType, each inflating its own
 * view binding into an ImageVH or VideoVH. onItemViewType then routes every item by whether its
 * video field is null or empty. Both binders fill the same header (avatar, name, time, text) and
 * the same like and comment section. The picture binder feeds a nine-image grid with a full-screen
 * preview, while the video binder extracts a thumbnail off the main thread; both previews cast the
 * adapter's context to Activity.
 */
package com.soltanex.zytixing.feature.remind.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.bean.Type
import coil3.load
import coil3.request.crossfade
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.soltanex.zytixing.databinding.ItemMomentImageBinding
import com.soltanex.zytixing.databinding.ItemMomentVideoBinding
import com.soltanex.zytixing.feature.remind.data.MomentData
import com.soltanex.zytixing.feature.remind.ui.widget.NineImageAdapter
import com.soltanex.zytixing.utils.CacheUtil
import com.soltanex.zytixing.utils.ImageUtils
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible

class MomentListAdapter(data: MutableList<MomentData>) :
    BaseMultiItemAdapter<MomentData>(data) {

    companion object {
        /**
         * These values only tie each addItemType registration to the result of onItemViewType, so
         * the two must stay distinct.
         */
        private const val TYPE_IMAGE = 2
        private const val TYPE_VIDEO = 3
    }

    init {
        addItemType(TYPE_IMAGE, object : OnMultiItemAdapterListener<MomentData, ImageVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ImageVH {
                val viewBinding = ItemMomentImageBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return ImageVH(viewBinding)
            }

            override fun onBind(holder: ImageVH, position: Int, item: MomentData?) {
                // A null item skips the whole bind, leaving the recycled holder showing its
                // previous content.
                item?.apply {
                    holder.viewBinding.apply {
                        ivPhoto.load(user?.headImg) {
                            crossfade(true)
                            transformations(RoundedCornersTransformation(8f))
                        }
                        tvName.text = user?.userName
                        tvTime.text = createon
                        // Only an empty string hides the text; a null content falls to the else
                        // branch, leaving the view visible with no text.
                        if (content?.isEmpty() == true) {
                            tvContent.toGone()
                        } else {
                            tvContent.toVisible()
                            tvContent.text = content
                        }
                        tvAddress.toGone()
                        // The delete button shows only when the moment's userId equals the cached
                        // user's id rendered as a string; both branches set visibility because
                        // holders are reused across authors.
                        if (userId == (CacheUtil.userInfo?.id ?: null).toString()) {
                            tvDelete.toVisible()
                        } else {
                            tvDelete.toGone()
                        }


                        layoutNine.setSingleImageSize(80, 120)
                        // A new NineImageAdapter is built on each bind from this item's files,
                        // replacing the adapter left by the previous item bound to this holder.
                        layoutNine.setAdapter(
                            NineImageAdapter(
                                context,
                                files
                            )
                        )
                        // Here position is the index of the tapped image inside the grid, not the
                        // row position. The preview list is built from files in the same order, so
                        // setIndex opens the tapped picture.
                        layoutNine.setOnImageClickListener { position, imageView ->
                            val imageList = ArrayList<ImageInfo>()

                            // 转化为需要浏览的图片数据类型
                            for (string in files!!) {
                                val info = ImageInfo()
                                info.originUrl = string
                                imageList.add(info)
                            }
                            // The cast requires the adapter's context to be an Activity; any other
                            // context throws ClassCastException when a picture is tapped.
                            ImagePreview
                                .getInstance()
                                // 上下文，必须是activity
                                .with(context as Activity)
                                //始终加载原图
                                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                //设置图片源
                                .setMediaInfoList(imageList)
                                .setIndex(position)
                                //启动预览图
                                .start()
                        }

                        // The section is visible if either list has entries. For example, no likes
                        // and two comments shows llLike, hides rvLike, and shows viewLike together
                        // with rvComment.
                        if ((likeList != null && likeList?.size!! > 0)
                            || (commentsList != null && commentsList?.size!! > 0)
                        ) {
                            llLike.toVisible()
                        } else {
                            llLike.toGone()
                        }

                        if (likeList != null && likeList?.size!! > 0) {
                            rvLike.toVisible()
                            rvLike.setDatas(likeList)
                        } else {
                            rvLike.toGone()
                        }
                        if (commentsList != null && commentsList?.size!! > 0) {
                            viewLike.toVisible()
                            rvComment.toVisible()
                            rvComment.setList(commentsList)
                            rvComment.notifyDataSetChanged()
                        } else {
                            viewLike.toGone()
                            rvComment.toGone()
                        }
                    }
                }
            }
        })
        addItemType(TYPE_VIDEO, object : OnMultiItemAdapterListener<MomentData, VideoVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): VideoVH {
                val viewBinding = ItemMomentVideoBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return VideoVH(viewBinding)
            }

            override fun onBind(holder: VideoVH, position: Int, item: MomentData?) {
                item?.apply {
                    holder.viewBinding.apply {
                        ivPhoto.load(user?.headImg) {
                            crossfade(true)
                            transformations(RoundedCornersTransformation(8f))
                        }
                        tvName.text = user?.userName
                        tvTime.text = createon
                        if (content?.isEmpty() == true) {
                            tvContent.toGone()
                        } else {
                            tvContent.toVisible()
                            tvContent.text = content
                        }
                        tvAddress.toGone()

                        // Unlike the picture row, the delete button is shown here for every item,
                        // whoever the author is.
                        tvDelete.toVisible()

                        // The thumbnail is extracted on a background thread on every bind and
                        // loaded on the main thread, unless the holder shows another item by then.
                        Thread {
                            val videoBitmap = ImageUtils.getVideoThumbnail(video)
                            videoView.post {
                                // position is the row position captured by this bind. If the
                                // holder has been rebound to another row or removed by the time
                                // the thread finishes, bindingAdapterPosition differs and the
                                // extracted bitmap is dropped.
                                if (holder.bindingAdapterPosition != position) return@post
                                videoView.load(videoBitmap) {
                                    crossfade(true)
                                    transformations(RoundedCornersTransformation(8f))
                                }
                            }
                        }.start()
                        // The listener is replaced on every bind, so a tap previews the video of
                        // the item most recently bound to this holder.
                        videoView.click {
                            val list = ArrayList<ImageInfo>()
                            val imageInfo = ImageInfo().apply {
                                // video is non-empty here because onItemViewType routes only items
                                // with a video to this row type.
                                originUrl = video.toString()
                                type = Type.VIDEO
                            }

                            list.add(imageInfo)

                            ImagePreview.getInstance()
                                .with(context as Activity)
                                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                .setMediaInfoList(list)
                                .start()
                        }

                        // Same like and comment visibility rules as the picture row: the container
                        // shows if either list is non-empty, and each list's own views follow its
                        // size.
                        if ((likeList != null && likeList?.size!! > 0)
                            || (commentsList != null && commentsList?.size!! > 0)
                        ) {
                            llLike.toVisible()
                        } else {
                            llLike.toGone()
                        }

                        if (likeList != null && likeList?.size!! > 0) {
                            rvLike.toVisible()
                            rvLike.setDatas(likeList)
                        } else {
                            rvLike.toGone()
                        }
                        if (commentsList != null && commentsList?.size!! > 0) {
                            viewLike.toVisible()
                            rvComment.toVisible()
                            rvComment.setList(commentsList)
                            rvComment.notifyDataSetChanged()
                        } else {
                            viewLike.toGone()
                            rvComment.toGone()
                        }
                    }
                }
            }
        })
        // Items that carry a video use TYPE_VIDEO; all others use TYPE_IMAGE.
        onItemViewType { position, list ->
            if (list[position].video.isNullOrEmpty()) TYPE_IMAGE else TYPE_VIDEO
        }
    }

    /**
     * The holders only keep the generated binding, and both binders reach every row view through
     * viewBinding.
     */
    class ImageVH(val viewBinding: ItemMomentImageBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class VideoVH(val viewBinding: ItemMomentVideoBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

}

/*
 * Shows one SecretMessage in a centred dialog that closes on an outside tap. Its messageType picks
 * the layout: "1" shows the text content, "2" shows up to three images in a row, and "3" shows a
 * video frame with its duration. The constructor sets the content view and then sets up every view
 * once. Tapping an image or the video opens the ImagePreview viewer, and the confirm button
 * dismisses the dialog.
 */
package com.soltanex.zytixing.feature.mine.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.bean.Type
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.mine.data.SecretMessage
import com.soltanex.zytixing.utils.ImageUtils
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible

class FishingSecretDialog(
    private val context: Context,
    private val secretMessage: SecretMessage,
    layoutResId: Int = R.layout.dialog_fishing_secret,
) : Dialog(context, R.style.PaymentStatusDialogStyle) {
    /**
     * Each lazy lookup calls findViewById on first access, so it resolves only after init has set
     * the content view. A custom layoutResId must contain every one of these ids.
     */
    private val tvNickName by lazy { findViewById<TextView>(R.id.tv_nick_name) }
    private val tvContent by lazy { findViewById<TextView>(R.id.tv_content) }
    private val imgDivLayout by lazy { findViewById<LinearLayout>(R.id.ll_img_div) }
    private val videoDivLayout by lazy { findViewById<LinearLayout>(R.id.ll_video_div) }
    private val ivVideo by lazy { findViewById<ImageView>(R.id.iv_video) }
    private val tvVideoDuration by lazy { findViewById<TextView>(R.id.tv_video_duration) }
    private val btnConfirm by lazy { findViewById<Button>(R.id.btn_confirm) }

    init {
        // This must run before setupViews, because setupViews is where the lazy view properties
        // are first read and they need the inflated layout.
        setContentView(layoutResId)
        setupViews()
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.CENTER)
    }

    private fun setupViews() {
        // 设置按钮点击事件
        btnConfirm.click {
            dismiss()
        }
        // The label puts a type prefix before secretCommand, and an unknown type leaves it empty.
        // The when below has no else branch, so an unknown type also leaves every content view at
        // its layout default.
        tvNickName.text = when (secretMessage.messageType) {
            "1" -> "文字口令：${secretMessage.secretCommand}"
            "2" -> "图片口令：${secretMessage.secretCommand}"
            "3" -> "视频口令：${secretMessage.secretCommand}"
            else -> ""
        }
        when (secretMessage.messageType) {
            "1" -> {
                tvContent.text = secretMessage.content
                tvContent.toVisible()
                imgDivLayout.toGone()
                videoDivLayout.toGone()
            }

            "2" -> {
                tvContent.toGone()
                videoDivLayout.toGone()
                imgDivLayout.toVisible()
                imgDivLayout.removeAllViews()
                // The gallery is capped at the first three URLs. A null or empty list yields null,
                // so no views are added and the cleared container stays visible but empty.
                val imgList: List<String>? = with(secretMessage.imageUrls) {
                    if (isNullOrEmpty()) {
                        null
                    } else if (size > 3) {
                        subList(0, 3)
                    } else {
                        this
                    }
                }
                imgList?.let { list ->
                    // 计算图片宽度：总宽度260，间距10
                    val totalWidth = 260
                    val spacing = 10
                    // The width takes 60 dp from 260 dp and splits the rest three ways. At density
                    // 2.0 that is (520 - 120) / 3 = 133 px per square image.
                    val imageSize = (dpToPx(totalWidth, context) - dpToPx(60, context)) / 3
                    for (i in list.indices) {
                        val imageView = ImageView(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                imageSize,
                                imageSize
                            ).apply {
                                if (i > 0) {  //-- 间距dp
                                    // Only the images after the first get a left margin, so three
                                    // images carry two gaps.
                                    leftMargin = dpToPx(spacing, context)
                                }
                            }
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        SingletonImageLoader.get(imageView.context).enqueue(
                            ImageRequest.Builder(imageView.context)
                                .data(list[i])
                                .target(imageView)
                                .crossfade(true)
                                .build()
                        )
                        imageView.setOnClickListener {
                            // Each click builds the full capped list and passes its own index i.
                            // The viewer opens on the tapped image and can page through the
                            // others.
                            val uris: ArrayList<ImageInfo> = ArrayList()
                            list.forEach {
                                uris.add(
                                    ImageInfo().apply {
                                        originUrl = it
                                    })
                            }
                            ImagePreview.instance
                                .with(context as Activity)
                                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)//加载原图
                                .setMediaInfoList(uris)//设置要加载的数据
                                .setIndex(i)//设置初始化要显示的图片索引
                                .start()//启动
                        }
                        imgDivLayout.addView(imageView)
                    }
                }
            }

            "3" -> {
                tvContent.toGone()
                imgDivLayout.toGone()
                videoDivLayout.toVisible()
                // 设置视频缩略图（取视频第一帧）
                val fileUri = secretMessage.imageUrls
                if (!fileUri.isNullOrEmpty()) {
                    // The frame and duration are read on a background thread, then Coil loads the
                    // resulting Bitmap on the main thread.
                    Thread {
                        val thumbnailUrl: Bitmap? = ImageUtils.getVideoThumbnail(fileUri[0])
                        val duration = getVideoDuration(fileUri[0])
                        // post hands the results back to the thread that owns ivVideo. The bitmap,
                        // which may be null, goes straight to Coil as the request data.
                        ivVideo.post {
                            SingletonImageLoader.get(ivVideo.context).enqueue(
                                ImageRequest.Builder(ivVideo.context)
                                    .data(thumbnailUrl)
                                    .target(ivVideo)
                                    .build()
                            )
                            tvVideoDuration.text = duration
                        }
                    }.start()
                    // The listener is attached at once, so the viewer can open before the
                    // thumbnail has loaded. It shows the single video with the download button
                    // hidden.
                    ivVideo.click {
                        val uris: ArrayList<ImageInfo> = ArrayList()
                        uris.add(ImageInfo().apply {
                            originUrl = fileUri[0]
                            type = Type.VIDEO
                        })
                        ImagePreview.instance
                            .with(context as Activity)
                            .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)//加载原图
                            .setMediaInfoList(uris)//设置要加载的数据
                            .setShowDownButton(false)
                            .start()//启动
                    }
                }
            }
        }
    }

    private fun dpToPx(dp: Int, context: Context): Int {
        // This truncates rather than rounds, so 10 dp at density 2.75 gives 27 px.
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * 获取视频时长
     * @param videoPath 视频文件路径
     * @return 视频时长，例如："0:30"表示30秒
     */
    private fun getVideoDuration(videoPath: String): String {
        val retriever = MediaMetadataRetriever()
        return try {
            // The overload that takes a header map also accepts a URL string. Here it sends no
            // extra headers.
            retriever.setDataSource(videoPath, HashMap<String?, String?>())
            val time: String? =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // Missing or non-numeric metadata counts as 0 ms, which gives "0:00".
            val timeInMillisec: Long = time?.toLongOrNull() ?: 0
            val seconds = timeInMillisec / 1000
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            // Minutes are not capped, so 3725000 ms becomes "62:05". Leftover milliseconds are
            // dropped, so 30500 ms becomes "0:30".
            if (minutes > 0) {
                String.format("%d:%02d", minutes, remainingSeconds)
            } else {
                String.format("0:%02d", remainingSeconds)
            }
        } catch (e: java.lang.Exception) {
            // Any failure to read the source is logged and reported as "0:00". The finally block
            // releases the retriever on both paths.
            e.printStackTrace()
            "0:00"
        } finally {
            retriever.release()
        }
    }
}

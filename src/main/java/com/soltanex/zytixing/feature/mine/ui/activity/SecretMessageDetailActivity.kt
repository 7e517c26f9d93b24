/*
 * Shows one secret-command message that arrives as a serialized SecretMessage under the "data"
 * extra of the launching intent. init reads that extra and hands it to setDataUI, which fills the
 * command, expiry and time labels. It then switches on messageType to show exactly one of three
 * areas: text content, a row of up to three image thumbnails, or a video cover with its duration.
 * Images load through Coil, and taps open ImagePreview. Video metadata is read on a background
 * thread and posted back to the UI thread, with getVideoDuration formatting the length as m:ss.
 */
package com.soltanex.zytixing.feature.mine.ui.activity

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.bean.Type
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.databinding.ActivitySecretMessageDetailBinding
import com.soltanex.zytixing.feature.mine.data.SecretMessage
import com.soltanex.zytixing.feature.mine.ui.viewmodel.MineSecretMessageViewModel
import com.soltanex.zytixing.utils.ImageUtils
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible

/**
 * 口令消息详情
 */
class SecretMessageDetailActivity : BaseBindingActivity<ActivitySecretMessageDetailBinding>(
    contentLayoutId = R.layout.activity_secret_message_detail,
    bindingFactory = ActivitySecretMessageDetailBinding::inflate
) {

    override val mViewModel: MineSecretMessageViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        // A null extras bundle yields null, and then setDataUI does nothing. Once extras exist,
        // "data" must hold a SecretMessage, because the non-nullable cast throws otherwise.
        val data = intent.extras?.let { it.getSerializable("data") as SecretMessage }
        setDataUI(data)
    }

    override fun onClick() {
        super.onClick()
        binding.mReturn.click { finish() }
    }

    fun setDataUI(item: SecretMessage?) {
        item?.let {
            // The type code is compared by its string form, so an unknown code leaves the label
            // empty.
            binding.tvNickName.text = when (it.messageType.toString()) {
                "1" -> "文字口令：${it.secretCommand}"
                "2" -> "图片口令：${it.secretCommand}"
                "3" -> "视频口令：${it.secretCommand}"
                else -> ""
            }
            // An unrecognised expiry code is shown as its raw value with no prefix.
            binding.tvExpirType.text = when (it.expirType.toString()) {
                "1" -> "口令有效期：永久"
                "2" -> "口令有效期：3天"
                "3" -> "口令有效期：7天"
                else -> "${it.expirType}"
            }
            binding.tvTime.text = it.createTime

            // Each branch makes one content area visible and hides the other two, so the layout
            // never shows two kinds at once.
            when (it.messageType.toString()) {
                "1" -> {
                    binding.tvContent.text = it.content
                    binding.tvContent.toVisible()
                    binding.llImgDiv.toGone()
                    binding.llVideoDiv.toGone()
                }

                "2" -> {
                    binding.tvContent.toGone()
                    binding.llVideoDiv.toGone()
                    binding.llImgDiv.toVisible()
                    // Clearing the container first keeps repeated calls from stacking extra
                    // thumbnails.
                    binding.llImgDiv.removeAllViews()
                    it.imageUrls?.let { imageUrls ->
                        if (imageUrls.isEmpty()) return
                        val finalList =
                            if (imageUrls.size > 3) imageUrls.subList(0, 3) else imageUrls
                        val totalWidth = resources.displayMetrics.widthPixels
                        val gapPx = dpToPx(10, this)
                        // On a screen 1080 px wide at density 3, 60 dp is 180 px, so each
                        // thumbnail is (1080 − 180) / 3 = 300 px square. The two 30 px gaps bring
                        // the row to 960 px.
                        val imageSize = (totalWidth - dpToPx(60, this)) / 3
                        finalList.forEachIndexed { index, url ->
                            val imageView = ImageView(this).apply {
                                layoutParams =
                                    LinearLayout.LayoutParams(imageSize, imageSize).apply {
                                        // Only the second and third thumbnails get a left gap, so
                                        // the first sits flush.
                                        if (index > 0) leftMargin = gapPx
                                    }
                                scaleType = ImageView.ScaleType.CENTER_CROP
                                SingletonImageLoader.get(context).enqueue(
                                    ImageRequest.Builder(context)
                                        .data(url)
                                        .target(this)
                                        .crossfade(true)
                                        .build()
                                )
                                setOnClickListener {
                                    // The preview list is rebuilt from the capped list on each
                                    // tap, so at most three images are browsable, starting at the
                                    // tapped one.
                                    val imageList = ArrayList<ImageInfo>().apply {
                                        finalList.forEach { path ->
                                            add(ImageInfo().apply { originUrl = path })
                                        }
                                    }
                                    ImagePreview.instance
                                        .with(this@SecretMessageDetailActivity)
                                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                        .setMediaInfoList(imageList)
                                        .setIndex(index)
                                        .start()
                                }
                            }
                            binding.llImgDiv.addView(imageView)
                        }
                    }
                }

                "3" -> {
                    binding.tvContent.toGone()
                    binding.llImgDiv.toGone()
                    binding.llVideoDiv.toVisible()
                    it.imageUrls?.let { imageUrls ->
                        if (imageUrls.isEmpty()) return
                        // Thumbnail and duration extraction read the video source, so they run off
                        // the main thread. Views are touched only inside runOnUiThread.
                        Thread {
                            val videoCover =
                                ImageUtils.getVideoThumbnail(imageUrls[0]) // 使用 MediaMetadataRetriever 获取视频缩略图
                            val duration =
                                getVideoDuration(imageUrls[0]) // 使用 MediaMetadataRetriever 获取视频时长
                            runOnUiThread {
                                // The activity may be finished before extraction completes, and
                                // this check skips binding access in that case.
                                if (isDestroyed) return@runOnUiThread
                                SingletonImageLoader.get(binding.ivVideo.context).enqueue(
                                    ImageRequest.Builder(binding.ivVideo.context)
                                        .data(videoCover)
                                        .target(binding.ivVideo)
                                        .build()
                                )
                                binding.tvVideoDuration.text = duration
                            }
                        }.start()
                        // Only the first URL is previewed, and it is marked as a video so
                        // ImagePreview treats it as playable media.
                        binding.ivVideo.click {
                            val imageList = ArrayList<ImageInfo>().apply {
                                add(ImageInfo().apply {
                                    originUrl = imageUrls[0]
                                    type = Type.VIDEO
                                })
                            }
                            ImagePreview.instance
                                .with(this@SecretMessageDetailActivity)
                                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                .setMediaInfoList(imageList)
                                .start()
                        }


                    }


                }
            }
        }
    }


    /**
     * The scaled value is truncated rather than rounded, so 10 dp at density 2.75 gives 27.5,
     * which becomes 27 px.
     */
    private fun dpToPx(dp: Int, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    // 获取视频时长
    private fun getVideoDuration(videoUrl: String): String {
        val retriever = MediaMetadataRetriever()
        return try {
            // The empty map passes no extra request headers along with the URL.
            retriever.setDataSource(videoUrl, HashMap()) // 设置视频URL
            val duration =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // A missing or non-numeric duration becomes 0, which formats as "0:00".
            val durationMs = duration?.toLongOrNull() ?: 0
            val seconds = durationMs / 1000
            val minutes = seconds / 60
            val displaySeconds = seconds % 60

            // 125000 ms is 125 s, which gives 2 minutes and 5 seconds, shown as "2:05". 45000 ms
            // takes the else branch and shows "0:45". Minutes never roll into hours, so 3700 s
            // shows as "61:40".
            if (minutes > 0) {
                "%d:%02d".format(minutes, displaySeconds)
            } else {
                "0:%02d".format(seconds)
            }
        } catch (e: Exception) {
            // Any failure while reading the source or its metadata falls back to "0:00" instead of
            // propagating.
            e.printStackTrace()
            "0:00"
        } finally {
            // The retriever is released in every path, including after an exception.
            retriever.release()
        }
    }
}

/*
 * Shrinks image files into JPEG copies in the app cache and passes video and other files through
 * unchanged, all on the IO dispatcher. compressFile checks that the file exists and picks a type
 * from its extension. For images it calls compressImage, which scales the decoded bitmap to fit
 * the configured box and writes it at the configured quality. If the result is still larger than
 * imageMaxSize, furtherCompressImage retries at falling quality. compressFiles runs compressFile
 * over a list, and any exception along the way is logged and becomes null for that file.
 */
package com.soltanex.zytixing.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 文件压缩工具类
 * 支持图片压缩，视频文件原样返回，不依赖外部库
 */
object FileCompressUtils {

    private const val TAG = "FileCompressUtils"

    // 默认压缩质量
    private const val DEFAULT_IMAGE_QUALITY = 80
    /**
     * A larger picture is shrunk to fit inside this 1080×1080 box, keeping its aspect ratio.
     */
    private const val DEFAULT_IMAGE_MAX_WIDTH = 1080
    private const val DEFAULT_IMAGE_MAX_HEIGHT = 1080
    /**
     * That is 2,097,152 bytes; a first-pass JPEG above this starts the stepped quality retry.
     */
    private const val DEFAULT_IMAGE_MAX_SIZE = 2 * 1024 * 1024 // 2MB

    // 视频压缩参数
    private const val DEFAULT_VIDEO_BITRATE = 1000000 // 1Mbps
    private const val DEFAULT_VIDEO_FRAMERATE = 24
    private const val DEFAULT_VIDEO_MAX_SIZE = 50 * 1024 * 1024 // 50MB

    /**
     * 压缩配置
     */
    data class CompressConfig(
        val imageQuality: Int = DEFAULT_IMAGE_QUALITY,
        val imageMaxWidth: Int = DEFAULT_IMAGE_MAX_WIDTH,
        val imageMaxHeight: Int = DEFAULT_IMAGE_MAX_HEIGHT,
        val imageMaxSize: Long = DEFAULT_IMAGE_MAX_SIZE.toLong(),
        val videoBitrate: Int = DEFAULT_VIDEO_BITRATE,
        val videoFramerate: Int = DEFAULT_VIDEO_FRAMERATE,
        val videoMaxSize: Long = DEFAULT_VIDEO_MAX_SIZE.toLong()
    ) {
        /**
         * Bad values throw IllegalArgumentException when the config is built, so every config
         * reaching the compress methods has positive bounds and a quality that JPEG encoding
         * accepts.
         */
        init {
            require(imageQuality in 1..100) { "图片质量必须在1-100之间" }
            require(imageMaxWidth > 0) { "图片最大宽度必须大于0" }
            require(imageMaxHeight > 0) { "图片最大高度必须大于0" }
            require(imageMaxSize > 0) { "图片最大文件大小必须大于0" }
            require(videoBitrate > 0) { "视频比特率必须大于0" }
            require(videoFramerate > 0) { "视频帧率必须大于0" }
            require(videoMaxSize > 0) { "视频最大文件大小必须大于0" }
        }
    }

    /**
     * 文件类型
     */
    enum class FileType {
        /**
         * The type comes only from the file extension in getFileType, never from the file
         * contents.
         */
        IMAGE,      // 图片
        VIDEO,      // 视频
        UNKNOWN     // 未知类型
    }

    /**
     * 压缩单个文件
     *
     * @param context 上下文
     * @param file 原始文件
     * @param compressConfig 压缩配置
     * @return 压缩后的文件，null表示压缩失败
     */
    suspend fun compressFile(
        context: Context,
        file: File,
        compressConfig: CompressConfig? = null
    ): File? = withContext(Dispatchers.IO) {
        // A failure ends as null, but an unsupported type is not a failure and returns the
        // original file.
        try {
            if (!file.exists()) {
                Log.e(TAG, "文件不存在: ${file.absolutePath}")
                return@withContext null
            }

            // A null config means all defaults: quality 80, a 1080×1080 box and a 2 MB limit.
            val config = compressConfig ?: CompressConfig()
            val fileType = getFileType(file)

            when (fileType) {
                FileType.IMAGE -> compressImage(context, file, config)
                FileType.VIDEO -> compressVideo(context, file, config)
                FileType.UNKNOWN -> {
                    Log.w(TAG, "不支持的文件类型: ${file.absolutePath}")
                    file // 返回原始文件
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "压缩文件失败: ${file.absolutePath}", e)
            null
        }
    }

    /**
     * 批量压缩文件
     *
     * @param context 上下文
     * @param files 原始文件列表
     * @param compressConfig 压缩配置
     * @return 压缩后的文件列表
     */
    suspend fun compressFiles(
        context: Context,
        files: List<File>,
        compressConfig: CompressConfig? = null
    ): List<File?> = withContext(Dispatchers.IO) {
        // Files are handled one after another; the result keeps the input order and size, with
        // null at the index of each file that failed.
        files.map { file ->
            compressFile(context, file, compressConfig)
        }
    }

    /**
     * 压缩图片
     */
    private suspend fun compressImage(
        context: Context,
        file: File,
        config: CompressConfig
    ): File? = withContext(Dispatchers.IO) {
        // decodeFile returns null for data it cannot read as an image, and that returns null
        // before any output is written.
        try {
            // 读取图片
            val originalBitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: run {
                Log.e(TAG, "无法解码图片: ${file.absolutePath}")
                return@withContext null
            }

            Log.d(TAG, "图片压缩前尺寸: ${file.name} - ${originalBitmap.width}×${originalBitmap.height}")

            // 计算压缩后的尺寸
            val (width, height) = calculateImageSize(
                originalBitmap.width,
                originalBitmap.height,
                config.imageMaxWidth,
                config.imageMaxHeight
            )

            // 创建压缩后的bitmap
            val compressedBitmap = if (width != originalBitmap.width || height != originalBitmap.height) {
                // Scaling happens only when calculateImageSize shrank a side, and filter=true
                // smooths the downscale; otherwise the original bitmap is encoded directly.
                Bitmap.createScaledBitmap(originalBitmap, width, height, true)
            } else {
                originalBitmap
            }

            Log.d(TAG, "图片压缩后尺寸: ${file.name} - ${compressedBitmap.width}×${compressedBitmap.height}")

            // 创建压缩文件
            val compressedFile = createCompressedFile(context, file, "compressed_")
            // The output is always JPEG, even for PNG or WebP input, so transparency is lost, and
            // the cache name keeps the original extension.
            val outputStream = FileOutputStream(compressedFile)

            // 压缩并保存
            val success = compressedBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                config.imageQuality,
                outputStream
            )

            // The stream is closed before length() is read, so the size check sees all the written
            // bytes.
            outputStream.close()

            if (!success) {
                Log.e(TAG, "图片压缩失败: ${file.absolutePath}")
                // Deleting the partial output means a failed encode leaves nothing in the cache.
                compressedFile.delete()
                return@withContext null
            }

            // 检查文件大小
            if (compressedFile.length() > config.imageMaxSize) {
                // 进一步降低质量
                val furtherCompressedFile = furtherCompressImage(
                    context,
                    compressedFile,
                    config
                )
                // The first-pass file is only an intermediate: furtherCompressImage decodes it and
                // writes its own file. So it is deleted whatever that call returns, and the caller
                // gets the retry result or null.
                compressedFile.delete()
                return@withContext furtherCompressedFile
            }

            // 回收bitmap
            if (compressedBitmap != originalBitmap) {
                compressedBitmap.recycle()
            }
            // The check above stops the shared bitmap from being recycled twice when no scaling
            // happened.
            originalBitmap.recycle()

            Log.d(TAG, "图片压缩完成: ${formatFileSize(file.length())} -> ${formatFileSize(compressedFile.length())}")
            compressedFile

        } catch (e: Exception) {
            Log.e(TAG, "图片压缩异常: ${file.absolutePath}", e)
            null
        }
    }

    /**
     * 进一步压缩图片（降低质量）
     */
    private suspend fun furtherCompressImage(
        context: Context,
        file: File,
        config: CompressConfig
    ): File? = withContext(Dispatchers.IO) {
        try {
            // The first-pass JPEG is already scaled, so here only the quality drops, not the
            // dimensions.
            val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return@withContext null

            Log.d(TAG, "图片进一步压缩前尺寸: ${file.name} - ${bitmap.width}×${bitmap.height}")

            val compressedFile = createCompressedFile(context, file, "further_compressed_")

            // 逐步降低质量直到达到要求
            var quality = config.imageQuality
            var success = false

            // With the default 80, the attempts run at 80, 70, 60, 50, 40, 30 and 20. If 20 is
            // still too big, quality becomes 10 and the loop stops, giving null. A configured
            // quality of 10 or below skips the loop entirely and returns null.
            while (quality > 10 && !success) {
                // use closes the stream before length() is checked.
                FileOutputStream(compressedFile).use {
                    success = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
                }

                if (compressedFile.length() > config.imageMaxSize) {
                    quality -= 10
                    // Each oversized attempt is deleted and success is reset, so success only
                    // stays true for a file within the limit.
                    compressedFile.delete()
                    success = false
                } else {
                    break
                }
            }

            bitmap.recycle()

            // Both conditions are needed because the loop can break after compress returned false;
            // that file is then removed instead of returned.
            if (success && compressedFile.length() <= config.imageMaxSize) {
                Log.d(TAG, "图片进一步压缩完成: ${formatFileSize(file.length())} -> ${formatFileSize(compressedFile.length())}")
                compressedFile
            } else {
                compressedFile.delete()
                null
            }

        } catch (e: Exception) {
            Log.e(TAG, "图片进一步压缩异常", e)
            null
        }
    }

    /**
     * 压缩视频
     * 当前不做视频压缩，直接返回原始文件
     */
    private suspend fun compressVideo(
        context: Context,
        file: File,
        config: CompressConfig
    ): File? = withContext(Dispatchers.IO) {
        // The same File object passed in is handed back, so for video the caller gets the source
        // path rather than a cache copy.
        try {
            file
        } catch (e: Exception) {
            Log.e(TAG, "视频压缩异常: ${file.absolutePath}", e)
            null
        }
    }

    /**
     * 计算压缩后的图片尺寸
     */
    private fun calculateImageSize(
        originalWidth: Int,
        originalHeight: Int,
        maxWidth: Int,
        maxHeight: Int
    ): Pair<Int, Int> {
        // An image already inside the box keeps its size.
        if (originalWidth <= maxWidth && originalHeight <= maxHeight) {
            return Pair(originalWidth, originalHeight)
        }

        // Example: 4000×3000 into 1080×1080 gives ratios 0.27 and 0.36. The smaller ratio wins,
        // giving about 1080×810, so neither side exceeds its bound.
        val widthRatio = maxWidth.toFloat() / originalWidth
        val heightRatio = maxHeight.toFloat() / originalHeight
        val ratio = minOf(widthRatio, heightRatio)

        // toInt truncates, so each side is rounded down and float error can cost a pixel.
        val newWidth = (originalWidth * ratio).toInt()
        val newHeight = (originalHeight * ratio).toInt()

        return Pair(newWidth, newHeight)
    }

    /**
     * 创建压缩文件
     */
    private fun createCompressedFile(context: Context, originalFile: File, prefix: String): File {
        // Files go to context.cacheDir, and the millisecond timestamp separates repeated runs on
        // the same source name.
        val timestamp = System.currentTimeMillis()
        val fileName = "${prefix}${timestamp}_${originalFile.name}"
        return File(context.cacheDir, fileName)
    }

    /**
     * 获取文件类型
     */
    private fun getFileType(file: File): FileType {
        // Matching ignores case, so PHOTO.JPG counts as an image; a name without a dot falls to
        // UNKNOWN.
        val extension = file.extension.lowercase()

        return when (extension) {
            "jpg", "jpeg", "png", "webp", "bmp" -> FileType.IMAGE
            "mp4", "mov", "3gp", "mkv", "avi", "flv", "wmv" -> FileType.VIDEO
            else -> FileType.UNKNOWN
        }
    }

    /**
     * 格式化文件大小
     */
    private fun formatFileSize(size: Long): String {
        // Thresholds are powers of 1024, shown with one decimal: 1536 gives 1.5 KB and 2,097,152
        // gives 2.0 MB. String.format uses the default locale, so the decimal mark may be a comma.
        return when {
            size < 1024 -> "$size B"
            size < 1024 * 1024 -> "${String.format("%.1f", size / 1024.0)} KB"
            size < 1024 * 1024 * 1024 -> "${String.format("%.1f", size / (1024.0 * 1024.0))} MB"
            else -> "${String.format("%.1f", size / (1024.0 * 1024.0 * 1024.0))} GB"
        }
    }
}

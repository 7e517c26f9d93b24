package com.soltanex.zytixing.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Environment
import androidx.core.net.toUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

object ImageUtils {

    /**
     * Returns null only on IOException; other exceptions propagate to the caller.
     */
    fun resourceToFile(
        context: Context,
        resourceId: Int,
        folderName: String = "images",
        fileName: String? = null
    ): File? {
        return try {
            val resources: Resources = context.resources
            val bitmap = BitmapFactory.decodeResource(resources, resourceId)

            // 获取应用私有存储目录
            val storageDir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folderName)
            if (!storageDir.exists()) {
                storageDir.mkdirs()
            }

            // 生成文件名
            val name = fileName ?: "${UUID.randomUUID()}.jpg"
            val imageFile = File(storageDir, name)

            // 将Bitmap保存到文件
            val out = FileOutputStream(imageFile)
            // JPEG at quality 85, so transparency in the resource is not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
            out.flush()
            out.close()
            imageFile
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Copies the content into the cache dir on IO. Returns null if opening or copying throws.
     */
    suspend fun uriToFile(context: Context, uri: String): File? = withContext(Dispatchers.IO) {
        try {
            val uri = uri.toUri()
            val inputStream = context.contentResolver.openInputStream(uri)
            // Each call gets its own new file.
            val file = File.createTempFile("photo_", ".jpg", context.cacheDir)
            inputStream?.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The sync frame nearest the start of the video (time 0), or null when no frame can be read
     * or the video can't be opened. The retriever is released either way. This reads the video,
     * so call it off the main thread.
     */
    fun getVideoThumbnail(videoUrl: String?): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(videoUrl, HashMap()) // a remote URL needs the (url, headers) form
            retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            retriever.release()
        }
    }
}

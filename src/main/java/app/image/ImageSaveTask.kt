/*
 * Runs one of two jobs chosen by kind, casting its four untyped values to the types that job
 * expects, so a caller must pass matching objects or the cast throws. Kind 0 passes an item
 * holder's position, along with an optional request and listener, to a dispatcher. Any other kind
 * writes the image at path into an image folder under the app cache. It then hands the resulting
 * file to a DispatchTask posted on the main thread.
 */
package app.image

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import app.callbacks.DispatchTask
import app.typeutil.FileUtils
import holder.ItemHolder
import preview.ImagePreviewPresenter
import tasks.ImageCallback
import java.io.File

class ImageSaveTask(
    val target: Any?,
    val value: Any?,
    val extra: Any?,
    val listener: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (value as ItemDispatcher).dispatch((target as ItemHolder).position, extra as ItemRequest?, listener as ItemListener?)
            else -> {
                val presenter = target as ImagePreviewPresenter
                val path = value as String?
                val originPathUrl = extra as String
                // The current time in milliseconds becomes the file name, so saves made at
                // different times get distinct names.
                val fileName = System.currentTimeMillis().toString()
                val context: Context = presenter.imagePreviewActivity
                // Prefer the external cache when external storage is mounted
                val cacheDir = if ("mounted" == Environment.getExternalStorageState()) {
                    context.externalCacheDir
                } else {
                    context.cacheDir
                }
                val file = FileUtils.saveImage(
                    path,
                    fileName,
                    StringBuilder().append(cacheDir?.absolutePath)
                        .append(File.separator)
                        .append("image/")
                        .toString()
                )
                // Posting through a Handler on the main looper makes DispatchTask run on the UI
                // thread, with the saved file, the presenter, the original URL and the optional
                // callback.
                Handler(
                    Looper.getMainLooper()
                ).post(
                    DispatchTask(
                        file,
                        presenter,
                        originPathUrl,
                        listener as ImageCallback?
                    )
                )
            }
        }
    }
}

/*
 * A Runnable whose kind field picks the work done with target and payload, and position supplies
 * an index or request code to each branch. Kind 1 downloads a video into a cache folder and posts
 * the file to the main thread. Kinds 2 and 3 deliver activity results through a
 * ComponentResultRegistry. Kind 0 passes a result to a host's listener. Every other kind invokes
 * an event on each live listener holder in a set. The casts in each branch require target and
 * payload to match the kind, or run throws ClassCastException.
 */
package app.tasks

import android.content.Intent
import android.content.IntentSender
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import app.activity.ComponentResultRegistry
import app.callbacks.RunnableTask
import app.contracts.SynchronousResult
import app.listeners.ListenerEvent
import app.listeners.ListenerHolder
import app.typeutil.FileUtils
import cc.shinichi.library.view.ImagePreviewActivity
import com.umeng.analytics.pro.A_2
import java.io.File
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class DispatchTask(val position: Int, val kind: Int, val target: Any?, val payload: Any?) : Runnable {

    /**
     * Builds a kind 1 task for downloading a video, with the activity as target and the URL as
     * payload.
     */
    constructor(target: ImagePreviewActivity, payload: String?, position: Int) : this(position, 1, target, payload)

    override fun run() {
        if (kind == 1) {
            // Saves the video into the cache directory, then hands the file to the main thread
            val t = target as ImagePreviewActivity
            val videoUrl = payload as String?
            var dirPath = StringBuilder()
            val filePath: File
            val cacheDir: File? =
                if ("mounted" == Environment.getExternalStorageState()) t.externalCacheDir else t.cacheDir
            dirPath.append(cacheDir?.absolutePath)
            val diskVideoPath: String = A_2.i(File.separator, "video/", dirPath)
            // Naming files by the current time in milliseconds gives each download its own .mp4
            // name unless two start in the same millisecond.
            val fileName: String = System.currentTimeMillis().toString() + ".mp4"
            // The download runs on the thread that calls run(). Only the finished file is handed
            // to the main thread.
            filePath = FileUtils.downloadFile(videoUrl, fileName, diskVideoPath)
            val cur = filePath
            val mainHandler = Handler(Looper.getMainLooper())
            val myRunnable = RunnableTask(cur, t, position)
            mainHandler.post(myRunnable)
            return
        }
        if (kind == 3) {
            // The exception is delivered as a result with code 0 and a request intent that carries
            // it, for the request code held in position.
            val s = payload as IntentSender.SendIntentException?
            val intent = Intent()
                .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", s)
            (target as ComponentResultRegistry).dispatchResult(position, 0, intent)
            return
        }
        if (kind == 0) {
            val t = target as ResultHost
            val data = payload as Serializable?
            t.listener.onResult(position, data)
            return
        }
        if (kind == 2) {
            // Delivers a synchronously available result to its registered callback
            val value = (payload as SynchronousResult).value
            val registry: ActivityResultRegistry = target as ComponentResultRegistry
            // When position has no key in a, nothing is delivered.
            val key = registry.a[position] as String?
            if (key != null) {
                val call = registry.e[key] as androidx.activity.result.d_2?
                if (call?.callback == null) {
                    registry.g.remove(key)
                    registry.f.put(key, value)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val callback = call!!.callback as ActivityResultCallback<Any?>
                    // The callback fires only when the key was still present in d, and removing it
                    // there means the value is delivered at most once per entry in d.
                    if (registry.d.remove(key)) {
                        callback.onActivityResult(value)
                    }
                }
            }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val holders: CopyOnWriteArraySet<ListenerHolder> = target as CopyOnWriteArraySet<ListenerHolder>
        val event: ListenerEvent = payload as ListenerEvent
        // The iteration runs over a copy-on-write snapshot, so holders added or removed by
        // listeners during the loop do not break it.
        for (holder in holders) {
            if (!holder.released) {
                // A position of -1 records no flag. Any other position is added to the flags of
                // each holder that was not released, and those holders also get the
                // iteration-finished event.
                if (position != -1) {
                    holder.flags.add(position)
                }
                holder.needsIterationFinishedEvent = true
                event.invoke(holder.listener)
            }
        }
    }
}

/*
 * Runs one deferred action chosen by an integer kind on a target and an argument, casting both to
 * the types that kind expects. Several branches update player state: bitmap and surface handoff,
 * stored formats with their events, video state, and a pending-update counter that applies a new
 * playback state only once every queued update has been counted. Others report download progress,
 * save a previewed video to shared storage, run or enqueue runnables, show a date-format error,
 * and forward network-type or audio events. Kinds whose slots hold other types fail with
 * ClassCastException.
 */
package app.callbacks

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.Surface

import androidx.activity.ComponentActivity
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView

import cc.shinichi.library.view.ImagePreviewActivity

import com.amap.api.col._3sl.S0_2
import com.google.android.material.textfield.TextInputLayout

import actions.IntMini
import adapters.ListenerAdapter
import audio.AudioEvent
import audio.AudioEventTask
import audio.AudioRenderer
import eventlog.ListEventHandler
import extract.ExtractedInfo
import files.FileHelper
import fonts.TypefaceTarget
import handlers.ResultHandler
import loader.ProgressListener
import materialres.MaterialStrings
import mediasource.SourceController
import navigation.BackInvokerDispatcher
import network.NetworkCallbackHolder
import playback.VideoState
import player.ChildHolder
import player.CompositeTimeline
import player.FormatChangeInfo
import player.IllegalAccessorField
import player.MessageDispatcher
import player.PlaybackFailure
import player.PlayerMessage
import player.ResultListener
import player.SurfaceListeners
import player.VideoStateEvent
import preview.PreviewSettings
import preview.PreviewStrings
import progress.ProgressRegistry
import progress.ProgressSource
import progress.ProgressTracker
import report.ReportClient
import results.HandledResult
import scan.FileScanner
import sparse.SparseArrayBinder
import state.SparseStateHolder
import toast.ToastHelper
import util.Checks
import util.DeviceInfo
import util.Logs
import util.NetworkTypeSource

import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Unlike DispatchTask, the kind comes first here. Any kind other than 0 to 18 falls into the
 * audio-event branch.
 */
class RunnableTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Builds a kind 10 task with the file as target and the preview activity as argument, which is
     * the order the save branch casts them in.
     */
    constructor(file: File?, activity: ImagePreviewActivity?, flags: Int) : this(10, file, activity)

    /**
     * Stores the format as argument and leaves the kind to the caller, for the branches that read
     * argument as a format, such as 6 and 18.
     */
    constructor(
        target: Any?,
        format: androidx.media3.common.b_2?,
        changeInfo: FormatChangeInfo?,
        kind: Int
    ) : this(kind, target, format)

    override fun run() {
        when (kind) {
            0 -> PlayerView.a(target as PlayerView?, argument as Bitmap?)
            1 -> SparseArrayBinder.bind(target as SparseStateHolder?, argument as LongSparseArray<*>?)
            2 -> (target as TypefaceTarget).applyTypeface(argument as Typeface?)
            3 -> SourceController.onInfoReady(target as SourceController?, argument as ExtractedInfo?)
            4 -> (target as ResultHandler).handle(argument as HandledResult?)
            5 -> {
                val rc = target as ReportClient
                DeviceInfo.sdkLevel
                val owner = (rc.listener as IllegalAccessorField).player
                val state = argument as VideoState?
                owner.videoState = state
                // The new video state is stored on the player before listeners receive event 25
                // with it, so a listener that reads the player sees the new value.
                owner.listeners.sendEvent(25, VideoStateEvent(state))
            }
            6 -> {
                val client = target as ReportClient
                DeviceInfo.sdkLevel
                val listener = client.listener as IllegalAccessorField
                val format = argument as androidx.media3.common.b_2?
                val owner = listener.player
                owner.primaryFormat = format
                val handler = owner.eventHandler as ListEventHandler
                // Kind 6 stores the primary format and kind 18 below stores the secondary one.
                // Each then dispatches its own event id through the player's ListEventHandler.
                handler.dispatch(handler.currentEventInfo(), 1017, IntMini(24))
            }
            7 -> {
                val view = target as SphericalGLSurfaceView
                val oldTexture = view.g
                val oldSurface = view.h
                val texture = argument as SurfaceTexture
                // A new Surface wraps the incoming texture, and both are published on the view
                // before any listener is told.
                val surface = Surface(texture)
                view.g = texture
                view.h = surface
                for (listener in view.a as CopyOnWriteArrayList<IllegalAccessorField>) {
                    SurfaceListeners.updateSurface(listener.player, surface)
                }
                // The old texture and surface are released only after every listener has been
                // moved to the new surface. A null old texture or surface is simply skipped.
                oldTexture?.release()
                oldSurface?.release()
            }
            8 -> {
                val tracker = target as ProgressTracker
                val source = argument as ProgressSource
                if (tracker.bufferedSource != null) {
                    // Percent is totalRead divided by responseBody.a(), times 100, truncated: 512
                    // of 2048 gives 25. A zero divisor with a non-zero count gives infinity, which
                    // toInt turns into Int.MAX_VALUE and so counts as finished. Zero of zero gives
                    // NaN, which becomes 0.
                    val percent = (source.totalRead * 1.0f / tracker.responseBody.a() * 100.0f).toInt()
                    val finished = percent >= 100
                    // Every registered listener is told, not only the one for this url. Each
                    // listener receives the tracker's url so it can filter.
                    for (listener in ProgressRegistry.listeners.values) {
                        (listener as ProgressListener).onProgress(tracker.url, finished, percent)
                    }
                    // Once finished, the entry for this url is removed so later updates no longer
                    // reach it. An empty url leaves the registry unchanged.
                    if (finished && !TextUtils.isEmpty(tracker.url)) {
                        ProgressRegistry.listeners.remove(tracker.url)
                    }
                }
            }
            9 -> {
                val packageManager = target as android.content.Context
                // Uses the application context and duration 0, which is Toast.LENGTH_SHORT.
                android.widget.Toast.makeText(packageManager.applicationContext, argument as String?, 0).show()
            }
            10 -> {
                val receiver = argument as ImagePreviewActivity
                val image = PreviewSettings.provider
                val file = target as File?
                if (file != null && file.exists() && file.length() > 0L) {
                    val str = image.getInstance().getFolderName()
                    val nextInt = (System.currentTimeMillis()).toString()
                    // The name is the current time in milliseconds plus .mp4, for example
                    // 12345.mp4, so repeated saves get distinct names unless they fall in the same
                    // millisecond.
                    val str3 = nextInt + ".mp4"
                    // From API 29, the video goes through MediaStore into Movies/<folder>/ by way
                    // of relative_path. Older versions copy it straight into a folder under
                    // external storage.
                    if (Build.VERSION.SDK_INT >= 29) {
                        val contentResolver = receiver.getContentResolver()
                        val contentValues = android.content.ContentValues()
                        contentValues.put("_display_name", str3)
                        contentValues.put("description", str3)
                        contentValues.put("mime_type", "video/mp4")
                        contentValues.put("relative_path", android.os.Environment.DIRECTORY_MOVIES + "/" + str + "/")
                        val insert = contentResolver.insert(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
                        var file2: java.io.OutputStream? = null
                        var fileInputStream: java.io.BufferedInputStream? = null
                        try {
                            try {
                                fileInputStream = java.io.BufferedInputStream(java.io.FileInputStream(file.getAbsolutePath()))
                                if (insert != null) {
                                    file2 = contentResolver.openOutputStream(insert)
                                }
                                if (file2 != null) {
                                    // Copies in 4096-byte chunks until read returns -1, then
                                    // flushes before the success toast.
                                    val bArr = ByteArray(4096)
                                    while (true) {
                                        val read = fileInputStream.read(bArr)
                                        if (read != -1) {
                                            file2.write(bArr, 0, read)
                                        } else {
                                            file2.flush()
                                            break
                                        }
                                    }
                                }
                                image.getInstance().getDownloadListener()
                                ToastHelper.holder.getInstance()
                                ToastHelper.show(receiver, receiver.getString(PreviewStrings.toast_save_success, str + "/" + str3))
                                if (insert != null) {
                                    val contentValues2 = ContentValues()
                                    // After the copy, is_pending is set to 0 on the inserted row,
                                    // so the entry is no longer marked pending.
                                    contentValues2.put("is_pending", 0)
                                    contentResolver.update(insert, contentValues2, null, null)
                                }
                            } catch (e2: IOException) {
                                e2.printStackTrace()
                                image.getInstance().getDownloadListener()
                                ToastHelper.holder.getInstance()
                                ToastHelper.show(receiver, receiver.getString(PreviewStrings.toast_save_failed))
                            }
                            if (file2 != null) {
                                try {
                                    file2.close()
                                } catch (e3: IOException) {
                                    e3.printStackTrace()
                                }
                            }
                            if (fileInputStream != null) {
                                try {
                                    fileInputStream.close()
                                } catch (e4: IOException) {
                                    e4.printStackTrace()
                                }
                            }
                        } catch (th: Throwable) {
                            if (file2 != null) {
                                try {
                                    file2.close()
                                } catch (e5: IOException) {
                                    e5.printStackTrace()
                                }
                            }
                            if (fileInputStream != null) {
                                try {
                                    fileInputStream.close()
                                } catch (e6: IOException) {
                                    e6.printStackTrace()
                                }
                            }
                            throw th
                        }
                    } else {
                        val str4 = Environment.getExternalStorageDirectory().toString() + "/" + str + "/"
                        val filePath = str4 + str3
                        // The target path is prepared before copyTo, and copyTo's boolean result
                        // picks the success or the failure toast.
                        FileHelper.prepareFile(filePath)
                        if (FileHelper.copyTo(file, str4, str3)) {
                            image.getInstance().getDownloadListener()
                            ToastHelper.holder.getInstance()
                            ToastHelper.show(receiver, receiver.getString(PreviewStrings.toast_save_success, str4))
                            // The full path of the copied file is handed to FileScanner along with
                            // the activity.
                            FileScanner(receiver, str4 + str3, com.amap.api.col._3sl.c0_2(15))
                        } else {
                            image.getInstance().getDownloadListener()
                            ToastHelper.holder.getInstance()
                            ToastHelper.show(receiver, receiver.getString(PreviewStrings.toast_save_failed))
                        }
                    }
                } else {
                    image.getInstance().getDownloadListener()
                    ToastHelper.holder.getInstance()
                    ToastHelper.show(receiver, receiver.getString(PreviewStrings.toast_save_failed))
                }
            }
            11 -> {
                val queue = target as androidx.appcompat.app.p
                val runnable = argument as Runnable
                try {
                    runnable.run()
                } finally {
                    // a() on the queue runs in finally, so it happens even when the runnable
                    // throws.
                    queue.a()
                }
            }
            12 -> {
                val task = target as androidx.lifecycle.j_2
                val runnable = argument as Runnable
                // If offer returns false, the queue takes no more runnables and the task throws
                // instead of dropping the runnable. a() runs only after a successful enqueue.
                if (task.d.offer(runnable)) {
                    task.a()
                } else {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
            }
            13 -> ComponentActivity.`_access$addObserverForBackInvoker`(
                target as ComponentActivity?,
                argument as BackInvokerDispatcher?
            )
            14 -> {
                val dateSelector = target as com.google.android.material.datepicker.j_2
                val textInputLayout = dateSelector.a as TextInputLayout
                val context = textInputLayout.getContext()
                val invalidFormat = context.getString(MaterialStrings.mtrl_picker_invalid_format)
                // Spaces in the expected format and in the example date become U+00A0 no-break
                // spaces, so the error text does not wrap inside them.
                val useFormat = String.format(
                    context.getString(MaterialStrings.mtrl_picker_invalid_format_use),
                    (argument as String).replace(' ', 160.toChar())
                )
                val exampleFormat = context.getString(MaterialStrings.mtrl_picker_invalid_format_example)
                // The example is today's date formatted with dateSelector.c. The three messages
                // are joined by newlines and set as the field's error.
                val today = Date(com.google.android.material.datepicker.H_2.getTodayCalendar().timeInMillis)
                textInputLayout.setError(
                    invalidFormat + "\n" + useFormat + "\n" + String.format(
                        exampleFormat,
                        dateSelector.c.format(today).replace(' ', 160.toChar())
                    )
                )
                dateSelector.a()
            }
            15 -> {
                // The network type is read from the source when the task runs and is passed to the
                // holder's listener.
                val label = (target as NetworkTypeSource).getNetworkType()
                (argument as NetworkCallbackHolder).listener.onNetworkTypeChanged(label)
            }
            16 -> {
                val playerImpl = target as SurfaceListeners
                val analyzer = argument as ResultListener
                // pendingCount is lowered by this update's count, and the state is applied only
                // when it reaches 0. For example, 3 pending minus 1 leaves 2, so this update is
                // only counted.
                playerImpl.pendingCount -= analyzer.count
                val remaining = playerImpl.pendingCount
                // A reason from any update in the batch is kept until the batch is applied.
                if (analyzer.hasReason) {
                    playerImpl.pendingReason = analyzer.reason
                    playerImpl.hasPendingReason = true
                }
                if (remaining == 0) {
                    val timeline = analyzer.state.timeline
                    // Going from a non-empty timeline to an empty one resets the masked index to
                    // -1 and the masked position to 0.
                    if (!playerImpl.state.timeline.isEmpty() && timeline.isEmpty()) {
                        playerImpl.maskedIndex = -1
                        playerImpl.maskedPosition = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val children = (timeline as CompositeTimeline).getChildTimelines()
                        // The child timelines must match the holders one to one. checkState throws
                        // otherwise, before any holder is updated.
                        Checks.checkState(children.size == playerImpl.childHolders.size)
                        for (index in children.indices) {
                            (playerImpl.childHolders[index] as ChildHolder).timeline = children[index]
                        }
                    }
                    val positionUs: Long
                    val positionChanged: Boolean
                    if (playerImpl.hasPendingReason) {
                        var changed = true
                        // The position counts as changed unless both the period id and the
                        // requested position equal the current state.
                        if (analyzer.state.periodId.equals(playerImpl.state.periodId) &&
                            analyzer.state.requestedPosition == playerImpl.state.currentPosition
                        ) {
                            changed = false
                        }
                        // Stays Long.MIN_VALUE + 1 when the position did not change, which is the
                        // same value used when no reason is pending.
                        var position = -9223372036854775807L
                        if (changed) {
                            if (!timeline.isEmpty() && !analyzer.state.periodId.isNested()) {
                                val newState = analyzer.state
                                val requested = newState.requestedPosition
                                val period = playerImpl.period
                                timeline.getPeriodByUid(newState.periodId.uid, period)
                                // For a non-nested period in a non-empty timeline, the requested
                                // period position is moved into window time: 1,000,000 in the
                                // window plus 500,000 requested gives 1,500,000.
                                position = period.getPositionInWindowUs() + requested
                            } else {
                                // With an empty timeline or a nested period id, the requested
                                // position is used as is.
                                position = analyzer.state.requestedPosition
                            }
                        }
                        positionUs = position
                        positionChanged = changed
                    } else {
                        positionUs = -9223372036854775807L
                        positionChanged = false
                    }
                    // The flag is cleared before applyState, so the next batch starts without a
                    // reason.
                    playerImpl.hasPendingReason = false
                    playerImpl.applyState(analyzer.state, 1, positionChanged, playerImpl.pendingReason, positionUs, -1, false)
                }
            }
            17 -> {
                val message = argument as PlayerMessage?
                try {
                    MessageDispatcher.deliver(message)
                } catch (failure: PlaybackFailure) {
                    Logs.error("Unexpected error delivering message on external thread.", failure)
                    // A PlaybackFailure is logged and then rethrown wrapped in a RuntimeException.
                    throw RuntimeException(failure)
                }
            }
            18 -> {
                val holder = target as S0_2
                DeviceInfo.sdkLevel
                val report = holder.c as IllegalAccessorField
                val format = argument as androidx.media3.common.b_2?
                val owner = report.player
                owner.secondaryFormat = format
                val event = owner.eventHandler as ListEventHandler
                event.dispatch(event.currentEventInfo(), 1009, IntMini(28))
            }
            else -> {
                val task = argument as AudioEvent?
                val dispatcher = ((target as ListenerAdapter).owner as AudioRenderer).eventDispatcher
                // With no handler, the audio event is dropped. Otherwise it is posted as an
                // AudioEventTask of kind 1 to run on that handler's thread.
                val handler = dispatcher.b as Handler?
                if (handler != null) {
                    handler.post(AudioEventTask(dispatcher, task, 1))
                }
            }
        }
    }
}

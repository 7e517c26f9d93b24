/*
 * Runs one deferred callback chosen by an integer kind, using three untyped slots that run() casts
 * to the types that kind expects. The branches sync a SurfaceView's root surface control, forward
 * a media event, check whether a downloaded preview file is usable, load an emoji font
 * configuration on an executor, end a view transition, read a fragment's enter-transition
 * callback, deliver a retrofit2 call result or failure, and refresh a period tracker from a list.
 * Slots whose runtime types do not match the kind make run() throw ClassCastException. No state is
 * kept besides the constructor values.
 */
package app.callbacks

import android.view.AttachedSurfaceControl
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.A0_2
import androidx.fragment.app.K0_2
import androidx.fragment.app.v0_2

import com.amap.api.col._3sl.S0_2

import emoji.FontLoaderTask
import emoji.FontRequestLoader
import emoji.LoadCallbackAdapter
import eventlog.ListEventHandler
import eventlog.PeriodTracker
import fontload.FontConfigs
import fontload.FontRequestCallback
import items.ItemHolder
import loader.ImagePreviewPresenter
import mediasource.MediaEventData
import mediasource.MediaEventSink
import mediasource.PeriodId
import player.ListenerBridge
import player.SurfaceListeners
import transactions.TransactionFactory
import transfer.TransferHandle
import util.Checks

import java.io.File
import java.io.IOException
import java.util.concurrent.ThreadPoolExecutor

/**
 * Each kind reads first, second and third differently. Any kind other than 0 to 7 falls into the
 * period-tracker branch, so an unknown kind fails only when a cast does.
 */
class DispatchTask(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {

    /**
     * Builds a kind 2 task: first is the file, second the presenter, and third the origin URL that
     * is later passed on with the file.
     */
    constructor(
        file: File?,
        presenter: ImagePreviewPresenter?,
        originPathUrl: String?,
        handle: TransferHandle?
    ) : this(file, presenter, originPathUrl, 2)

    override fun run() {
        when (kind) {
            0 -> {
                val holder = first as SurfaceSyncHolder
                // A null root surface control skips the whole branch, so no sync group is set and
                // the third runnable never runs.
                val rootSurfaceControl: AttachedSurfaceControl? = (second as SurfaceView).getRootSurfaceControl()
                if (rootSurfaceControl != null) {
                    val group = Response.createGroup()
                    holder.syncGroup = group
                    Checks.checkState(group.add(rootSurfaceControl, TransactionReadyListener()))
                    (third as Runnable).run()
                    // By this point the third runnable has run, after the root was added to the
                    // group. A transaction from TransactionFactory is then applied to the root.
                    SurfaceControls.applyTransaction(rootSurfaceControl, TransactionFactory.create())
                }
            }
            1 -> {
                val holder = first as ItemHolder
                val temporalOffset = holder.windowIndex
                (second as MediaEventSink).onEvent(temporalOffset, holder.mediaId, third as MediaEventData?)
            }
            2 -> {
                val file = first as File?
                val loader = second as ImagePreviewPresenter
                val command = third as String
                // A null file, a missing path or a zero-length file all count as failure, so a
                // 0-byte download reports notifyLoadFailed instead of loading.
                if (file == null || !file.exists() || file.length() <= 0) {
                    ImagePreviewPresenter.notifyLoadFailed(loader)
                } else {
                    loader.onFileLoaded(command, file)
                }
            }
            3 -> {
                val task = first as FontLoaderTask
                val userInfo = second as FontRequestCallback
                val style = third as ThreadPoolExecutor
                try {
                    val defaultEmojiConfig = FontConfigs.lookup(task.source)
                    if (defaultEmojiConfig == null) {
                        throw RuntimeException(
                            "EmojiCompat font provider not available on this device."
                        )
                    }
                    (defaultEmojiConfig.getMetadataRepoLoader() as FontRequestLoader)
                        .setExecutor(style)
                    defaultEmojiConfig.getMetadataRepoLoader()
                        .load(LoadCallbackAdapter(userInfo, style))
                } catch (th: Throwable) {
                    // Every throwable reaches the callback, including the missing-config one
                    // thrown above. The executor is then shut down so it accepts no new tasks.
                    userInfo.onFailed(th)
                    style.shutdown()
                }
            }
            4 -> {
                val viewGroup = first as ViewGroup
                val view = second as View?
                val animation = third as androidx.fragment.app.e_2
                viewGroup.endViewTransition(view)
                animation.getAnimationInfo().getOperation().c(animation)
            }
            5 -> {
                val transitionEffect = third as androidx.fragment.app.n_2
                val fragment = (first as K0_2).getFragment()
                val fragment2 = (second as K0_2).getFragment()
                val transitionImpl: A0_2 = v0_2.a
                if (transitionEffect.o) {
                    fragment2.getEnterTransitionCallback()
                } else {
                    fragment.getEnterTransitionCallback()
                }
            }
            6 -> {
                val call = (first as S0_2).c as retrofit2.n_2
                // When b.S() is true, callback a receives an IOException with the text "Canceled"
                // instead of the response. Otherwise d gets the response from third.
                if (call.b.S()) {
                    (second as retrofit2.g_2).a(call, IOException("Canceled"))
                } else {
                    (second as retrofit2.g_2).d(call, third as retrofit2.P_2?)
                }
            }
            7 -> {
                (second as retrofit2.g_2).a((first as S0_2).c as retrofit2.n_2, third as Throwable?)
            }
            else -> {
                val bridge = first as ListenerBridge
                val list = (second as com.google.common.collect.H_2).f()
                val eventHandler = bridge.handler as ListEventHandler
                val owner = eventHandler.player as SurfaceListeners
                val tracker = eventHandler.tracker as PeriodTracker
                tracker.queue = com.google.common.collect.L_2.o(list)
                // An empty list keeps the previous firstId and selectedId, so only a non-empty
                // list moves them.
                if (!list.isEmpty()) {
                    tracker.firstId = list[0] as PeriodId
                    tracker.selectedId = third as PeriodId
                }
                // activeId is resolved only when it is unset, so a value from an earlier run stays
                // in place.
                if (tracker.activeId == null) {
                    tracker.activeId = PeriodTracker.resolve(
                        owner,
                        tracker.queue,
                        tracker.firstId,
                        tracker.periodInfo
                    )
                }
                // Refreshing last lets it see the queue and ids set above along with the player's
                // current timeline.
                tracker.refresh(owner.getCurrentTimeline())
            }
        }
    }
}

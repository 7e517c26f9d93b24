/*
 * Bundles many small deferred tasks into one Runnable. The integer kind picks a branch, and target
 * is cast to the type that branch needs, so a mismatched pair fails with ClassCastException in
 * run. Most branches forward to a single call on the target. The longer branches recreate an
 * activity through a reflective relaunch path on older API levels, compare semantics tree
 * snapshots and queue disappear events, load an emoji font and report the outcome to a callback,
 * and step lifecycle events. Some branches, such as the reference count decrement, change target
 * state on every run.
 */
package app.callbacks

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.os.Trace
import android.support.v4.media.session.o_2
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.T_2
import androidx.lifecycle.q
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView

import app.dispatch.DispatchLambda
import app.dispatch2.ActivityLifecycleHook
import app.dispatch2.DispatchRunnable
import app.dispatch2.RecreateReflection
import app.zip.FontFileLoader
import accessibility.ReflectionHolder
import actions.ActionCallback
import analytics.ListEvent
import analytics.ListEventHandler
import checks.DataClassHelper
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.j_2
import com.soltanex.zytixing.feature.remind.ui.activity.SearchActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yy.mobile.rollingtextview.RollingTextView
import compose.ui.ComposeMeasureHost
import compose.ui.SemanticsConfigValue
import compose.ui.SemanticsNodePair
import contentcapture.SemanticsChangeEvent
import contentcapture.SemanticsEventType
import contentcapture.SemanticsTreeSyncer
import emoji.EmojiMetadataHolder
import emoji.FontRequestLoader
import focus.FocusRequestRunner
import holders.ViewHolderWrapper
import metadata.MetadataReader
import pending.PendingRunnableHolder
import pending.PendingRunnableRunner
import player.PlayerState
import player.PlayerTimeTracker
import refcount.RefCountedResource
import refresh.ViewRefresher
import sheet.SideSheetHideTask
import state.StateHolder
import surface.ListenerEntry
import surface.SurfaceListeners
import typeface.TypefaceLoader
import unit.UnitValue
import fragment.strictmode.FragmentViolation

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Pairs a branch selector with its argument. Kinds 0 through 27 each have their own branch, and
 * any other value is treated as a PlayerTimeTracker.
 */
class MultiTaskRunnable(
    val kind: Int,
    val target: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                DefaultTimeBar.l0 // touches the class's static state
                (target as DefaultTimeBar).d(false)
            }
            1 -> {
                PlayerControlView.T0 // touches the class's static state
                (target as PlayerControlView).n()
            }
            2 -> (target as PlayerView).invalidate()
            3 -> {
                val act = target as Activity
                if (!act.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28 a plain recreate is used. Below that, a reflective path is tried
                    // first and a plain recreate is the fallback.
                    if (sdk >= 28) {
                        RecreateReflection.activityThreadClass // touches the class's static state
                        act.recreate()
                    } else {
                        RecreateReflection.activityThreadClass // touches the class's static state
                        // On API 26/27 the activity is relaunched through the activity thread.
                        val needsRelaunch = sdk == 26 || sdk == 27
                        val relaunchMethod = RecreateReflection.relaunchMethod
                        var recreated = false
                        // The reflective path is attempted only when the needed methods were
                        // found: the relaunch method on API 26 and 27, and one of the two stop
                        // methods on every older level.
                        if ((!needsRelaunch || relaunchMethod != null) &&
                            (RecreateReflection.stopMethod != null || RecreateReflection.stopMethodLegacy != null)
                        ) {
                            try {
                                // Both fields are read reflectively. If either one is null, the
                                // block is skipped and recreated stays false.
                                val token = RecreateReflection.tokenField.get(act)
                                val activityThread = if (token != null) RecreateReflection.mainThreadField.get(act) else null
                                if (token != null && activityThread != null) {
                                    val application = act.application
                                    val hook = ActivityLifecycleHook(act)
                                    // The hook is registered before the relaunch, and every
                                    // follow-up runnable goes through the same main handler.
                                    // DispatchRunnable kind 1 is posted on both the success and
                                    // the failure path, so its step runs either way.
                                    application.registerActivityLifecycleCallbacks(hook)
                                    val handler = RecreateReflection.mainHandler
                                    handler.post(DispatchRunnable(0, hook, token))
                                    try {
                                        if (needsRelaunch) {
                                            relaunchMethod!!.invoke(
                                                activityThread, token, null, null, 0, false, null, null, false, false,
                                            )
                                        } else {
                                            act.recreate()
                                        }
                                    } catch (e: Throwable) {
                                        handler.post(DispatchRunnable(1, application, hook, false))
                                        // The rethrown error is swallowed by the outer catch,
                                        // which leaves recreated false, so the plain recreate
                                        // below still runs.
                                        throw e
                                    }
                                    handler.post(DispatchRunnable(1, application, hook, false))
                                    recreated = true
                                }
                            } catch (ignored: Throwable) {
                            }
                        }
                        if (!recreated) {
                            act.recreate()
                        }
                    }
                }
            }
            4 -> (target as DispatchLambda).invoke()
            5 -> ViewRefresher.refresh(target as ViewRefresher)
            6 -> {
                val st = target as SemanticsTreeSyncer
                // The whole sync is skipped unless needsSync reports pending work. dirty is
                // cleared only at the very end, so a throw midway leaves it set.
                if (st.needsSync()) {
                    val owner = st.owner
                    owner.r(true)

                    // Nodes that are gone from the current tree.
                    val prev = st.prevNodes
                    // prev holds the snapshot stored by the previous sync, keyed by node id.
                    val prevKeys = prev.keys
                    val prevMeta = prev.metadata
                    val prevLast = prevMeta.size - 2
                    // The metadata packs eight one-byte slot markers into each long. A marker
                    // below 128 means the slot is filled, and that slot's key sits at word index
                    // times 8 plus the byte position.
                    if (prevLast >= 0) {
                        var o = 0
                        while (true) {
                            var b = prevMeta[o]
                            // Words that fail this mask test are skipped without examining their
                            // individual bytes.
                            if ((b.inv() shl 7 and b and -9187201950435737472L) != -9187201950435737472L) {
                                // bits is 8 for every word before prevLast and 7 for the word at
                                // prevLast. For example, with o equal to prevLast, (0).inv() is
                                // -1, and ushr 31 turns that into 1.
                                val bits = 8 - (o - prevLast).inv().ushr(31)
                                for (i in 0 until bits) {
                                    if ((b and 0xffL) < 128L) {
                                        val k = prevKeys[(o shl 3) + i]
                                        // Each key from the old snapshot that is missing from the
                                        // current nodes produces one VIEW_DISAPPEAR event, and
                                        // each such event also offers a Unit to signal.
                                        if (!st.currentSemanticsNodes.contains(k)) {
                                            val event = SemanticsChangeEvent(k, st.rootId, SemanticsEventType.VIEW_DISAPPEAR, null)
                                            st.pendingEvents.add(event)
                                            st.signal.offer(UnitValue.INSTANCE)
                                        }
                                    }
                                    b = b shr 8
                                }
                                // Only the word at prevLast gets 7 bits, so this break ends the
                                // scan right after that word.
                                if (bits != 8) break
                            }
                            if (o == prevLast) break
                            o++
                        }
                    }

                    // syncNodes runs between the disappear scan and the snapshot rebuild. It
                    // compares the current unmerged root with lastRoot from the previous sync.
                    st.syncNodes(owner.semanticsOwner.unmergedRootSemanticsNode, st.lastRoot)

                    // Nodes present in the current tree.
                    val cur = st.currentSemanticsNodes
                    val keepKeys = cur.keys
                    val keepMeta = cur.metadata
                    val keepLast = keepMeta.size - 2
                    if (keepLast >= 0) {
                        var o = 0
                        while (true) {
                            var b = keepMeta[o]
                            if ((b.inv() shl 7 and b and -9187201950435737472L) != -9187201950435737472L) {
                                val bits = 8 - (o - keepLast).inv().ushr(31)
                                for (i in 0 until bits) {
                                    // Every key listed in the current nodes must have a value. A
                                    // missing one throws IllegalStateException before prev is
                                    // cleared.
                                    if ((b and 0xffL) < 128L) {
                                        val k = keepKeys[(o shl 3) + i]
                                        val oldProp = prev.get(k) as SemanticsNodePair?
                                        val newProp = cur.get(k) as SemanticsConfigValue?
                                        if (newProp == null) throw DataClassHelper.illegalState("no value for specified key")
                                    }
                                    b = b shr 8
                                }
                                if (bits != 8) break
                            }
                            if (o == keepLast) break
                            o++
                        }
                    }
                    // prev is emptied only after both scans have read it, and it is refilled below
                    // from the current nodes.
                    prev.clear()

                    // Stores the new snapshot of the tree.
                    val add = st.currentSemanticsNodes
                    val addKeys = add.keys
                    val addValues = add.values
                    val addMeta = add.metadata
                    val addLast = addMeta.size - 2
                    if (addLast >= 0) {
                        var o = 0
                        while (true) {
                            var b = addMeta[o]
                            if ((b.inv() shl 7 and b and -9187201950435737472L) != -9187201950435737472L) {
                                val bits = 8 - (o - addLast).inv().ushr(31)
                                for (i in 0 until bits) {
                                    if ((b and 0xffL) < 128L) {
                                        val slot = (o shl 3) + i
                                        val k = addKeys[slot]
                                        val propVal = addValues[slot] as SemanticsConfigValue
                                        // Each stored pair combines the node from the current
                                        // value with the current node map.
                                        prev.set(k, SemanticsNodePair(propVal.node, st.currentSemanticsNodes))
                                    }
                                    b = b shr 8
                                }
                                if (bits != 8) break
                            }
                            if (o == addLast) break
                            o++
                        }
                    }
                    // lastRoot is saved so that the next syncNodes call compares against this
                    // tree.
                    st.lastRoot = SemanticsNodePair(
                        owner.semanticsOwner.unmergedRootSemanticsNode,
                        st.currentSemanticsNodes,
                    )
                    st.dirty = false
                }
            }
            7 -> RollingTextView.a(target as ValueAnimator)
            8 -> {
                val ref = target as RefCountedResource
                // Each run releases one reference. From 1 the count drops to 0 and onRelease fires
                // once. From 0 it drops to -1 and throws IllegalStateException with message -1,
                // without calling onRelease.
                ref.refCount--
                if (ref.refCount <= 0) {
                    if (ref.refCount < 0) throw IllegalStateException(ref.refCount.toString())
                    ref.listener.onRelease()
                }
            }
            9 -> {
                val v = target as SphericalGLSurfaceView
                val sx = v.h
                // Listeners are told the surface is gone only when h is set. g and h are then
                // released and set to null, so a second run does nothing further.
                if (sx != null) {
                    for (entry in v.a as CopyOnWriteArrayList<ListenerEntry>) {
                        SurfaceListeners.setSurface(entry.owner, null)
                    }
                }
                v.g?.release()
                sx?.release()
                v.g = null
                v.h = null
            }
            10 -> {
                val item = target as ViewHolderWrapper
                val v = item.view
                val p = v.parent
                // The view is detached only when its parent is a ViewGroup; a view with no parent
                // is left as it is.
                if (p is ViewGroup) p.removeView(v)
            }
            11 -> {
                val acv = target as AndroidComposeView
                // M0 is cleared before the checks, so it is reset even when the event check
                // throws. G0 must be set at this point; a null throws NullPointerException.
                acv.M0 = false
                val ev = acv.G0!!
                if (ev.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                // Only a stored hover-exit event reaches A.
                acv.A(ev)
            }
            12 -> (target as ActionCallback).invoke()
            13 -> {
                val host = target as ComposeMeasureHost
                Trace.beginSection("measureAndLayout")
                // Each trace section is ended in a finally block, so begin and end calls stay
                // paired even when the work throws.
                try {
                    host.view.r(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    host.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // semanticsCheckPending is cleared only when both steps finish without throwing.
                host.semanticsCheckPending = false
            }
            14 -> {
                val req = target as FontRequestLoader
                synchronized(req.lock) {
                    // A null callback means nothing is waiting for the result, so run returns
                    // without loading anything. The lock is released before the slow load starts.
                    if (req.callback == null) return
                }
                val throwable: Throwable
                try {
                    val result = req.loadFontResult()
                    val resultCode = result.resultCode
                    if (resultCode == 2) {
                        synchronized(req.lock) {}
                    }
                    // Any non-zero result code, including 2, is turned into an exception and
                    // reported through onFailed below.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }

                    val metadata: EmojiMetadataHolder
                    try {
                        ReflectionHolder.traceMethod // touches the class's static state
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = req.context
                        val fonts = arrayOf(result)
                        TypefaceLoader.impl // touches the class's static state
                        o_2.s("TypefaceCompat.createFromFontInfo")
                        val t: Typeface?
                        try {
                            // createTypeface receives the single result wrapped in an array, with
                            // style 0. Its trace section is ended in the finally block whether or
                            // not the call throws.
                            t = TypefaceLoader.impl.createTypeface(context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = FontFileLoader.mapFile(req.context, result.uri)
                        // A null mapped buffer or a null typeface ends loading with a
                        // RuntimeException, which is then reported as a failure.
                        if (buffer == null || t == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            metadata = EmojiMetadataHolder(t, MetadataReader.read(buffer))
                        } catch (e: Throwable) {
                            ReflectionHolder.traceMethod // touches the class's static state
                            Trace.endSection()
                            throw e
                        }
                        Trace.endSection()
                    } catch (e: Throwable) {
                        ReflectionHolder.traceMethod // touches the class's static state
                        Trace.endSection()
                        throw e
                    }
                    Trace.endSection()

                    // The callback is read and invoked under the lock, so it cannot be swapped
                    // between the null check and the call.
                    synchronized(req.lock) {
                        req.callback?.onLoaded(metadata)
                    }
                    // cleanUp runs both on the success path and after onFailed, so it follows
                    // every load attempt that got past the early return.
                    req.cleanUp()
                    return
                } catch (e: Throwable) {
                    throwable = e
                }
                synchronized(req.lock) {
                    req.callback?.onFailed(throwable)
                }
                req.cleanUp()
            }
            15 -> {
                val reg = target as T_2
                val stateCallback = reg.b
                val eventProvider = reg.f
                // ON_PAUSE is sent when b is zero. ON_STOP follows only when a is also zero and c
                // is set, either by this run or by an earlier one, and sending it sets d.
                if (stateCallback == 0) {
                    reg.c = true
                    eventProvider.e(q.ON_PAUSE)
                }
                if (reg.a == 0 && reg.c) {
                    eventProvider.e(q.ON_STOP)
                    reg.d = true
                }
            }
            16 -> {
                val callback = target as PendingRunnableHolder
                val runnable = callback.pending
                // pending is cleared only after run returns, so a runnable that throws stays
                // queued.
                if (runnable != null) {
                    runnable.run()
                    callback.pending = null
                }
            }
            17 -> PendingRunnableRunner.runPending(target as PendingRunnableRunner)
            18 -> {
                val et: View = target as EditText
                et.requestFocus()
                // Focus is requested immediately and again through a FocusRequestRunner posted to
                // the field's own message queue.
                et.post(FocusRequestRunner(1, et))
            }
            19 -> (target as c_2).n(true)
            20 -> j_2.n(target as j_2)
            21 -> (target as TextInputLayout).d.requestLayout()
            22 -> SearchActivity.startDelayedAnimation(target as SearchActivity)
            23 -> SmartRefreshLayout.l(target as SmartRefreshLayout)
            // Rethrows the stored violation on whichever thread runs this task; the secondary
            // constructor creates tasks of this kind.
            24 -> throw target as FragmentViolation
            25 -> (target as CarouselLayoutManager).y()
            26 -> {
                val delayed = target as SideSheetHideTask
                // scheduled is cleared before any state change. When k is missing or has stopped
                // settling, state 2 in i is replaced by targetState. Otherwise applyState is
                // called again with the same target.
                delayed.scheduled = false
                val sh = delayed.owner as SideSheetBehavior
                val drag = sh.k
                if (drag == null || !drag.continueSettling()) {
                    if (sh.i == 2) sh.setStateInternal(delayed.targetState)
                } else {
                    delayed.applyState(delayed.targetState)
                }
            }
            27 -> {
                val w = target as ListEventHandler
                val i = w.currentEventTime()
                // The event is sent with type 1028 and a ListEvent built from 7, and only after
                // that are the listeners released.
                w.sendEvent(i, 1028, ListEvent(7))
                w.listeners.release()
            }
            else -> {
                val tracker = target as PlayerTimeTracker
                // Reaching the 300000 threshold marks the player state as timed out and resets
                // elapsedTime to 0, so counting starts again. Below the threshold nothing changes.
                if (tracker.elapsedTime >= 300000L) {
                    ((tracker.stateHolder as StateHolder).value as PlayerState).timedOut = true
                    tracker.elapsedTime = 0L
                }
            }
        }
    }

    /**
     * Builds a kind 24 task whose target is the given violation.
     */
    constructor(s: String?, v: FragmentViolation?) : this(24, v)
}

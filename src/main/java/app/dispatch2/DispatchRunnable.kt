/*
 * Runs one of many small deferred actions from a single Runnable type, chosen by the integer type,
 * so each action can be posted to handlers, views, executors or queues without its own class. The
 * two untyped slots, lambda and receiver, hold the operands, and each branch of run() casts them
 * to the types it needs. A type whose operands do not match its branch fails with a
 * ClassCastException when run. Some branches schedule this same instance again: 7 re-dispatches
 * itself after a batch of queue tasks, 8 re-posts itself every second, and 20 re-posts itself on
 * each animation frame. Branch 7 also overwrites lambda with the next task it polls, so instances
 * are meant to be run from one thread at a time.
 */
package app.dispatch2

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.ConditionVariable
import android.os.StrictMode
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.ScrollingTabContainerView
import androidx.appcompat.widget.h_2
import androidx.appcompat.widget.m_2
import androidx.media3.exoplayer.ExoPlayer
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.amap.api.col._3sl.H6_2
import com.amap.api.col._3sl.J6_2
import com.amap.api.col._3sl.V1_2
import com.amap.api.col._3sl.d7_2
import com.amap.api.col._3sl.ei
import com.amap.api.col._3sl.ek
import com.amap.api.col._3sl.v7_2
import com.amap.api.col._3sl.z3_2
import com.amap.api.services.nearby.UploadInfo
import com.autonavi.base.ae.gmap.gloverlay.BaseMapOverlay
import com.autonavi.base.ae.gmap.gloverlay.CrossVectorOverlay
import com.autonavi.base.ae.gmap.gloverlay.RouteOverlayInner
import com.autonavi.base.amap.api.mapcore.IAMapDelegate
import com.google.android.material.behavior.SwipeDismissBehavior
import config.ConfigTask
import config.SdkConfig
import contexts.EmptyContext
import continuations.ContinuationUtils
import drag.SheetDragHelper
import errors.ExceptionHandling
import executors.ExecutorTask
import failures.Failures
import fonts.TypefaceHolder
import guards.Guards
import measure.TextMeasurer
import media.BrowserServiceImpl
import menu.MenuModel
import menu.MenuModelCallback
import app.events.ObserverWrapper
import preview.ImagePreviewPresenter
import report.ReportClient
import results.Results
import retrofit2.v_2
import scheduling.TaskQueue
import scheduling.TaskQueueScheduler
import session.SessionState
import startup.DrawTracker
import tasks.IndexedRunnable
import tasks.ResultSink
import typeface.TypefaceCallback
import viewtree.ViewTreeHolder
import views.ViewRegistry
import watch.ActivityWatcher
import watch.ResultListener
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.lang.reflect.Method

class DispatchRunnable : Runnable {
    // Selects which task run() performs.
    @JvmField
    val type: Int

    /**
     * Holds the first operand; it is mutable only because branch 7 stores each newly polled task
     * here.
     */
    @JvmField
    var lambda: Any?

    @JvmField
    val receiver: Any?

    constructor(type: Int, lambda: Any?, receiver: Any?) {
        // The argument order here is lambda, then receiver, the reverse of the four-argument
        // constructor, so picking the wrong overload swaps the operands.
        this.type = type
        this.lambda = lambda
        this.receiver = receiver
    }

    /**
     * Takes receiver before lambda; the Boolean only separates this overload from the
     * three-argument one.
     */
    constructor(type: Int, receiver: Any?, lambda: Any?, isNotRef: Boolean) {
        this.type = type
        this.receiver = receiver
        this.lambda = lambda
    }

    /**
     * Always builds type 20: the behavior becomes receiver and the view becomes lambda, which that
     * branch re-posts this runnable on.
     */
    constructor(behavior: SwipeDismissBehavior<*>, view: View, isNotRef: Boolean) {
        this.type = 20
        this.receiver = behavior
        this.lambda = view
    }

    /**
     * Types 0 to 25 select their own branch, and any other value falls through to the executor
     * branch at the end.
     */
    override fun run() {
        when (this.type) {
            0 -> {
                // Stores receiver as the hook's target; branch 1 later unregisters a hook from the
                // Application.
                val hook = this.lambda as ActivityLifecycleHook
                hook.target = this.receiver
                return
            }

            1 -> {
                val app = this.receiver as Application
                val hook = this.lambda as ActivityLifecycleHook?
                app.unregisterActivityLifecycleCallbacks(hook)
                return
            }

            2 -> {
                try {
                    // Prefers the reflective method that also takes a reason string and falls back
                    // to the one without it; if neither is set, the !! raises a
                    // NullPointerException, which the first catch receives and swallows.
                    val method: Method? = RecreateReflection.methodWithReason
                    if (method != null) {
                        method.invoke(this.receiver, this.lambda, false, "AppCompat recreation")
                    } else {
                        RecreateReflection.methodWithoutReason!!.invoke(this.receiver, this.lambda, false)
                    }
                } catch (e: RuntimeException) {
                    // Only a plain "Unable to stop" RuntimeException is passed on; anything else is swallowed.
                    if (e.javaClass == RuntimeException::class.java && e.message != null && e.message!!.startsWith("Unable to stop")) {
                        // The check is on the exact class, so a subclass such as
                        // IllegalStateException carrying the same message is still swallowed.
                        throw e
                    }
                } catch (ignored: Throwable) {
                }
                return
            }

            3 -> {
                // Marks the first draw as done, completes the holder's state, then detaches the
                // lambda holder as the draw listener so it cannot fire again, and finally clears
                // the pending list.
                val drawTracker = DrawTracker.getInstance()
                Guards.check()
                drawTracker.drawn.set(true)
                (this.receiver as ViewTreeHolder).state.completed = true
                val view = (this.receiver as ViewTreeHolder).view
                val listener = this.lambda as ViewTreeHolder
                view.viewTreeObserver.removeOnDrawListener(listener)
                (this.receiver as ViewTreeHolder).state.pending.clear()
                return
            }

            4 -> {
                try {
                    // Success and failure both replace the static lastResult, so whichever report
                    // finishes last is the one callers see.
                    val dataReportRequest = this.lambda as DataReportRequest?
                    ReportClient.lastResult =
                        ((this.receiver as ReportClient).service as DataReportService).reportData(dataReportRequest)
                } catch (e: Throwable) {
                    val dataReportResult2 = DataReportResult()
                    // The result is published before its fields are filled in; because the same
                    // object is referenced, readers of lastResult still see success false and the
                    // stack trace in resultCode.
                    ReportClient.lastResult = dataReportResult2
                    dataReportResult2.success = false
                    val stringWriter = StringWriter()
                    val printWriter = PrintWriter(stringWriter)
                    e.printStackTrace(printWriter)
                    dataReportResult2.resultCode = ("static data rpc upload error, $stringWriter")
                    val stringWriter2 = StringWriter()
                    val printWriter2 = PrintWriter(stringWriter2)
                    e.printStackTrace(printWriter2)
                    stringWriter2.toString()
                }
                return
            }

            5 -> {
                // With no callback registered, the typeface is dropped silently.
                val callback = (this.lambda as TypefaceHolder).callback as TypefaceCallback?
                if (callback != null) {
                    callback.onTypeface(this.receiver as Typeface?)
                }
                return
            }

            6 -> {
                (this.lambda as ResultSink).accept(this.receiver)
                return
            }

            7 -> {
                // Drains the queue on this thread: each task's exception goes to ExceptionHandling
                // so the loop continues, and the loop returns as soon as poll() yields null. With
                // 20 queued tasks and a dispatch needed, tasks 1 to 16 run here, task 17 is left
                // in lambda, and this instance is handed back to the dispatcher. Because count is
                // never reset, every later task checks again.
                var count = 0
                try {
                    while (true) {
                        try {
                            (this.lambda as Runnable).run()
                        } catch (e: Throwable) {
                            ExceptionHandling.handle(e, EmptyContext.INSTANCE)
                        }
                        val next = (this.receiver as TaskQueue).poll() ?: return
                        this.lambda = next
                        if (++count >= 16) {
                            val taskQueue = this.receiver as TaskQueue
                            if (TaskQueueScheduler.isDispatchNeeded(taskQueue.dispatcher, taskQueue)) {
                                TaskQueueScheduler.dispatch(taskQueue.dispatcher, taskQueue, this)
                                return
                            }
                        }
                    }
                } catch (th: Throwable) {
                    // Only failures outside the per-task catch, such as in poll or dispatch, reach
                    // here; the running counter is decremented under the queue lock before the
                    // error is rethrown.
                    val taskQueue = this.receiver as TaskQueue
                    synchronized(taskQueue.lock) {
                        TaskQueue.runningCounter().decrementAndGet(taskQueue)
                    }
                    throw th
                }
            }

            8 -> {
                // ExoPlayer reports milliseconds, so the text is formatted from whole seconds
                // while the seek bar uses raw milliseconds. For example, position 65000 and
                // duration 200000 give formatTime arguments 65 and 200, with max 200000 and
                // progress 65000.
                val presenter = this.lambda as ImagePreviewPresenter
                if (!presenter.paused) {
                    val player = this.receiver as ExoPlayer
                    val currentPosition = player.currentPosition
                    val millisPerSecond = 1000L
                    val position = ImagePreviewPresenter.formatTime(presenter, currentPosition / millisPerSecond)
                    val duration = player.duration
                    val total = ImagePreviewPresenter.formatTime(presenter, duration / millisPerSecond)
                    presenter.seekBar.max = duration.toInt()
                    presenter.seekBar.progress = currentPosition.toInt()
                    presenter.tvPlayTime.text = "$position/$total"
                }
                // The tick re-posts itself even while paused, so the loop ends only once the
                // presenter's handler is null.
                val handler = presenter.handler
                if (handler != null) {
                    handler.postDelayed(this, 1000L)
                }
                return
            }

            9 -> {
                // Notifies the menu callback first, then touches the popup only while the
                // receiver's view has a window token. If popup.a() is false and popup.e is set, it
                // calls c(0, 0, false, false) before storing the popup in u. If a() is true, the
                // popup is stored directly. Field w is cleared on every path.
                val presenter = this.receiver as m_2
                val menu: MenuModel? = presenter.c
                if (menu != null) {
                    val callback: MenuModelCallback? = menu.callback
                    if (callback != null) {
                        callback.onModeChanged(menu)
                    }
                }
                val view = presenter.h_3 as View?
                if (view != null && view.windowToken != null) {
                    val popup = this.lambda as h_2
                    if (!popup.a()) {
                        if (popup.e != null) {
                            popup.c(0, 0, false, false)
                            presenter.u = popup
                        }
                    } else {
                        presenter.u = popup
                    }
                }
                presenter.w = null
                return
            }

            10 -> {
                val view2 = this.lambda as View
                val left = view2.left
                val scrollingTabContainerView = this.receiver as ScrollingTabContainerView
                // Centers the tab: with left 300, container width 400 and tab width 100, the
                // scroll x is 300 - 150 = 150, which puts the tab's center at 350, the middle of
                // the visible range 150 to 550.
                scrollingTabContainerView.smoothScrollTo(left - (scrollingTabContainerView.width - view2.width) / 2, 0)
                scrollingTabContainerView.a = null
                return
            }

            11 -> {
                val nearbySearch = this.receiver as z3_2
                try {
                    // The message's what is 2200 when h is set and otherwise comes from
                    // a(uploadInfo); any failure is reported through V1_2.h with the NearbySearch
                    // tags instead of being thrown.
                    val obtainMessage = nearbySearch.d.obtainMessage()
                    obtainMessage.arg1 = 10
                    obtainMessage.obj = nearbySearch.a
                    val uploadInfo = this.lambda as UploadInfo?
                    obtainMessage.what =
                        if (nearbySearch.h) 2200 else nearbySearch.a(uploadInfo)
                    nearbySearch.d.sendMessage(obtainMessage)
                } catch (th: Throwable) {
                    V1_2.h(th, "NearbySearch", "uploadNearbyInfoAsyn")
                }
                return
            }

            12 -> {
                val mapDelegate = this.receiver as J6_2
                // When q is false, a failure while applying the indoor building info is only
                // printed, and the lambda view is still set to 8, View.GONE.
                if (!mapDelegate.q) {
                    try {
                        val indoorBuildingInfo = mapDelegate.u
                        if (indoorBuildingInfo != null) {
                            mapDelegate.setIndoorBuildingInfo(indoorBuildingInfo)
                        }
                    } catch (th: Throwable) {
                        th.printStackTrace()
                    }
                    (this.lambda as ei).setVisibility(8)
                }
                return
            }

            13 -> {
                try {
                    val mapDelegate2 = this.receiver as J6_2
                    // Lambda carries the raw texture bytes; any failure is printed and not
                    // rethrown.
                    mapDelegate2.a0.setTrafficStyleWithTextureData(mapDelegate2.o, this.lambda as ByteArray?)
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
                return
            }

            14 -> {
                val mapDelegate3 = this.receiver as J6_2
                val mapEngine = mapDelegate3.a0
                // Branches 14 and 15 skip the add when the engine or its overlay bundle is null.
                if (mapEngine != null) {
                    val overlayBundle = mapEngine.getOverlayBundle(mapDelegate3.o)
                    if (overlayBundle != null) {
                        overlayBundle.addOverlay(this.lambda as CrossVectorOverlay?)
                    }
                }
                return
            }

            15 -> {
                val mapDelegate4 = this.receiver as J6_2
                val mapEngine2 = mapDelegate4.a0
                if (mapEngine2 != null) {
                    val overlayBundle2 = mapEngine2.getOverlayBundle(mapDelegate4.o)
                    if (overlayBundle2 != null) {
                        overlayBundle2.addOverlay(this.lambda as RouteOverlayInner?)
                    }
                }
                return
            }

            16 -> {
                val mapDelegate5 = this.receiver as J6_2
                // Unlike 14 and 15, there is no null check and no catch here, so a null engine or
                // bundle propagates out of run().
                mapDelegate5.a0.getOverlayBundle(mapDelegate5.o).removeOverlay(this.lambda as BaseMapOverlay<*, *>?)
                return
            }

            17 -> {
                // The !! sits inside the try, so a null event ends up as a printed
                // NullPointerException.
                val motionEvent = this.lambda as MotionEvent?
                try {
                    (this.receiver as J6_2).a0.addGestureSingleTapMessage(motionEvent!!.x, motionEvent.y)
                } catch (th2: Throwable) {
                    th2.printStackTrace()
                }
                return
            }

            18 -> {
                val indoorHandler = this.receiver as H6_2
                val floorView = this.lambda as ek
                try {
                    // The floor index counts from the other end: size 5, offset j 1 and the active
                    // floor at index 1 give i2 = 5 - 1 - 1 - 1 = 2 and l = 3. An active floor that
                    // is not in the list has indexOf -1, which gives i2 = size - offset.
                    floorView.b(indoorHandler.a.u.floor_names)
                    val activeFloorName = indoorHandler.a.u.activeFloorName
                    val floors = floorView.d
                    if (floors != null && floors.size != 0) {
                        val indexOf = floorView.d.indexOf(activeFloorName)
                        val size = floorView.d.size
                        val offset = floorView.j
                        val i2 = size - offset - 1 - indexOf
                        floorView.l = offset + i2
                        floorView.post(IndexedRunnable(i2, 3, floorView))
                    }
                    // 0 is View.VISIBLE, so the view is shown only when it is not already visible.
                    val i3 = if (floorView.getVisibility() == 0) 1 else 0
                    if (i3 == 0) {
                        floorView.setVisibility(0)
                    }
                } catch (th3: Throwable) {
                    th3.printStackTrace()
                }
                return
            }

            19 -> {
                val iAMapDelegate = this.lambda as IAMapDelegate
                // Pro-function auth is always switched off; only configs that use the pro function
                // have their custom style re-enabled and reloaded. d7_2.d then receives the
                // context from the receiver's weak reference, or null when the reference is
                // missing or cleared.
                if (iAMapDelegate.getMapConfig() != null) {
                    val config = iAMapDelegate.getMapConfig()
                    config.setProFunctionAuthEnable(false)

                    if (config.isUseProFunction) {
                        iAMapDelegate.setMapCustomEnable(config.isCustomStyleEnable, true)
                        iAMapDelegate.reloadMapCustomStyle()
                        val contextRef = (this.receiver as v7_2).g as WeakReference<*>?
                        d7_2.d(if (contextRef != null) contextRef.get() as Context? else null)
                    }
                }
                return
            }

            20 -> {
                // Re-posts itself on each animation frame for as long as the drag helper keeps
                // settling, and stops once the helper is null or continueSettling() returns false.
                val dragHelper: SheetDragHelper? = (this.receiver as SwipeDismissBehavior<*>).a
                if (dragHelper != null && dragHelper.continueSettling()) {
                    val registry = ViewRegistry.cache
                    (this.lambda as View).postOnAnimation(this)
                }
                return
            }

            21 -> {
                // Records an error when the activity was never created; only with fallback enabled
                // is the session marked handled and the listener given the default result.
                val watcher = this.receiver as ActivityWatcher
                val sessionState: SessionState = watcher.session
                if (!sessionState.activityCreated) {
                    TextMeasurer.record(sessionState, "biz", "ErrActNotCreated", "")
                    if (SdkConfig.instance().fallbackEnabled) {
                        watcher.session.handled = true
                        val result = Results.defaultResult()
                        (this.lambda as ResultListener).onResult(result)
                    }
                }
                return
            }

            22 -> {
                // Opening the condition variable in finally releases any waiting thread even when
                // the config task throws.
                val conditionVariable = this.receiver as ConditionVariable
                try {
                    (this.lambda as ConfigTask).run()
                    return
                } finally {
                    conditionVariable.open()
                }
            }

            23 -> {
                val token = this.lambda as MediaSessionCompat.Token?
                (this.receiver as BrowserServiceImpl).setSessionTokenOnHandler(token)
                return
            }

            24 -> {
                val observerWrapper = this.lambda as ObserverWrapper
                observerWrapper.onChanged(this.receiver)
                return
            }

            25 -> {
                // Resumes the intercepted continuation with a failure that wraps the receiver's
                // throwable.
                val continuation = this.lambda as v_2?
                val error = this.receiver as Throwable?
                ContinuationUtils.intercepted(continuation).resumeWith(Failures.create(error))
                return
            }

            else -> {
                // With strictNetwork set, any network call on this thread kills the process, and
                // the policy stays on the thread after the task returns. Exceptions from the task
                // itself are caught, so run() returns normally.
                val executorTask = this.receiver as ExecutorTask
                if (executorTask.strictNetwork) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build()
                    )
                }
                try {
                    (this.lambda as Runnable).run()
                } catch (th2: Throwable) {
                    Log.isLoggable("GlideExecutor", 6)
                }
                return
            }
        }
    }
}

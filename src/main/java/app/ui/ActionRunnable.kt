/*
 * Runs one action chosen by kind, casting target to the type that action needs; any kind above 19
 * re-enables target as a View. Most actions are a single call on the target. Kinds 4, 8 and 9
 * interact with the scheduling of this same instance. Kind 4 first cancels any pending post of
 * itself, and kind 8 reposts itself each animation frame while scrolling continues. Kind 9 hands
 * itself to the executor again when a task throws.
 */
package app.ui

import android.os.Messenger
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.Q_2
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.s0_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.widget.a_2
import androidx.core.widget.e_2
import androidx.viewpager.widget.ViewPager
import backend.ExecutorBackend
import com.alipay.sdk.app.H5PayActivity
import com.alipay.sdk.app.PayResultActivity
import com.alipay.sdk.m.a0.d_2
import com.amap.api.col._3sl.U4_2
import com.bumptech.glide.p
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import drag.SheetDragHelper
import logging.TaskLogs
import messaging.ClientConnection
import okhttp3.internal.concurrent.TaskRunner
import refresh.Refresher
import sheet.SideSheetHideTask
import tasks.QueueWorker
import tasks.WorkItem
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

class ActionRunnable(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> try {
                U4_2.g(target as U4_2)
            } catch (exception: Exception) {
                // A failure in this call is logged and swallowed, so it never escapes the
                // runnable.
                Logger.logException(exception)
            }
            1 -> {
                val viewPager = target as ViewPager
                // The scroll state is set to 0 before p() is called on the pager.
                viewPager.setScrollState(0)
                viewPager.p()
            }
            2 -> (target as Refresher).refresh()
            3 -> (target as SheetDragHelper).setDragState(0)
            4 -> {
                val androidComposeView = target as AndroidComposeView
                androidComposeView.removeCallbacks(this)
                // The resend happens only if the view has a stored event and that event did not
                // end the gesture: ACTION_UP (1) for any tool, or also ACTION_HOVER_EXIT (10) for
                // a mouse.
                androidComposeView.G0?.let { motionEvent ->
                    // Tool type 3 is a mouse
                    val isMouseEvent = motionEvent.getToolType(0) == 3
                    val action = motionEvent.actionMasked
                    if (when {
                            isMouseEvent ->
                                action != 10 && action != 1
                            else ->
                                action != 1
                        }
                    ) {
                        // Hover move (7) and hover enter (9) are replayed as ACTION_HOVER_MOVE,
                        // and every other action as ACTION_MOVE (2); for example, a stored 0 is
                        // sent as 2.
                        val action =
                            if (action != 7 && action != 9) 2 else 7
                        (target as AndroidComposeView).B(
                            motionEvent,
                            action,
                            androidComposeView.H0,
                            false
                        )
                    }
                }
            }
            5 -> (target as Q_2).k()
            6 -> {
                val listView = target as s0_2
                // Field l is cleared before the drawable state is refreshed, so the refresh sees
                // it as null.
                listView.l = null
                listView.drawableStateChanged()
            }
            7 -> (target as Toolbar).v()
            8 -> {
                // One auto-scroll animation step
                val scrollHelper = target as e_2
                if (scrollHelper.o) {
                    val scroller: a_2 = scrollHelper.a
                    // The m flag marks a fresh start: both time fields take the current time, i
                    // becomes -1, j becomes 0.5 and the deltas are reset.
                    if (scrollHelper.m) {
                        scrollHelper.m = false
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.e = startTime
                        scroller.i = -1L
                        scroller.f = startTime
                        scroller.j = 0.5f
                        scroller.g = 0
                        scroller.h = 0
                    }
                    // Scrolling stops once i is set and its time plus k has passed, or once e()
                    // returns false; clearing o keeps later runs from doing anything.
                    if (scroller.i > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.i + scroller.k || !scrollHelper.e()) {
                        scrollHelper.o = false
                    } else {
                        val view: View = scrollHelper.c
                        // On the first scrolling frame only, the view receives a synthetic
                        // ACTION_CANCEL (3) so it drops any touch gesture in progress.
                        if (scrollHelper.n) {
                            scrollHelper.n = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                            view.onTouchEvent(cancelEvent)
                            cancelEvent.recycle()
                        }
                        if (scroller.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.a(now)
                        val elapsed = now - scroller.f
                        scroller.f = now
                        // With value 0.5, the factor is 4*0.5 - 4*0.25 = 1. A 16 ms frame then
                        // gives scale 16, and the deltas become c*16 and d*16 truncated to Int.
                        val scale = elapsed * (value * 4.0f + -4.0f * value * value)
                        scroller.g = (scroller.c * scale).toInt()
                        scroller.h = (scale * scroller.d).toInt()
                        scroller.getDeltaX()
                        val deltaY = scroller.getDeltaY()
                        // Only the vertical delta is applied, scrolling the list by that many
                        // pixels.
                        scrollHelper.q.scrollListBy(deltaY)
                        // Reposting on the next animation frame repeats this step until the stop
                        // condition above clears o.
                        view.postOnAnimation(this)
                    }
                }
            }
            9 -> {
                // Runs ready tasks until none is left; after a crash the loop continues on another thread
                while (true) {
                    val taskRunner = target as TaskRunner
                    // The next ready task is taken while holding the runner's lock; a null result
                    // ends this thread's loop.
                    val task = synchronized(taskRunner) {
                        taskRunner.c()
                    } ?: return
                    val queue = task.queue!!
                    val runner = target as TaskRunner
                    val loggable = TaskRunner.logger.isLoggable(Level.FINE)
                    val nanoTime: Long
                    if (loggable) {
                        nanoTime = System.nanoTime()
                        TaskLogs.log(task, queue, "starting")
                    } else {
                        // A value of -1 marks that timing is off, because durations are logged
                        // only when FINE logging is enabled.
                        nanoTime = -1L
                    }
                    try {
                        TaskRunner.a(runner, task)
                    } catch (e: Throwable) {
                        try {
                            // The same runnable is resubmitted before rethrowing, so the remaining
                            // tasks keep running while the exception still ends this thread; the
                            // finally block still logs the failed run.
                            val backend = runner.backend as ExecutorBackend
                            (backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            if (loggable) {
                                TaskLogs.log(task, queue, "failed a run in " + TaskLogs.formatDuration(System.nanoTime() - nanoTime))
                            }
                        }
                    }
                    if (loggable) {
                        TaskLogs.log(task, queue, "finished run in " + TaskLogs.formatDuration(System.nanoTime() - nanoTime))
                    }
                }
            }
            10 -> {
                val manager = target as p
                manager.c.f(manager)
            }
            11 ->
                (target as TextInputLayout).c.g.apply {
                    this.performClick()
                    // Jumping the drawables skips the state animations the click would start.
                    jumpDrawablesToCurrentState()
                }
            12 -> {
                val hideTask = target as SideSheetHideTask
                // Clearing isPosted lets the task be posted again.
                hideTask.isPosted = false
                val behavior = hideTask.behavior as BottomSheetBehavior<*>
                val dragHelper = behavior.O
                // While the drag helper is still settling, settleToState is called again for the
                // same target state. Otherwise, if the behavior's M equals 2, the target state is
                // applied directly.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    hideTask.settleToState(hideTask.targetState)
                } else if (behavior.M == 2) {
                    behavior.setStateInternal(hideTask.targetState)
                }
            }
            13 -> (target as H5PayActivity).finish()
            14 ->
                (target as ClientConnection).service.connections.remove(
                    ((target as ClientConnection).callbacks.messenger as Messenger).binder
                )
            15 -> {
                // Priority 10 is THREAD_PRIORITY_BACKGROUND, which lowers the current thread
                // before the wrapped runnable runs on it.
                Process.setThreadPriority(10)
                (target as Runnable).run()
            }
            16 -> {
                val worker = target as QueueWorker
                while (true) {
                    try {
                        // Items are processed one after another without end; only an
                        // InterruptedException leaves the loop.
                        while (true) {
                            worker.process(worker.queue.remove() as WorkItem?)
                        }
                    } catch (e: InterruptedException) {
                        // The interrupt flag is restored and the worker stops.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            17 -> (target as MotionLayout).B.a()
            18 -> (target as PayResultActivity).finish()
            19 -> (target as d_2).a.finish()
            else -> (target as View).setEnabled(true)
        }
    }
}

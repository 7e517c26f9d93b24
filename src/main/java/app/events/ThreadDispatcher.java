/*
 * Singleton that runs an observer callback on a thread chosen by ThreadMode: the caller's thread,
 * the main thread through a Handler, a single-thread executor or a cached pool. LiveEvent calls
 * dispatch for each wrapped observer.
 */
package app.events;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadDispatcher {
    public static final ThreadDispatcher INSTANCE = new ThreadDispatcher();
    /**
     * One worker thread, so BACKGROUND callbacks run one at a time in the order they were
     * submitted.
     */
    public final ExecutorService diskIo = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so posted work runs on the main thread whichever thread creates
     * the singleton.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Creates threads as needed, so ASYNC callbacks may run at the same time.
     */
    public final ExecutorService networkIo = Executors.newCachedThreadPool();

    public static ThreadDispatcher get() {
        return INSTANCE;
    }

    public final void dispatch(ThreadMode mode, ObserverWrapper observerWrapper, Object obj) {
        // The value is captured now, so a later setValue does not change what a queued callback
        // receives.
        Runnable dispatchRunnable = () -> observerWrapper.onChanged(obj);
        // Branches on the ordinal: 0 POSTING runs inline, 1 MAIN runs inline only on the main
        // looper, 2 MAIN_ORDERED always posts, 3 BACKGROUND uses diskIo, 4 ASYNC uses networkIo.
        // Reordering ThreadMode would change this mapping.
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            Handler handler = this.mainHandler;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            this.networkIo.execute(dispatchRunnable);
                            return;
                        }
                        return;
                    }
                    this.diskIo.execute(dispatchRunnable);
                    return;
                }
                // Posts even when already on the main thread, so the callback runs after work that
                // is already queued.
                handler.post(dispatchRunnable);
                return;
            }
            if (Looper.getMainLooper() == Looper.myLooper()) {
                dispatchRunnable.run();
                return;
            } else {
                handler.post(dispatchRunnable);
                return;
            }
        }
        dispatchRunnable.run();
    }
}

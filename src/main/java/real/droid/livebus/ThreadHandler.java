/*
 * Runs an observer's callback on the thread a ThreadMode picks, and skips it once the given
 * lifecycle is destroyed. A single shared instance holds a single-thread executor, a cached pool
 * and a main-looper Handler.
 */
package real.droid.livebus;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class ThreadHandler {

    private static final ThreadHandler threadHandle = new ThreadHandler();

    private final Executor background = Executors.newSingleThreadExecutor();
    private final Executor async = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ThreadHandler() {
    }

    static ThreadHandler get() {
        return threadHandle;
    }

    <T> void handle(ThreadMode threadMode, final BusLifecycle lifecycle, final IObserver<T> observer, final T t) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The destroyed check runs when the callback is delivered, not when it is
                // scheduled, so a value queued before destroy() is dropped; a null lifecycle never
                // blocks delivery.
                if (lifecycle != null) {
                    if (lifecycle.isDestroy()) {
                        return;
                    }
                }
                observer.onChanged(t);
            }
        };

        switch (threadMode) {
            case ASYNC: {
                async.execute(runnable);
                break;
            }
            // Always queued on the main looper, even from the main thread, so it runs only after
            // the current caller returns.
            case MAIN_ORDERED: {
                handler.post(runnable);
                break;
            }
            // One worker thread runs these callbacks one at a time, in the order they were
            // submitted.
            case BACKGROUND: {
                background.execute(runnable);
                break;
            }
            case MAIN: {
                if (isMainThread()) {
                    runnable.run();
                } else {
                    handler.post(runnable);
                }
                break;
            }
            case POSTING: {
                runnable.run();
                break;
            }
        }
    }

    private boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

}

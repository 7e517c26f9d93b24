package real.droid.livebus;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages life cycle,
 * cleans up all observer after the {@link #destroy()} is called
 */
public class BusLifecycle {

    private boolean isDestroy = false;
    private final List<ObserverWrapper<?>> observers = new ArrayList<>();

    public final synchronized void destroy() {
        // Set before removing observers so runnables already queued on other threads see it and
        // skip delivery.
        isDestroy = true;
        for (ObserverWrapper wrapper : observers) {
            wrapper.getLiveEvent().removeObserver(wrapper);
        }
    }

    final synchronized void add(ObserverWrapper observer) {
        this.observers.add(observer);
    }

    public final boolean isDestroy() {
        return isDestroy;
    }
}

/*
 * Lazily creates one LiveEvent per event class and caches it, so every lookup with that class
 * returns the same instance.
 */
package real.droid.livebus;

import java.util.HashMap;
import java.util.Map;

class LiveBusCore {

    private final Map<Class<?>, LiveEvent<?>> eventMap;

    LiveBusCore() {
        eventMap = new HashMap<>();
    }

    /**
     * Synchronized so two threads asking for an unseen class cannot each create a separate
     * LiveEvent.
     */
    synchronized <T> LiveEvent<T> get(Class<T> event) {
        LiveEvent<T> liveEvent = (LiveEvent<T>) eventMap.get(event);
        if (liveEvent == null) {
            liveEvent = new LiveEvent<>();
            eventMap.put(event, liveEvent);
        }
        return liveEvent;
    }

}

/*
 * Lazily creates one LiveEvent stored in a shared map under the MessageEvent class, so every call
 * to getInstance returns that same instance.
 */
package app.events;

import app.common.MapHolder;

import com.soltanex.zytixing.core.network.entity.MessageEvent;

public abstract class EventBus {
    public static final MapHolder registry = new MapHolder(2);

    public static LiveEvent getInstance() {
        // Locking the registry makes the lookup and the put one step, so two threads cannot each
        // create a separate LiveEvent.
        synchronized (registry) {
            LiveEvent liveEvent = (LiveEvent) registry.map.get(MessageEvent.class);
            if (liveEvent == null) {
                liveEvent = new LiveEvent();
                registry.map.put(MessageEvent.class, liveEvent);
            }
            return liveEvent;
        }
    }
}

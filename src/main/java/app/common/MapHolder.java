/*
 * Holds one raw HashMap, sized by the caller's initial capacity, in a final field.
 */
package app.common;

import java.util.HashMap;

/**
 * A map behind one lock: EventBus keeps its LiveEvent per event class here.
 */
public final class MapHolder {
    public final HashMap map;

    public MapHolder(int initialCapacity) {
        this.map = new HashMap(initialCapacity);
    }
}

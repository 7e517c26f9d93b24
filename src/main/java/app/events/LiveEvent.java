/*
 * Holds the latest value and pushes each new value to its registered observers. Wrapped observers
 * go through ThreadDispatcher with their thread mode; plain observers are called directly on the
 * thread that sets the value.
 */
package app.events;

import java.util.ArrayList;
import java.util.Iterator;

public final class LiveEvent {
    public Object value;
    public final ArrayList observers = new ArrayList();

    public synchronized Object getValue() {
        return this.value;
    }

    /**
     * Synchronized with getValue, so a reader waits until notifying has finished; an exception
     * from one observer is swallowed so the rest still get the value.
     */
    public synchronized void setValue(Object obj) {
        this.value = obj;
        Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            Observer observer = (Observer) it.next();
            try {
                if (observer instanceof ObserverWrapper) {
                    ObserverWrapper wrapper = (ObserverWrapper) observer;
                    wrapper.getLifecycle();
                    ThreadMode mode = wrapper.getMode();
                    // A null mode falls back to POSTING, which runs the observer on the current
                    // thread.
                    if (wrapper.getMode() == null) {
                        mode = ThreadMode.POSTING;
                    }
                    ThreadDispatcher.get().dispatch(mode, wrapper, this.value);
                } else {
                    observer.onChanged(this.value);
                }
            } catch (Exception unused) {
            }
        }
    }
}

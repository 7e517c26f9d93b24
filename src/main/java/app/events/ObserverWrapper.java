/*
 * Adapts a BaseActivityMessageObserver to Observer with a fixed POSTING mode and forwards each
 * value to it. Equality and hash code come from the wrapped observer, so two wrappers around the
 * same observer are equal.
 */
package app.events;

import com.soltanex.zytixing.core.base.BaseActivityMessageObserver;

public final class ObserverWrapper implements Observer {
    public LiveEvent liveEvent;
    /**
     * Always POSTING, so ThreadDispatcher runs onChanged at once on the thread that called
     * setValue.
     */
    public final ThreadMode mode = ThreadMode.POSTING;
    public final BaseActivityMessageObserver observer;

    public ObserverWrapper(BaseActivityMessageObserver baseActivityMessageObserver) {
        this.observer = baseActivityMessageObserver;
    }

    public LiveEvent getLiveEvent() {
        return this.liveEvent;
    }

    public void setLiveEvent(LiveEvent liveEvent) {
        this.liveEvent = liveEvent;
    }

    public void setLifecycle(EventLifecycle lifecycle) {
    }

    public EventLifecycle getLifecycle() {
        return null;
    }

    public ThreadMode getMode() {
        return this.mode;
    }

    @Override
    public final void onChanged(Object obj) {
        this.observer.onChanged(obj);
    }

    public Observer getObserver() {
        return this.observer;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObserverWrapper)) {
            return false;
        }
        ObserverWrapper observerWrapper = (ObserverWrapper) o;
        // Compares the wrapped observers, not the wrappers, which keeps it consistent with
        // hashCode.
        return getObserver().equals(observerWrapper.getObserver());
    }

    @Override
    public final int hashCode() {
        return this.observer.hashCode();
    }
}

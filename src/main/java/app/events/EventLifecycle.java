package app.events;

/**
 * The lifecycle an ObserverWrapper is bound to; null means a permanent observer.
 */
public interface EventLifecycle {
}

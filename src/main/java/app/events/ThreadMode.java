/*
 * Delivery modes; ThreadDispatcher branches on their ordinals, so their order matters.
 */
package app.events;

public enum ThreadMode {
    POSTING,
    MAIN,
    MAIN_ORDERED,
    BACKGROUND,
    ASYNC
}

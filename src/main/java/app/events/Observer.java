/*
 * Callback that LiveEvent calls with each new value.
 */
package app.events;

public interface Observer {
    void onChanged(Object value);
}

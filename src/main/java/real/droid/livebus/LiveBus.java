/*
 * Static entry point that hands out one shared event channel per event class.
 */
package real.droid.livebus;

public class LiveBus {

    private static final LiveBusCore core = new LiveBusCore();

    public static <T> LiveEvent<T> get(Class<T> event) {
        return core.get(event);
    }

}

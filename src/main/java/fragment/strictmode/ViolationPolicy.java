/*
 * Holds one shared policy made of three parts: a copy of the allowed-violation map from
 * ViolationMapSource, the flag set from ViolationFlagsHolder, and no listener.
 */
package fragment.strictmode;

import h6.ViolationFlagsHolder;
import h6.ViolationMapSource;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViolationPolicy {

    public static final ViolationPolicy instance = new ViolationPolicy();

    public final LinkedHashMap allowedViolations;

    public ViolationPolicy() {
        ViolationMapSource baseMap = ViolationMapSource.INSTANCE;
        LinkedHashMap map = new LinkedHashMap<>();
        // The LinkedHashMap keeps the source's iteration order, but each Set value is the same
        // object as in the source.
        for (Map.Entry entry : baseMap.getEntries()) {
            map.put((String) entry.getKey(), (Set) entry.getValue());
        }
        this.allowedViolations = map;
    }
    @NotNull
    public final Set<ViolationFlag> getFlags$fragment_release() {
        return ViolationFlagsHolder.FLAGS;
    }
    @Nullable
    public final ViolationListener getListener$fragment_release() {
        // A listener is never returned, so callers must handle null.
        return null;
    }
    @NotNull
    public final Map<String, Set<Class<? extends FragmentViolation>>> getMAllowedViolations$fragment_release() {
        return this.allowedViolations;
    }
}

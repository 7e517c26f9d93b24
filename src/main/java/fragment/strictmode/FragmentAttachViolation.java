/*
 * Violation under FragmentStateViolation that only passes its fragment and caller-supplied message
 * upward.
 */
package fragment.strictmode;

import androidx.fragment.app.Fragment;

public final class FragmentAttachViolation extends FragmentStateViolation {
    public FragmentAttachViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}

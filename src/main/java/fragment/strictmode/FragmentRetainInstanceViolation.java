/*
 * Extends FragmentViolation directly, not FragmentStateViolation, and forwards only a fragment and
 * a message.
 */
package fragment.strictmode;

import androidx.fragment.app.Fragment;

public final class FragmentRetainInstanceViolation extends FragmentViolation {
    public FragmentRetainInstanceViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}

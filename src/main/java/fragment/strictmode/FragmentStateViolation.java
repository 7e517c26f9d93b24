/*
 * Abstract middle layer that the attach, detach, reuse, visibility and target-fragment violations
 * extend; it only forwards its arguments.
 */
package fragment.strictmode;

import androidx.fragment.app.Fragment;

public abstract class FragmentStateViolation extends FragmentViolation {
    public FragmentStateViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}

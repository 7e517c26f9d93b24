/*
 * Visibility violation under FragmentStateViolation that forwards its fragment and message and
 * keeps no extra state.
 */
package fragment.strictmode;

import androidx.fragment.app.Fragment;

public final class FragmentVisibilityViolation extends FragmentStateViolation {
    public FragmentVisibilityViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}

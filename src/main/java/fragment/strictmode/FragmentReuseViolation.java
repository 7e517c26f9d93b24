/*
 * A FragmentStateViolation subclass that adds nothing beyond the fragment and message it forwards.
 */
package fragment.strictmode;

import androidx.fragment.app.Fragment;

public final class FragmentReuseViolation extends FragmentStateViolation {
    public FragmentReuseViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}

/*
 * Violation describing a target-fragment assignment. Its message embeds the target, the request
 * code and the fragment, and the target and request code stay readable as public fields and
 * through getters.
 */
package fragment.strictmode;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public final class SetTargetFragmentViolation extends FragmentStateViolation {

    public final Fragment targetFragment;
    public final int requestCode;

    public SetTargetFragmentViolation(Fragment fragment,
                                      Fragment targetFragment,
                                      int requestCode) {
        // Each object becomes text through string concatenation, so a null target appears as
        // "null".
        super(fragment, "Attempting to set target fragment " + targetFragment
                + " with request code " + requestCode + " for fragment " + fragment);
        this.targetFragment = targetFragment;
        this.requestCode = requestCode;
    }
    @NotNull
    public final Fragment getTargetFragment() {
        return this.targetFragment;
    }
    public final int getRequestCode() {
        return this.requestCode;
    }
}

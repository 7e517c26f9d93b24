/*
 * Violation for adding a fragment through a <fragment> tag. Its message is built from the string
 * forms of the fragment and the container, and the container stays readable through a field and a
 * getter.
 */
package fragment.strictmode;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

public final class FragmentTagViolation extends FragmentViolation {
    public final ViewGroup parentContainer;

    public FragmentTagViolation(Fragment fragment, ViewGroup parentContainer) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + parentContainer);
        this.parentContainer = parentContainer;
    }

    @Nullable
    public final ViewGroup getParentContainer() {
        return this.parentContainer;
    }
}

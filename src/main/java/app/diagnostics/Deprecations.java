/*
 * Exposes one shared EmptyAnnotationDescriptor as the deprecated-function key.
 */
package app.diagnostics;

import app.keys.DescriptorKey;
import descriptors.EmptyAnnotationDescriptor;

import org.jetbrains.annotations.NotNull;

public abstract class Deprecations {
    @NotNull
    public static final DescriptorKey getDEPRECATED_FUNCTION_KEY() {
        return KEY_HOLDER;
    }

    /**
     * Created once when the class loads, so every call to the getter returns this same object.
     */
    public static final EmptyAnnotationDescriptor KEY_HOLDER = new EmptyAnnotationDescriptor();
}

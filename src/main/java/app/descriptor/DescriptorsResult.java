/*
 * Pairs a list of parameter descriptors with a flag that records whether any of their names were
 * synthesized. The raw List field is returned as a typed List with no copy or check.
 */
package app.descriptor;

import descriptors.ParameterDescriptor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DescriptorsResult {
    public final List descriptors;
    /**
     * Set once at construction and never changed.
     */
    public final boolean hasSynthesizedNames;

    public DescriptorsResult(List descriptors, boolean hasSynthesizedNames) {
        this.descriptors = descriptors;
        this.hasSynthesizedNames = hasSynthesizedNames;
    }

    @NotNull
    public final List<ParameterDescriptor> getDescriptors() {
        return this.descriptors;
    }

    public final boolean getHasSynthesizedNames() {
        return this.hasSynthesizedNames;
    }
}

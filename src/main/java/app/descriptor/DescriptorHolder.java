/*
 * Wraps one Descriptor in a subclass of o_2 and returns it unchanged from its getter.
 */
package app.descriptor;

import descriptors.Descriptor;

import org.jetbrains.annotations.NotNull;

public final class DescriptorHolder extends android.support.v4.media.session.o_2 {
    public final Descriptor descriptor;

    public DescriptorHolder(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    @NotNull
    public final Descriptor getDescriptor() {
        return this.descriptor;
    }
}

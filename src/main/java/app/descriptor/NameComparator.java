/*
 * Orders descriptors alphabetically by the string form of their names, using
 * Comparisons.compareValues.
 */
package app.descriptor;

import descriptors.Descriptor;

import java.util.Comparator;

import naming.DescriptorNames;

import util.Comparisons;

public final class NameComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Descriptor first = (Descriptor) a;
        // Both arguments must be Descriptor instances, or the casts throw.
        return Comparisons.compareValues(DescriptorNames.nameOf(first).asString(), DescriptorNames.nameOf(((Descriptor) b)).asString());
    }
}

/*
 * Narrows the parent interface's annotation accessors (type, value-argument map, qualified name
 * and source) with nullability markers.
 */
package descriptors;

import A7.C_2;

import K6.j0_2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotationDescriptor extends L6.c_2 {
    @Override
    @NotNull C_2 getType();

    @Override
    @NotNull Map getAllValueArguments();

    /**
     * The only accessor here allowed to return null, so callers must check it.
     */
    @Override
    @Nullable j7.c_2 getFqName();

    @Override
    @NotNull j0_2 getSource();
}

/*
 * Re-declares the parent interface's class accessors with nullability markers, telling callers
 * which results may be absent. Scopes, constructors, type data, name, annotations and source are
 * all promised non-null; exactly three accessors may return null.
 */
package descriptors;

import A7.H_2;
import A7.W_2;

import K6.J_2;
import K6.f0_2;
import K6.j0_2;
import K6.j_2;
import K6.m_2;
import K6.r0_2;
import K6.x_2;

import L6.i;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import t7.p;

public interface ClassDescriptor extends K6.g_2 {
    @Override
    @NotNull
    p getUnsubstitutedMemberScope();

    @Override
    @NotNull
    p getStaticScope();

    @Override
    @NotNull
    p getUnsubstitutedInnerClassesScope();

    /**
     * May return null, unlike getConstructors, whose collection is never null but may be empty.
     */
    @Override
    @Nullable
    K6.f_2 getUnsubstitutedPrimaryConstructor();

    /**
     * Nullable, so callers must check before use.
     */
    @Override
    @Nullable
    K6.g_2 getCompanionObjectDescriptor();

    @Override
    @NotNull
    Collection getConstructors();

    @Override
    @NotNull
    K6.h_2 getKind();

    @Override
    @NotNull
    J_2 getModality();

    @Override
    @NotNull
    x_2 getVisibility();

    @Override
    @NotNull
    Collection getSealedSubclasses();

    @Override
    @NotNull
    f0_2 getThisAsReceiverParameter();

    @Override
    @NotNull
    List getContextReceivers();

    /**
     * Nullable, the third and last accessor here allowed to return null.
     */
    @Override
    @Nullable
    r0_2 getValueClassRepresentation();

    /**
     * This and the two later getOriginal variants each override a differently named parent method
     * with its own return type, and all three promise a non-null result.
     */
    @Override
    @NotNull
    K6.g_2 getOriginal_2();

    @Override
    @NotNull
    m_2 getContainingDeclaration_2();

    /**
     * Both the type constructor and the default type are promised non-null.
     */
    @Override
    @NotNull
    W_2 getTypeConstructor();

    @Override
    @NotNull
    H_2 getDefaultType();

    @Override
    @NotNull
    List getDeclaredTypeParameters();

    @Override
    @NotNull
    j_2 getOriginal();

    @Override
    @NotNull
    m_2 getOriginal_3();

    @Override
    @NotNull
    j7.f_2 getName();

    @Override
    @NotNull
    i getAnnotations();

    @Override
    @NotNull
    j0_2 getSource();
}

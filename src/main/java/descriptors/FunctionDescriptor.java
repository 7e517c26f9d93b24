/*
 * Re-declares the parent interface's function accessors with nullability markers and adds one
 * substitute method of its own. Receivers and the return type are nullable. Overridden descriptors
 * are the only value with a setter here.
 */
package descriptors;

import A7.C_2;

import K6.J_2;
import K6.f0_2;
import K6.j0_2;
import K6.m_2;
import K6.x_2;

import L6.i;

import f6.j_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionDescriptor extends K6.d_2 {
    @Override
    @NotNull
    Collection getOverriddenDescriptors();

    @Override
    @NotNull
    List getTypeParameters();

    @Override
    @Nullable
    f0_2 getDispatchReceiverParameter();

    @Override
    @Nullable
    f0_2 getExtensionReceiverParameter();

    @Override
    @NotNull
    List getContextReceiverParameters();

    @Override
    @NotNull
    List getValueParameters();

    /**
     * Nullable, so callers must check before using the return type.
     */
    @Override
    @Nullable
    C_2 getReturnType();

    @Override
    @NotNull
    K6.b_2 getOriginal_2();

    @Override
    @NotNull
    K6.d_2 getOriginal();

    @Override
    @NotNull
    m_2 getOriginal_3();

    @Override
    @NotNull
    m_2 getContainingDeclaration_2();

    /**
     * The argument must be non-null, matching the non-null promise of getOverriddenDescriptors.
     */
    @Override
    void setOverriddenDescriptors(@NotNull Collection p0);

    /**
     * Not an override: it is declared only here and carries no nullability markers, so neither its
     * arguments nor its result are promised non-null.
     */
    FunctionDescriptor substitute(C_2 receiverType, ArrayList valueParameterTypes, C_2 returnType, j_2 userData);

    @Override
    @NotNull
    j7.f_2 getName();

    @Override
    @NotNull
    K6.c_2 getKind();

    @Override
    @NotNull
    J_2 getModality();

    @Override
    @NotNull
    x_2 getVisibility();

    @Override
    @NotNull
    i getAnnotations();

    @Override
    @NotNull
    j0_2 getSource();
}

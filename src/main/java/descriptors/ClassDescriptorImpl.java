/*
 * A final class that passes every constructor argument unchanged, in the same order, to
 * MemberDescriptorBase, adding no state or behaviour of its own.
 */
package descriptors;

import K6.J_2;
import K6.c0_2;
import K6.j0_2;
import K6.m_2;
import K6.x_2;

import L6.i;

import f6.j_2;

public final class ClassDescriptorImpl extends MemberDescriptorBase {
    public ClassDescriptorImpl(
            m_2 containingDeclaration,
            i annotations,
            J_2 modality,
            x_2 visibility,
            boolean isExternal,
            j7.f_2 name,
            j0_2 source,
            c0_2 kindInfo,
            K6.c_2 kind,
            boolean isExpect,
            j_2 createIdentitySubstitutor
    ) {
        // The order must match the superclass constructor exactly; swapping the two booleans would
        // still compile.
        super(containingDeclaration,
                annotations,
                modality,
                visibility,
                isExternal,
                name,
                source,
                kindInfo,
                kind, isExpect,
                createIdentitySubstitutor);
    }
}

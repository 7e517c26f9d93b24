package app.functions2

import com.bumptech.glide.d_2
import descriptors.BaseClassDescriptor
import lists.Lists
import scopes.DeclaredFunctionsScope
import storage.StorageProvider
import app.graphics.ImageUtils2

/**
 * The declared functions depend only on the function kind of the containing class.
 */
class FunctionMembers(storageManager: StorageProvider, classProto: BaseClassDescriptor) : DeclaredFunctionsScope(
    storageManager,
    classProto
) {
    // Only the first two function kinds declare a member; the flag is set for the second one
    override fun computeDeclaredFunctions(): List<*> = when ((getContainingClass() as FunctionClassDescriptor).functionKind.ordinal) {
        // Kinds are matched by ordinal, so reordering the enum changes which kinds get a member.
        0 ->
            d_2.w(ImageUtils2.createFunction(getContainingClass() as FunctionClassDescriptor, false))
        1 ->
            d_2.w(ImageUtils2.createFunction(getContainingClass() as FunctionClassDescriptor, true))
        else -> Lists.EMPTY
    }
}

/*
 * Defers a refinement step for a type assembled from a constructor, attributes, arguments and
 * nullability; of these only the constructor is kept, and invoking the lambda reads that
 * constructor's declaration descriptor and returns null.
 */
package app.dispatch

import checker.TypeRefiner
import functions.UnaryFunction
import kotlin.jvm.internal.Lambda
import scopes.MemberScope

/**
 * Refinement callback for a type built from [typeConstructor]; it touches the
 * constructor's declaration descriptor and yields no refined type.
 */
class RefinerLambda : Lambda<Any?>, UnaryFunction {
    /**
     * Set to 1 by the constructor that takes a member scope and to 0 by the other; invoke takes
     * the same steps for both values.
     */
    val kind: Int
    val typeConstructor: TypeConstructor

    constructor(
        attributes: TypeAttributeSet,
        typeConstructor: TypeConstructor,
        arguments: List<*>,
        memberScope: MemberScope,
        nullable: Boolean
    ) : super(1) {
        kind = 1
        this.typeConstructor = typeConstructor
    }

    constructor(
        attributes: TypeAttributeSet,
        typeConstructor: TypeConstructor,
        arguments: List<*>,
        nullable: Boolean
    ) : super(1) {
        kind = 0
        this.typeConstructor = typeConstructor
    }

    /**
     * The argument must be a TypeRefiner, or the cast throws ClassCastException before the
     * descriptor is read.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                o as TypeRefiner
                typeConstructor.getDeclarationDescriptor()
                return null
            }
            else -> {
                o as TypeRefiner
                typeConstructor.getDeclarationDescriptor()
                return null
            }
        }
    }
}

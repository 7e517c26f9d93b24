/*
 * Provides a shared zero-arity ActionCallback whose invoke always returns null.
 */
package app.functions

import callback.ActionCallback
import kotlin.jvm.internal.o_2

class EmptyLambda(arity: Int) : o_2(arity), ActionCallback {
    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val INSTANCE = EmptyLambda(0)
    }
}

/*
 * Singleton zero-argument callback whose invoke always returns null.
 */
package app.func

import kotlin.jvm.internal.Lambda
import v6.ActionCallback

object NullResultFunction : Lambda<Any?>(0), ActionCallback {
    override fun invoke(): Any? = null
}

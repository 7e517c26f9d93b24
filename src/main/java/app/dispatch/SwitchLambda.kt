/*
 * Wraps a one-argument callback and, by kind, renders a type through it, creates an observed
 * snapshot with a fresh id, or turns a focus scope's requested direction into a focus request.
 */
package app.dispatch

import basics.UnitValue
import focus.FocusDirection
import focus.FocusRequester
import focus.FocusScopeImpl
import functions.UnaryFunction
import kotlin.jvm.internal.Lambda
import snapshot.IdSet
import snapshot.ObservedSnapshot
import snapshot.Snapshots

/**
 * One-argument lambda shared by several call sites; [kind] selects the behaviour
 * and [function] is the callback it wraps.
 */
class SwitchLambda(
    val kind: Int,
    val function: UnaryFunction
) : Lambda<Any?>(1), UnaryFunction {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val type = o as KotlinType
                // The callback must return non-null for the type, or !! throws
                // NullPointerException.
                return function.invoke(type)!!.toString()
            }
            1 -> {
                val invalid = o as IdSet
                // Snapshot ids are handed out under the global snapshot lock.
                val id = synchronized(Snapshots.getLock()) {
                    // Post-increment: the snapshot receives the id held before the counter
                    // advances, e.g. nextId 7 yields id 7 and leaves 8.
                    Snapshots.nextId++
                }
                return ObservedSnapshot(id, invalid, function)
            }
            else -> {
                val scope = o as FocusScopeImpl
                val requestedFocusDirection = scope.getRequestedFocusDirection_dhqQ_8s()
                val direction = FocusDirection(requestedFocusDirection)
                val requester = function.invoke(direction) as FocusRequester
                val companion = FocusRequester.Companion
                // Checks use identity: the Cancel requester marks the scope canceled, Default
                // leaves focus as it is, and any other requester is asked to take focus.
                if (requester === companion.getCancel()) {
                    scope.isCanceled = true
                } else if (requester !== companion.getDefault()) {
                    FocusRequester.requestFocus(requester)
                }
                return UnitValue.INSTANCE
            }
        }
    }
}

/*
 * A function object that runs one of many unrelated behaviours, chosen by an integer selector
 * fixed at construction, on its argument and one captured value. Selectors 0 through 28 each have
 * their own branch, and any other value takes the final map-entry branch. Each branch casts the
 * argument and the captured value to the types it expects, so pairing a selector with the wrong
 * captured value fails with a ClassCastException only when invoked. Branches that only act return
 * Unit, while the others return a computed object, a Boolean or null. Selector 6 builds a fresh
 * instance of itself to recurse into nested targets.
 */
package app.dispatch

import X.t0_2
import Y.u0_2
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.K0_2
import androidx.compose.runtime.Q0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * Single-argument function whose behaviour is chosen by [selector];
 * [captured] holds the value the chosen branch works on.
 */
class DispatchLambda2(
    @JvmField val selector: Int,
    @JvmField val captured: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Keeps only handled as the captured value, under selector 5; target and node are not stored.
     */
    constructor(target: G.b_2, node: G.g_2, handled: kotlin.jvm.internal.A_2) : this(5, handled)

    /**
     * Keeps only classDescriptor, under selector 26; context, type and attr are not stored.
     */
    constructor(classDescriptor: K6.g_2, context: Y6.f_2, type: H_2, attr: Y6.a_2) : this(26, classDescriptor)

    /**
     * Stores block under selector 3, which calls it with the previous global snapshot and then
     * records the returned snapshot's id under the global lock.
     */
    constructor(block: (Any?) -> Any?) : this(3, block)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? = when (selector) {
        0 -> {
            val supertypes = p0 as f_2
            val supertypeContext = captured as i
            supertypeContext.getSupertypeLoopChecker() as K6.n0_2
            var allSupertypes: Collection<*> = supertypes.getAllSupertypes()
            // If no supertypes were computed, the fallback is a collection built from d() when it
            // is non-null, and h6.B_2.a otherwise.
            if (allSupertypes.isEmpty()) {
                allSupertypes = supertypeContext.d()?.let { com.bumptech.glide.d_2.w(it) } ?: h6.B_2.a
            }

            if (supertypeContext.getShouldReportCyclicScopeWithCompanionWarning()) {
                supertypeContext.getSupertypeLoopChecker() as K6.n0_2
            }

            // e() takes a List, so a collection that is already a List is passed as is and any
            // other collection is converted through o0 first.
            supertypes.setSupertypesWithoutCycles(
                supertypeContext.e(allSupertypes as? List<*> ?: h6.t_2.o0(allSupertypes))
            )

            Unit
        }
        1 -> {
            val substitution = p0 as B7.j_2
            val type = captured as B_2
            // set as soon as there is at least one supertype to refine
            var anyRefined = false
            // Each supertype is refined with the substitution. anyRefined only records that at
            // least one supertype exists.
            val refined = type.getSupertypes().map {
                anyRefined = true
                (it as C_2).G(substitution)
            }
            var intersection: B_2? = null
            // A new B_2 is built only when there was a supertype. It uses a LinkedHashSet, so
            // duplicate refined types collapse while first-seen order is kept, and the alternative
            // type is refined with the same substitution. With no supertypes, the original type is
            // used.
            if (anyRefined) {
                val alternativeType = type.getAlternativeType()?.G(substitution)
                refined.isEmpty()
                val set = LinkedHashSet(refined)
                set.hashCode()
                intersection = B_2(set).also { it.a = alternativeType }
            }
            (intersection ?: type).b()
        }
        2 -> {
            val request = p0 as Z
            val typeParameter = request.getTypeParameter()
            val typeAttr = request.getTypeAttr()
            val eraser = captured as a0_2
            val visitedTypeParameters = typeAttr.getVisitedTypeParameters()

            // If this parameter's original is already on the visited path, eraser.a(typeAttr) is
            // returned instead of recursing, which stops infinite expansion of self-referencing
            // bounds.
            if (visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter.getOriginal_2())) {
                eraser.a(typeAttr)
            }
            else {
                val defaultType = typeParameter.getDefaultType()
                // Collects every type parameter reachable from the default type, skipping those
                // already visited, so each one can be given a substitute.
                val reachableTypeParameters = LinkedHashSet<K6.q0_2>()
                G3.b_2.o(defaultType, defaultType, reachableTypeParameters, visitedTypeParameters)
                // Visited parameters get a projection from m0_2.k. Any other parameter is erased
                // recursively through eraser.b with a copy of the attribute whose visited set also
                // holds typeParameter, extending the existing set through s or starting a
                // one-element set through y.
                val substitutionMap = reachableTypeParameters.associate { parameter ->
                    val projection: c0_2 = if (visitedTypeParameters != null && visitedTypeParameters.contains(parameter)) {
                        m0_2.k(parameter, typeAttr)
                    }
                    else {
                        val attr = typeAttr as Y6.a_2
                        com.amap.api.col._3sl.j0_2.p(
                            parameter,
                            typeAttr,
                            eraser,
                            eraser.b(
                                parameter,
                                Y6.a_2.a(
                                    attr,
                                    null,
                                    false,
                                    if (attr.getVisitedTypeParameters() != null) {
                                        h6.K_2.s(attr.getVisitedTypeParameters(), typeParameter)
                                    } else {
                                        h6.K_2.y(typeParameter)
                                    },
                                    null,
                                    47,
                                ),
                            ),
                        )
                    }
                    parameter.getTypeConstructor() to projection
                }
                // The upper bounds are substituted through a map from each reachable parameter's
                // type constructor to its projection.
                val upperBounds = eraser.c(
                    j0_2(N_2(1, substitutionMap)),
                    typeParameter.getUpperBounds(),
                    typeAttr,
                )
                // With no computed bounds, the result falls back to eraser.a(typeAttr), the same
                // as the recursion stop.
                if (!upperBounds.a.isEmpty()) {
                    // Without intersection exactly one bound is allowed. For example, two bounds
                    // throw IllegalArgumentException, while one bound is returned through h0.
                    if (!eraser.a.getIntersectUpperBounds()) {
                        if (upperBounds.getSize() != 1) {
                            throw IllegalArgumentException(
                                "Should only be one computed upper bound if no need to intersect all bounds"
                            )
                        }
                        h6.t_2.h0(upperBounds) as C_2
                    }
                    else {
                        // With intersection enabled, each bound is mapped through H() and the
                        // results are combined by C3.b_2.n.
                        C3.b_2.n(
                            h6.t_2.o0(upperBounds).map { component ->
                                (component as C_2).H()
                            },
                        )
                    }
                }
                else {
                    eraser.a(typeAttr)
                }
            }
        }
        3 -> {
            val last_global_snapshot = p0 as B.q
            // The wrapped function turns the previous global snapshot into the new one.
            val snapshot = (captured as (Any?) -> Any?).invoke(last_global_snapshot) as B.j_2
            // Updating B.r_2.c under the shared lock keeps other threads from seeing the new
            // snapshot id half-recorded.
            synchronized(B.r_2.getLock()) {
                B.r_2.c = B.r_2.c.j(snapshot.getSnapshotId())
            }
            snapshot
        }
        4 -> {
            val observer = captured as B.w_2

            // Both observer.i and its b must be non-null here, or the !! throws while the lock is
            // held.
            synchronized(observer.g) {
                val header = observer.i!!
                val parentId = header.b!!
                val depth = header.d
                var _currentScope = header.c
                // The scope is created lazily on first use, stored in header.c and registered in
                // header.f under parentId, so later calls reuse the same scope.
                if (_currentScope == null) {
                    _currentScope = r.M_2()
                    header.c = _currentScope
                    header.f.l(parentId, _currentScope)
                }

                header.c(p0, depth, parentId, _currentScope)
            }
            Unit
        }
        5 -> {
            val dragAndDropModifierNode = p0 as G.g_2
            // Nodes whose m is false are skipped together with their whole subtree.
            val action = when (dragAndDropModifierNode.m) {
                false -> t0_2.SkipSubtreeAndContinueTraversal
                true -> {
                    // A leftover self reference at session start is reported through U.a_2.b and
                    // then cleared.
                    if (dragAndDropModifierNode.o != null) {
                        U.a_2.b(
                            "DragAndDropTarget self reference must be null at the start of a drag and " +
                                    "drop session"
                        )
                    }
                    dragAndDropModifierNode.o = null
                    val handled = captured as kotlin.jvm.internal.A_2
                    handled.a = handled.a
                    t0_2.ContinueTraversal
                }
            }
            action
        }
        6 -> {
            val dragAndDropModifierNode = p0 as G.g_2
            // Here the m flag is read from getNode() rather than from the node itself.
            val action = if (!dragAndDropModifierNode.getNode().m) {
                t0_2.SkipSubtreeAndContinueTraversal
            } else {
                // When o is set, a new selector-6 visitor with the same captured value first
                // handles it. If that visitor asks to continue, X.h_2.o walks o's subtree with
                // that visitor, so nested targets are handled recursively before o and n are
                // cleared.
                dragAndDropModifierNode.o?.let { self ->
                    val traverseSubtreeIfNotEntered = self as G.g_2
                    val visitTarget = DispatchLambda2(6, captured as G.b_2)
                    if (visitTarget(traverseSubtreeIfNotEntered) == t0_2.ContinueTraversal) {
                        X.h_2.o(traverseSubtreeIfNotEntered, visitTarget)
                    }
                }
                dragAndDropModifierNode.o = null
                dragAndDropModifierNode.n = null
                t0_2.ContinueTraversal
            }
            action
        }
        7 -> {
            // The string is only cast and never read; the result is whatever b.getAndIncrement()
            // returns.
            p0 as String
            (captured as H7.B_2).b.getAndIncrement()
        }
        8 -> {
            val descriptor = p0 as K6.d_2
            // Only descriptors of DECLARATION kind are checked, and every other kind yields false.
            if (descriptor.getKind() == K6.c_2.DECLARATION) {
                captured as J6.r_2
                val containingClass = descriptor.getContainingDeclaration_2() as K6.g_2
                // True when the key m7.d_2.g derives from the containing class is present in
                // J6.f_2.k.
                J6.f_2.k.containsKey(m7.d_2.g(containingClass))
            } else {
                false
            }
        }
        9 -> {
            val module = p0 as K6.L_2
            // Yields the result of the module's built-ins e() applied to the captured string type.
            module.getBuiltIns().e((captured as H6.k_2).getStringType())
        }
        10 -> {
            val supertype = p0 as o0_2
            // Supertypes matching S3.g_2.q are rejected. Otherwise the result is true only for a
            // K6.q0_2 classifier declared outside the captured declaration.
            if (S3.g_2.q(supertype)) {
                false
            } else {
                val declarationDescriptor = supertype.getConstructor().getDeclarationDescriptor()
                declarationDescriptor is K6.q0_2 &&
                        declarationDescriptor.getContainingDeclaration_2() != (captured as N6.g_2)
            }
        }
        11 -> {
            val fqName = p0 as j7.c_2
            val module = captured as N6.H_2
            module.f as N6.L_2
            // Builds an N6.C_2 for fqName inside the captured module, passing module.c as the
            // third argument.
            N6.C_2(
                module,
                fqName,
                module.c,
            )
        }
        12 -> {
            val method = p0 as Method
            // Synthetic methods are always excluded. For an enum class, values() with no
            // parameters and valueOf(String) are excluded too, while, for example,
            // valueOf(Integer) stays because its parameter types differ.
            if (method.isSynthetic) {
                false
            } else if ((captured as Q6.r_2).a.isEnum) {
                // the compiler-generated enum members values() and valueOf(String) are left out
                val isEnumValuesOrValueOf = when (method.name) {
                    "values" -> method.parameterTypes.isEmpty()
                    "valueOf" -> Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                    else -> false
                }
                !isEnumValuesOrValueOf
            } else {
                true
            }
        }
        13 -> {
            p0 as K6.d_2
            // The argument is only cast, so the result depends solely on whether the key that
            // G3.a_2.l derives from the captured value is in the signature map.
            T6.O_2.a.getSIGNATURE_TO_JVM_REPRESENTATION_NAME()
                .containsKey(G3.a_2.l(captured as K6.h0_2))
        }
        14 -> {
            val fqName = p0 as j7.c_2
            (captured as T6.I_2).getStates()
                .filter { (key, _) ->
                    fqName == key || (if (fqName.d()) null else fqName.e()) == key
                }
                .takeIf {
                    // An empty match set becomes null instead of a minimum.
                    it.isNotEmpty()
                }
                ?.minByOrNull {
                    // Picks the entry whose C3.b_2.s(key, fqName).b() string is shortest, taking
                    // the first on ties, and returns that entry's value.
                    C3.b_2.s(it.key, fqName).b().length
                }?.value
        }
        15 -> {
            // Applies V.x_2.b to the scope with the single captured captor.
            V.x_2.b(p0 as V.x_2, captured as V.y_2)
            Unit
        }
        16 -> {
            captured as ArrayList<Any?>
            val scope = p0 as V.x_2
            // Applies V.x_2.b with each captor in list order, so an empty list does nothing.
            for (index in 0 until captured.size) {
                val captor = captured[index] as V.y_2
                V.x_2.b(
                    scope,
                    captor,
                )
            }
            Unit
        }
        17 -> {
            val annotation = p0 as a7.a_2
            val context = captured as W6.d_2
            // Returns U6.c_2.b called with context.a, the annotation and context.c.
            U6.c_2.b(
                context.a,
                annotation,
                context.c,
            )
        }
        18 -> {
            val typeParameter = p0 as a7.x_2
            val resolver = captured as W6.g_2
            (resolver.d as LinkedHashMap<a7.x_2, Int?>)[typeParameter]?.let { index ->
                val outerContext = resolver.b as W6.f_2
                // Only type parameters present in resolver.d produce a result, and the rest yield
                // null. The new context reuses the outer components and default-qualifier
                // delegate, with this resolver in between.
                val context = W6.f_2(
                    outerContext.getComponents(),
                    resolver,
                    outerContext.`getDelegateForDefaultTypeQualifiers$descriptors_jvm`(),
                )
                val owner = resolver.c as K6.n_2
                // The index is offset by resolver.a. For example, a = 2 and a map index of 1 give
                // 3.
                X6.I_2(
                    G3.a_2.p(context, owner.getAnnotations()),
                    typeParameter,
                    resolver.a + index,
                    owner,
                )
            }
        }
        19 -> {
            val lines = captured as X.a_2
            val childOwner = p0 as X.b_2
            // Children for which l() is false contribute no alignment lines.
            if (childOwner.l()) {
                // Dirty lines are recomputed with k() before they are read, or stale positions
                // would be merged.
                if (childOwner.getAlignmentLines().`getDirty$ui_release`()) {
                    childOwner.k()
                }

                // Each of the child's own lines is recorded against its inner coordinator.
                for (entry in childOwner.getAlignmentLines().i.entries) {
                    X.a_2.a(
                        lines,
                        entry.key as V.a_2,
                        (entry.value as Number).toInt(),
                        childOwner.getInnerCoordinator(),
                    )
                }

                // The walk then climbs the coordinators wrapping the child up to the owner's inner
                // coordinator, merging the lines each layer reports through c() and d(). The chain
                // must reach that coordinator, or the !! throws.
                var coordinator = childOwner.getInnerCoordinator().`getWrappedBy$ui_release`()!!
                while (coordinator != lines.getAlignmentLinesOwner().getInnerCoordinator()) {
                    for (line in lines.c(coordinator).keys) {
                        X.a_2.a(
                            lines,
                            line as V.a_2,
                            lines.d(coordinator, line),
                            coordinator,
                        )
                    }

                    coordinator = coordinator.`getWrappedBy$ui_release`()!!
                }
            }
            Unit
        }
        20 -> {
            val member = p0 as a7.q
            // The captured filter must accept the member first, and a rejected member yields
            // false.
            val memberFilter = (captured as X6.a_2).b as (Any?) -> Any?
            if (memberFilter(member) as Boolean) {
                val method = member as Q6.z_2
                // equals/hashCode/toString declared in an interface are left out
                val isObjectMethodOfInterface =
                    if (((method as a7.p).getContainingClass() as Q6.r_2).a.isInterface) {
                        // On interfaces, equals counts when the parameter type from k0 resolves to
                        // a class named java.lang.Object, and hashCode and toString count when
                        // they take no parameters.
                        when (method.getName().b()) {
                            "equals" -> {
                                val parameterType =
                                    (h6.t_2.k0((member as Q6.A_2).getValueParameters()) as Q6.H_2?)?.getType()
                                val classifier = (parameterType as? a7.j_2)?.let { (it as Q6.t_2).getClassifier() }
                                classifier is a7.g_2 &&
                                        (classifier as Q6.r_2).getFqName()?.b() == "java.lang.Object"
                            }
                            "hashCode" -> (member as Q6.A_2).getValueParameters().isEmpty()
                            "toString" -> (member as Q6.A_2).getValueParameters().isEmpty()
                            else -> false
                        }
                    } else {
                        false
                    }
                !isObjectMethodOfInterface
            } else {
                false
            }
        }
        21 -> {
            p0 as B7.j_2
            val classScope = captured as X6.j_2
            // The argument is ignored, and a new X6.r_2 is built from the scope's fields, passing
            // whether i is non-null as a flag.
            X6.r_2(
                classScope.j,
                classScope,
                classScope.getJClass(),
                classScope.i != null,
                classScope.q,
            )
        }
        22 -> {
            (captured as kotlin.jvm.internal.E_2).a = p0 as H.x_2
            // Stores the argument into captured.a and always reports true.
            true
        }
        23 -> {
            val value = p0 as Configuration
            // The copy keeps later changes to the passed Configuration from altering the stored
            // value.
            val configuration = Configuration(value)
            AndroidCompositionLocals_androidKt.a
            (captured as androidx.compose.runtime.q0_2).setValue(configuration)
            Unit
        }
        24 -> {
            p0 as androidx.compose.runtime.O_2
            // The argument is only cast, and the result wraps the captured value in a new Y.K_2.
            Y.K_2(captured as Y.q0_2)
        }
        25 -> {
            // The flag is read through u0_2 rather than through this instance. Only the invocation
            // that flips it from false to true calls f, and every later one does nothing.
            if (u0_2.b.compareAndSet(false, true)) {
                (captured as P7.l_2).f(Unit)
            }
            Unit
        }
        26 -> {
            p0 as B7.j_2
            (captured as K6.g_2?)?.let { q7.d_2.f(it) }
            // Always returns null, after calling q7.d_2.f on the captured descriptor when it is
            // non-null.
            null
        }
        27 -> {
            val cause = p0 as Throwable
            // The cancellation carries the original failure as its cause, so it stays visible to
            // whoever handles the cancellation.
            val effectJobCancellation = CancellationException(
                "Recomposer effect job completed",
            ).apply {
                initCause(cause)
            }

            val recomposer = captured as Q0_2
            // State changes happen under recomposer.c so that readers of d, r, e and the state
            // value see them together.
            synchronized(recomposer.c) {
                val _runnerJob = recomposer.d
                // With a runner job, the state moves to ShuttingDown, the job is cancelled and r
                // is cleared, and X6.q(10, ...) is registered through z for the job's completion.
                // Without one, the exception is stored in e and the state goes straight to
                // ShutDown.
                if (_runnerJob != null) {
                    recomposer.u_3.setValue(K0_2.ShuttingDown)
                    Q0_2.y
                    _runnerJob.c(effectJobCancellation)
                    recomposer.r = null
                    _runnerJob.z(
                        X6.q(
                            10,
                            recomposer,
                            cause,
                        ),
                    )
                } else {
                    recomposer.e = effectJobCancellation
                    recomposer.u_3.setValue(K0_2.ShutDown)
                }
            }

            Unit
        }
        28 -> {
            val tracker = captured as androidx.compose.runtime.t_2
            // Forwards the argument unchanged to tracker.u.
            tracker.u(p0)
            Unit
        }
        else -> {
            // The entry's value must be a View. The result is h6.t_2.N applied to the captured
            // collection and O0.e0_2.f of that view.
            val entry = p0 as Map.Entry<*, *>
            val views = captured as Collection<*>
            val value = entry.value as View
            O0.n0_2.a
            h6.t_2.N(views, O0.e0_2.f(value))
        }
    }
}

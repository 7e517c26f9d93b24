/*
 * Bundles many small no-argument tasks into one function object, which picks a task by the integer
 * id and runs it against the single captured object in _this. Each branch casts _this to the type
 * it needs and then works only with that object. The branches build reflection holders, flush
 * pending snapshot sets, format errors, build annotation argument maps, compute a map hash, mark
 * layout delegates dirty, resume a frame awaiter and fetch platform services. Tasks that only
 * cause side effects return Unit. The id and _this are fixed at construction, so an id paired with
 * the wrong kind of object fails with ClassCastException when invoked.
 */
package app.dispatch

import android.content.Context
import android.os.Trace
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.JoinedKey
import androidx.compose.runtime.KeyInfo
import androidx.compose.runtime.Pending
import androidx.compose.runtime.Recomposer
import app.annotations.AnnotationNames
import app.annotations.ArgumentHolder
import app.annotations.EnumTable
import app.annotations.TargetHolder
import app.arguments.ArrayValue
import app.arguments.ArrayValueSource
import app.binding.ViewBindings
import app.builtinnames.KotlinNames
import app.builtins.BuiltInsHolder
import app.builtins.BuiltInsSettings
import app.collection.ArrayMapWrapper
import app.constants.EnumEntryValue
import app.coroutines.Awaiter
import app.declarations.DestructuringSource
import app.deferred.LazyHolder
import app.descriptor.DescriptorHolder
import app.errors.ErrorFormatter
import app.errors.ErrorKind
import app.geometry.Shapes
import app.graphics.LayoutScope
import app.graphics.LayoutShape
import app.input.InputHolder
import app.layout.LayoutCoordinator
import app.layout.LayoutHost
import app.module.ModuleHolder
import app.module.RetentionKind
import app.names.ClassId
import app.names.Name
import app.nullability.LevelHolder
import app.pending.Flushable
import app.provider.ProviderHolder
import app.rects.ShapeHelper
import app.reflection.BoundHolder
import app.reflection.KClassHolder
import app.reflection.ParameterHolder
import app.reflection.ParameterSource
import app.reflection.ReflectionFactory
import app.reflection.TypeHolder
import app.reflection.TypeOwner
import app.reflection.TypeParamSource
import app.reflection.TypeProjectionHolder
import app.reflection.TypeSource
import app.scatter.ArrayMap
import app.scopes.MemberScope
import app.snapshot.FlushEntry
import app.snapshot.Flusher
import app.zip.ListUtils
import com.amap.api.col._3sl.c0_2
import compose.ui.ScrollState
import net.route.ResponseHolder
import rectangle.tracking.RectTracker
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * Function0 whose behaviour is chosen by id; the superclass is given arity 0 to match Function0.
 */
class DispatchLambda(
    @JvmField val id: Int,
    @JvmField val _this: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Accepts and ignores an extra argument, so instances built with three arguments behave the
     * same as those built with two.
     */
    constructor(id: Int, _this: Any?, extra: Any?) : this(id, _this)

    /**
     * Runs the branch matching id; any id outside 0 to 28 falls through to the else branch.
     */
    override fun invoke(): Any? {
        return when (this.id) {
            0 -> {
                FunctionWrapper((this._this as ValueProvider).value())
            }

            1 -> {
                ViewBindings.bind((this._this as ViewHolderData).item)
            }

            2 -> {
                val typeNode = this._this as TypeNode
                ErrorFormatter.format(
                    ErrorKind.CANNOT_COMPUTE_ERASED_BOUND,
                    typeNode.toString()
                )
            }

            3 -> {
                // Drains the flusher's pending entries until Flusher.hasPending reports none left,
                // so work queued during a pass is handled by another pass.
                val flusher = this._this as Flusher
                while (true) {
                    val flusher = flusher
                    synchronized(flusher.lock) {
                        // Java monitors are reentrant, so an action on the same thread can reenter
                        // the lock; the running flag makes such a nested call skip the flush.
                        if (!flusher.running) {
                            flusher.running = true
                            try {
                                val fastList = flusher.entries
                                val elements = fastList.items
                                for (item in 0 until fastList.size) {
                                    val entry = elements[item] as FlushEntry
                                    val indexedSet = entry.set
                                    val values = indexedSet.values
                                    val keys = indexedSet.keys
                                    // numWords is the index of the last metadata word; with fewer
                                    // than two words the scan is skipped, though compact still
                                    // runs.
                                    val numWords = keys.size - 2
                                    if (numWords >= 0) {
                                        for (i in 0..numWords) {
                                            var mask = keys[i]
                                            // A metadata byte below 0x80 marks an occupied slot
                                            if (mask.inv() shl 7 and mask and -9187201950435737472L != -9187201950435737472L) {
                                                // For i below numWords, i - numWords is negative,
                                                // its inverse has a clear top bit and bitLimit is 8.
                                                // For i equal to numWords the inverse is -1, ushr 31
                                                // gives 1 and bitLimit is 7, so the final word scans
                                                // 7 bytes.
                                                val bitLimit = 8 - ((i - numWords).inv() ushr 31)
                                                for (j in 0 until bitLimit) {
                                                    // Each byte of mask describes one slot, and the
                                                    // lowest byte is tested before mask is shifted right
                                                    // by 8.
                                                    if (mask and 0xFFL < 128L) {
                                                        // Word i, byte j maps to slot i*8 + j; for example
                                                        // word 2, byte 5 is values[21].
                                                        val obj = values[(i shl 3) + j]
                                                        entry.action.invoke(obj)
                                                    }
                                                    mask = mask shr 8
                                                }
                                                // Only the final word has a bitLimit below 8, so
                                                // this ends the scan after that word.
                                                if (bitLimit != 8) {
                                                    break
                                                }
                                            }
                                            if (i == numWords) {
                                                break
                                            }
                                        }
                                    }
                                    // Runs once the entry's slots have been scanned, including
                                    // when no word held an occupied slot.
                                    indexedSet.compact()
                                }
                            } finally {
                                // Clears the flag even when an action throws, so later calls are
                                // not locked out of flushing.
                                flusher.running = false
                            }
                        }
                    }
                    if (!Flusher.hasPending(flusher)) {
                        return Unit
                    }
                }
            }

            // Gives null when the holder has no action.
            4 -> {
                (this._this as LazyHolder).action?.invoke() as List<*>?
            }

            5 -> {
                ReflectionFactory.getOrCreateKotlinClass(
                    (this._this as KClassHolder).jClass
                )
            }

            6 -> {
                ParameterHolder(this._this as ParameterSource)
            }

            7 -> {
                TypeProjectionHolder(this._this as TypeSource)
            }

            8 -> {
                TypeHolder(this._this as TypeOwner)
            }

            9 -> {
                val upperBounds =
                    (this._this as TypeParamSource).descriptor.upperBounds
                // Presizes the list to the bound count when upperBounds is a Collection, else to
                // 10.
                val temp = ArrayList<Any?>(if (upperBounds is Collection<*>) upperBounds.size else 10)
                upperBounds.forEach { type ->
                    val boundHolder = BoundHolder(type, null)
                    temp.add(boundHolder)
                }
                temp
            }

            10 -> {
                // Gives an order-independent hash, because each entry's term is added to the sum.
                val input = this._this as Map<*, *>
                // Sum over all entries of (127 * key hash) xor value hash
                val size = input.entries.fold(0) { acc, entry ->
                    val key = entry.key as String
                    val value = entry.value
                    // Arrays are hashed by content through Arrays.hashCode, so equal arrays give
                    // equal hashes; a null value throws at v!!.
                    val hash = value.let { v ->
                        when (v) {
                            is BooleanArray -> Arrays.hashCode(v)
                            is CharArray -> Arrays.hashCode(v)
                            is ByteArray -> Arrays.hashCode(v)
                            is ShortArray -> Arrays.hashCode(v)
                            is IntArray -> Arrays.hashCode(v)
                            is FloatArray -> Arrays.hashCode(v)
                            is LongArray -> Arrays.hashCode(v)
                            is DoubleArray -> Arrays.hashCode(v)
                            is Array<*> -> Arrays.hashCode(v)
                            else -> v!!.hashCode()
                        }
                    }
                    // Example: key "a" (hash 97) with value 1 gives 97*127 = 12319, and 12319 xor
                    // 1 = 12318 is added to the total.
                    acc + (key.hashCode() * 127).xor(hash)
                }
                size
            }

            11 -> {
                (this._this as Flushable).flush()
                Unit
            }

            12 -> {
                val builtInsHolder = this._this as BuiltInsHolder
                // A null initializer means it was already used or never set.
                val initializer = builtInsHolder.initializer
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = initializer.invoke() as BuiltInsSettings
                // Clears the initializer after its single use, so a second invocation reaches the
                // AssertionError.
                builtInsHolder.initializer = null
                settings
            }

            13 -> {
                val providerHolder = this._this as ProviderHolder
                val fqName = providerHolder.arg
                // Returns from invoke directly with the provider's result for fqName.
                return providerHolder.fn.invoke(fqName)
            }

            14 -> {
                val moduleHolder = this._this as ModuleHolder
                moduleHolder.module.resolve(moduleHolder.fqName).defaultType
            }

            15 -> {
                (this._this as DestructuringSource).destructuringVariables
            }

            16 -> {
                val levelHolder = this._this as LevelHolder
                // Builds the strings in fixed order: the global level, then the migration level if
                // one is set, then one "@annotation:level" string per user-defined entry.
                val listOf = buildList<String>(10) {
                    add(levelHolder.globalLevel.description)
                    val migrationLevel = levelHolder.migrationLevel
                    if (migrationLevel != null) {
                        add("under-migration:" + migrationLevel.description)
                    }
                    levelHolder.userDefinedLevelForSpecificAnnotation.entries.forEach { entry ->
                        add("@" + entry.key.toString() + ":" + entry.value.description)
                    }
                }
                listOf.toTypedArray()
            }

            17 -> {
                // The first argument is used only when it is an ArrayValue; its entry name is
                // looked up in EnumTable.map and a match becomes a RetentionKind-named entry
                // value.
                val key: EnumEntryValue? =
                    (this._this as ArgumentHolder).firstArgument.let { any ->
                        if (any is ArrayValue) any else null
                    }?.let { source ->
                        val entryName: String? =
                            source.entryName?.asString()
                        (EnumTable.map as Map<*, *>).get(entryName)
                            ?.let { annotationRetention ->
                                EnumEntryValue(
                                    ClassId.of(KotlinNames.RETENTION_PACKAGE),
                                    Name.identifier((annotationRetention as RetentionKind).name)
                                )
                            }
                    }
                // Gives a one-entry map under the retention value name, or an empty map when there
                // was no ArrayValue or no match.
                key?.let { value ->
                    mapOf(Pair(AnnotationNames.RETENTION_ANNOTATION_VALUE, value))
                } ?: emptyMap<Any, Any>()
            }

            18 -> {
                val targetHolder = this._this as TargetHolder
                val firstArgument = targetHolder.firstArgument
                val arrayValueSource =
                    firstArgument.let { source ->
                        if (source is ArrayValueSource) source else null
                    }
                // An ArrayValueSource contributes all its elements, and a lone ArrayValue is
                // wrapped as a one-element list.
                val allowedTargets = if (arrayValueSource != null) {
                    EnumTable.toSet((targetHolder.firstArgument as ArrayValueSource).elements)
                } else if (firstArgument is ArrayValue) {
                    EnumTable.toSet(listOf(targetHolder.firstArgument))
                } else {
                    null
                }
                // Any other first argument leaves allowedTargets null and yields an empty map.
                allowedTargets?.let { targets ->
                    mapOf(Pair(AnnotationNames.TARGET_ANNOTATION_ALLOWED_TARGETS, targets))
                } ?: emptyMap<Any, Any>()
            }

            19 -> {
                val mLayoutNode = (this._this as LayoutHost).layoutDelegate
                // Marks child delegates dirty on the measure delegate and, when present, also on
                // the lookahead delegate.
                mLayoutNode.measureDelegate.setChildDelegatesDirty(true)
                val lookahead = mLayoutNode.lookaheadDelegate
                if (lookahead != null) {
                    lookahead.setChildDelegatesDirty(true)
                }
                Unit
            }

            20 -> {
                val functionN = this._this as (LayoutScope) -> Unit
                // sharedScope is shared state: the lambda writes into it, then its size and shape
                // are read back.
                LayoutCoordinator.sharedScope.run {
                    functionN.invoke(this)
                    val layoutSize = this.size
                    val layoutShape = this.shape
                    (layoutShape as c0_2).javaClass

                    // Rectangle outline covering the whole layer
                    this.outline = LayoutShape(
                        ShapeHelper.fromSize(Shapes.zero, layoutSize)
                    )

                    return@run
                }
            }

            21 -> {
                val iterator =
                    (_this as DescriptorHolder).run {
                        // Builds one member scope per binary class of the package fragment,
                        // leaving out classes for which createScope returns null.
                        val compiled = this.packageFragment.binaryClasses.values
                        val empty = ArrayList<MemberScope>().apply {
                            compiled.forEach { compiledNode ->
                                val unknownNode =
                                    this@run.resolverContext.components.deserializedDescriptorResolver.createScope(
                                        this@run.packageFragment,
                                        compiledNode
                                    )
                                if (unknownNode != null) {
                                    add(unknownNode)
                                }
                            }
                        }
                        empty
                    }.let { javaIterable ->
                        ListUtils.compact(javaIterable).toTypedArray()
                    }
                iterator
            }

            22 -> {
                with(_this as ScrollState) {
                    horizontalScrollAxisRange
                    verticalScrollAxisRange
                    oldXValue
                    oldYValue
                }
                Unit
            }

            23 -> {
                this._this as List<*>?
            }

            24 -> {
                throw NullPointerException()
            }

            25 -> {
                // Indexes each KeyInfo by its key, or by JoinedKey(key, objectKey) when objectKey
                // is non-null, so entries that share a key but differ in objectKey get distinct
                // map keys.
                val single: ArrayMapWrapper = (this._this as Pending).run {
                    val arrayMap = ArrayMap<Any, KeyInfo>(this.keyInfos.size)
                    this.keyInfos.forEach {
                        val input: Any = it.run {
                            objectKey?.let { key ->
                                val objectKey = this.key
                                JoinedKey(objectKey, key)
                            } ?: key
                        }
                        ArrayMapWrapper.add(arrayMap, input, it)
                    }
                    ArrayMapWrapper(arrayMap)
                }
                single
            }

            26 -> {
                val effect = this._this as Recomposer
                val recomposeUnit: Awaiter?
                synchronized(effect.c) {
                    // The awaiter is taken under the lock before the state check.
                    recomposeUnit = effect.j()
                    // A state at or below ShuttingDown makes the branch throw a
                    // CancellationException carrying e as its cause, and the awaiter is then never
                    // resumed.
                    if (effect.u_3.value <= Recomposer.State.ShuttingDown) {
                        val previous = effect.e
                        throw CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume"
                        ).apply {
                            initCause(previous)
                        }
                    }
                }
                // Resumption happens after the synchronized block, so the lock is not held while
                // the awaiter resumes.
                recomposeUnit?.resumeWith(Result.success(Unit))
                Unit
            }

            27 -> {
                val chain = (this._this as ResponseHolder).handshake
                // A null handshake throws NullPointerException here.
                val t = chain!!.certificates()

                // Each certificate is cast to X509Certificate, and one of another type throws
                // ClassCastException.
                t.map { element ->
                    element as X509Certificate
                }
            }

            28 -> {
                with(_this as RectTracker) {
                    // The listener is cleared before flushing.
                    changeListener = null
                    Trace.beginSection("OnPositionedDispatch")
                    try {
                        flush(); Unit
                    } finally {
                        // Ends the trace section in finally, so sections stay balanced even when
                        // flush throws.
                        Trace.endSection()
                    }
                }
            }

            else -> {
                (this._this as InputHolder).run {
                    // Takes the input method service from the context of the holder's view.
                    view.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                }
            }
        }
    }
}

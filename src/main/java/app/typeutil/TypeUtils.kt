/*
 * Collects stateless static helpers in the companion object, none of which share state. One group
 * works on the type model: it rewrites types into raw flexible form, builds projections, checks
 * whether a type parameter's bounds refer back to it, collects the type parameters reachable from
 * a type and renders a constructor's declaration chain. A second group turns a set of byte strings
 * into an int-array trie: createOptions sorts and prunes the options, then calls buildTrie, which
 * recursively writes select and scan nodes into a Buffer. The remaining helpers clamp values, pack
 * ints, close streams, widen arrays and read screen size.
 */
package app.typeutil

import android.content.Context
import android.graphics.Typeface
import android.support.v4.media.session.o_2
import android.util.DisplayMetrics
import android.view.WindowManager
import app.annotations.Annotations
import app.attributes.TypeAttribute
import app.builtins.KotlinBuiltIns
import app.checker.TypeChecker
import app.core.AppContextHolder
import app.descriptors.ClassDescriptor
import app.descriptors.ClassKind
import app.descriptors.ClassifierDescriptorWithTypeParameters
import app.descriptors.DeclarationDescriptor
import app.descriptors.TypeParameterDescriptor
import app.dispatch.FlexibleType
import app.dispatch.KotlinType
import app.dispatch.KotlinTypeFactory
import app.dispatch.SimpleType
import app.dispatch.TypeConstructor
import app.dispatch.TypeNullability
import app.dispatch.TypeParameterProjection
import app.dispatch.TypeProjection
import app.dispatch.TypeProjectionImpl
import app.dispatch.UnwrappedType
import app.dispatch.Variance
import app.errors.IllegalTypeException
import app.io.Buffer
import app.io.BufferedSource
import app.io.ByteString
import app.io.ResponseInfo
import app.io.Sink
import app.jvm.JavaTypeElement
import app.jvm.JvmTypeFactory
import app.jvm.PrimitiveJavaType
import app.jvmclass.JvmClassId
import app.qualifiers.TypeQualifier
import app.render.DescriptorRenderer
import app.resolve.LazyAnnotations
import app.resolve.LazyContext
import app.structure.AnnotationsOwner
import app.zip.ZipUtils
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import java.io.Closeable
import java.io.Serializable
import java.util.Arrays

abstract class TypeUtils {
    abstract fun onPositionChanged(layoutPosition: Int)
    abstract fun applyTypeface(typeface: Typeface, show: Boolean)

    companion object {
        @JvmField
        var isActive = false
        const val DEFAULT_VALUE = 0
        @JvmField
        var isReady = false

        // Returns the same instance when both attribute sets are empty; otherwise it unwraps the
        // type and replaces its attributes with the value that o_2.K builds from the old
        // attributes and the new ones.
        @JvmStatic
        fun withAttributes(type: KotlinType, newAttributes: Annotations): KotlinType {
            return if (type.annotations.isEmpty() && newAttributes.isEmpty()) {
                type
            } else type.unwrap()
                .replaceAttributes(o_2.K(type.attributes, newAttributes))
        }

        // For each bound whose constructor has type parameters and a classifier, the arguments are
        // replaced by one TypeParameterProjection per declared parameter, in declaration order.
        // For example, a List<String> bound gets the projection of List's own parameter as its
        // argument. Flexible types rebuild both bounds and recombine them. Simple types rebuild
        // only themselves. The rebuilt type and the original are then passed to d_2.q.
        @JvmStatic
        fun makeFlexibleRaw(type: KotlinType): UnwrappedType {
            var createRawTypeInner: UnwrappedType

            val orig = type.unwrap()
            if (orig is FlexibleType) {
                var lowerType = orig.lowerBound
                if (!lowerType.constructor.parameters.isEmpty() && lowerType.constructor.declarationDescriptor != null) {
                    val lowerDeclaredTypeParameters = lowerType.constructor.parameters
                    val arguments: MutableList<TypeProjection> = ArrayList(
                        if (lowerDeclaredTypeParameters is Collection<*>) lowerDeclaredTypeParameters.size else 10
                    )
                    for (parameter in lowerDeclaredTypeParameters) {
                        arguments.add(TypeParameterProjection(parameter))
                    }
                    lowerType = c_2.v(lowerType, arguments, null, 2)
                }
                var upperType = orig.upperBound
                if (!upperType.constructor.parameters.isEmpty() && upperType.constructor.declarationDescriptor != null) {
                    val upperDeclaredTypeParameters = upperType.constructor.parameters
                    val arguments: MutableList<TypeProjection> = ArrayList(
                        if (upperDeclaredTypeParameters is Collection<*>) upperDeclaredTypeParameters.size else 10
                    )
                    for (parameter in upperDeclaredTypeParameters) {
                        arguments.add(TypeParameterProjection(parameter))
                    }
                    upperType = c_2.v(upperType, arguments, null, 2)
                }
                createRawTypeInner = KotlinTypeFactory.flexibleType(lowerType, upperType)
            } else if (orig is SimpleType) {
                createRawTypeInner = orig
                if (!orig.constructor.parameters.isEmpty() && orig.constructor.declarationDescriptor != null) {
                    val declaredTypeParameters = orig.constructor.parameters
                    val arguments = ArrayList<TypeProjection>(
                        if (declaredTypeParameters is Collection<*>) declaredTypeParameters.size else 10
                    )
                    for (parameter in declaredTypeParameters) {
                        arguments.add(TypeParameterProjection(parameter))
                    }
                    createRawTypeInner = c_2.v(orig, arguments, null, 2)
                }
            } else {
                // Only flexible and simple unwrapped types are handled, and any other kind ends
                // here.
                throw IllegalTypeException(0, 0)
            }

            return d_2.q(createRawTypeInner, orig)
        }

        @JvmStatic
        fun createLazyAnnotations(context: LazyContext, annotationsOwner: AnnotationsOwner): LazyAnnotations {
            return LazyAnnotations(context, annotationsOwner, false)
        }

        // This is a prefix test on list. A null bytes, or one longer than list, yields false. An
        // empty bytes yields true, because none over an empty range is true.
        @JvmStatic
        fun startsWith(list: ByteArray, bytes: ByteArray?): Boolean {
            return if (bytes != null && list.size >= bytes.size) {
                bytes.indices.none { i ->
                    list[i] != bytes[i]
                }

            } else {
                false
            }
        }

        @JvmStatic
        fun createWithDefaults(
            source: BufferedSource,
            sink: Sink,
            text: String? = null,
            attribute: TypeAttribute? = null
        ): TypeQualifier {
            return TypeQualifier(source, sink, text, attribute)
        }

        // If the context or its package name cannot be read, the failure is logged and the code
        // goes on with the fallback. Names longer than 24 characters are cut to their first 24.
        @JvmStatic
        fun getPackageNamePrefix(): String {
            var packageName: String
            try {
                packageName = AppContextHolder.context.applicationContext.packageName
            } catch (e: Throwable) {
                ZipUtils.logStackTrace(e)
                packageName = ""
            }
            // pad with zeros so the result is always 24 characters long
            return (packageName + "0000000000000000000000000000").substring(
                0,
                24
            )
        }

        @JvmStatic
        fun asTypeProjection(type: KotlinType): TypeProjectionImpl {
            return TypeProjectionImpl(type)
        }

        // When forAnnotationMember is false, the input is returned untouched. When it is true, a
        // primitive JVM type is replaced by the type of its wrapper class, which is found by the
        // wrapper's internal name. Every other type passes through unchanged.
        @JvmStatic
        fun mapJvmPrimitive(possiblyPrimitiveType: Any, forAnnotationMember: Boolean): Any {
            var result = possiblyPrimitiveType
            if (forAnnotationMember) {
                // This cast throws ClassCastException if an annotation member's type is not a
                // JavaTypeElement.
                result = result as JavaTypeElement
                if (result is PrimitiveJavaType && result.jvmPrimitiveType != null) {
                    val wrapperFqName = result.jvmPrimitiveType!!.wrapperFqName
                    val internalName = JvmClassId.byFqNameWithoutInnerClasses(wrapperFqName).internalName
                    result = JvmTypeFactory.fromInternalName(internalName)
                }
            }
            return result
        }

        /**
         * Writes the trie node for the sorted range [fromIndex, toIndex) of [byteStrings],
         * looking at the bytes starting from [byteStringOffset].
         */
        @JvmStatic
        fun buildTrie(
            rootFlags: Long,
            trieBytes: Buffer,
            byteStringOffset: Int,
            byteStrings: ArrayList<ByteString>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>
        ) {
            // Callers must pass a sorted, non-empty range whose strings are all at least
            // byteStringOffset long. Every int written is a trie slot. Non-negative slots are
            // result indexes, and negative slots are minus the absolute slot position of a child
            // node. rootFlags is the absolute slot position at which trieBytes will start in the
            // final array.
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(byteStrings[i].size >= byteStringOffset)
            }

            var lo = fromIndex
            var byteString = byteStrings[lo]
            val lastByteString = byteStrings[toIndex - 1]
            var prefixIndex = -1
            // That string is then skipped, so the rest of this node only considers strings that
            // continue past the offset.
            if (byteStringOffset == byteString.size) {
                // the first string ends exactly here, so it is this node's prefix match
                prefixIndex = indexes[lo]
                lo++
                byteString = byteStrings[lo]
            }

            if (byteString.getByte(byteStringOffset) != lastByteString.getByte(byteStringOffset)) {
                // select node: one branch per distinct byte at this offset
                var selectChoiceCount = 1
                for (i in lo + 1 until toIndex) {
                    if (byteStrings[i - 1].getByte(byteStringOffset) != byteStrings[i].getByte(byteStringOffset)) {
                        ++selectChoiceCount
                    }
                }

                // Children follow this node's header (2 slots), its byte list and its pointer list
                // (selectChoiceCount slots each). Example: with rootFlags 5, an empty trieBytes
                // and 2 choices, the children start at slot 5 + 0 + 2 + 4 = 11.
                val childrenOffset = rootFlags + trieBytes.size / 4L + 2L + selectChoiceCount * 2
                trieBytes.writeInt(selectChoiceCount)
                trieBytes.writeInt(prefixIndex)

                for (i in lo until toIndex) {
                    val rangeByte = byteStrings[i].getByte(byteStringOffset)
                    // Because the range is sorted, equal bytes are adjacent, so each distinct byte
                    // is written once and in ascending order.
                    if (i == lo || rangeByte != byteStrings[i - 1].getByte(byteStringOffset)) {
                        trieBytes.writeInt(rangeByte.toInt() and 0xff)
                    }
                }

                val childNodes = Buffer()

                var rangeStart = lo
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart].getByte(byteStringOffset)
                    var rangeEnd = toIndex

                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != byteStrings[i].getByte(byteStringOffset)) {
                            rangeEnd = i
                            break
                        }
                    }

                    // A single string that ends right after this byte becomes a leaf, and its
                    // caller index is stored directly instead of a pointer.
                    if (rangeStart + 1 == rangeEnd
                        && byteStringOffset + 1 == byteStrings[rangeStart].size
                    ) {
                        trieBytes.writeInt(indexes[rangeStart])
                    } else {
                        // Child nodes are written to their own buffer, so the absolute position of
                        // each child is childrenOffset plus the slots already used in that buffer.
                        trieBytes.writeInt((childNodes.size / 4L + childrenOffset).toInt() * -1)

                        buildTrie(
                            childrenOffset,
                            childNodes,
                            byteStringOffset + 1,
                            byteStrings,
                            rangeStart,
                            rangeEnd,
                            indexes
                        )
                    }

                    rangeStart = rangeEnd
                }

                // Children are appended only after all of this node's choices are written, which
                // keeps the childrenOffset arithmetic correct.
                trieBytes.write(childNodes)
            } else {
                // scan node: all strings in the range share a run of bytes
                var prefixLength = 0
                for (i in byteStringOffset until minOf(byteString.size, lastByteString.size)) {
                    if (byteString.getByte(i) != lastByteString.getByte(i)) {
                        break
                    }
                    prefixLength++
                }

                // The child starts after the header (2 slots), the prefixLength byte slots and one
                // pointer slot.
                val prefixFlags = rootFlags + trieBytes.size / 4L + 2L + prefixLength + 1L
                // A negative count marks a scan node, which lets a reader tell it apart from a
                // select node's positive choice count.
                trieBytes.writeInt(-prefixLength)
                trieBytes.writeInt(prefixIndex)
                val end = byteStringOffset + prefixLength

                for (i in byteStringOffset until end) {
                    trieBytes.writeInt(byteString.getByte(i).toInt() and 0xff)
                }

                // With one string left, the shared run must reach its end, so the slot holds its
                // result index.
                if (lo + 1 == toIndex) {
                    check(end == byteStrings[lo].size)

                    trieBytes.writeInt(indexes[lo])
                } else {
                    val childNodes = Buffer()
                    // Example for the options "abc" and "abd": the scan node writes -2, -1, 'a',
                    // 'b', and then -5. Slot 5 holds a select node: 2, -1, 'c', 'd', 0, 1.
                    trieBytes.writeInt((childNodes.size / 4L + prefixFlags).toInt() * -1)
                    buildTrie(
                        prefixFlags,
                        childNodes,
                        end,
                        byteStrings,
                        lo,
                        toIndex,
                        indexes
                    )

                    trieBytes.write(childNodes)
                }
            }
        }

        // If v is NaN, both comparisons are false, so NaN is returned as is.
        @JvmStatic
        fun clampFloat(v: Float, min: Float, max: Float): Float {
            return if (v < min) min else if (v > max) max else v
        }

        @JvmStatic
        fun clampInt(v: Int, min: Int, max: Int): Int {
            return if (v < min) min else if (v > max) max else v
        }

        // Only exceptions thrown by close() are affected. Unchecked exceptions are rethrown,
        // checked ones are dropped, and Errors are not caught at all.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                    // checked exceptions on close are ignored
                }
            }
        }

        /** Packs [i1] into the high and [i2] into the low 32 bits. */
        @JvmStatic
        fun combineInts(i1: Int, i2: Int): Long {
            // The mask stops i2's sign extension from overwriting the high half. Example:
            // combineInts(1, -1) gives 0x1FFFFFFFF, whereas without the mask the result would be
            // -1.
            return i1.toLong().shl(32).or(i2.toLong().and(4294967295L))
        }

        // Returns true if type is w, or if w is reachable through its arguments. The search
        // recurses into each argument except star projections and arguments whose matching
        // declared parameter is in set.
        @JvmStatic
        fun isRecursiveOn(type: KotlinType, w: TypeConstructor, set: Set<TypeParameterDescriptor>?): Boolean {
            if (type.constructor == w) {
                return true
            }
            val declarationDescriptor = type.constructor.declarationDescriptor
            val declaredTypeParameters =
                (declarationDescriptor as? ClassifierDescriptorWithTypeParameters)?.declaredTypeParameters

            return type.arguments.withIndex().any { (index, arg) ->
                val typeParameter = declaredTypeParameters?.getOrNull(index)
                // && binds tighter than ||, so a star projection is skipped even when set is null.
                if (typeParameter != null && set != null && set.contains(typeParameter) || arg.isStarProjection) {
                    false
                } else {
                    isRecursiveOn(arg.type, w, set)
                }
            }
        }

        // An IntArray is copied into a new widened array, while a LongArray is returned as the
        // same instance. Every other input, null included, yields null.
        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            if (serializable is IntArray) {
                val result = LongArray(serializable.size)
                for (i in serializable.indices) {
                    result[i] = serializable[i].toLong()
                }
                return result
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        // A projection kind equal to the parameter's declared variance is redundant, so it
        // collapses to INVARIANT. For example, OUT on a parameter declared out becomes INVARIANT,
        // while IN on it stays IN.
        @JvmStatic
        fun createProjection(
            type: KotlinType,
            projectionKind: Variance,
            typeParameterDescriptor: TypeParameterDescriptor?
        ): TypeProjectionImpl {
            return TypeProjectionImpl(
                type,
                if (typeParameterDescriptor?.variance == projectionKind) Variance.INVARIANT else projectionKind
            )
        }

        // Prints the constructor itself, then walks outward through containing declarations,
        // writing one fqName and javaClass pair per level until the chain ends.
        @JvmStatic
        fun describeType(w: TypeConstructor): String {
            val nonNull = StringBuilder()
            appendLine("type: $w", nonNull)
            appendLine("hashCode: ${w.hashCode()}", nonNull)
            appendLine("javaClass: ${w.javaClass.canonicalName}", nonNull)

            var classifier: DeclarationDescriptor? = w.declarationDescriptor

            while (classifier != null) {
                appendLine(
                    "fqName: ${DescriptorRenderer.FQ_NAMES_IN_TYPES.render(classifier)}",
                    nonNull
                )
                appendLine("javaClass: ${classifier.javaClass.canonicalName}", nonNull)
                classifier = classifier.containingDeclaration
            }

            return nonNull.toString()
        }

        @JvmStatic
        fun appendLine(s: String, builder: StringBuilder) {
            builder.append(s)
            builder.append('\n')
        }

        // Adds to set, in encounter order, the type parameters reachable from type. Arguments are
        // skipped when they are star projections, when their declared parameter is in set1, when
        // their classifier is already collected, or when they use h's constructor.
        @JvmStatic
        fun collectTypeParameters(
            type: KotlinType,
            h: SimpleType,
            set: LinkedHashSet<TypeParameterDescriptor>,
            set1: Set<TypeParameterDescriptor>?
        ) {
            val declarationDescriptor = type.constructor.declarationDescriptor
            if (declarationDescriptor is TypeParameterDescriptor) {
                // A type parameter that is h itself is not collected, and its upper bounds are
                // searched instead.
                if (type.constructor != h.constructor) {
                    set.add(declarationDescriptor)
                } else {
                    for (upperBound in declarationDescriptor.upperBounds) {
                        collectTypeParameters(
                            upperBound,
                            h,
                            set,
                            set1
                        )
                    }
                }
            } else {
                val classifier = type.constructor.declarationDescriptor
                val typeParameters =
                    (classifier as? ClassifierDescriptorWithTypeParameters)?.declaredTypeParameters

                var index = 0
                val iterator = type.arguments.iterator()
                while (iterator.hasNext()) {
                    val arg = iterator.next()
                    val typeParameter = typeParameters?.getOrNull(index)
                    // Checking set before recursing keeps a parameter that has already been seen
                    // from being walked again.
                    if ((typeParameter == null || set1 == null || !set1.contains(typeParameter)) && !arg.isStarProjection && !set.contains(
                            arg.type.constructor.declarationDescriptor
                        ) && arg.type.constructor != h.constructor
                    ) {
                        collectTypeParameters(
                            arg.type,
                            h,
                            set,
                            set1
                        )
                    }

                    ++index
                }
            }
        }

        @JvmStatic
        fun getBuiltIns2(c: KotlinType): KotlinBuiltIns {
            return c.constructor.builtIns
        }

        // getRealMetrics reports the full display size without subtracting system decorations, so
        // the value can exceed the app window's height.
        @JvmStatic
        fun getPhoneHeight(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val metrics = DisplayMetrics()
            display.getRealMetrics(metrics)
            return metrics.heightPixels
        }

        // Reads the same real display metrics as getPhoneHeight, but returns the width.
        @JvmStatic
        fun getPhoneWidth(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val metrics = DisplayMetrics()
            display.getRealMetrics(metrics)
            return metrics.widthPixels
        }

        /** Returns the first upper bound that is a class (not an interface or annotation), else the first one. */
        @JvmStatic
        fun getPrimaryUpperBound(typeParameter: TypeParameterDescriptor): KotlinType {
            // The fallback first() throws NoSuchElementException if the parameter has no upper
            // bounds.
            val upperBounds = typeParameter.upperBounds
            return upperBounds.firstOrNull { upperBound ->
                val classDescriptor = upperBound.constructor.declarationDescriptor as? ClassDescriptor
                classDescriptor != null &&
                    classDescriptor.kind != ClassKind.INTERFACE &&
                    classDescriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: typeParameter.upperBounds.first()
        }

        // Returns true if some upper bound refers back to the parameter's own constructor and,
        // when w is given, that bound's constructor is w. A parameter with no bounds is never
        // recursive.
        @JvmStatic
        fun isRecursiveTypeParameter(
            typeParameter: TypeParameterDescriptor,
            w: TypeConstructor?,
            set: Set<TypeParameterDescriptor>?
        ): Boolean {
            val upperBounds = typeParameter.upperBounds
            if (upperBounds.isEmpty()) {
                return false
            }
            for (upperBound in upperBounds) {
                if (!isRecursiveOn(
                        upperBound,
                        typeParameter.defaultType.constructor,
                        set
                    ) || w != null && upperBound.constructor != w
                ) {
                    continue
                }
                return true
            }
            return false
        }

        /** Maps a single-bit type flag to the position of its bit. */
        @JvmStatic
        fun typeToIndex(type: Int): Int {
            // For example, 16 (bit 4) maps to 4. Any value that is not one of these ten single
            // bits throws.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException(
                    "type needs to be >= FIRST and <= LAST, type=$type"
                )
            }
        }

        @JvmStatic
        fun isSubtypeOf(c: KotlinType, superType: KotlinType): Boolean {
            return TypeChecker.DEFAULT.isSubtypeOf(c, superType)
        }

        @JvmStatic
        fun makeNullable2(c: KotlinType): UnwrappedType {
            return TypeNullability.makeNullableAsSpecified(c, true)
        }

        // The result keeps the caller's array order, and the trie's result values are indexes into
        // that order.
        @JvmStatic
        fun createOptions(vararg byteStrings: ByteString): ResponseInfo {
            // With no options, the trie is a lone select-node header with zero choices and prefix
            // index -1.
            if (byteStrings.size == 0) {
                val emptyArray = arrayOf<ByteString>()
                return ResponseInfo(emptyArray, intArrayOf(0, -1))
            } else {
                // Sorting makes strings that share a prefix adjacent, which both the pruning loop
                // and buildTrie depend on.
                val list = ArrayList<ByteString>(byteStrings.asList())
                list.sort()
                val index = ArrayList<Int>(list.size)
                for (i in 0 until list.size) {
                    index.add(-1)
                }

                // remember the caller's position of each option in the sorted list
                var callerIndex = 0
                for (byteString in byteStrings) {
                    // This maps each option's caller index onto its slot in the sorted list.
                    val position = list.binarySearch(byteString)
                    index[position] = callerIndex
                    callerIndex++
                }
                // After sorting, an empty option would be first, so checking list[0] covers every
                // option.
                require(list[0].size > 0) { "the empty byte string is not a supported option" }

                // drop options that can never match because an earlier option is their prefix
                var i = 0
                while (i < list.size) {
                    val prefix = list[i]
                    var j = i + 1

                    while (j < list.size) {
                        val other = list[j]
                        if (!other.rangeEquals(0, prefix, prefix.size)) {
                            break
                        }

                        require(other.size != prefix.size) { "duplicate option: $other" }
                        // A longer option listed after its prefix is removed. If it comes first in
                        // the caller's order, it is kept, because it is tried before the shorter
                        // one.
                        if (index[j] > index[i]) {
                            list.removeAt(j)
                            index.removeAt(j)
                        } else {
                            ++j
                        }
                    }
                    i++
                }

                val trieBytes = Buffer()
                buildTrie(
                    0L,
                    trieBytes,
                    0,
                    list,
                    0,
                    list.size,
                    index
                )
                // Each Buffer int becomes one slot, so the slot positions computed in buildTrie
                // are array indexes here.
                val trie = IntArray((trieBytes.size / 4L).toInt())

                for (k in trie.indices) {
                    trie[k] = trieBytes.readInt()
                }

                // The caller's array is copied, so changing it afterwards does not alter this
                // result.
                val copy = Arrays.copyOf(byteStrings, byteStrings.size)

                return ResponseInfo(copy, trie)
            }
        }
    }
}

/*
 * Collects unrelated helpers: SHA-1 hex hashing, MIME lookup by file extension, WebP header
 * sniffing, drag-position packing, a supertype search over a type system, context-element key
 * operations, lazy-value construction by mode, slot-group popping and reflective loading of a
 * media3 builder. getImageType feeds a stream reader into getWebpFormat and restores the stream
 * afterwards. The supertype search borrows a deque and set from its state argument between
 * state.b() and state.a() calls. The only shared mutable state is the three reflective fields,
 * filled by loadScaleAndRotateBuilder.
 */
package imageutil

import A7.N_2
import A7.U_2
import A7.V_2

import D4.D_2

import K6.g_2
import K6.q0_2

import M7.o_2

import androidx.compose.runtime.b1_2

import com.bumptech.glide.integration.webp.e_2

import f6.n_2
import f6.q
import f6.s_2

import h6.F_2
import h6.t_2
import h6.v_2

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.security.MessageDigest
import java.util.Locale

import k6.h_2
import k6.i
import k6.j_2
import k6.k_2

import v3.l_2

object ImageUtils2 {

    /**
     * Yields lowercase hex, 40 characters for the 20-byte digest, or null when l4.a_2.m accepts
     * the input or any exception occurs; toByteArray encodes as UTF-8.
     */
    fun sha1Hex(input: String?): String? {
        return try {
            if (l4.a_2.m(input)) return null
            val md = MessageDigest.getInstance("SHA-1")
            md.update(input!!.toByteArray())
            val digest = md.digest()
            val sb = StringBuilder()
            for (b in digest) {
                // Formatting a negative Byte with %x prints its unsigned value, so byte -1 becomes
                // "ff", keeping every pair two characters.
                sb.append(String.format("%02x", b))
            }
            sb.toString()
        } catch (e: Exception) {
            null
        }
    }

    // Maps each type parameter of `from` to the default type of the matching parameter of `to`.
    fun createSubstitution(from: g_2, to: g_2): N_2 {
        from.declaredTypeParameters.size
        to.declaredTypeParameters.size
        val typeParams = from.declaredTypeParameters
        val constructors = ArrayList<Any?>(v_2.G(typeParams))
        val iterator = typeParams.iterator()
        while (iterator.hasNext()) {
            constructors.add((iterator.next() as q0_2).typeConstructor)
        }
        val toParams = to.declaredTypeParameters
        val typeArgs = ArrayList<Any?>(v_2.G(toParams))
        val iterator2 = toParams.iterator()
        while (iterator2.hasNext()) {
            typeArgs.add(G3.b_2.c((iterator2.next() as q0_2).defaultType))
        }
        return N_2(1, F_2.z(t_2.t0(constructors, typeArgs)))
    }

    fun enumEntries(entries: Array<Enum<*>>): n6.b_2 = n6.b_2(entries)

    fun getElement(element: h_2, key: i): h_2? {
        // Matches by equals on the key and returns the element itself, not a copy.
        return if (element.getKey() == key) element else null
    }

    fun getMimeType(path: String): String? {
        if (o_2.b0(path)) return null
        val retval = o_2.q0(o_2.q0(path, '#'), '?')
        val ext = o_2.n0('.', o_2.n0('/', retval, retval), "")
        if (o_2.b0(ext)) return null
        // Lowercasing with Locale.ROOT keeps the lookup independent of the device locale, and the
        // l_2.a table is consulted before the platform MimeTypeMap.
        val lcExt = ext.lowercase(Locale.ROOT)
        return l_2.a[lcExt] ?: android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(lcExt)
    }

    // Packs the drag position: x in the high 32 bits, y in the low 32 bits.
    fun packOffset(e: G.b_2): Long {
        val ex = e.`getDragEvent$ui_release`().x.toRawBits().toLong()
        val ey = e.`getDragEvent$ui_release`().y.toRawBits().toLong()
        // The mask is needed because toLong sign-extends: y = -1.0f has raw bits 0xBF800000, which
        // would otherwise fill the high half. With x = 1.0f and y = 2.0f the result is
        // 0x3F80000040000000.
        return (ey and 0xFFFFFFFFL) or (ex shl 0x20)
    }

    // Returns 7 when the data is not a recognized WebP container.
    @Throws(IOException::class)
    fun getWebpFormat(reader: com.bumptech.glide.integration.webp.d_2): Int {
        // "RIFF"
        if (((reader.getUInt16() shl 16) and 0xFFFF.inv()) or (reader.getUInt16() and 0xFFFF) != 0x52494646) {
            return 7
        }
        reader.a()
        // "WEBP"
        if (((reader.getUInt16() shl 16) and 0xFFFF.inv()) or (reader.getUInt16() and 0xFFFF) != 0x57454250) {
            return 7
        }
        // Two 16-bit reads are combined big-endian into one 32-bit chunk tag.
        val headerChunk =
            ((reader.getUInt16() shl 16) and 0xFFFF.inv()) or (reader.getUInt16() and 0xFFFF)
        // "VP8 "
        if (headerChunk == 0x56503820) {
            return 1
        }
        // "VP8L"
        if (headerChunk == 0x5650384C) {
            reader.a()
            // Bit 8 of the byte read after the skip selects 3 over 2.
            return if ((reader.getByte() and 8) != 0) 3 else 2
        }
        // "VP8X"
        if (headerChunk == 0x56503858) {
            reader.a()
            val flags = reader.getByte()
            // Bit 2 is tested before bit 0x10, so flags 0x12 yield 6, not 5.
            return if ((flags and 2) != 0) {
                6
            } else if ((flags and 0x10) != 0) {
                5
            } else {
                4
            }
        }
        return 7
    }

    @Throws(IOException::class)
    fun getImageType(imageStream: InputStream?, byteArrayPool: x4.b_2?): Int {
        // A null stream gives the same code 7 as unrecognized data.
        return if (imageStream == null) 7 else {
            // Streams without mark support are wrapped so mark/reset works, and reset in finally
            // rewinds the probed bytes even when parsing throws.
            val probeStream =
                if (!imageStream.markSupported()) D_2(imageStream, byteArrayPool) else imageStream
            probeStream.mark(21)
            try {
                getWebpFormat(e_2(probeStream))
            } finally {
                probeStream.reset()
            }
        }
    }

    fun hasNotNullSupertype(
        state: V_2,
        type: E7.e_2,
        supertypesPolicy: b4.b_2
    ): Boolean {
        val typeSystemContext: E7.i = state.getTypeSystemContext()
        // Answers true at once when the type itself passes the check, before any state is touched.
        if (typeSystemContext.o0(type) && !typeSystemContext.l0(type) || typeSystemContext.D(type)) {
            return true
        }
        state.b()
        val supertypesDeque = state.getSupertypesDeque()!!
        val supertypesSet = state.getSupertypesSet()!!
        supertypesDeque.push(type)
        while (!supertypesDeque.isEmpty()) {
            // Caps the search at 1000 visited types and reports them all in the exception.
            if (supertypesSet.size > 1000) {
                throw IllegalStateException("Too many supertypes for type: " + type + ". Supertypes = " +
                        t_2.Y(supertypesSet, null, null, null, null, 63))
            }
            val current: E7.e_2 = supertypesDeque.pop()
            // add returns false for types already seen, so each type is expanded once and cycles
            // end.
            if (supertypesSet.add(current)) {
                // Types for which l0 holds get policy U_2.g, which skips expanding their
                // supertypes.
                val supertypePolicy = if (typeSystemContext.l0(current)) U_2.g else supertypesPolicy
                if (supertypePolicy != U_2.g) {
                    val supertypeContext = state.getTypeSystemContext()
                    val typeConstructor = supertypeContext.V(current)
                    @Suppress("UNCHECKED_CAST")
                    for (supertype in supertypeContext.f0(typeConstructor) as Collection<E7.d_2>) {
                        val supertypeWithArguments = supertypePolicy.x(state, supertype)
                        if (typeSystemContext.o0(supertypeWithArguments) && !typeSystemContext.l0(supertypeWithArguments) ||
                            typeSystemContext.D(supertypeWithArguments)
                        ) {
                            // state.a() runs before each normal return, pairing with state.b()
                            // above.
                            state.a()
                            return true
                        }
                        supertypesDeque.add(supertypeWithArguments)
                    }
                }
            }
        }
        state.a()
        return false
    }
    fun isTypeSubtypeOf(state: V_2, subType: E7.e_2, superType: E7.g_2): Boolean {
        val typeSystemContext: E7.i = state.getTypeSystemContext()
        // Q short-circuits to true before l0 can reject the subtype; the state.b flag enables an
        // extra A check before comparing constructors.
        if (typeSystemContext.Q(subType)) {
            return true
        }
        return if (typeSystemContext.l0(subType)) {
            false
        } else {
            if (state.b) {
                if (typeSystemContext.A(subType)) return true
            }
            typeSystemContext.l(typeSystemContext.V(subType), superType)
        }
    }

    fun unsafeLazy(initializer: v6.a_2) = f6.o_2(initializer)

    fun minusKey(element: h_2, key: i): j_2 {
        // A matching key yields k_2.a in place of the element; otherwise the element is returned
        // unchanged.
        return if (element.getKey() == key) {
            k_2.a
        } else {
            element
        }
    }

    fun plusContext(element: h_2, context: j_2): j_2 {
        // Against k_2.a, the identity check returns the element alone; any other context is folded
        // with the element through context.k.
        return if (context === k_2.a) {
            element
        } else {
            context.k(element, N7.q(10)) as j_2
        }
    }

    fun createLazy(mode: f6.h_2, initializer: v6.a_2): f6.g_2 {
        // Ordinal 0 builds the same kind as unsafeLazy; 1 and 2 seed n_2 or s_2 with the
        // initializer and q.a, and the cast throws ClassCastException for other initializer types.
        return when (mode.ordinal) {
            0 -> f6.o_2(initializer)
            1 -> n_2().apply {
                a = initializer as kotlin.jvm.internal.o_2
                b = q.a
            }
            2 -> s_2().apply {
                a = initializer as kotlin.jvm.internal.o_2
                b = q.a
            }
            else -> throw G2.d_2(0, 0)
        }
    }

    fun popGroupsUntil(slots: b1_2, target: androidx.compose.runtime.d_2, index: Int) {
        // Stops once the index lies strictly inside the current group, or at the root for index 0.
        fun shouldPop(): Boolean {
            val current = slots.v
            // With v = 3 and u = 10, index 5 stops the loop while index 10 pops another group.
            return !(index > current && index < slots.u || current == 0 && index == 0)
        }

        while (shouldPop()) {
            slots.F()
            // target.e() runs only for groups whose parent passes slots.t.
            if (slots.t(slots.getParent())) target.e()
            slots.i()
        }
    }

    /**
     * Reflective handles kept between calls so the class and its methods are looked up once.
     */
    @JvmField
    var builderConstructor: Constructor<*>? = null
    @JvmField
    var setRotationDegreesMethod: Method? = null
    @JvmField
    var buildMethod: Method? = null
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    fun loadScaleAndRotateBuilder() {
        // Reloads all three when any is null; ClassNotFoundException propagates if the media3
        // effect class is not on the classpath.
        if (builderConstructor == null || setRotationDegreesMethod == null || buildMethod == null) {
            val builderClass =
                Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
            builderConstructor = builderClass.getConstructor()
            setRotationDegreesMethod =
                builderClass.getMethod("setRotationDegrees", Float::class.java)
            buildMethod = builderClass.getMethod("build")
        }
    }

}

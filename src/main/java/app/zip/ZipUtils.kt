/*
 * Reads ZIP archives and also holds small helpers for HTTP-style headers, Kotlin class metadata,
 * descriptor mapping, JVM parameter erasure, Handler creation, an RC4 transform, a stored counter
 * and stream reading. readZipEntries is the ZIP entry point. It scans back from the end of the
 * file for the end-of-central-directory record and replaces it with the ZIP64 record when a
 * locator precedes it. It then reads every central directory header through
 * readCentralDirectoryEntry, which hands extra fields to callbacks through forEachExtraField. Kept
 * entries are passed to buildDirectoryTree. withLocalExtra reads a local file header later,
 * reusing the same extra-field walk to add three more values to an entry.
 */
package app.zip

import A7.C_2
import A7.H_2
import A7.u_2

import B6.N_2

import E6.A0_2

import H6.k_2

import K6.r_2
import K6.t0_2
import K6.w_2

import N6.c0_2
import N6.q
import N6.z_2

import Y7.y_2

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import c7.s_2

import com.amap.api.col._3sl.L4_2
import com.umeng.analytics.pro.A_2

import e7.I0_2

import g0.l_2
import g0.p

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type

import kotlin.jvm.internal.Ref

import m8.B_2
import m8.E_2

import v6.n_2

import w7.I_2

/**
 * 读取本地文件头（LFH），跳过文件名后遍历 extra fields，返回带有 extra 字段结果的
 * [centralEntry] 副本；[centralEntry] 为 null 时只跳过 extra fields 并返回 null。
 */
fun E_2.withLocalExtra(
    centralEntry: n8.h_2?,
): n8.h_2? {
    // The first four bytes must match the local file header magic 0x04034b50; any other value
    // means the source is not positioned at an entry.
    val signature = d()
    if (signature != 0x04034b50) {
        throw IOException(
            "bad zip: expected ${0x04034b50.toHexString()} but was ${signature.toHexString()}"
        )
    }
    /* versionNeeded */ b(2L)
    // In the ZIP format, bit 0 of the general purpose flag marks an encrypted entry, and such
    // entries are rejected; the 0xffff mask only makes the flag print as an unsigned value in the
    // message.
    val bitFlag = k()
    val flags = bitFlag.toInt() and 0xffff
    if ((bitFlag.toInt() and 1) != 0) {
        throw IOException("unsupported zip: general purpose bit flag=${flags.toHexString()}")
    }
    /* compressionMethod + time + date + crc + csize + usize */ b(18L)
    // Both lengths are unsigned 16-bit fields, so masking turns a stored 0xFFFF into 65535 rather
    // than -1.
    val nameLength = k().toLong() and 0xffffL
    val extraLength = k().toInt() and 0xffff
    /* file name */ b(nameLength)
    // With no central entry to enrich, the extra bytes are still skipped, so the source ends up
    // just past the header either way.
    if (centralEntry == null) {
        b(extraLength.toLong())
        return null
    }
    // 由 extra field 回调写入
    val ntfsMTimeFiletime = Ref.ObjectRef<Int?>()
    val ntfsATimeFiletime = Ref.ObjectRef<Int?>()
    val ntfsCTimeFiletime = Ref.ObjectRef<Int?>()
    forEachExtraField(extraLength, n8.j_2(this, ntfsMTimeFiletime, ntfsATimeFiletime, ntfsCTimeFiletime))
    // The thirteen fields a through m of centralEntry are copied unchanged, and the three callback
    // values are appended as the last arguments.
    return n8.h_2(
        centralEntry.a,
        centralEntry.b,
        centralEntry.c,
        centralEntry.d,
        centralEntry.e,
        centralEntry.f,
        centralEntry.g,
        centralEntry.h,
        centralEntry.i,
        centralEntry.j,
        centralEntry.k,
        centralEntry.l,
        centralEntry.m,
        ntfsMTimeFiletime.element,
        ntfsATimeFiletime.element,
        ntfsCTimeFiletime.element,
    )
}

/**
 * The receiver is unwrapped with H(): a u_2 yields its upperBound, an H_2 is returned as is, and
 * any other result throws G2.d_2.
 */
val C_2.upperBound: H_2
    get() = when (val unwrapped = H()) {
        is u_2 -> unwrapped.upperBound
        is H_2 -> unwrapped
        else -> throw G2.d_2(0, 0)
    }

/**
 * 简单实现一个原子操作的计数器
 *
 * @param key   计数器的key
 * @return 自增后的值
 */
@Synchronized
fun incrementCounter(context: Context?, key: String?): Long {
    // 获取当前counter的值
    val id: Long = try {
        // An empty stored value, a non-numeric one or any failure while reading counts as 0, so
        // the first call for a key returns 1.
        val sId = l4.g_2.b(context, null, key, null)
        if (!TextUtils.isEmpty(sId)) sId.toLong() else 0L // 当前id值
    } catch (e: Throwable) {
        0L
    }
    // 做自增
    val next = id + 1L
    // 回写counter
    try {
        // A failed write is ignored, yet next is still returned, so a later call can return the
        // same number again.
        l4.g_2.d(context, null, key, next.toString())
    } catch (e: Throwable) {
    }
    return next
}

// 字符串RC4加密密钥
private const val rc4Key = ""

/**
 * 清除配置文件
 */
fun clearConfigProperty(fileName: String?): String? {
    // The system property is removed first, and any failure there is ignored, whatever happens to
    // the file afterwards.
    try {
        System.clearProperty(fileName)
    } catch (e: Throwable) {
    }

    var result: String? = ""
    // When l4.a_2.m("") is false, no file is touched and the initial result is returned.
    if (l4.a_2.m("")) {
        // 获取配置文件路径
        val path = A_2.i(File.separator, fileName, StringBuilder(".SystemConfig"))
        try {
            // If the file exists under the external storage root, it is deleted and the initial
            // result is returned; a missing file or an exception sets the result to null.
            if (g_2.d()) {
                val root = Environment.getExternalStorageDirectory().absolutePath
                val file = File(root, path)
                if (file.exists()) {
                    file.delete()
                    return result
                }
            }
        } catch (e: Exception) {
        }
        result = null
    }
    return result
}

fun getStackTrace(t: Throwable?) {
    try {
        val sw = StringWriter()
        // A null throwable prints nothing, so the writer stays empty.
        t?.printStackTrace(PrintWriter(sw))
        sw.toString()
    } catch (e: Throwable) {
    }
}

/** 用 [rc4Key] 对 [input] 就地做 RC4 变换；密钥无法使用时返回 null。 */
fun rc4(input: ByteArray): ByteArray? {
    // The state object holds the 256-entry permutation in c and the two stream indices in a and b,
    // with the permutation starting as the identity 0..255.
    val s = Q4.b_2(0)
    s.c = IntArray(256)
    for (i in 0..255) (s.c as IntArray)[i] = i
    s.a = 0
    s.b = 0

    var k = 0
    var keyIndex = 0
    var j = 0
    try {
        // Key scheduling: for each k from 0 to 255, j becomes (key char code + box[k] + j) mod
        // 256, and then box[k] and box[j] are swapped.
        while (k < 256) {
            val keyChar = rc4Key[keyIndex]
            val box = s.c as IntArray
            val temp = box[k]
            j = (keyChar.code + temp + j) % 256
            box[k] = box[j]
            box[j] = temp
            keyIndex = (keyIndex + 1) % 256
            ++k
        }
    } catch (e: Exception) {
        return null
    }

    var x = s.a
    var y = s.b
    k = 0
    // Output phase: x advances by one (the first byte uses x = 1) and y adds box[x]; after the
    // swap, box[x] + temp equals box[x] + box[y], and the byte at that index is XORed into the
    // input.
    while (k < input.size) {
        x = (x + 1) % 256
        val box = s.c as IntArray
        val temp = box[x]
        y = (y + temp) % 256
        box[x] = box[y]
        box[y] = temp
        val keyIndexInBox = (box[x] + temp) % 256
        // The input array is overwritten in place and the same array is returned.
        input[k] = (box[keyIndexInBox] xor input[k].toInt()).toByte()
        ++k
    }
    s.a = x
    s.b = y
    return input
}

/** 以根目录为起点，把 entry 列表组织成 路径 -> entry 的目录树，缺失的父目录会补建。 */
fun ArrayList<n8.h_2>.buildDirectoryTree(): LinkedHashMap<B_2, n8.h_2> {
    // The map always starts with the root path "/" as a directory entry, so every parent chain
    // ends there.
    val rootPath = L4_2.q("/")
    val map = linkedMapOf(rootPath to n8.h_2(rootPath, true))
    for (entry in sortedWith(A0.g_2(13))) {
        // put returns the previous value, so only the first entry at a path is linked into its
        // parent; a duplicate path replaces the map value but adds no second child link.
        if (map.put(entry.canonicalPath, entry) == null) {
            var child = entry
            while (true) {
                // The walk climbs one level per pass and stops when canonicalPath.b() gives null.
                val parentPath = child.canonicalPath.b() ?: break
                val parentEntry = map[parentPath]
                // Once an existing parent is found, the child is attached and the climb ends,
                // because that parent is already linked upward.
                if (parentEntry != null) {
                    parentEntry.children.add(child.canonicalPath)
                    break
                }
                // A missing parent is created as a directory and the climb continues from it. For
                // example, /a/b/c.txt with only the root present creates /a/b and then /a, and
                // attaches /a to the root.
                val directoryEntry = n8.h_2(parentPath, true)
                map[parentPath] = directoryEntry
                directoryEntry.children.add(child.canonicalPath)
                child = directoryEntry
            }
        }
    }
    return map
}

fun checkHeaderName(name: String) {
    // Only characters from '!' to '~' (0x21 to 0x7E) are accepted, so a space, a control character
    // or a non-ASCII character fails. For example, "Content Type" fails with 0x20 at index 7.
    require(name.length > 0) { "name is empty" }
    for (i in name.indices) {
        val c = name[i]
        if ('!' > c || c >= '\u007f') {
            throw IllegalArgumentException(
                Z7.c_2.i("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
            )
        }
    }
}

fun checkHeaderValue(value: String, name: String) {
    for (i in value.indices) {
        val c = value[i]
        // Values may contain tab and the range 0x20 to 0x7E, so spaces are allowed here, unlike in
        // names.
        if (c != '\t' && (' ' > c || c >= '\u007f')) {
            // The message leaves the value out whenever Z7.c_2.q(name) returns true.
            throw IllegalArgumentException(
                Z7.c_2.i("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                    (if (Z7.c_2.q(name)) "" else ": $value")
            )
        }
    }
}

fun readKotlinMetadata(klass: Class<*>): P6.d_2? {
    // Every field of the reader is reset before the annotations are scanned, so values from the
    // visitors are the only input to the header.
    val classReader = d7.f_2()
    classReader.a = null
    classReader.b = null
    classReader.c = 0
    classReader.d = null
    classReader.e = null
    classReader.f = null
    classReader.g = null
    classReader.h = null
    // For each declared annotation, fqName T6.E_2.a selects visitor mode 0 and T6.E_2.o selects
    // mode 1. Otherwise, when d7.f_2.i is false and no kind is set yet, a classId listed in
    // d7.f_2.j sets the kind and selects mode 2.
    for (annotation in klass.declaredAnnotations) {
        val annotationClass = l4.g_2.p(l4.g_2.l(annotation))
        val classId = Q6.f_2.a(annotationClass)
        val fqName = classId.b()

        val visitor: d7.d_2? = if (fqName == T6.E_2.a) {
            d7.d_2(classReader, 0)
        } else if (fqName == T6.E_2.o) {
            d7.d_2(classReader, 1)
        } else if (!d7.f_2.i && classReader.g == null) {
            val kind = d7.f_2.j[classId] as d7.a_2?
            if (kind != null) {
                classReader.g = kind
                d7.d_2(classReader, 2)
            } else {
                null
            }
        } else {
            null
        }
        if (visitor != null) {
            // d_2.w drives the visitor over the annotation, and the visitor fills the reader
            // fields that the header is built from.
            d_2.w(visitor, annotation, annotationClass)
        }
    }
    val serializationExtensions = i7.g_2.g
    val header: d7.b_2? = run {
        val kind = classReader.g
        val versionArray = classReader.a
        // Without a kind or a version array there is no header, so a class with none of the
        // recognised annotations yields null.
        if (kind == null || versionArray == null) return@run null
        // The version is built from the array, with bit 8 of c passed as the second argument.
        val metadataVersion = i7.g_2(versionArray, (classReader.c and 8) != 0)
        // When metadataVersion.b(...) is false, the content of d moves to f and d is cleared, so
        // the header is still built. When it is true, the three listed kinds without d give null
        // instead.
        if (!metadataVersion.b(serializationExtensions)) {
            classReader.f = classReader.d
            classReader.d = null
        } else if (
            (kind == d7.a_2.CLASS ||
                    kind == d7.a_2.FILE_FACADE ||
                    kind == d7.a_2.MULTIFILE_CLASS_PART) &&
            classReader.d == null
        ) return@run null
        val strings = classReader.h
        if (strings != null) {
            // A non-null string array is passed to i7.a_2.a before the header is built.
            i7.a_2.a(strings)
        }
        d7.b_2(
            kind,
            metadataVersion,
            classReader.d,
            classReader.f,
            classReader.e,
            classReader.b,
            classReader.c,
        )
    }
    if (header == null) {
        return null
    }
    return P6.d_2(klass, header)
}

fun createHandler(looper: Looper): Handler {
    // On API 28 and later the handler comes from H0.a_2.a.
    if (Build.VERSION.SDK_INT >= 28) {
        return H0.a_2.a(looper)
    }
    // Below API 28, the constructor taking (Looper, Callback, boolean) is looked up by reflection
    // and called with true.
    try {
        // 通过隐藏构造函数创建异步 Handler
        return Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        ).newInstance(looper, null, true)
    } catch (ignored: IllegalAccessException) {
    } catch (ignored: InstantiationException) {
    } catch (ignored: NoSuchMethodException) {
    } catch (e: InvocationTargetException) {
        // A failure thrown inside the constructor is rethrown as is when it is a RuntimeException
        // or an Error, and wrapped in a RuntimeException otherwise.
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        } else if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
    return Handler(looper)
}

/**
 * A null receiver maps to -1 and, like any unmapped ordinal, falls to w_2.a, the same result as
 * case 2.
 */
fun I0_2?.toDescriptorVisibility(): r_2 =
    when (if (this == null) -1 else I_2.`$SwitchMap$K6$c_2`[ordinal]) {
        1 -> w_2.d // INTERNAL
        2 -> w_2.a // PRIVATE
        3 -> w_2.b // PRIVATE_TO_THIS
        4 -> w_2.c // PROTECTED
        5 -> w_2.e // PUBLIC
        6 -> w_2.f // LOCAL
        else -> w_2.a // PRIVATE
    }

/** 子函数与父函数对应参数的擦除类型中，一方为基本类型而另一方不是时返回 true。 */
fun hasPrimitiveParameterMismatch(superDescriptor: K6.b_2, subDescriptor: K6.b_2): Boolean {
    // Only a V6.f_2 subfunction paired with a K6.E_2 superfunction is compared; every other pair
    // returns false.
    if (subDescriptor is V6.f_2 && superDescriptor is K6.E_2) {
        subDescriptor.valueParameters.size
        superDescriptor.valueParameters.size
        val subParameters = (subDescriptor.original_2 as z_2).valueParameters
        val superParameters = superDescriptor.original_4.valueParameters
        // zip stops at the shorter parameter list, so extra parameters on either side are never
        // compared.
        for (pair in subParameters.zip(superParameters)) {
            val subParameter = pair.first as t0_2
            val superParameter = pair.second as t0_2
            // Both sides are erased with erasedValueParameterType, and the first pair where
            // exactly one erased type is an s_2 returns true.
            val subIsPrimitive =
                erasedValueParameterType(subDescriptor as K6.E_2, subParameter) is s_2
            if (subIsPrimitive != erasedValueParameterType(superDescriptor, superParameter) is s_2) {
                return true
            }
        }
    }
    return false
}

fun objectsEqual(first: Any?, second: Any?): Boolean {
    // The identity check covers both being null; a null first paired with a non-null second is
    // false, and in all other cases first.equals decides.
    return first === second || first != null && first.equals(second)
}

/** 由字重与字形得到 Typeface 样式：0 常规、1 粗体、2 斜体、3 粗斜体。 */
fun typefaceStyle(fontWeight: p, fontStyle: Int): Int {
    // Boldness is measured against w600's a, so w600 and any heavier weight count as bold. For
    // example, bold italic gives 3 and bold upright gives 1.
    val w600 = p.b.w600
    val isBold = fontWeight.a >= w600.a
    val isItalic = fontStyle == l_2.b.italic___LCdwA
    if (isItalic && isBold) {
        return 3
    }
    if (isBold) {
        return 1
    }
    if (isItalic) {
        return 2
    }
    return 0
}

/**
 * toString(16) gives lowercase digits with no padding or prefix, and a minus sign for negatives.
 * For example, 0x04034b50 prints as "4034b50" and -1 as "-1".
 */
fun Int.toHexString(): String = "" + toString(16)

/**
 * Gives null when A0_2.c returns null.
 */
val B6.z_2.javaField: Field?
    get() = A0_2.c(this)?.javaField

/**
 * The safe cast yields null when the caller's member is not a Method, as well as when A0_2.a
 * returns null.
 */
val B6.g_2.javaMethod: Method?
    get() = A0_2.a(this)?.caller?.member as? Method

/**
 * The receiver is cast to E6.o0_2, which throws for any other type; N_2.L is used only when
 * javaType is null.
 */
val B6.A_2.javaType: Type
    get() = (this as E6.o0_2).javaType ?: N_2.L(this)

/**
 * 读取流中的全部字节；读取失败时返回 null。
 */
fun InputStream.readAllBytesOrNull(): ByteArray? {
    // The buffer starts at 16 KiB, and reads are done in 16 KiB chunks.
    val buf = ByteArrayOutputStream(16 * 1024)
    try {
        val chunk = ByteArray(16 * 1024)
        var n: Int
        // read returns -1 at end of stream. Only IOException is caught, so other exceptions
        // propagate, and the stream is not closed here.
        while (read(chunk).also { n = it } != -1) {
            buf.write(chunk, 0, n)
        }
        buf.flush()
    } catch (e: IOException) {
        Log.isLoggable("Utils", Log.WARN)
        return null
    }
    return buf.toByteArray()
}

/**
 * True only when H() returns a u_2; for those receivers lowerBound and upperBound differ in
 * source.
 */
val C_2.isFlexible: Boolean
    get() = H() is u_2

/**
 * Mirrors upperBound: a u_2 yields its lowerBound, an H_2 itself, and anything else throws G2.d_2.
 */
val C_2.lowerBound: H_2
    get() = when (val unwrapped = H()) {
        is u_2 -> unwrapped.lowerBound
        is H_2 -> unwrapped
        else -> throw G2.d_2(0, 0)
    }

fun erasedValueParameterType(function: K6.E_2, valueParameter: t0_2): c7.t_2 {
    // The special case applies only to a one-parameter function named remove whose q7.d_2.k
    // container is not a V6.c_2 and for which k_2.p is false.
    val isRemove = (function as q).name.b() == "remove"
    if (isRemove &&
        function.valueParameters.size == 1 &&
        q7.d_2.k(function).containingDeclaration_2 !is V6.c_2 &&
        !k_2.p(function)
    ) {
        // The single parameter must erase to an s_2 with INT, and the method from T6.g_2.a must
        // exist.
        val singleParameterType = (function.original_4.valueParameters.single() as c0_2).type
        val singleErasedType = G3.a_2.E(singleParameterType)
        if ((singleErasedType as? s_2)?.jvmPrimitiveType == r7.d_2.INT) {
            val overriddenMethod = T6.g_2.a(function)
            if (overriddenMethod != null) {
                val overriddenType =
                    (overriddenMethod.original_4.valueParameters.single() as c0_2).type
                val overriddenErasedType = G3.a_2.E(overriddenType)
                val containingDeclaration = overriddenMethod.containingDeclaration_2
                // When the overridden method's container matches H6.p.J.i() and its parameter
                // erases to java/lang/Object, the given parameter is erased through G3.b_2.w
                // instead of directly.
                if (q7.d_2.h(containingDeclaration) == H6.p.J.i() &&
                    overriddenErasedType is c7.r_2 &&
                    overriddenErasedType.internalName == "java/lang/Object"
                ) {
                    return G3.a_2.E(G3.b_2.w((valueParameter as c0_2).type))
                }
            }
        }
    }

    // Outside the remove case, functions with zero or several parameters always get plain erasure.
    if (function.valueParameters.size != 1) {
        return G3.a_2.E((valueParameter as c0_2).type)
    }
    // A container that is not a K6.g_2 also gets plain erasure.
    val containingClass = function.containingDeclaration_2 as? K6.g_2
        ?: return G3.a_2.E((valueParameter as c0_2).type)
    val parameterClass = (function.valueParameters.single() as c0_2).type.constructor
        .declarationDescriptor as? K6.g_2
    // The G3.b_2.w form is used only when the parameter type names a class, k_2.l of the container
    // is non-null, and q7.d_2.g gives the same value for both classes.
    if (parameterClass == null ||
        k_2.l(containingClass) == null ||
        q7.d_2.g(containingClass) != q7.d_2.g(parameterClass)
    ) {
        return G3.a_2.E((valueParameter as c0_2).type)
    }
    return G3.a_2.E(G3.b_2.w((valueParameter as c0_2).type))
}

/**
 * A null receiver or an unmapped ordinal, including index 1, maps to DECLARATION.
 */
fun e7.K_2?.toDescriptorKind(): K6.c_2 =
    when (if (this == null) -1 else I_2.`$SwitchMap$e7$K_2`[ordinal]) {
        2 -> K6.c_2.FAKE_OVERRIDE
        3 -> K6.c_2.DELEGATION
        4 -> K6.c_2.SYNTHESIZED
        else -> K6.c_2.DECLARATION
    }

fun headersOf(vararg namesAndValues: String?): y_2 {
    // An odd count is rejected, because every name must be followed by its value.
    require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

    // The trimmed copy leaves the caller's array unchanged.
    val trimmed = namesAndValues.clone()
    for (i in trimmed.indices) {
        val header = trimmed[i]
        // Any null element is rejected before trimming, so the cast below sees only strings.
        require(header != null) { "Headers cannot be null" }
        trimmed[i] = header.trim()
    }
    @Suppress("UNCHECKED_CAST")
    val headers = trimmed as Array<String>

    // Validation runs on the trimmed strings, so a value " a " is checked and stored as "a", and a
    // blank name fails the empty check.
    for (i in headers.indices step 2) {
        val name = headers[i]
        val value = headers[i + 1]
        checkHeaderName(name)
        checkHeaderValue(value, name)
    }

    return y_2(headers)
}

/**
 * 用 [fileSystem] 读取 [zipPath] 内全部 entry，[entryPredicate] 返回 `true`
 * 才收集、反之跳过。
 */
fun readZipEntries(
    zipPath: B_2,
    fileSystem: m8.q,
    entryPredicate: v6.k_2,
): m8.N_2 {
    // The handle is closed on both paths: on failure any close error is added as suppressed, and
    // on success a close error is ignored.
    val fileHandle = fileSystem.y(zipPath)
    val zipFileSystem = try {
        // The end record is at least 22 bytes long, so scanning starts 22 bytes before the end,
        // and a shorter file is rejected.
        var scanOffset = fileHandle.a() - 22
        if (scanOffset < 0L) {
            throw IOException("not a zip: size=${fileHandle.a()}")
        }
        // 从文件尾向前最多扫描 64 KiB 查找 EOCD 签名
        val stopOffset = Math.max(scanOffset - 65536L, 0L)
        lateinit var eocdSource: E_2
        var diskNumber = 0
        var diskWithCentralDirectory = 0
        var entryCountOnDisk = 0L
        var totalEntryCount = 0L
        while (true) {
            // At each candidate offset a new source is opened, checked for 0x06054b50, and closed
            // before the offset steps back by one byte.
            eocdSource = G3.a_2.g(fileHandle.c(scanOffset))
            try {
                if (eocdSource.d() == 0x06054b50) {
                    diskNumber = eocdSource.k().toInt() and 0xffff
                    diskWithCentralDirectory = eocdSource.k().toInt() and 0xffff
                    entryCountOnDisk = eocdSource.k().toLong() and 0xffffL
                    totalEntryCount = eocdSource.k().toLong() and 0xffffL
                    break
                }
            } catch (t: Throwable) {
                eocdSource.close()
                throw t
            }
            eocdSource.close()
            scanOffset--
            if (scanOffset < stopOffset) {
                throw IOException("not a zip: end of central directory signature not found")
            }
        }

        var endOfCentralDirectory = try {
            // Multi-disk archives are rejected: both disk numbers must be 0 and the two entry
            // counts must match.
            if (entryCountOnDisk != totalEntryCount ||
                diskNumber != 0 || diskWithCentralDirectory != 0) { // no spanned archive
                throw IOException("unsupported zip: spanned")
            }
            eocdSource.b(4L) // centralDirectorySize
            // The central directory offset is unsigned 32-bit, and the comment length is unsigned
            // 16-bit.
            val cdOffset = eocdSource.d().toLong() and 0xffffffffL
            val commentLength = eocdSource.k().toInt() and 0xffff
            val record = n8.d_2(commentLength, entryCountOnDisk, cdOffset)
            eocdSource.n(record.commentByteCount.toLong())
            record
        } catch (t: Throwable) {
            eocdSource.close()
            throw t
        }
        eocdSource.close()

        // ZIP64 EOCD locator 紧挨在 EOCD 之前
        val zip64LocatorOffset = scanOffset - 20
        if (zip64LocatorOffset > 0L) {
            val locatorSource = G3.a_2.g(fileHandle.c(zip64LocatorOffset))
            try {
                // The locator holds the disk of the ZIP64 record, the record offset as 8 bytes,
                // and the total disk count, which must be 1.
                if (locatorSource.d() == 0x07064b50) {
                    val diskWithZip64Record = locatorSource.d()
                    val zip64RecordOffset = locatorSource.i()
                    if (locatorSource.d() != 1 || diskWithZip64Record != 0) {
                        throw IOException("unsupported zip: spanned")
                    }
                    val zip64Source = G3.a_2.g(fileHandle.c(zip64RecordOffset))
                    val zip64Record = try {
                        val zip64Signature = zip64Source.d()
                        if (zip64Signature != 0x06064b50) {
                            throw IOException(
                                "bad zip: expected ${0x06064b50.toHexString()} but was ${zip64Signature.toHexString()}"
                            )
                        }
                        // The 12 skipped bytes are the 8-byte record size and two 2-byte version
                        // fields, followed by the two disk numbers.
                        zip64Source.b(12L)
                        val zip64DiskNumber = zip64Source.d()
                        val zip64DiskWithCd = zip64Source.d()
                        val zip64EntryCount = zip64Source.i()
                        // The entry count on this disk must equal the total entry count, as in the
                        // classic record.
                        if (zip64EntryCount != zip64Source.i() ||
                            zip64DiskNumber != 0 || zip64DiskWithCd != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        zip64Source.b(8L)
                        val zip64CdOffset = zip64Source.i()
                        // The comment length is kept from the classic record, while the entry
                        // count and the directory offset come from the ZIP64 record.
                        n8.d_2(endOfCentralDirectory.commentByteCount, zip64EntryCount, zip64CdOffset)
                    } catch (t: Throwable) {
                        // A close failure is attached as suppressed, so the original error is the
                        // one that propagates.
                        try {
                            zip64Source.close()
                        } catch (closeFailure: Throwable) {
                            t.addSuppressed(closeFailure)
                        }
                        throw t
                    }
                    zip64Source.close()
                    endOfCentralDirectory = zip64Record
                }
            } catch (t: Throwable) {
                try {
                    locatorSource.close()
                } catch (closeFailure: Throwable) {
                    t.addSuppressed(closeFailure)
                }
                throw t
            }
            locatorSource.close()
        }

        // Parse all entries in the central directory.
        val entries = ArrayList<n8.h_2>()
        // All central headers are read in sequence from one source opened at the directory offset.
        val entrySource = G3.a_2.g(fileHandle.c(endOfCentralDirectory.centralDirectoryOffset))
        try {
            for (i in 0 until endOfCentralDirectory.entryCount) {
                val header = entrySource.readCentralDirectoryEntry()
                // Every local header must start before the central directory; otherwise the
                // archive is rejected.
                if (header.offset >= endOfCentralDirectory.centralDirectoryOffset) {
                    throw IOException(
                        "bad zip: local file header offset >= central directory offset"
                    )
                }
                // The predicate's result is cast to Boolean, and the entry is kept only when that
                // result is true.
                if (entryPredicate.invoke(header) as Boolean) {
                    entries.add(header)
                }
            }
        } catch (t: Throwable) {
            try {
                entrySource.close()
            } catch (closeFailure: Throwable) {
                t.addSuppressed(closeFailure)
            }
            throw t
        }
        entrySource.close()

        // Only kept entries enter the tree, although their missing parent directories are still
        // created.
        val directoryTree = entries.buildDirectoryTree()
        m8.N_2(zipPath, fileSystem, directoryTree)
    } catch (t: Throwable) {
        try {
            fileHandle.close()
        } catch (closeFailure: Throwable) {
            t.addSuppressed(closeFailure)
        }
        throw t
    }
    try {
        fileHandle.close()
    } catch (ignored: Throwable) {
    }
    return zipFileSystem
}

/**
 * Central Directory File Header (CFH) 记录头固定 46 字节：
 * ```
 * u4 magic, u2 versionMadeBy（跳过）, u2 versionToExtract（跳过）, u2 generalPurposeBit,
 * u2 compressionMethod, u2 lastModifiedTime, u2 lastModifiedDate,
 * u4 crc32, u4 compressedSize, u4 size,
 * u2 fileNameLen, u2 extraLen, u2 commentLen,
 * u2 diskNumber, u2 internalAttributes, u4 externalAttributes, u4 localHeaderOffset
 * ```
 * 随后依次是 filename / extra / comment。
 */
fun E_2.readCentralDirectoryEntry(): n8.h_2 {
    // A central header must begin with 0x02014b50.
    val centralDirectorySignature = d()
    if (centralDirectorySignature != 0x02014b50) {
        throw IOException(
            "bad zip: expected ${0x02014b50.toHexString()} but was ${centralDirectorySignature.toHexString()}"
        )
    }
    /* versionMadeBy + versionToExtract */ b(4L)
    val bitFlag = k()
    val bitFlags = bitFlag.toInt() and 0xffff
    // Encrypted entries are rejected here too, before any field after the flag is read.
    if ((bitFlag.toInt() and 1) != 0) {
        throw IOException("unsupported zip: general purpose bit flag=${bitFlags.toHexString()}")
    }

    val compressionMethod = k().toInt() and 0xffff
    val time = k().toInt() and 0xffff
    val date = k().toInt() and 0xffff
    val crc32 = d().toLong() and 0xffffffffL
    // 以下三个值可能被 Zip64 extra 覆盖
    val compressedByteCount = Ref.LongRef()
    compressedByteCount.element = d().toLong() and 0xffffffffL
    val byteCount = Ref.LongRef()
    byteCount.element = d().toLong() and 0xffffffffL
    val fileNameLength = k().toInt() and 0xffff
    val extraFieldLength = k().toInt() and 0xffff
    val commentLength = k().toInt() and 0xffff
    /* diskNumber + internalAttrs + externalAttrs */ b(8L)
    val zipEntryOffset = Ref.LongRef()
    zipEntryOffset.element = d().toLong() and 0xffffffffL

    val fileName = n(fileNameLength.toLong())
    // A file name containing a NUL character is rejected.
    if ('\u0000' in fileName) {
        throw IOException("bad zip: filename contains 0x00")
    }
    // Each field holding the sentinel 0xffffffff needs 8 bytes in the ZIP64 extra field. For
    // example, a sentinel size and a sentinel offset require 16 bytes.
    var requiredZip64ExtraSize = if (byteCount.element == 0xffffffffL) 8L else 0L // Zip64 byteCount.
    if (compressedByteCount.element == 0xffffffffL) {
        requiredZip64ExtraSize += 8L // Zip64 compressedByteCount.
    }
    if (zipEntryOffset.element == 0xffffffffL) {
        requiredZip64ExtraSize += 8L // Zip64 headerOffset.
    }
    val lastModifiedTimestamp = Ref.ObjectRef<Long?>()
    val lastAccessedTimestamp = Ref.ObjectRef<Long?>()
    val createdTimestamp = Ref.ObjectRef<Long?>()
    // The callback sets this flag when it finds the ZIP64 extra field, and the three timestamps
    // stay null unless it assigns them.
    val hasZip64Extra = Ref.BooleanRef()
    forEachExtraField(
        extraFieldLength,
        n8.i(
            hasZip64Extra,
            requiredZip64ExtraSize,
            byteCount,
            this,
            compressedByteCount,
            zipEntryOffset,
            lastModifiedTimestamp,
            lastAccessedTimestamp,
            createdTimestamp,
        )
    )

    // Any sentinel field without a ZIP64 extra field is an error, because the real value would be
    // missing.
    if (requiredZip64ExtraSize > 0L && !hasZip64Extra.element) {
        throw IOException("bad zip: zip64 extra required but absent")
    }

    val comment = n(commentLength.toLong())
    // Names are resolved under "/", and isDirectory depends only on a trailing slash.
    val canonicalPath = L4_2.q("/").d(fileName)
    val isDirectory = fileName.endsWith("/")
    return n8.h_2(
        canonicalPath,
        isDirectory,
        comment,
        crc32,
        compressedByteCount.element,
        byteCount.element,
        compressionMethod,
        zipEntryOffset.element,
        date,
        time,
        lastModifiedTimestamp.element,
        lastAccessedTimestamp.element,
        createdTimestamp.element,
    )
}

/**
 * 按 `(tag u2, size u2, data[size])` 元素序列遍历 [extraSize] 字节的 extra
 * field，并把每个元素交给 [onExtraData]；回调未读完的数据会被跳过。
 */
fun E_2.forEachExtraField(
    extraSize: Int,
    onExtraData: n_2,
) {
    // The loop ends only when exactly zero bytes remain, since every error case throws first.
    var numberOfBytesRemaining = extraSize.toLong()
    while (numberOfBytesRemaining != 0L) {
        // Fewer than 4 remaining bytes cannot hold a tag and a size, so the field is truncated.
        if (numberOfBytesRemaining < 4L) {
            throw IOException("bad zip: truncated header in extra field")
        }
        val headerTag = k().toInt() and 0xffff
        val dataSize = k().toLong() and 0xffffL
        numberOfBytesRemaining -= 4L
        // A declared data size larger than the remaining bytes means the field is truncated.
        if (numberOfBytesRemaining < dataSize) {
            throw IOException("bad zip: truncated value in extra field")
        }
        J(dataSize)
        val startBytes = buffer.b
        onExtraData.invoke(headerTag, dataSize)

        // If buffer.b drops by r during the callback, the result is dataSize - r. For example,
        // with a data size of 8, reading 8 bytes skips nothing, reading 4 skips the other 4, and
        // reading 10 gives -2 and an error.
        val consumedBytes = buffer.b + dataSize - startBytes
        when {
            consumedBytes < 0L -> {
                throw IOException(B7.a_2.p(headerTag, "unsupported zip: too many bytes processed for "))
            }
            consumedBytes > 0L -> buffer.b(consumedBytes) // Skip unread bytes.
        }
        // The remaining count drops by the declared size whether the callback read the bytes or
        // they were skipped.
        numberOfBytesRemaining -= dataSize
    }
}

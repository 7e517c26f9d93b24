/*
 * Provides static helpers for three areas: Android drawing and themes, compiler descriptors and
 * types, and cipher IV creation. On the drawing side, drawableToBitmap sizes its output through
 * computeTargetSize, getDimensionValue and computeScale. computeTargetSize returns width and
 * height packed into one Long, and callers unpack it with a 32-bit shift and a low-word mask.
 * Theme lookups go through resolveThemeAttribute, which getBooleanThemeAttribute and
 * resolveOrThrow build on. The descriptor helpers rebuild value parameters, invoke functions,
 * intersection types and JVM names from the descriptors passed in. They share no state.
 */
package app.graphics

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import app.animation.AnimationCallback
import app.annotations.AnnotationConstants
import app.annotations.Annotations
import app.builtins.BuiltInTypeChecks
import app.calls.Caller
import app.descriptor.StaticClassScope
import app.descriptorimpl.ValueParameterDescriptorImpl
import app.descriptors.CallableDescriptor
import app.descriptors.CallableKind
import app.descriptors.ClassDescriptor
import app.descriptors.ClassKind
import app.descriptors.Modality
import app.descriptors.SourceElement
import app.descriptors.TypeParameterDescriptor
import app.descriptors.ValueParameterDescriptor
import app.descriptors.Visibilities
import app.descriptorutils.DescriptorExtensions
import app.drawables.DrawableSizes
import app.errors.ErrorTypeKind
import app.errors.ErrorUtils
import app.functions2.FunctionClassDescriptor
import app.functions2.FunctionInvokeDescriptor
import app.intersect.TypeIntersector
import app.jvm.JvmClassName
import app.jvmnames.InternalNames
import app.mapping.TypeMappingConfig
import app.names.FqName
import app.names.Name
import app.platform.JavaToKotlinClassMap
import app.resolve.DescriptorUtils
import app.size.Dimension
import app.size.PixelDimension
import app.size.Scale
import app.size.Size
import app.typeutil.TypeUtils
import app.types.FlexibleType
import app.types.KotlinType
import app.types.KotlinTypeFactory
import app.types.SimpleType
import app.types.UnwrappedType
import app.types.Variance
import app.zip.TypeChecks
import app.zip.ZipUtils
import java.security.SecureRandom
import java.util.Locale
import javax.crypto.Cipher
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Abstract base that implements AnimationCallback with empty start and end handlers, so subclasses
 * override only what they need.
 */
abstract class ImageUtils2 : AnimationCallback {
    override fun onAnimationStart() {}

    override fun onAnimationEnd() {}


    companion object {
        @JvmField
        var initialized = false

        @JvmField
        var cache: GraphicsCache? = null

        /**
         * The number of parameter types of the given [Caller].
         */
        @JvmStatic
        fun getParameterCount(caller: Caller): Int {
            return caller.parameterTypes.size
        }

        /**
         * Resolves a TypedValue that contains the attribute data in the given theme.
         *
         * @param context The Context to resolve from, usually from the View.
         * @param attribute Theme attribute to resolve.
         * @return A TypedValue that contains resolved attribute or null if not found.
         */
        @JvmStatic
        fun resolveThemeAttribute(context: Context, attribute: Int): TypedValue? {
            val resolvedAttribute = TypedValue()
            // Passing true follows attribute references to their final value. A false return from
            // resolveAttribute means the theme lacks the attribute, and that is reported as null.
            return if (context.theme.resolveAttribute(attribute, resolvedAttribute, true)) {
                resolvedAttribute
            } else null
        }

        /**
         * Returns a fresh block-sized IV from SecureRandom, mixed with bytes derived from the
         * password. An empty or null password is replaced by the string form of a random double.
         */
        @JvmStatic
        fun createIv(from: Cipher, password: String?): ByteArray {
            var p = password
            val r = SecureRandom()
            val blockSize = from.blockSize
            if (TextUtils.isEmpty(p)) {
                p = r.nextDouble().toString()
            }

            // Compute IV
            val ivPassword = ByteArray(blockSize * 2)
            // The IV length equals the cipher's block size, and the derived buffer is twice that.
            val iv = ByteArray(blockSize)
            r.nextBytes(iv)
            var i = 1
            val length = ivPassword.size
            while (i < length) {
                // Each derived byte is a password code point masked to 7 bits, taken cyclically
                // through the password by index modulo its length.
                ivPassword[i] = (p!!.codePointAt(i % p.length) and 0x7f).toByte()
                if (i >= blockSize) {
                    ivPassword[i] = (ivPassword[i].toInt() and ivPassword[0].toInt()).toByte()
                }
                i++
            }

            // Mix the second half of the derived bytes into the random IV
            for (j in 0 until blockSize) {
                iv[j] = (iv[j].toInt() xor ivPassword[blockSize + j].toInt()).toByte()
            }
            return iv
        }

        /**
         * Computes the target size in pixels from the requested size, the scale and the maximum size.
         * The width is packed into the high 32 bits of the result, the height into the low 32 bits.
         */
        @JvmStatic
        fun computeTargetSize(
            widthPx: Int, heightPx: Int,
            requestedSize: Size, scale: Scale, size: Size
        ): Long {
            // With Size.ORIGINAL the source pixel size is kept. Otherwise each side comes from
            // getDimensionValue, which may be an Int.MIN_VALUE or Int.MAX_VALUE sentinel for
            // non-pixel dimensions.
            val requestedWidth = if (requestedSize != Size.ORIGINAL)
                getDimensionValue(requestedSize.width, scale) else widthPx
            val requestedHeight = if (requestedSize != Size.ORIGINAL)
                getDimensionValue(requestedSize.height, scale) else heightPx
            // A side is clamped to the maximum only when the maximum is in pixels and the
            // requested value is not a sentinel. For example, requested 800 with a 600px maximum
            // gives 600, and sentinels pass through unchanged.
            val targetWidth = if (size.width is PixelDimension &&
                requestedWidth != Int.MIN_VALUE && requestedWidth != Int.MAX_VALUE
            ) min(requestedWidth, (size.width as PixelDimension).px) else requestedWidth
            val targetHeight = if (size.height is PixelDimension &&
                requestedHeight != Int.MIN_VALUE && requestedHeight != Int.MAX_VALUE
            ) min(requestedHeight, (size.height as PixelDimension).px) else requestedHeight
            return TypeUtils.packInts(targetWidth, targetHeight)
        }

        /**
         * Returns the scale factor from the source size to the destination size: the larger of
         * the two ratios for the first scale mode, the smaller one for the second.
         */
        @JvmStatic
        fun computeScale(
            srcWidth: Int,
            srcHeight: Int,
            maxWidth: Int,
            maxHeight: Int,
            contentScale: Scale
        ): Double {
            // Example: a 200x100 source into 100x100 gives ratios 0.5 and 1.0. Ordinal 0 returns
            // 1.0 (cover), and ordinal 1 returns 0.5 (fit).
            val scaleWidth = maxWidth.toDouble() / srcWidth
            val scaleHeight = maxHeight.toDouble() / srcHeight
            return when (contentScale.ordinal) {
                0 -> max(scaleWidth, scaleHeight)
                1 -> min(scaleWidth, scaleHeight)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Draw this [Drawable] into a new [Bitmap].
         *
         * @param config ARGB configuration of resulting [Bitmap]
         * @param size size for resulting [Bitmap]
         * @param contentScale scaling mode to apply to source [Drawable]
         * @param checkExisting if true, an existing bitmap with the target configuration is
         * returned without checking its size.
         */
        @JvmStatic
        fun drawableToBitmap(
            drawable: Drawable, config: Bitmap.Config?, size: Size,
            contentScale: Scale, checkExisting: Boolean
        ): Bitmap {
            // Hardware bitmaps cannot be drawn into with a software Canvas, so a HARDWARE or
            // missing config falls back to ARGB_8888.
            val targetConfig = when (config) {
                null, Bitmap.Config.HARDWARE -> Bitmap.Config.ARGB_8888
                else -> config
            }
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                if (bitmap.config == targetConfig) {
                    // When checkExisting is set, a bitmap drawable whose bitmap already has the
                    // target config is returned as is, whatever its size.
                    if (checkExisting) {
                        return bitmap
                    }
                    // Size.ORIGINAL is passed as the maximum. When the computed target equals the
                    // bitmap size the scale is 1.0, and the bitmap is reused without copying.
                    val bitmapSize = computeTargetSize(
                        bitmap.width, bitmap.height, size, contentScale, Size.ORIGINAL
                    )
                    if (computeScale(
                            bitmap.width,
                            bitmap.height,
                            (bitmapSize shr 32).toInt(),
                            (bitmapSize and 0xffffffffL).toInt(),
                            contentScale
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }
            // mutate() keeps the bounds change below from reaching other drawables that share the
            // same constant state.
            val mutated = drawable.mutate()
            // Drawables without a positive intrinsic size, such as plain colors, are rendered at
            // 512 pixels on that side.
            val intrinsicWidth = DrawableSizes.widthOf(mutated).takeIf { it > 0 } ?: 512
            val intrinsicHeight = DrawableSizes.heightOf(mutated).takeIf { it > 0 } ?: 512
            val additionalDimensions = computeTargetSize(
                intrinsicWidth, intrinsicHeight,
                size, contentScale, Size.ORIGINAL
            )
            val scale = computeScale(
                intrinsicWidth,
                intrinsicHeight,
                (additionalDimensions shr 32).toInt(),
                (additionalDimensions and 0xffffffffL).toInt(),
                contentScale
            )

            // Example: an intrinsic 300x200 drawable with scale 0.5 gives a 150x100 bitmap, with
            // each side rounded to the nearest pixel.
            val width = (intrinsicWidth * scale).roundToInt()
            val height = (scale * intrinsicHeight).roundToInt()

            val result = Bitmap.createBitmap(width, height, targetConfig)
            val originalBounds = mutated.bounds
            val oldLeft = originalBounds.left
            val oldTop = originalBounds.top
            val oldRight = originalBounds.right
            val oldBottom = originalBounds.bottom
            // The bounds are set to the bitmap size so the drawable fills the canvas. The caller's
            // old bounds are restored afterwards because drawing changes them on the same
            // instance.
            mutated.setBounds(0, 0, width, height)
            mutated.draw(Canvas(result))
            mutated.setBounds(oldLeft, oldTop, oldRight, oldBottom)
            return result
        }

        /**
         * Copies the old value parameters onto [newOwner] with the new value parameter types.
         */
        @JvmStatic
        fun copyValueParameters(
            newValueParameterTypes: List<KotlinType>,
            oldValueParameters: List<ValueParameterDescriptor>, newOwner: CallableDescriptor
        ): ArrayList<ValueParameterDescriptorImpl> {
            // zip stops at the shorter list, so surplus types or parameters are dropped without an
            // error.
            val pairs = newValueParameterTypes zip oldValueParameters
            val list = ArrayList<ValueParameterDescriptorImpl>(pairs.size)
            for ((a, b) in pairs) {
                val newType: KotlinType = a
                // Every old parameter must be a ValueParameterDescriptorImpl, or the cast throws
                // ClassCastException.
                val oldParameter = b as ValueParameterDescriptorImpl
                val index: Int = oldParameter.index
                val annotations: Annotations = oldParameter.annotations
                val name: Name = oldParameter.name
                val declaresDefaultValue = oldParameter.declaresDefaultValue()
                // A vararg parameter gets its element type recomputed from the new array type
                // through the owner module's built-ins. Non-vararg parameters keep null.
                val varargElementType = if (oldParameter.varargElementType != null)
                    DescriptorExtensions.getModule(newOwner).builtIns.getArrayElementType(newType) else null
                val source = oldParameter.source
                // Index, annotations, name, default-value flag, crossinline/noinline flags and
                // source are carried over unchanged. Only the type and the owner change.
                val newParam = ValueParameterDescriptorImpl(
                    newOwner, null, index, annotations, name, newType,
                    declaresDefaultValue, oldParameter.isCrossinline, oldParameter.isNoinline,
                    varargElementType, source
                )
                list.add(newParam)
            }
            return list
        }

        /**
         * Creates a combined Drawable object from background and foreground.
         */
        @JvmStatic
        fun combineDrawables(
            background: Drawable?,
            foreground: Drawable?,
            width: Int,
            height: Int
        ): Drawable? {
            var width = width
            var height = height
            // If either layer is missing, the other is returned alone and no LayerDrawable is
            // built.
            if (background == null) return foreground
            if (foreground == null) return background
            // A -1 size falls back to the foreground's intrinsic size, or to the background's when
            // the foreground also reports -1.
            if (width == -1) {
                width = if (foreground.intrinsicWidth == -1) background.intrinsicWidth else foreground.intrinsicWidth
            }
            if (height == -1) {
                height = if (foreground.intrinsicHeight == -1) background.intrinsicHeight
                else foreground.intrinsicHeight
            }
            // A foreground larger than the background is shrunk to fit while keeping its aspect
            // ratio. Example: a 200x100 foreground on a 100x100 background has ratio 2.0 ≥ 1.0, so
            // it becomes 100x50.
            if (width > background.intrinsicWidth || height > background.intrinsicHeight) {
                val ratio = width.toFloat() / height
                if (ratio >= background.intrinsicWidth.toFloat() / background.intrinsicHeight) {
                    width = background.intrinsicWidth
                    height = (width / ratio).toInt()
                } else {
                    height = background.intrinsicHeight
                    width = (height * ratio).toInt()
                }
            }
            val layerDrawable = LayerDrawable(arrayOf(background, foreground))
            // Index 1 is the foreground layer. It gets the computed size and is centered over the
            // background, which keeps its own bounds.
            layerDrawable.setLayerSize(1, width, height)
            layerDrawable.setLayerGravity(1, Gravity.CENTER)
            return layerDrawable
        }

        /**
         * Creates the abstract invoke function of a function class: its leading in-variance type
         * parameters become value parameters, the last type parameter gives the return type.
         */
        @JvmStatic
        fun createFunctionClassDescriptor(
            functionClass: FunctionClassDescriptor,
            noReflection: Boolean
        ): FunctionInvokeDescriptor {
            val typeParameters: List<TypeParameterDescriptor> = functionClass.declaredTypeParameters
            val cd = FunctionInvokeDescriptor(
                functionClass, null, CallableKind.DECLARATION,
                noReflection
            )
            val dispatchReceiver = functionClass.thisAsReceiverParameter
            val empty: List<Nothing> = emptyList()

            val inParameters = ArrayList<TypeParameterDescriptor>()
            for (typeParam in typeParameters) {
                // Only the leading run of in-variance type parameters becomes value parameters.
                // Collection stops at the first parameter that is not in-variance, even if later
                // ones are.
                if (typeParam.variance != Variance.IN_VARIANCE) break // only continue for in parameters
                inParameters.add(typeParam)
            }
            val valueParameters = ArrayList<ValueParameterDescriptorImpl>()
            for ((index, typeParam) in inParameters.withIndex()) {
                val name: String
                val paramName = typeParam.name.asString()
                // Parameter names come from the type parameter names. T and E are special-cased,
                // and others are lowercased with Locale.ROOT so the result does not depend on the
                // device locale. Example: P1 becomes p1.
                name = when (paramName) {
                    "T" -> "instance"
                    "E" -> "receiver"
                    else -> paramName.lowercase(Locale.ROOT)
                }
                val valueParameterAnnotations: Annotations = AnnotationConstants.EMPTY
                val valueParameterName: Name = Name.identifier(name)
                valueParameters.add(
                    ValueParameterDescriptorImpl(
                        cd, null, index,
                        valueParameterAnnotations, valueParameterName, typeParam.defaultType,
                        false, false, false, null, SourceElement.NO_SOURCE
                    )
                )
            }
            // last() throws when the class has no type parameters.
            cd.initialize(
                null, dispatchReceiver, empty, empty,
                valueParameters, typeParameters.last()
                    .defaultType, Modality.ABSTRACT, Visibilities.PUBLIC
            )
            // The parameter names were made up from type parameter names rather than read from a
            // declaration, and this flag records that.
            cd.setHasSynthesizedParameterNames(true)
            return cd
        }

        /**
         * Mutates the drawable when a tint list is given and applies the tint mode, if any.
         *
         * @param drawable Drawable to prepare for tinting
         * @param tint color state list; the drawable is only mutated when it is not null
         * @param tintMode A Porter-Duff blending mode
         */
        @JvmStatic
        fun applyTint(
            drawable: Drawable?,
            tint: ColorStateList?,
            tintMode: PorterDuff.Mode?
        ): Drawable? {
            if (drawable == null) {
                return null
            }
            var resultDrawable: Drawable = drawable
            // The drawable is mutated only when a tint list is given, so tint changes stay off
            // drawables that share state. The tint mode is applied only in that case, and only
            // when non-null.
            if (tint != null) {
                resultDrawable = resultDrawable.mutate()
                if (tintMode != null) {
                    resultDrawable.setTintMode(tintMode)
                }
            }
            return resultDrawable
        }

        /**
         * Returns the `boolean` value defined by the given theme attribute, or the default
         * value if the attribute is not defined in the theme.
         *
         * @param context The Context to resolve from, usually from the View.
         * @param attribute Theme attribute to resolve.
         * @param defaultValue The default value to return if not found.
         * @return The `boolean` value for the resolved theme attribute or the default value if not found.
         * @see resolveThemeAttribute
         */
        @JvmStatic
        fun getBooleanThemeAttribute(
            context: Context, attribute: Int,
            defaultValue: Boolean
        ): Boolean {
            val resolvedAttribute = resolveThemeAttribute(context, attribute)
            // Only a value of boolean type counts, and any non-zero data reads as true. A missing
            // attribute or one of another type yields defaultValue.
            return if (resolvedAttribute != null && resolvedAttribute.type == TypedValue.TYPE_INT_BOOLEAN)
                resolvedAttribute.data != 0 else defaultValue
        }

        /**
         * Resolves the given theme attribute or throws if the theme does not define it.
         */
        @JvmStatic
        fun resolveOrThrow(context: Context, attribute: Int, errorMessageComponent: String?): TypedValue {
            val resolvedAttribute = resolveThemeAttribute(context, attribute)
            if (resolvedAttribute == null) {
                // The message names the component and the attribute's resource name, to point at
                // the theme that lacks the attribute.
                throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        errorMessageComponent, context.resources.getResourceName(attribute)
                    )
                )
            }
            return resolvedAttribute
        }

        /**
         * Adds the android:state_checked state while preserving other states in the given set. Checked
         * state is considered to be the last of the custom states.
         *
         * @param states The currently enabled states, preserved in the new array.
         * @return The resulting states including checked state.
         */
        @JvmStatic
        fun addCheckedState(states: IntArray): IntArray {
            // A zero entry is treated as a free slot. Example: [a, 0] becomes [a, checked], and
            // [a] becomes [a, checked] in a one-longer copy.
            for (i in states.indices) {
                // If checked is present before any zero slot, the same array is returned, not a
                // copy.
                if (states[i] == android.R.attr.state_checked) return states
                if (states[i] == 0) {
                    val newStates = states.copyOf()
                    newStates[i] = android.R.attr.state_checked
                    return newStates
                }
            }
            val newStates = states.copyOf(states.size + 1)
            newStates[states.size] = android.R.attr.state_checked
            return newStates
        }

        /**
         * Returns the colors of a color drawable, or null for other drawables.
         */
        @JvmStatic
        fun getColorStateListOrNull(drawable: Drawable?): ColorStateList? {
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            // ColorStateListDrawable exists only from API 29, so the check on the SDK level must
            // come first.
            if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        /**
         * Walks up the superclasses (skipping Any) until one has a static class scope.
         */
        @JvmStatic
        fun findStaticScope(descriptor: ClassDescriptor): StaticClassScope? {
            var superClass: ClassDescriptor? = null
            // Only the first supertype whose classifier is a class or an enum class is followed.
            // Interfaces and Any are skipped.
            for (supertype in descriptor.defaultType.constructor.supertypes) {
                if (BuiltInTypeChecks.isAnyOrNullableAny(supertype)) continue
                val superClassifier = supertype.constructor.declarationDescriptor
                if (DescriptorUtils.isKindOf(superClassifier, ClassKind.CLASS) ||
                    DescriptorUtils.isKindOf(superClassifier, ClassKind.ENUM_CLASS)
                ) {
                    superClass = superClassifier as ClassDescriptor
                    break
                }
            }
            // No such superclass means the hierarchy has no static scope, and null is returned.
            if (superClass == null) {
                return null
            }
            val staticScope = superClass.staticScope
            if (staticScope is StaticClassScope) return staticScope
            // The search recurses up the class chain until a superclass has a StaticClassScope.
            return findStaticScope(superClass)
        }

        @JvmStatic
        fun createIntersectionType(types: ArrayList<UnwrappedType>): UnwrappedType {
            val size = types.size
            if (size == 0) throw IllegalStateException("Expected some types")
            if (size != 1) {
                val flexibleTypes = ArrayList<SimpleType>(types.size)
                var hasErrorTypes = false
                var hasFlexibleTypes = false
                for (type in types) {
                    // Every type must be simple or flexible, or the else branch throws. This check
                    // runs for all entries before any error-type result is returned.
                    hasErrorTypes = hasErrorTypes || TypeChecks.isError(type)
                    val lowerBound: SimpleType
                    if (type is SimpleType) {
                        lowerBound = type
                    } else if (type is FlexibleType) {
                        lowerBound = type.lowerBound
                        hasFlexibleTypes = true
                    } else throw NoWhenBranchMatchedException()
                    // The flexibleTypes list collects lower bounds: a simple type counts as its
                    // own lower bound.
                    flexibleTypes.add(lowerBound)
                }
                // Any error type among the inputs turns the whole result into an error type whose
                // text lists the inputs.
                if (hasErrorTypes) return ErrorUtils.createErrorType(
                    ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES,
                    types.toString()
                )
                if (!hasFlexibleTypes) return TypeIntersector.intersectTypes(flexibleTypes)
                val upperBound = ArrayList<UnwrappedType>(types.size)
                for (type in types) {
                    upperBound.add(ZipUtils.upperBound(type))
                }
                // When at least one input is flexible, the result is a flexible type. Its lower
                // bound is the intersection of the lower bounds, and its upper bound is the
                // intersection of the upper bounds.
                val flexible = TypeIntersector.intersectTypes(flexibleTypes)
                val upperBounds = TypeIntersector.intersectTypes(upperBound)
                return KotlinTypeFactory.flexibleType(flexible, upperBounds)
            }
            return types.single()
        }

        @JvmStatic
        fun getInternalMemberName(classDescriptor: ClassDescriptor, postfix: String): String {
            // A class with a Java counterpart in JavaToKotlinClassMap uses that Java class's
            // internal name. Any other class gets its name computed with the default type mapping.
            val fqNameUnsafe = DescriptorExtensions.getFqNameSafe(classDescriptor).toUnsafe()
            val classId = JavaToKotlinClassMap.mapKotlinToJava(fqNameUnsafe)
            val internalName =
                if (classId != null) JvmClassName.byClassId(classId).internalName
                else InternalNames.computeInternalName(classDescriptor, TypeMappingConfig.DEFAULT)
            // The result joins the internal class name and the postfix with a dot.
            return "$internalName.$postfix"
        }

        @JvmStatic
        fun removePackagePrefix(packageName: FqName, prefix: FqName): FqName {
            // The prefix must match whole segments. Example: a.bc with prefix a.b passes
            // startsWith, but the character after the prefix is 'c', so the name is returned
            // unchanged.
            if (packageName != prefix && !prefix.isRoot()) {
                val name = packageName.asString()
                val prefixName = prefix.asString()
                // startsWith is checked first, so the index read is safe. A matching name that
                // differs from the prefix is strictly longer.
                if (!name.startsWith(prefixName) || name[prefixName.length] != '.') {
                    return packageName
                }
            }
            // Example: a.b.c with prefix a.b yields c, and a prefix equal to the name yields the
            // root name. A root prefix leaves the name unchanged.
            if (!prefix.isRoot()) {
                if (packageName == prefix) {
                    return FqName.ROOT
                }
                val substring = packageName.asString().substring(prefix.asString().length + 1)
                return FqName(substring)
            }
            return packageName
        }

        @JvmStatic
        fun getResourceIdFromAttribute(context: Context, attribute: Int): Int {
            // The attribute is read through the Animation_Activity style. If it resolves to no
            // resource, the result is -1.
            val attributes = context.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                intArrayOf(attribute)
            )
            val resId = attributes.getResourceId(0, -1)
            // The TypedArray is recycled before returning, and resId was already read, so nothing
            // uses it after release.
            attributes.recycle()
            return resId
        }

        /**
         * Formats a color as a CSS rgba() string.
         */
        @JvmStatic
        fun toRgbaString(color: Int): String {
            // Locale.US keeps the decimal point a dot. Example: 0x80FF0000 gives
            // rgba(255,0,0,0.502), since alpha 128/255 is rounded to three places.
            return String.format(
                Locale.US, "rgba(%d,%d,%d,%.3f)", Color.red(color),
                Color.green(color), Color.blue(color), Color.alpha(color) / 255.0
            )
        }

        @JvmStatic
        fun getDimensionValue(dimension: Dimension, scale: Scale): Int {
            // Pixel dimensions give their pixel count. Any other dimension gives a sentinel,
            // Int.MIN_VALUE for scale ordinal 0 and Int.MAX_VALUE for ordinal 1, which
            // computeTargetSize skips when clamping.
            return when (dimension) {
                is PixelDimension -> dimension.px
                else -> when (scale.ordinal) {
                    0 -> Int.MIN_VALUE
                    1 -> Int.MAX_VALUE
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

/*
 * Implements many listener, provider and support interfaces in one class, whose instance methods
 * are small adapters. Media extractor and retriever sources come from an asset file descriptor,
 * codecs are created, configured and started inside trace sections, and typefaces are built from a
 * family name, weight and style. The companion object holds process-wide state: a lazily created
 * singleton, a store with its own HandlerThread and handler, cached identifier strings guarded by
 * one lock, and a flag read from a system property. getInstance has to run before clearCachedId,
 * which dereferences workHandler with !!. enhanceType and enhanceFlexibleType call each other
 * recursively, walking a type and its arguments in preorder while a running index picks the
 * qualifiers for each position.
 */
package app.media

import app.dispatch.FlexibleType
import app.dispatch.FlexibleTypeBounds
import app.dispatch.SimpleType
import app.dispatch.StarProjections
import app.dispatch.TypeFactory

import app.tasks.TaskListener

import results.ResultListener

import codec.Codec
import codec.CodecConfig
import codec.CodecProvider
import codec.MediaCodecWrapper

import events.EventSink

import mapping.ClassMapper
import mapping.CollectionConverter

import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptor

import bridge.MediaBridge

import markers.TypeMarker

import response.Buffer
import response.BufferImpl
import response.Response
import response.ResponseHandler

import store.Store

import report.Reporter

import util.UtilSupport

import components.ComponentSupport

import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Typeface
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.support.v4.media.session.o_2

import androidx.fragment.app.FragmentActivity

import enhancement.EnhancementPart
import enhancement.EnhancementResult
import enhancement.JavaQualifiers
import enhancement.Mutability
import enhancement.NotNullEnhancement
import enhancement.Nullability
import enhancement.TypeEnhancement

import annotations.Annotations
import annotations.CompositeAnnotations

import builtins.DescriptorBuiltIns

import com.amap.api.col._3sl.L4_2
import com.amap.api.col._3sl.T5_2
import com.bumptech.glide.d_2

import deviceid.DeviceIdServiceProxy
import deviceid.DeviceIdServiceStub

import oaid.OaidConnection

import app.graphics.TypefaceResolver

import enums.EnumOrdinals

import errors.UnmatchedBranchException

import flexibility.FlexibleTypes
import flexibility.TypeChecks

import fonts.FontFamily
import fonts.FontStyle
import fonts.FontSupport
import fonts.FontWeight

import functions.FunctionKind
import functions.KindWithArity

import names.FqName

import nullability.NotNullTypes

import projections.Projections

import qualifiers.QualifierLookup

import raw.RawType

import settings.ProjectContext

import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Method
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import net.NetworkInfoTask
import net.SignatureSupport
import net.TimedCall

import resolve.DescriptorUtils

import config.ConfigSource

/**
 * Among the shown members, only toString reads the mode property; mapMode takes its own parameter
 * of the same name.
 */
open class MediaSupport(val mode: Int) :
        TaskListener,
        ResultListener,
        CodecProvider,
        TypefaceResolver,
        EventSink,
        MediaBridge,
        TypeMarker,
        ResponseHandler,
        UtilSupport,
        Reporter,
        FontSupport,
        SignatureSupport,
        ComponentSupport {

  /**
   * Delegates to the primary constructor with mode 27.
   */
  constructor(source: ConfigSource) : this(27) {
    val key = ConfigSource.key
    ConcurrentHashMap<Any, Any>(3, 1f, 2)
  }

  /**
   * Returns true for null and for any String, and false for every other value; it never returns
   * null despite the nullable return type.
   */
  override fun isStringOrNull(src: Any?): Boolean? {
    if (src !is String && src != null) {
      return false
    }
    return true
  }

  /**
   * Binds to a service given by explicit package and class names, reads the id through the binder
   * held by the connection, and unbinds in finally whether the read succeeds or throws. Any
   * exception during the read yields null. A failed bind also yields null, and in that case no
   * unbind is attempted.
   */
  override fun getSamsungOaid(context: Context): String? {
    val connection = OaidConnection(1)
    val i = Intent()
    i.setClassName(
            "com.samsung.android.deviceidservice",
            "com.samsung.android.deviceidservice.DeviceIdService"
    )
    if (context.bindService(i, connection, Context.BIND_AUTO_CREATE)) {
      try {
        val service =
                DeviceIdServiceStub.asInterface(connection.binder) as DeviceIdServiceProxy
        return service.getDeviceId()
      } catch (exception: Exception) {
        return null
      } finally {
        context.unbindService(connection)
      }
    }
    return null
  }

  /**
   * Passes the family name on; buildTypeface returns Typeface.DEFAULT only when style and weight
   * are normal and the name is null or empty.
   */
  override fun resolveTypeface(fontFamily: FontFamily, weight: FontWeight, style: Int): Typeface {
    return buildTypeface(fontFamily.name, weight, style)
  }

  /**
   * With a null name the base is Typeface.DEFAULT, so only the weight and the italic flag change
   * the result.
   */
  override fun createDefaultTypeface(weight: FontWeight, style: Int): Typeface {
    return buildTypeface(null, weight, style)
  }

  override fun notifyEvent(type: Int, params: Serializable?) {
    // no-op
  }

  override fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
    // no-op
  }

  override fun attachActivity(activity: FragmentActivity?) {
    // no-op
  }

  @Throws(IOException::class)
  override fun setExtractorSource(extractor: MediaExtractor, data: Any) {
    // data must be an AssetFileDescriptor, otherwise the cast throws ClassCastException; offset
    // and length limit reading to the asset's region of the file descriptor.
    val descriptor = data as AssetFileDescriptor
    extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
  }

  override fun handleEvent(response: Response) {
    // no-op
  }

  override fun setRetrieverSource(retriever: MediaMetadataRetriever, data: Any) {
    // Same cast and region rule as setExtractorSource, applied to a metadata retriever.
    val descriptor = data as AssetFileDescriptor
    retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
  }

  override fun release() {}

  /**
   * Creates the codec by name, configures it with flags 0, starts it and wraps it. If configure or
   * start throws an IOException or RuntimeException, the codec is released before the exception is
   * rethrown, so a failed setup does not keep the native codec. If creation itself throws, codec
   * is still null and nothing is released.
   */
  @Throws(IOException::class)
  override fun provideCodec(config: CodecConfig): Codec {
    var codec: MediaCodec? = null
    try {
      codec = createCodec(config)
      Trace.beginSection("configureCodec")
      codec.configure(config.format, config.surface, config.crypto, 0)
      Trace.endSection()
      Trace.beginSection("startCodec")
      codec.start()
      Trace.endSection()
      return MediaCodecWrapper(codec)
    } catch (e: IOException) {
      codec?.release()
      throw e
    } catch (e: RuntimeException) {
      codec?.release()
      throw e
    }
  }

  /**
   * Ignores tag and poolSize and returns a fresh BufferImpl on each call.
   */
  override fun createBuffer(tag: Int, poolSize: Int): Buffer {
    return BufferImpl()
  }

  /**
   * Maps 7 to 6 and every other value to 3; for example, mapMode(5) returns 3.
   */
  fun mapMode(mode: Int): Int {
    if (mode == 7) {
      return 6
    }
    return 3
  }

  override fun toString(): String {
    // Only mode 11 has a fixed label; other modes fall back to the default class name and hash
    // text.
    when (mode) {
      11 -> return "SharingStarted.Eagerly"

      else -> {
        return super.toString()
      }
    }
  }

  /**
   * Returns false for every input, null included.
   */
  fun alwaysFalse(sequence: CharSequence?): Boolean {
    return false
  }

  companion object {

    /**
     * Volatile, so the unsynchronized null check in getInstance sees a fully constructed instance
     * published by another thread.
     */
    @Volatile
    @JvmField
    var instance: MediaSupport? = null

    @JvmField
    var current: MediaSupport? = null

    /**
     * Holds only the application context, assigned in both synchronized blocks of getInstance, so
     * an Activity passed in is not retained.
     */
    @JvmField
    var context: Context? = null

    /** true: 开启  false: 关闭 */
    @JvmField
    var identifierSupported = false

    @JvmField
    var delegate: SupportDelegate? = null

    /**
     * Also marks whether the worker thread, handler and store are set up: getInstance builds them
     * only while this is null and assigns it last, inside the lock.
     */
    @Volatile
    @JvmField
    var sqlHelper: Store? = null

    /**
     * Started once in getInstance; its looper backs workHandler.
     */
    @JvmField
    var workThread: HandlerThread? = null

    /** 用于send消息 */
    @JvmField
    var workHandler: T5_2? = null

    /**
     * Read and cleared under lock in clearCachedId; lastCachedId keeps the value removed by a type
     * 0 request.
     */
    @JvmField
    var cachedId: String? = null

    @JvmField
    var lastCachedId: String? = null

    /**
     * Monitor for clearCachedId; wait releases it while waiting, so other threads can enter
     * synchronized(lock) during those 2 seconds.
     */
    @JvmField
    val lock = Any()

    /**
     * 获取单例
     *
     * @param context 上下文
     */
    fun getInstance(context: Context): MediaSupport {
      // Double-checked locking: the outer check skips locking once the instance exists, and the
      // inner check keeps two racing callers from both constructing it.
      if (instance == null) {
        synchronized(MediaSupport::class.java) {
          Companion.context = context.applicationContext
          if (instance == null) instance = MediaSupport(0)
        }
      }
      // Runs as a separate phase, so setup also happens when the instance already existed;
      // return@synchronized leaves only the lambda, not getInstance.
      if (sqlHelper == null) {
        synchronized(MediaSupport::class.java) {
          if (sqlHelper != null) return@synchronized
          Companion.context = context.applicationContext
          workThread = HandlerThread("SqlWorkThread")
          // The thread must be started before its looper is read, because HandlerThread.getLooper
          // returns null for a thread that is not alive.
          workThread!!.start()
          val looper: Looper = workThread!!.looper
          workHandler = T5_2(looper, 1)
          val store = Store()
          store.context = Companion.context
          // Assigned only after the handler and context are ready, so a caller that sees a
          // non-null value can skip setup safely.
          sqlHelper = store
          // Reads the system property once, inside the same lock, as part of this setup.
          loadIdentifierSupport()
        }
      }
      // Non-null here, because the first block assigns it whenever it was null.
      return instance!!
    }

    /**
     * 发送清除请求后最多等待2秒, 在此期间得到响应时才更新本地缓存
     *
     * @param type 清除的类型
     */
    fun clearCachedId(type: Int) {
      // Sending the request, waiting and updating the cache all happen while lock is held; wait
      // gives the lock up only temporarily.
      synchronized(lock) {
        val message = workHandler!!.obtainMessage()
        // The handler on workThread tells this request apart by what = 11 and reads the type from
        // the bundle.
        message.what = 11
        val bundle = Bundle()
        bundle.putInt("type", type)
        // Types 1 and 2 also carry an appid key with a null value.
        if (type == 1 || type == 2) {
          bundle.putString("appid", null)
        }
        message.data = bundle
        workHandler!!.sendMessage(message)
        // uptimeMillis is monotonic, so wall-clock changes do not skew the elapsed check.
        val st = SystemClock.uptimeMillis()
        try {
          (lock as java.lang.Object).wait(2000L)
        } catch (e: InterruptedException) {
          e.printStackTrace()
        }
        val et = SystemClock.uptimeMillis()
        // Under 2000 ms means the wait ended early, through a notify on lock or an interruption,
        // and only then does the cache change. For example, a wake after 300 ms for type 0 moves
        // cachedId into lastCachedId and clears it, while a full timeout leaves both untouched.
        // Type 3 and any unlisted type match no branch.
        if (et - st < 2000) {
          when (type) {
            0 -> {
              lastCachedId = cachedId
              cachedId = null
            }
            1 -> {
              if (cachedId != null) {
                cachedId = null
              }
            }
            2 -> {
              if (cachedId != null) {
                cachedId = null
              }
              cachedId = null
            }
            4 -> {
              cachedId = null
            }
          }
        }
      }
    }

    /** 读取系统属性 persist.sys.identifierid.supported, 值为 "1" 时表示支持 */
    fun loadIdentifierSupport() {
      // Calls SystemProperties.get(key, default) by reflection, with "unknown" as the default when
      // the property is unset. An exception from the lookup or the invoke gives "0", and the outer
      // catch turns any other Throwable into "0" as well.
      val has: String? =
              try {
                try {
                  val spClz = Class.forName("android.os.SystemProperties")
                  val getMethod: Method = spClz.getMethod("get", String::class.java, String::class.java)
                  getMethod.invoke(spClz, "persist.sys.identifierid.supported", "unknown") as String?
                } catch (e: Exception) {
                  e.printStackTrace()
                  "0"
                }
              } catch (e: Throwable) {
                "0"
              }
      val OAID = "1"
      // Only an exact "1" turns the flag on; "0", "unknown" or a null result leave it off.
      identifierSupported = OAID == has
    }

    /**
     * 移动网络时返回与子类型对应的序号 (1..16), WIFI 返回 1, 其余情况返回 16
     */
    fun getNetworkType(context: Context?): Int {
      // Any exception, including a failed cast of the TimedCall result, is caught, and the method
      // returns 16.
      try {
        val appContext = context?.applicationContext
        val unit = TimeUnit.SECONDS
        // The NetworkInfo comes from TimedCall.run running a NetworkInfoTask over the application
        // context, with a null context passed through as null.
        val networkInfo =
                TimedCall.run(2, 10L, unit, L4_2(), NetworkInfoTask(1, appContext), false, 10L, unit, null, false)
                        as NetworkInfo?
        if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
          val subtype = networkInfo.subtype
          // Scans the values from EnumOrdinals.values(16) in order and returns the first one whose
          // table code equals the mobile subtype. For example, subtype 13 matches 10 and subtype 3
          // matches 9. A subtype with no match ends the loop at 16, and a value outside 1..16
          // throws, which the catch also turns into 16.
          for (networkType in EnumOrdinals.values(16)) {
            val code =
                    when (networkType) {
                      1 -> 0
                      2 -> 1
                      3 -> 2
                      4 -> 4
                      5 -> 5
                      6 -> 6
                      7 -> 12
                      8 -> 8
                      9 -> 3
                      10 -> 13
                      11 -> 11
                      12 -> 9
                      13 -> 10
                      14 -> 15
                      15 -> 20
                      16 -> -1
                      else -> throw NullPointerException()
                    }
            if (code == subtype) {
              return networkType
            }
          }
        } else if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI) {
          return 1
        }
      } catch (ignored: Exception) {
      }
      return 16
    }

    fun buildTypeface(name: String?, weight: FontWeight, style: Int): Typeface {
      // Shortcut for the plain case only; an empty but non-null name with another weight still
      // reaches Typeface.create(name, NORMAL) below.
      if (style == FontStyle.normal && weight == FontWeight.normal && name.isNullOrEmpty()) {
        return Typeface.DEFAULT
      }
      val base = if (name != null) Typeface.create(name, Typeface.NORMAL) else Typeface.DEFAULT
      // Typeface.create(Typeface, int, boolean) takes a weight from 1 to 1000 and the italic flag,
      // and needs API 28.
      return Typeface.create(base, weight.weight, style == FontStyle.italic)
    }

    @Throws(IOException::class)
    fun createCodec(config: CodecConfig): MediaCodec {
      // Creates the codec by the exact name from codecInfo rather than by MIME type, inside a
      // trace section named after it; an IOException propagates to provideCodec while its codec is
      // still null.
      val name = config.codecInfo.name
      Trace.beginSection("createCodec:$name")
      val codec = MediaCodec.createByCodecName(name)
      Trace.endSection()
      return codec
    }

    /**
     * Enhances one simple type using the qualifier at index, then its arguments at the following
     * indices, and returns the rebuilt type (null when nothing changed) together with how many
     * indices the subtree used. position is 1 for a flexible lower bound, 2 for an upper bound and
     * 3 for a non-flexible type, as passed by enhanceFlexibleType.
     */
    fun enhanceType(
            classDescriptor: SimpleType,
            qualifiers: QualifierLookup,
            index: Int,
            position: Int,
            isOverride: Boolean,
            warning: Boolean
    ): EnhancementResult {
      // type arguments are left unchanged when both flags are set
      val shouldEnhance = !(warning && isOverride)
      // At position 3 neither nullability nor a classifier swap is applied, so with no arguments
      // nothing can change and the subtree is just this one index.
      if (position == 3 && classDescriptor.arguments.isEmpty()) {
        return EnhancementResult(null, 1, false)
      }
      // A type with no declaration descriptor is left as it is and counts as one index; its
      // arguments are not visited.
      val classifier =
              classDescriptor.constructor.declarationDescriptor
                      ?: return EnhancementResult(null, 1, false)
      val qualifier = qualifiers.invoke(index) as JavaQualifiers
      var enhancedClassifier: ClassifierDescriptor? = null
      // Classifier swaps happen only on flexible bounds: a mutable collection on the lower bound
      // becomes its read-only built-in under READ_ONLY, and a read-only one on the upper bound
      // becomes mutable under MUTABLE.
      if (position != 3 && classifier is ClassDescriptor) {
        if (qualifier.mutability == Mutability.READ_ONLY &&
                position == 1 &&
                ClassMapper.mutableToReadOnly.containsKey(DescriptorUtils.getFqName(classifier))
        ) {
          val readOnlyName =
                  ClassMapper.mutableToReadOnly[DescriptorUtils.getFqName(classifier)] as FqName?
                          ?: throw IllegalArgumentException(
                                  "Given class $classifier is not a mutable collection"
                          )
          // The read-only class is taken from the same built-ins as the original classifier.
          enhancedClassifier =
                  DescriptorBuiltIns.builtIns(classifier).getBuiltInClassByFqName(readOnlyName)
        } else if (qualifier.mutability == Mutability.MUTABLE &&
                position == 2 &&
                ClassMapper.readOnlyToMutable.containsKey(DescriptorUtils.getFqName(classifier))
        ) {
          enhancedClassifier = CollectionConverter.toMutable(classifier)
        }
      }
      // Nullability comes from the qualifier only on bounds: NULLABLE gives true, NOT_NULL gives
      // false, and anything else gives null, which keeps the original.
      val qualifierApplies: Boolean? =
              when (position) {
                3 -> null
                else ->
                        when (qualifier.nullability) {
                          Nullability.NULLABLE -> true
                          Nullability.NOT_NULL -> false
                          else -> null
                        }
              }
      // Arguments pair with the parameters of the swapped classifier when there is one, otherwise
      // with the original constructor; zip stops at the shorter list.
      val typeConstructor = enhancedClassifier?.typeConstructor ?: classDescriptor.constructor
      // Indices follow a preorder walk. For a type with arguments A and B<C>, the type uses index,
      // A uses index+1, B uses index+2 and C uses index+3, so nextIndex ends at index+4 and the
      // size is 4.
      var nextIndex = index + 1
      val arguments =
              classDescriptor.arguments.zip(typeConstructor.parameters) { projection, parameter ->
                val part =
                        if (!shouldEnhance) {
                          // With enhancement off, each argument counts as size 0, so nextIndex
                          // does not move past it.
                          EnhancementPart(null, 0)
                        } else if (!projection.isStarProjection()) {
                          enhanceFlexibleType(projection.type.unwrap(), qualifiers, nextIndex, warning)
                        } else if ((qualifiers.invoke(nextIndex) as JavaQualifiers).nullability ==
                                        Nullability.FORCE_FLEXIBILITY
                        ) {
                          // A star projection whose qualifier forces flexibility becomes a
                          // flexible type from a non-null lower bound to a nullable upper bound;
                          // any other star projection stays as it is and uses one index.
                          val unwrapped = projection.type.unwrap()
                          EnhancementPart(
                                  TypeFactory.flexibleType(
                                          FlexibleTypes.lowerIfFlexible(unwrapped).makeNullableAsSpecified(false),
                                          FlexibleTypes.upperIfFlexible(unwrapped).makeNullableAsSpecified(true)
                                  ),
                                  1
                          )
                        } else {
                          EnhancementPart(null, 1)
                        }
                // The argument's subtree size moves the index on, so the next argument reads its
                // own qualifier.
                nextIndex += part.subtreeSize
                val partType = part.type
                // Per argument: the enhanced type; otherwise, when the classifier changed, the
                // projection re-created against the new parameter; otherwise null, meaning keep
                // the original.
                when {
                  partType != null ->
                          Projections.create(partType, projection.projectionKind, parameter)
                  enhancedClassifier != null && !projection.isStarProjection() ->
                          Projections.create(projection.type, projection.projectionKind, parameter)
                  enhancedClassifier != null -> StarProjections.makeStarProjection(parameter)
                  else -> null
                }
              }

      val size = nextIndex - index
      // No argument changed when every entry is null, which also holds for an empty list.
      val hasNotEnhancedArguments = arguments.isEmpty() || arguments.all { it == null }
      if (enhancedClassifier == null && qualifierApplies == null && hasNotEnhancedArguments) {
        // Returns no type but the full size, so the caller's index stays aligned with the preorder
        // walk.
        return EnhancementResult(null, size, false)
      }

      // The original annotations are combined with markers only for the enhancements actually
      // applied.
      val mutabilityAnnotations =
              if (enhancedClassifier == null) null else TypeEnhancement.enhancedMutabilityAnnotations
      val nullabilityAnnotations = TypeEnhancement.getENHANCED_NULLABILITY_ANNOTATIONS()
      val annotationsList =
              listOfNotNull<Annotations>(
                      classDescriptor.annotations,
                      mutabilityAnnotations,
                      if (qualifierApplies != null) nullabilityAnnotations else null
              )
      if (annotationsList.isEmpty()) {
        throw IllegalStateException("At least one Annotations object expected")
      }
      // A single Annotations object is used directly; several are wrapped in CompositeAnnotations.
      val newAnnotations =
              o_2.P(
                      if (annotationsList.size != 1) CompositeAnnotations(annotationsList.toList(), 1)
                      else annotationsList.single()
              )

      // Enhanced arguments replace the originals pairwise, and nullability falls back to the
      // type's own mark when the qualifier gave none.
      var result: SimpleType =
              TypeFactory.simpleType(
                      newAnnotations,
                      typeConstructor,
                      arguments.zip(classDescriptor.arguments) { enhanced, original ->
                        enhanced ?: original
                      },
                      qualifierApplies ?: classDescriptor.isMarkedNullable
              )

      // For definitely-not-null qualifiers with the project setting on, it tries
      // makeDefinitelyNotNull, then NotNullTypes.create, then a plain non-null type; with the
      // setting off it wraps the result in NotNullEnhancement.
      if (qualifier.definitelyNotNull) {
        result =
                if (ProjectContext.instance.correctNullabilityForNotNullTypeParameter) {
                  TypeFactory.makeDefinitelyNotNull(result, true)
                          ?: NotNullTypes.create(result)
                          ?: result.makeNullableAsSpecified(false)
                } else {
                  NotNullEnhancement(result)
                }
      }

      // forWarnings is true only when a nullability qualifier applied and that qualifier is marked
      // nullabilityForWarning.
      return EnhancementResult(
              result,
              size,
              qualifierApplies != null && qualifier.nullabilityForWarning
      )
    }

    /**
     * Dispatches on the element's shape. Error types are skipped with size 1, flexible types have
     * both bounds enhanced from the same start index, and simple types are enhanced at position 3.
     */
    fun enhanceFlexibleType(
            element: FlexibleType,
            qualifiers: QualifierLookup,
            index: Int,
            isOverride: Boolean
    ): EnhancementPart =
            if (TypeChecks.isError(element)) {
              EnhancementPart(null, 1)
            } else {
              when (element) {
                is FlexibleTypeBounds -> {
                  // Raw types are rebuilt as RawType, so the result stays raw.
                  val isHasWarning = element is RawType

                  // Both bounds start at the same index because they share qualifiers; the part's
                  // size comes from the lower bound.
                  val lowerResult =
                          enhanceType(
                                  element.lowerBound,
                                  qualifiers,
                                  index,
                                  1,
                                  isHasWarning,
                                  isOverride
                          )
                  val upperResult =
                          enhanceType(
                                  element.upperBound,
                                  qualifiers,
                                  index,
                                  2,
                                  isHasWarning,
                                  isOverride
                          )
                  val enhanced: FlexibleType? =
                          if (lowerResult.type != null || upperResult.type != null) {
                            // Without warnings, each changed bound is combined with the other
                            // bound's original into a new flexible or raw type.
                            if (!lowerResult.forWarnings && !upperResult.forWarnings) {
                              val lo = (lowerResult.type ?: element.lowerBound)
                              val up = (upperResult.type ?: element.upperBound)
                              if (isHasWarning) {
                                RawType(lo, up)
                              } else {
                                TypeFactory.flexibleType(lo, up)
                              }
                            } else {
                              // In warning mode, a flexible type is built from the enhanced
                              // results and passed with the original element to d_2.y.
                              val upperType = upperResult.type
                              val warningType: FlexibleType =
                                      if (upperType != null) {
                                        TypeFactory.flexibleType(lowerResult.type ?: upperType, upperType)
                                      } else {
                                        // Reached only when the lower result has a type, since the
                                        // outer check guarantees that at least one of the two
                                        // results is non-null.
                                        lowerResult.type!!
                                      }
                              d_2.y(element, warningType)
                            }
                          } else {
                            null
                          }
                  EnhancementPart(enhanced, lowerResult.subtreeSize)
                }
                is SimpleType -> {
                  val result =
                          enhanceType(
                                  element,
                                  qualifiers,
                                  index,
                                  3,
                                  false,
                                  isOverride
                          )
                  val enhanced =
                          if (result.forWarnings) {
                            // A warning-only result is passed with the original element to d_2.y
                            // instead of replacing it.
                            d_2.y(element, result.type)
                          } else {
                            result.type
                          }
                  EnhancementPart(enhanced, result.subtreeSize)
                }
                else -> throw UnmatchedBranchException(0, 0)
              }
            }

    /** Splits a class name into its function kind prefix and the arity digits that follow it. */
    fun parseClassId(ignoreFilterReason: String, packageFqName: FqName): KindWithArity? {
      // Picks the first FunctionKind whose package equals the given one and whose class-name
      // prefix starts the name; startsWith with ignoreCase false is case-sensitive.
      var predefinedFunctionName: FunctionKind? = null
      for (kind in FunctionKind.values()) {
        if (kind.packageFqName == packageFqName &&
                ignoreFilterReason.startsWith(kind.classNamePrefix, false)
        ) {
          predefinedFunctionName = kind
          break
        }
      }
      if (predefinedFunctionName != null) {
        val substr = ignoreFilterReason.substring(predefinedFunctionName.classNamePrefix.length)
        var arity: Int? = null
        // An empty remainder gives no arity, so a bare prefix returns null.
        if (substr.length != 0) {
          var p = 0
          var digitsOnly = true
          for (ch in substr) {
            // Parses decimal digits by hand: "12" gives 1 and then 12, while "1a" stops at 'a' and
            // yields null. Int arithmetic wraps for very long digit runs.
            val digit = ch - '0'
            if (digit < 0 || digit >= 10) {
              digitsOnly = false
              break
            }
            p = p * 10 + digit
          }
          if (digitsOnly) {
            arity = p
          }
        }
        if (arity != null) {
          return KindWithArity(predefinedFunctionName, arity)
        }
      }
      // Null when no kind matches or the remainder is empty or not all digits.
      return null
    }
  }
}

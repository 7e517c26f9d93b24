/*
 * Gets one location fix at a time from the AMap location SDK, through one shared instance built on
 * the application context. A request must first pass three checks in order: no request already
 * running, a location permission granted, and the system location mode not off. It then stores the
 * caller's callback, starts a coroutine timer on the main dispatcher and starts the lazily built
 * client. Whichever finishes first, the SDK listener or the timer, clears isLocating and the
 * stored callback, so the other one then does nothing. The two suspend variants wrap the callback
 * version: one turns every failure into null, the other into a LocationException that carries the
 * error code.
 */
package com.soltanex.zytixing.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The constructor is private, so getInstance is the only way to get an object, and all callers
 * share its client, flags and stored callback.
 */
class SingleLocationUtils private constructor(private val context: Context) {

    companion object {
        // 错误码：无权限
        const val ERROR_NO_PERMISSION = -1
        // 错误码：定位服务未开启
        const val ERROR_LOCATION_SERVICE_DISABLED = -2
        // 错误码：定位超时
        const val ERROR_TIMEOUT = -3
        // 错误码：定位结果为空
        const val ERROR_LOCATION_NULL = -4
        // 错误码：正在定位中
        const val ERROR_ALREADY_LOCATING = -5

        // 单例实例
        @Volatile
        private var instance: SingleLocationUtils? = null

        // 获取单例（传入 Context，避免内存泄漏）
        fun getInstance(context: Context): SingleLocationUtils {
            // Double-checked locking: the unlocked read is the fast path, and the second read
            // inside synchronized stops two racing threads from each creating an instance. Once an
            // instance exists, the context passed to later calls is ignored.
            return instance ?: synchronized(this) {
                instance ?: SingleLocationUtils(context.applicationContext).also { instance = it }
            }
        }

        // 创建定位客户端
        private fun createLocationClient(instance: SingleLocationUtils): AMapLocationClient {
            // The client is built on the first access to locationClient, using the stored
            // application context and the listener, so every result passes through that one
            // listener.
            return AMapLocationClient(instance.context).apply {
                setLocationListener(instance.locationListener)
            }
        }

        // 创建定位客户端配置（单次定位）
        private fun createLocationOption(): AMapLocationClientOption {
            // With once-location, the latest-result setting and the cache turned off, each start
            // should give one fresh result. The 10 s HTTP timeout is shorter than the 15000 ms
            // default timeout of the request methods.
            return AMapLocationClientOption().apply {
                // 定位模式：高精度（GPS + 网络）
                setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                // 仅定位一次
                isOnceLocation = true
                // 开启逆地址编码（获取地址信息）
                isNeedAddress = true
                // 关闭模拟位置
                isMockEnable = false
                // 超时时间（10秒）
                setHttpTimeOut(TimeUnit.SECONDS.toMillis(10))
                // 开启 WiFi 扫描（提升定位精度）
                isWifiActiveScan = true
                // 关闭缓存定位（确保获取最新位置）
                isLocationCacheEnable = false
                // 单次定位时返回最新结果
                isOnceLocationLatest = true
            }
        }
    }

    // 定位回调接口：成功返回定位结果，失败返回错误码和错误信息
    interface LocationCallback {
        fun onSuccess(location: AMapLocation)
        /**
         * errorCode is one of the negative constants above, -6 when the start fails, or the
         * nonzero code the SDK put in the AMapLocation.
         */
        fun onFailure(errorCode: Int, errorMsg: String)
    }

    // 延迟初始化 AMapLocationClient（线程安全）
    private val locationClient: AMapLocationClient by lazy { createLocationClient(this) }
    // 延迟初始化 AMapLocationClientOption（线程安全）
    private val locationOption: AMapLocationClientOption by lazy { createLocationOption() }

    // 协程任务（用于定位超时控制）
    private var locationJob: Job? = null
    // 当前定位状态
    var isLocating = false
        /**
         * It is set to true only in getSingleLocation. The listener, the timer, the catch block,
         * stopLocation and destroy set it back to false.
         */
        private set
    // 当前定位回调
    private var currentCallback: LocationCallback? = null

    // 定位结果监听器（核心回调处理）
    private val locationListener = AMapLocationListener { location ->
        // 停止定位标记
        isLocating = false
        // 取消超时任务
        locationJob?.cancel()

        // 回调结果给调用方
        currentCallback?.let { callback ->
            if (location != null) {
                // 定位成功（errorCode=0）
                if (location.errorCode == 0) {
                    // The listener reads currentCallback instead of capturing it, so if the timer
                    // has already fired and cleared it, a late SDK result reaches no caller.
                    callback.onSuccess(location)
                } else {
                    // 定位失败，返回错误码和错误信息
                    callback.onFailure(location.errorCode, location.errorInfo)
                }
            } else {
                // 定位结果为空
                callback.onFailure(ERROR_LOCATION_NULL, "定位结果为空")
            }
        }

        // 清空回调（避免重复调用）
        currentCallback = null
    }

    /**
     * 真正执行定位
     * 定位前必须检查：有无定位权限→定位服务是否开启
     * @param callback 定位回调
     * @param timeout 超时时间（默认15秒，避免无限等待）
     */
    @SuppressLint("MissingPermission")
    fun getSingleLocation(callback: LocationCallback, timeout: Long = 15000) {
        // 1. 检查是否正在定位中
        if (isLocating) {
            // This check runs first, so a second call made while one is running fails at once and
            // does not overwrite the first caller's callback.
            callback.onFailure(ERROR_ALREADY_LOCATING, "正在定位中，请稍后再试")
            return
        }

        // 2. 检查定位权限
        if (!hasLocationPermission()) {
            // Either fine or coarse permission is enough to pass this check.
            callback.onFailure(ERROR_NO_PERMISSION, "缺少定位权限")
            return
        }

        // 3. 检查定位服务是否开启
        if (!isLocationServiceEnabled()) {
            callback.onFailure(ERROR_LOCATION_SERVICE_DISABLED, "定位服务未开启")
            return
        }

        // 4. 标记定位中，保存当前回调
        isLocating = true
        // The callback is stored before the client starts, so the listener can find it even if the
        // SDK answers quickly.
        currentCallback = callback

        // 5. 启动超时控制任务
        locationJob = CoroutineScope(Dispatchers.Main).launch {
            // With timeout = 15000 and no result, this resumes after 15 s and reports
            // ERROR_TIMEOUT. If a result arrives first, the listener cancels this job during the
            // delay.
            delay(timeout)
            // 超时后若仍在定位，触发失败回调
            if (isLocating) {
                // The timer uses the callback it captured. Resetting the flag lets a new request
                // start.
                isLocating = false
                callback.onFailure(ERROR_TIMEOUT, "定位超时")
                currentCallback = null
                // 停止定位（释放资源）
                locationClient.stopLocation()
            }
        }

        // 6. 执行定位（设置配置→启动定位）
        try {
            // The same lazily built option object is applied before every start.
            locationClient.setLocationOption(locationOption)
            // 必须调用 startLocation() 才能定位
            locationClient.startLocation()
        } catch (e: Exception) {
            // 捕获异常（如 SDK 内部错误）
            isLocating = false
            locationJob?.cancel()
            // Unlike the other local failures, -6 has no named constant. State is reset here so a
            // later call is not refused as already running.
            callback.onFailure(-6, "启动定位失败: ${e.message}")
            currentCallback = null
        }
    }

    /**
     * 提供注册定位权限的申请回调
     */
    fun registerPermissionLauncher(
        activity: AppCompatActivity,
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit
    ): ActivityResultLauncher<Array<String>> {
        // AndroidX requires this registration before the activity reaches STARTED. The result
        // counts as denied if any requested permission is false: after requesting both, a user who
        // grants only coarse gets onPermissionDenied, even though hasLocationPermission would
        // return true. An empty result map goes to onPermissionGranted.
        return activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.values.any { !it }) {
                onPermissionDenied()
            } else {
                onPermissionGranted()
            }
        }
    }

    fun registerPermissionLauncher(
        fragment: Fragment,
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit
    ): ActivityResultLauncher<Array<String>> {
        // Uses the same decision rule as the Activity overload, but registers on the fragment's
        // lifecycle.
        return fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.values.any { !it }) {
                onPermissionDenied()
            } else {
                onPermissionGranted()
            }
        }
    }

    /**
     * 检查定位权限
     * 需在 AndroidManifest.xml 中声明权限
     * 需在calls中提供请求定位权限的接口
     */
    fun hasLocationPermission(): Boolean {
        // Both permissions are checked, and granting either one is enough.
        val fineLocation =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocation =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        return fineLocation == PackageManager.PERMISSION_GRANTED || coarseLocation == PackageManager.PERMISSION_GRANTED
    }

    // 需要申请的权限列表（精确定位与粗略定位）
    fun getRequiredPermissions(): Array<String> {
        // Lists fine then coarse, ready to pass to the launcher returned by
        // registerPermissionLauncher.
        val permissions = mutableListOf<String>().apply {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        return permissions.toTypedArray()
    }

    // 检查是否有后台定位权限（仅 Android 10+ 有效）
    fun hasBackgroundLocationPermission(): Boolean {
        // 如果是 Android 10 以下，默认有后台权限
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Q is API 29, the first release that has ACCESS_BACKGROUND_LOCATION.
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * 检查定位服务是否开启
     * 需打开手机系统设置，开启定位服务
     */
    fun isLocationServiceEnabled(): Boolean {
        // 读取系统定位模式，读取失败时按 LOCATION_MODE_OFF 处理
        var locationMode = Settings.Secure.LOCATION_MODE_OFF
        // Settings.Secure.getInt throws when the setting cannot be read. Any exception leaves the
        // value at OFF, so the service is then reported as disabled.
        try {
            locationMode =
                Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
        } catch (e: Exception) {
        }
        // 只要不是 LOCATION_MODE_OFF 就认为开启了定位
        return locationMode != Settings.Secure.LOCATION_MODE_OFF
    }

    /**
     * 启动定位服务设置页
     * 当未开启建议做提示
     */
    fun startLocationSettingsActivity(activity: Activity) {
        // The screen opens in a separate activity, so the caller has to check
        // isLocationServiceEnabled again after returning.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivity(intent)
    }

    /**
     * App 退出后需要销毁资源，但是在有些情况下不能退出后销毁
     * 需要在退出App时调用
     */
    fun destroy() {
        // Clearing instance makes the next getInstance build a new object with a new client,
        // because this object's client has been destroyed.
        isLocating = false
        locationJob?.cancel()
        locationClient.onDestroy()
        currentCallback = null
        instance = null
    }

    /**
     * 协程封装定位（更符合Kotlin协程风格，自动处理权限和服务检查，返回挂起函数结果）
     * @param timeout 超时时间
     * @return 定位结果（AMapLocation），null 表示定位失败（可通过重载方法获取错误信息）
     */
    @SuppressLint("MissingPermission")
    suspend fun getSingleLocation(timeout: Long = 15000): AMapLocation? = withTimeoutOrNull(timeout) {
        // The checks are repeated here so the coroutine can resume with null at once, without
        // starting the timer or the client.
        suspendCancellableCoroutine { continuation ->
            if (!hasLocationPermission()) {
                continuation.resume(null)
                return@suspendCancellableCoroutine
            }

            if (!isLocationServiceEnabled()) {
                continuation.resume(null)
                return@suspendCancellableCoroutine
            }

            // The callback version is given the same timeout, so its own timer ends the request
            // together with the outer timeout.
            getSingleLocation(
                object : LocationCallback {
                    override fun onSuccess(location: AMapLocation) {
                        continuation.resume(location)
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String) {
                        // Every failure, including ERROR_ALREADY_LOCATING and ERROR_TIMEOUT,
                        // becomes null here, so the error code is lost.
                        continuation.resume(null)
                    }
                },
                timeout
            )
        }
    }

    /**
     * Throwing variant: it makes the same checks as the nullable one, but each failure raises a
     * LocationException that carries its code.
     */
    @SuppressLint("MissingPermission")
    // 获取单次定位，抛出异常版本
    suspend fun getSingleLocationWithException(timeout: Long = 15000): AMapLocation {
        // If this outer timeout expires before the inner timer reports, withTimeout throws
        // TimeoutCancellationException instead of a LocationException.
        return withTimeout(timeout) {
            suspendCancellableCoroutine { continuation ->
                if (!hasLocationPermission()) {
                    continuation.resumeWithException(
                        LocationException(ERROR_NO_PERMISSION, "缺少定位权限")
                    )
                    return@suspendCancellableCoroutine
                }

                if (!isLocationServiceEnabled()) {
                    continuation.resumeWithException(
                        LocationException(ERROR_LOCATION_SERVICE_DISABLED, "定位服务未开启")
                    )
                    return@suspendCancellableCoroutine
                }

                getSingleLocation(
                    object : LocationCallback {
                        override fun onSuccess(location: AMapLocation) {
                            continuation.resume(location)
                        }

                        override fun onFailure(errorCode: Int, errorMsg: String) {
                            // The code is passed through unchanged, so callers can compare
                            // LocationException.code with the constants above or with SDK codes.
                            continuation.resumeWithException(
                                LocationException(errorCode, errorMsg)
                            )
                        }
                    },
                    timeout
                )
            }
        }
    }

    // 手动停止定位（如页面销毁时调用，避免资源泄漏）
    fun stopLocation() {
        // Unlike destroy, this keeps the client and the shared instance, so a later request can
        // start normally.
        isLocating = false
        locationJob?.cancel()
        locationClient.stopLocation()
        currentCallback = null
    }
}

// 定位失败异常，携带错误码
class LocationException(val code: Int, message: String) : Exception(message)

// Stand-in for the AMap location SDK (there is no location device here). Each startLocation
// reports one result on the main thread: the position in the system property "amap.location"
// ("latitude,longitude[,address]", e.g. -Damap.location=39.9087,116.3975,北京市东城区), its address
// the third part or else the coordinates as text, or, without it, a failure with error code 12
// ("no location source"). stopLocation and onDestroy drop a result not yet reported.
package com.amap.api.location

import android.content.Context
import android.os.Handler
import android.os.Looper

class AMapLocationClient(private val context: Context) {

    companion object {
        const val SOURCE_PROPERTY = "amap.location"
        const val ERROR_NO_SOURCE = 12

        /** The privacy consent calls the SDK requires before use; nothing to record here. */
        @JvmStatic
        fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) = Unit

        /**
         * The SDK wants consent agreed before a client is made and refuses otherwise. Here a
         * client works without either call.
         */
        @JvmStatic
        fun updatePrivacyAgree(context: Context, isAgree: Boolean) = Unit
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: AMapLocationListener? = null
    private var option = AMapLocationClientOption()

    fun setLocationListener(listener: AMapLocationListener?) {
        this.listener = listener
    }

    fun setLocationOption(option: AMapLocationClientOption) {
        this.option = option
    }

    fun startLocation() {
        handler.removeCallbacksAndMessages(null)
        // There is one report per start whatever the option says. With its default options the SDK
        // keeps reporting at an interval until stopLocation.
        handler.post { listener?.onLocationChanged(read()) }
    }

    fun stopLocation() {
        handler.removeCallbacksAndMessages(null)
    }

    fun onDestroy() {
        stopLocation()
        listener = null
    }

    private fun read(): AMapLocation {
        val location = AMapLocation("amap")
        val parts = System.getProperty(SOURCE_PROPERTY)?.split(",", limit = 3)?.map { it.trim() }
        val lat = parts?.getOrNull(0)?.toDoubleOrNull()
        val lng = parts?.getOrNull(1)?.toDoubleOrNull()
        if (lat == null || lng == null) {
            location.errorCode = ERROR_NO_SOURCE
            location.errorInfo = "no location source: set the system property $SOURCE_PROPERTY to \"latitude,longitude[,address]\""
        } else {
            location.latitude = lat
            location.longitude = lng
            location.address = parts.getOrNull(2) ?: "$lat,$lng"
            location.time = System.currentTimeMillis()
        }
        return location
    }
}

// Stand-in for the AMap location SDK (there is no location device here): receives the results of
// AMapLocationClient.
package com.amap.api.location

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation?)
}

// Stand-in for the AMap location SDK (there is no location device here): the request settings.
// The stand-in client reads none of them: it has one source and answers each start once.
package com.amap.api.location

class AMapLocationClientOption {

    enum class AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    var locationMode = AMapLocationMode.Hight_Accuracy
        private set
    var httpTimeOut = 30_000L
        private set
    var isOnceLocation = false
    var isNeedAddress = true
    var isMockEnable = true
    var isWifiActiveScan = true
    var isLocationCacheEnable = true
    var isOnceLocationLatest = false

    fun setLocationMode(mode: AMapLocationMode) = apply { locationMode = mode }

    fun setHttpTimeOut(millis: Long) = apply { httpTimeOut = millis }
}

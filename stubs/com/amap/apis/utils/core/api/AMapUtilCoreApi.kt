// Stand-in for the AMap SDK's core settings (the map renderer and location device can't run here):
// the app only switches the SDK's information collection off, which this keeps.
package com.amap.apis.utils.core.api

object AMapUtilCoreApi {
    var collectInfoEnabled = true
        private set

    @JvmStatic
    fun setCollectInfoEnable(enable: Boolean) {
        collectInfoEnabled = enable
    }
}

// Stand-in for the AMap location SDK (there is no location device here): one location result.
// errorCode 0 is a fix; any other code is a failure described by errorInfo.
package com.amap.api.location

import android.location.Location

class AMapLocation(provider: String) : Location(provider) {
    var errorCode = 0
    var errorInfo = "success"
    var address = ""
}

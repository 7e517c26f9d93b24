// Stand-in for the AMap 3D map SDK (its native renderer cannot run here): the map's control
// settings. The stand-in map draws no controls, so they are only kept.
package com.amap.api.maps

class UiSettings {
    var isZoomControlsEnabled = true
    var isScaleControlsEnabled = false
    var logoPosition = 0
}

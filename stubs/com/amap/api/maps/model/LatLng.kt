// Stand-in for the AMap 3D map SDK (its native renderer cannot run here): a map position.
package com.amap.api.maps.model

/**
 * Values are kept exactly as given. The SDK's LatLng clamps latitude to ±90 and wraps longitude
 * into ±180.
 */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

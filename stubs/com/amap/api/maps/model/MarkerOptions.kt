// Stand-in for the AMap 3D map SDK (its native renderer cannot run here): what a marker is made
// from.
package com.amap.api.maps.model

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    var snippet: String? = null
        private set
    var icon: BitmapDescriptor? = null
        private set
    var isDraggable = false
        private set
    var isFlat = false
        private set

    fun position(latLng: LatLng) = apply { position = latLng }

    fun title(title: String?) = apply { this.title = title }

    fun snippet(snippet: String?) = apply { this.snippet = snippet }

    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }

    fun draggable(draggable: Boolean) = apply { isDraggable = draggable }

    fun setFlat(flat: Boolean) = apply { isFlat = flat }
}

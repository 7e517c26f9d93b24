// Stand-in for the AMap 3D map SDK (its native renderer cannot run here): the map controller of a
// MapView. It keeps the markers, shows one info window at a time through the InfoWindowAdapter and
// calls the click listeners when the MapView reports a tap.
package com.amap.api.maps

import android.view.View
import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions

class AMap internal constructor(private val mapView: MapView) {

    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker?): View?
        fun getInfoContents(marker: Marker?): View?
    }

    fun interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker)
    }

    fun interface OnMapClickListener {
        fun onMapClick(latLng: LatLng)
    }

    val uiSettings = UiSettings()

    private val markers = mutableListOf<Marker>()
    private var infoWindowAdapter: InfoWindowAdapter? = null
    private var onInfoWindowClickListener: OnInfoWindowClickListener? = null
    private var onMapClickListener: OnMapClickListener? = null
    var shownInfoWindowMarker: Marker? = null
        private set

    /** The markers on the map; the stand-in always fits them all on screen. */
    val mapScreenMarkers: List<Marker> get() = markers.toList()

    fun setInfoWindowAdapter(adapter: InfoWindowAdapter?) {
        infoWindowAdapter = adapter
    }

    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) {
        onInfoWindowClickListener = listener
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        onMapClickListener = listener
    }

    /** Adds one marker per option, in order; the view is fitted to all markers either way. */
    fun addMarkers(options: ArrayList<MarkerOptions>, moveToCenter: Boolean): ArrayList<Marker> {
        val added = ArrayList(options.map { Marker(this, it) })
        markers += added
        mapView.showMarkers(markers)
        return added
    }

    fun clear() {
        showInfoWindow(null)
        markers.clear()
        mapView.showMarkers(markers)
    }

    /** Shows the info window of [marker] (null: none) from the adapter, or a plain title/snippet. */
    fun showInfoWindow(marker: Marker?) {
        shownInfoWindowMarker = marker
        val view = marker?.let {
            // In the SDK, a view from getInfoContents is placed inside the default info window
            // frame. This stub shows it bare, just like a getInfoWindow view.
            infoWindowAdapter?.getInfoWindow(it) ?: infoWindowAdapter?.getInfoContents(it)
                ?: TextView(mapView.context).apply { text = listOfNotNull(it.title, it.snippet).joinToString("\n") }
        }
        view?.setOnClickListener { onInfoWindowClickListener?.onInfoWindowClick(marker) }
        mapView.showInfoWindow(marker, view)
    }

    internal fun mapClicked(latLng: LatLng) {
        onMapClickListener?.onMapClick(latLng)
    }
}

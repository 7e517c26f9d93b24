// Stand-in for the AMap 3D map SDK (its native renderer cannot run here): a plain view that draws
// no map. It places each marker by a flat projection of its position into the view (all markers
// fitted), opens a marker's info window when the marker is tapped, and reports other taps as map
// clicks. The lifecycle calls have nothing to start or stop.
package com.amap.api.maps

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker

class MapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val map = AMap(this)

    private val markerViews = mutableMapOf<Marker, View>()
    private var infoWindow: Pair<Marker, View>? = null

    fun onCreate(savedInstanceState: Bundle?) {}

    fun onResume() {}

    fun onPause() {}

    fun onSaveInstanceState(outState: Bundle) {}

    fun onDestroy() {
        map.clear()
    }

    internal fun showMarkers(markers: List<Marker>) {
        markerViews.values.forEach { removeView(it) }
        markerViews.clear()
        val size = (32 * resources.displayMetrics.density).toInt()
        for (marker in markers) {
            val view = ImageView(context).apply {
                val icon = marker.options.icon
                if (icon != null) setImageBitmap(icon.bitmap)
                else setImageDrawable(GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.RED) })
                setOnClickListener { marker.showInfoWindow() }
            }
            markerViews[marker] = view
            addView(view, LayoutParams(size, size))
        }
    }

    internal fun showInfoWindow(marker: Marker?, view: View?) {
        infoWindow?.let { removeView(it.second) }
        infoWindow = null
        if (marker == null || view == null) return
        (view.parent as? FrameLayout)?.removeView(view)
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        infoWindow = marker to view
    }

    private val positions get() = markerViews.keys.mapNotNull { it.position }

    /** Where [p] lies in the view, as a fraction of its width and height. */
    private fun project(p: LatLng): Pair<Float, Float> {
        val lats = positions.map { it.latitude }
        val lngs = positions.map { it.longitude }
        fun frac(v: Double, min: Double, max: Double) = if (max > min) (0.1 + 0.8 * (v - min) / (max - min)).toFloat() else 0.5f
        return frac(p.longitude, lngs.min(), lngs.max()) to 1 - frac(p.latitude, lats.min(), lats.max())
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        for ((marker, view) in markerViews) {
            val (fx, fy) = project(marker.position ?: continue)
            val x = (fx * width).toInt() - view.measuredWidth / 2
            val y = (fy * height).toInt() - view.measuredHeight / 2
            view.layout(x, y, x + view.measuredWidth, y + view.measuredHeight)
        }
        val (marker, window) = infoWindow ?: return
        val anchor = markerViews[marker] ?: return
        val x = (anchor.left + anchor.right) / 2 - window.measuredWidth / 2
        val y = anchor.top - window.measuredHeight
        window.layout(x, y, x + window.measuredWidth, y + window.measuredHeight)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every lift of a finger counts as a tap here, even at the end of a drag. The SDK pans and
        // zooms on gestures instead.
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            performClick()
            map.mapClicked(toLatLng(event.x, event.y))
        }
        return true
    }

    /** The position under a tap, by the inverse of the markers' projection. */
    private fun toLatLng(x: Float, y: Float): LatLng {
        val lats = positions.map { it.latitude }
        val lngs = positions.map { it.longitude }
        // With no markers, every tap reports (0, 0). The SDK reports the position under the
        // camera.
        if (lats.isEmpty()) return LatLng(0.0, 0.0)
        fun value(f: Float, min: Double, max: Double) = if (max > min) min + (f - 0.1) / 0.8 * (max - min) else min
        return LatLng(value(1 - y / height, lats.min(), lats.max()), value(x / width, lngs.min(), lngs.max()))
    }
}

/*
 * Supplies the AMap marker popup by filling an inflated custom_info_window layout from the
 * marker's title, its snippet and its attached UserInfo. Both AMap callbacks render into the same
 * infoWindow view and return it, so each call overwrites the previous marker's content.
 */
package com.soltanex.zytixing.feature.remind.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.auth.data.UserInfo
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import coil3.request.transformations
import coil3.transform.CircleCropTransformation

class CustomInfoWindowAdapter(
    private val context: Context
) : AMap.InfoWindowAdapter {

    private val infoWindow: View = LayoutInflater.from(context).inflate(R.layout.custom_info_window, null)
    private val infoContents: View =
        LayoutInflater.from(context).inflate(R.layout.custom_info_window, null)

    private fun render(marker: Marker, view: View) {
        val title = marker.title
        val titleUi = view.findViewById<TextView>(R.id.tv_title)
        // Title and snippet are reset to empty, so the reused view does not keep an earlier
        // marker's text.
        titleUi.text = title ?: ""

        val snippet = marker.snippet
        val snippetUi = view.findViewById<TextView>(R.id.tv_snippet)
        snippetUi.text = snippet ?: ""

        val ivAvatar = view.findViewById<ImageView>(R.id.iv_avatar)
        val ivSex = view.findViewById<ImageView>(R.id.iv_sex)

        // The marker's attached object must be a UserInfo or null, or this cast throws. When it is
        // present, its nickname replaces the title and its avatar and gender icon are set.
        val tag = marker.`object` as UserInfo?
        if (tag != null) {
            titleUi.text = tag.nickname
            SingletonImageLoader.get(ivAvatar.context).enqueue(
                ImageRequest.Builder(ivAvatar.context).data(tag.avatar).target(ivAvatar)
                    .transformations(CircleCropTransformation()).crossfade(true).build()
            )
            ivSex.setImageResource(if (tag.gender == "女") R.drawable.ic_map_woman else R.drawable.ic_map_man)
        }
    }

    override fun getInfoContents(marker: Marker?): View? {
        // The marker is asserted non-null, so a null marker passed in by the map throws here.
        render(marker!!, infoWindow)
        return infoWindow
    }

    override fun getInfoWindow(marker: Marker?): View? {
        render(marker!!, infoWindow)
        return infoWindow
    }

}

// Stand-in for the AMap 3D map SDK (its native renderer cannot run here): the privacy consent
// that the SDK asks for before a map is made. The stand-in collects nothing; it keeps the answers.
package com.amap.api.maps

import android.content.Context

object MapsInitializer {
    var isPrivacyShown = false
        private set
    var isPrivacyAgreed = false
        private set

    @JvmStatic
    fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {
        isPrivacyShown = isContains && isShow
    }

    @JvmStatic
    fun updatePrivacyAgree(context: Context, isAgree: Boolean) {
        isPrivacyAgreed = isAgree
    }
}

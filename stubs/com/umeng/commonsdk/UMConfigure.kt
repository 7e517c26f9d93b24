// Stand-in for the Umeng analytics SDK: its bytecode can't be loaded under Robolectric (no stack map
// frames), and analytics reports go nowhere here. It keeps only the app key and channel it was given.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    var appKey: String? = null
        private set
    var channel: String? = null
        private set

    @JvmStatic
    fun init(context: Context, appKey: String, channel: String, deviceType: Int, pushSecret: String) {
        this.appKey = appKey
        this.channel = channel
    }
}

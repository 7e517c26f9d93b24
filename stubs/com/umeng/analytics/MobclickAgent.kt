// Stand-in for the Umeng analytics SDK (see UMConfigure): keeps the signed-in account id it was told.
package com.umeng.analytics

object MobclickAgent {
    var profileId: String? = null
        private set

    @JvmStatic
    fun onProfileSignIn(id: String?) {
        profileId = id
    }
}

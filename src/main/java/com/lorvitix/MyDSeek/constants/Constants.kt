/*
 * String keys, the WeChat app id read by WXEntryActivity, a mutable DEMON_STRATE flag and the
 * avatar drawable list all live in one Kotlin object, so each value is a single process-wide
 * instance.
 */
package com.lorvitix.MyDSeek.constants

import com.soltanex.zytixing.R

object Constants {

    const val FIRST_LAUNCH = "first_launch"
    const val TAB_TYPE_KEY = "tab_type_KEY"
    const val WIDGENT_INFO = "WIDGENT_INFO"

    const val LOGIN = "login"
    const val USER_ID = "user_id"
    const val COOKIE = "cookie"
    const val USER_INFO = "userInfo"
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val UM_APP_KEY = "YOUR_UM_APP_KEY"
    const val WX_CODE = "weixin_code"
    /**
     * Unlike the constants above, this is a var, so any code can change it at runtime and every
     * reader sees the same value.
     */
    var DEMON_STRATE = false
    //1.创建头像资源id数组
    val avatarResources = listOf(
        R.drawable.ic_avatar_option_01,R.drawable.ic_avatar_option_02,R.drawable.ic_avatar_option_03,R.drawable.ic_avatar_option_04,R.drawable.ic_avatar_option_05,
        R.drawable.ic_avatar_option_06,R.drawable.ic_avatar_option_07,R.drawable.ic_avatar_option_08,R.drawable.ic_avatar_option_09,R.drawable.ic_avatar_option_10
    )
}

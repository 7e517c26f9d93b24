package com.soltanex.zytixing.utils

import android.content.Intent
import com.lorvitix.MyDSeek.constants.Constants
import com.soltanex.zytixing.App
import com.soltanex.zytixing.core.common.utils.PrefUtils
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.widget.data.MineWidgetInfo

object CacheUtil {
    var isLogin: Boolean
        get() = PrefUtils.getBoolean("login", false)
        set(value) = PrefUtils.setBoolean("login", value)

    var userInfo: UserInfo?
        get() = PrefUtils.getObject("userInfo") as? UserInfo
        set(value) = PrefUtils.setObject("userInfo", value)

    var userID: String?
        get() = PrefUtils.getString("user_id", "")
        set(value) = PrefUtils.setString("user_id", value.toString())

    var cookie: String?
        get() = PrefUtils.getString("cookie", "")
        set(value) = PrefUtils.setString("cookie", value.toString())

    var isFirstLaunch: Boolean
        get() = PrefUtils.getBoolean("first_launch", true)
        set(value) = PrefUtils.setBoolean("first_launch", value)

    fun setLoginInfo(info: UserInfo) {
        isLogin = true
        // A null token leaves the previous cookie in place.
        if (info.token != null) {
            cookie = info.token
        }
        userID = info.id
        userInfo = info
    }

    /**
     * Resets each field to its logged-out default. The ID and cookie become empty strings, not
     * null.
     */
    fun clearUserInfo() {
        cookie = ""
        isLogin = false
        userID = ""
        // setObject ignores null, so the stored user is removed instead.
        PrefUtils.removeKey("userInfo")
    }

    fun getMineWidgetInfo(): MineWidgetInfo? = PrefUtils.getObject(Constants.WIDGENT_INFO) as? MineWidgetInfo

    // 保存后发出两个小组件都接收的 ACTION_UPDATE，让它们重新读取
    fun setMineWidgetInfo(info: MineWidgetInfo) {
        PrefUtils.setObject(Constants.WIDGENT_INFO, info)
        App.context.sendBroadcast(Intent("com.soltanex.zytixing.ACTION_UPDATE").setPackage(App.context.packageName))
    }

    fun setWxCode(code: String) = PrefUtils.setString(Constants.WX_CODE, code)
}

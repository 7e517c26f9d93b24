/*
 * Keeps the login flag, user, user id, cookie, first-launch flag and widget data in PrefUtils,
 * with no copy in memory, so each property access reads or writes preferences directly.
 * setLoginInfo and clearUserInfo change these values together at login and logout.
 * setMineWidgetInfo notifies widgets after saving.
 */
package com.soltanex.zytixing.utils

import android.content.Intent
import com.lorvitix.MyDSeek.constants.Constants
import com.soltanex.zytixing.App
import com.soltanex.zytixing.core.common.utils.PrefUtils
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.widget.data.MineWidgetInfo

object CacheUtil {
    var isLogin: Boolean
        get() = PrefUtils.getBoolean(Constants.LOGIN, false)
        set(value) = PrefUtils.setBoolean(Constants.LOGIN, value)

    var userInfo: UserInfo?
        get() = PrefUtils.getObject(Constants.USER_INFO) as? UserInfo
        set(value) = PrefUtils.setObject(Constants.USER_INFO, value)

    /**
     * The setter stores value.toString(), so assigning null writes the text "null". clearUserInfo
     * assigns "" to empty it.
     */
    var userID: String?
        get() = PrefUtils.getString(Constants.USER_ID, "")
        set(value) = PrefUtils.setString(Constants.USER_ID, value.toString())

    var cookie: String?
        get() = PrefUtils.getString(Constants.COOKIE, "")
        set(value) = PrefUtils.setString(Constants.COOKIE, value.toString())

    /**
     * Reads true until something stores false.
     */
    var isFirstLaunch: Boolean
        get() = PrefUtils.getBoolean(Constants.FIRST_LAUNCH, true)
        set(value) = PrefUtils.setBoolean(Constants.FIRST_LAUNCH, value)

    fun setLoginInfo(info: UserInfo) {
        isLogin = true
        // A null token keeps the previously stored cookie, while the id and the user object are
        // always replaced.
        if (info.token != null) {
            cookie = info.token
        }
        userID = info.id
        userInfo = info
    }

    fun clearUserInfo() {
        cookie = ""
        isLogin = false
        userID = ""
        // setObject ignores null, so the stored user is removed instead.
        PrefUtils.removeKey(Constants.USER_INFO)
    }

    /**
     * Returns null when nothing is stored or the stored object is not a MineWidgetInfo.
     */
    fun getMineWidgetInfo(): MineWidgetInfo? = PrefUtils.getObject(Constants.WIDGENT_INFO) as? MineWidgetInfo

    // 保存后发出两个小组件都接收的 ACTION_UPDATE，让它们重新读取
    fun setMineWidgetInfo(info: MineWidgetInfo) {
        PrefUtils.setObject(Constants.WIDGENT_INFO, info)
        App.context.sendBroadcast(Intent("com.soltanex.zytixing.ACTION_UPDATE").setPackage(App.context.packageName))
    }

    fun setWxCode(code: String) = PrefUtils.setString(Constants.WX_CODE, code)
}

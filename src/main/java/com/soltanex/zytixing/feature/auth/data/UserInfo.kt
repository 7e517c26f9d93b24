/*
 * Holds a user profile read from and written to JSON by Moshi, where @Json names map server keys
 * onto differently named properties and the unannotated fields keep their own names. Computed
 * flags derive setup needs and unlock states from the stored strings on each read.
 */
package com.soltanex.zytixing.feature.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name = "id") val id: String? = null,
    @Json(name = "head_img") var avatar: String? = null,
    var resourceAvatar: Int = 0,
    @Json(name = "nickname") var nickname: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "birthday") var birthday: String? = null,
    @Json(name = "birth_type") var birthdayType: Int? = null,
    @Json(name = "calendar_date") var calendarDate: String? = null,
    @Json(name = "weixin_code") var wechat: String? = null,
    @Json(name = "sex") var gender: String? = null,
    @Json(name = "token") val token: String? = null,
    @Json(name = "coin") val goldBalance: String? = "0",
    @Json(name = "slip") val slipContent: String? = "",
    var longitude: String = "",
    var latitude: String = "",
    @Json(name = "photo") var imageUrls: List<String>? = emptyList(),
    @Json(name = "isUnlockPhoto") var unlockPhoto: String? = "",
    @Json(name = "isUnlockChat") var unlockIm: String? = "",
    var searchTip: String = "",
    @Json(name = "isUnlockStudent") var unlockStudent: String? = "",
    @Json(name = "isUnlockMakeFriends") var unlockMakeFriends: String? = "",
) : Serializable {
    /**
     * A birthday counts as set if either birthday or calendarDate is non-empty; the flag is true
     * only when both are null or empty.
     */
    val needSetBirthday: Boolean
        get() = birthday.isNullOrEmpty() && calendarDate.isNullOrEmpty()

    /**
     * True if either nickname or avatar is null or empty; resourceAvatar is not checked.
     */
    val needSetUserInfo: Boolean
        get() = nickname.isNullOrEmpty() || avatar.isNullOrEmpty()

    /**
     * Each unlock flag is true only for the exact string "1", so null, "", or "0" all read as
     * locked.
     */
    val isUnlockIm: Boolean
        get() = "1" == unlockIm

    val isUnlockPhoto: Boolean
        get() = "1" == unlockPhoto

    val isUnlockStudent: Boolean
        get() = "1" == unlockStudent

    val isUnlockMakeFriends: Boolean
        get() = "1" == unlockMakeFriends
}

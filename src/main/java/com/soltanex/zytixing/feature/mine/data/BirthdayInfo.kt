/*
 * Holds one birthday entry whose displayed date depends on its type: 2 picks lunarDate, and any
 * other value picks solarDate.
 */
package com.soltanex.zytixing.feature.mine.data

data class BirthdayInfo(
    var title: String = "",
    var type: Int = 1, // 1 代表阳历; 2 代表阴历
    var solarDate: String = "",
    var lunarDate: String = "",
    var sendTime: String = "",
    var imgUrl: String = "",
    var email: String = "",
    var phone: String = "",
) {
    fun isLunar() = type == 2

    fun getDisplayDate() = if (isLunar()) lunarDate else solarDate
}

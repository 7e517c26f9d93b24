package com.soltanex.zytixing.feature.birthday.data

/**
 * Not parsed from JSON. Assigned in code to BirthDayInfo.type.
 */
enum class TabType {
    BIRTHDAY_MEMORIAL, // 生日纪念
    IMPORTANT_DAY, // 重要日子
    ANNIVERSARY, // 纪念日
    COMMON_DATE, // 通用倒计时
    POSITIVE_DAY_EVENT, // 正数日
    POSITIVE_DAY_MEMORIAL // 正数日纪念
}

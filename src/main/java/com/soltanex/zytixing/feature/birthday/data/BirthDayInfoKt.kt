/*
 * Reminder checks over BirthDayInfo fields; JvmName fixes the Java-facing class name.
 */
@file:JvmName("BirthDayInfoKt")

package com.soltanex.zytixing.feature.birthday.data

/**
 * 判断是否开启了提醒
 */
fun BirthDayInfo.isReminderEnabled(): Boolean {
    return this.isPhone == "2" || this.isEmail == "2" //是否开启提醒
}

/**
 * 是否展示 已开启时的提醒说明, true-展示 ; false-不展示
 */
fun BirthDayInfo.isShowReminderEnabledView(): Boolean{
    // Looks only at stored contacts, not at isPhone or isEmail.
    return this.phone.isNotEmpty() || this.email.isNotEmpty() //设置了提醒手机号或邮箱
}

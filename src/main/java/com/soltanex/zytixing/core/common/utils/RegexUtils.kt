/*
 * Whole-string checks: 11 digits beginning with 1 then 3–9, or a simple address form; null gives
 * false.
 */
package com.soltanex.zytixing.core.common.utils

object RegexUtils {
    private val MOBILE = Regex("^1[3-9]\\d{9}$")
    private val EMAIL = Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")

    fun isMobile(input: CharSequence?): Boolean = input != null && MOBILE.matches(input)

    fun isEmail(input: CharSequence?): Boolean = input != null && EMAIL.matches(input)
}

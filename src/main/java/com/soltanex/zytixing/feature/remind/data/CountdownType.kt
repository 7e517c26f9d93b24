/*
 * Kinds of countdown a CountdownInfo carries; NORMAL is its default.
 */
package com.soltanex.zytixing.feature.remind.data

enum class CountdownType {
    GAOKAO,
    NORMAL,
    BIRTHDAY_COUNTDOWN
}

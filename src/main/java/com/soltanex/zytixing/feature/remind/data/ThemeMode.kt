/*
 * Lists the two theme choices, light and dark.
 */
package com.soltanex.zytixing.feature.remind.data

enum class ThemeMode {
    LIGHT, DARK
}

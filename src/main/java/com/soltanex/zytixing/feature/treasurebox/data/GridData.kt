/*
 * Cell model pairing a color string with a selection flag, unselected by default.
 */
package com.soltanex.zytixing.feature.treasurebox.data

data class GridData(val color: String, val isSelected: Boolean = false)

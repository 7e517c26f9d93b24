/*
 * A LinearLayout for empty states that fills its parent once attached and pushes an icon id and
 * tip text into its child views, but only after those views have been assigned.
 */
package com.lorvitix.MyDSeek.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Empty View
 */

class EmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var tvTipContent: TextView

    lateinit var ivEmptyIcon: ImageView

    /**
     * Forces MATCH_PARENT both ways on every attach, creating params when none exist or
     * overwriting any size given in XML.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    @DrawableRes
    var imageResId: Int = 0
        set(value) {
            field = value
            // Before the icon view is assigned, the id is only stored; nothing in this class
            // applies it later.
            if (::ivEmptyIcon.isInitialized) {
                ivEmptyIcon.setImageResource(field)
            }
        }

    fun setTipContent(tipContent: String) {
        // An empty string is ignored, so the previous text stays.
        if (::tvTipContent.isInitialized && tipContent.isNotEmpty()) {
            tvTipContent.text = tipContent
        }
    }

}

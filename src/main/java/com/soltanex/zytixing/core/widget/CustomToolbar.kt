/*
 * Provides a reusable toolbar view that inflates its own layout during construction, then wires up
 * a return button, a right-side icon and a title. Return-button clicks go to an OnBackListener
 * when one is set, and right-icon clicks go to an OnBackClickListener. After construction, setters
 * change the title, the right icon, return visibility and colors. setThemeColors and setWhite
 * overwrite the same three properties, so whichever runs last decides the look.
 */
package com.soltanex.zytixing.core.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import com.soltanex.zytixing.AppResources

class CustomToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * These fields are nullable because they are only filled by the findViewById lookups in init.
     */
    private var mToolbarReturn: ImageView? = null
    private var mToolbarRightIcon: ImageView? = null
    private var mToolbarTitle: TextView? = null
    private var mToolbar: LinearLayout? = null
    private var onBackListener: OnBackListener? = null
    private var onBackClickListener: OnBackClickListener? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        // attachToRoot is true, so the inflated children become children of this view; the lookups
        // below only find them because this runs first.
        LayoutInflater.from(context).inflate(AppResources.layout.layout_toolbar, this, true)
        mToolbar = findViewById(AppResources.id.rv_toolbar)
        mToolbarReturn = findViewById(AppResources.id.mToolbar_return)
        mToolbarRightIcon = findViewById(AppResources.id.mToolbar_right_icon)
        mToolbarTitle = findViewById(AppResources.id.mToolbar_title)
        // Without a back listener, the return button closes the hosting activity
        mToolbarReturn?.setOnClickListener { v: View? ->
            if (onBackListener != null) {
                onBackListener!!.onBackClick()
            } else {
                if (context is Activity) {
                    context.finish()
                }
            }
        }
        // Unlike the return button, the right icon does nothing when no listener is set.
        mToolbarRightIcon?.setOnClickListener { v: View? ->
            if (onBackClickListener != null) {
                onBackClickListener!!.onBackClick()
            }
        }
    }
    
    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    fun setOnBackListener(listener: OnBackListener) {
        this.onBackListener = listener
    }
    
    fun setOnRightIconClickListener(listener: OnBackClickListener) {
        this.onBackClickListener = listener
    }
    
    fun setReturnVisible(visible: Boolean) {
        mToolbarReturn?.visibility = if (visible) VISIBLE else GONE
    }
    
    /**
     * The image is set before toVisible is called on the icon.
     */
    fun setRightIcon(icon: Int) {
        mToolbarRightIcon?.setImageResource(icon)
        mToolbarRightIcon?.toVisible()
    }
    
    fun setText(title: String) {
        mToolbarTitle?.text = title
    }
    
    /**
     * Each branch sets the background, title color and return image together, so the three never
     * mix palettes.
     */
    fun setThemeColors(isDarkTheme: Boolean) {
        if (isDarkTheme) {
            mToolbar?.setBackgroundColor(Color.parseColor("#FF1C1C1A"))
            mToolbarTitle?.setTextColor(Color.parseColor("#FFFFFFFF"))
            mToolbarReturn?.setImageResource(AppResources.mipmap.return_white)
        } else {
            mToolbar?.setBackgroundColor(Color.parseColor("#FFDDE8F3"))
            mToolbarTitle?.setTextColor(Color.parseColor("#FF5A5A5A"))
            mToolbarReturn?.setImageResource(AppResources.mipmap.return_black)
        }
    }

    /**
     * The title color and return image match the light branch of setThemeColors; only the
     * background differs.
     */
    fun setWhite() {
        mToolbar?.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
        mToolbarTitle?.setTextColor(Color.parseColor("#FF5A5A5A"))
        mToolbarReturn?.setImageResource(AppResources.mipmap.return_black)
    }
    
    fun interface OnBackListener {
        fun onBackClick()
    }

    /**
     * This interface receives right-icon clicks, not back clicks.
     */
    fun interface OnBackClickListener {
        fun onBackClick()
    }
}

/*
 * Shows a picker as an overlay view inside the activity's content frame. show attaches the
 * inflated base layout and plays the slide-in animation. dismiss plays the slide-out animation and
 * detaches the layout once it ends. Subclasses inflate their wheels into contentContainer in their
 * own constructors and call bindTopbar, so the submit button reports the choice and then closes
 * the picker. isShowing guards both calls, so a repeated show or dismiss does nothing.
 */
package com.soltanex.zytixing.timepicker.pickerview.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.soltanex.zytixing.R
import com.soltanex.zytixing.databinding.IncludePickerviewTopbarBinding
import com.soltanex.zytixing.databinding.LayoutBasepickerviewBinding
import com.soltanex.zytixing.timepicker.pickerview.configure.PickerOptions

/**
 * A picker laid over the activity's content: a dimmed backdrop (a tap on it cancels) with the
 * panel sliding in at the bottom. The panel starts with the top bar (title, submit button).
 */
abstract class BasePickerView(protected val context: Activity, protected val options: PickerOptions) {

    private val decor: ViewGroup = context.findViewById(android.R.id.content)
    /**
     * Inflated with decor as parent only to get layout params; it is not attached until show adds
     * it.
     */
    private val base = LayoutBasepickerviewBinding.inflate(LayoutInflater.from(context), decor, false)
    protected val inflater: LayoutInflater = LayoutInflater.from(context)
    protected val contentContainer: ViewGroup get() = base.contentContainer

    var isShowing = false
        private set

    init {
        base.outmostContainer.setOnClickListener { dismiss() }
        // The clickable panel consumes taps on itself, so they do not reach the backdrop's dismiss
        // listener.
        base.contentContainer.isClickable = true
    }

    /** Binds the top bar inside [panel]; its submit button runs [onSubmit] and closes the picker. */
    protected fun bindTopbar(panel: ViewGroup, onSubmit: (View) -> Unit) {
        val topbar = IncludePickerviewTopbarBinding.bind(panel.findViewById(R.id.rv_topbar))
        topbar.tvTitle.text = options.titleText
        topbar.btnSubmit.setOnClickListener {
            onSubmit(it)
            dismiss()
        }
    }

    fun show() {
        if (isShowing) return
        isShowing = true
        // Prevents adding the same view twice; after a dismiss the view can still be attached if
        // show runs before the removal does.
        if (base.root.parent == null) decor.addView(base.root)
        base.contentContainer.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_in_bottom))
    }

    fun dismiss() {
        if (!isShowing) return
        isShowing = false
        val out = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_out_bottom)
        out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The removal runs on a later message and only if no show came in between, so a
                // quick show after dismiss keeps the overlay attached.
                decor.post { if (!isShowing) decor.removeView(base.root) }
            }
        })
        base.contentContainer.startAnimation(out)
    }
}

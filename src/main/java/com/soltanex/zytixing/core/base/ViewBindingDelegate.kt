/*
 * Read-only property delegate that creates an activity's ViewBinding on first read through the
 * given factory and caches it for later reads.
 */
package com.soltanex.zytixing.core.base

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * ViewBinding 委托
 */
class ViewBindingDelegate<T : ViewBinding>(
    private val activity: AppCompatActivity,
    private val bindingFactory: (LayoutInflater) -> T
) : ReadOnlyProperty<AppCompatActivity, T>, LifecycleObserver {

    private var binding: T? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T {
        // thisRef is ignored; the activity from the constructor supplies the inflater.
        return binding ?: run {
            // Only a DESTROYED lifecycle is below INITIALIZED, so creation is refused only after
            // the activity is destroyed.
            if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("Should not attempt to get bindings when Activity views are destroyed.")
            }
            bindingFactory(activity.layoutInflater).also { binding = it }
        }
    }
}

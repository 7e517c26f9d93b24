/*
 * Sets the two companion references in onCreate, after the Hilt base has injected; both are
 * lateinit, so reading either before that throws.
 */
package com.soltanex.zytixing

import android.content.Context
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: PrefUtils and ResourceUtils read [context], the view helpers [instance].
 */
@HiltAndroidApp
class App : Hilt_App() {

    companion object {
        lateinit var context: Context
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = applicationContext
    }
}

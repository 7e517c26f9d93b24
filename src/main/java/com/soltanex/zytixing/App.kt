package com.soltanex.zytixing

import android.app.Application
import android.content.Context
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: PrefUtils and ResourceUtils read [context], the view helpers [instance].
 */
@HiltAndroidApp
class App : Application() {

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

/*
 * Base class for Robolectric tests that run against the local BackendServer. Before each test it
 * makes sure the server is running and sets the base URL property. It also provides helpers that
 * log in through RemoteData, run the main looper until background network work has landed, start
 * activities and follow the ones they launch, read toasts and click views.
 */
package com.soltanex.zytixing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import backend.BackendServer
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.repository.remote.RemoteData
import com.soltanex.zytixing.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Starts the backend replacement once (RetrofitClient keeps the first base URL it reads) and points the app at
 * it; tests use their own phone numbers, since the server's data lives as long as the test run.
 */
abstract class AppTestSupport {

    @Before
    fun startServer() {
        // start runs only when url() returns null, so every test in a run talks to the same server
        // and sets the same property value.
        System.setProperty("zytixing.baseUrl", BackendServer.url() ?: BackendServer.start(0))
        // FileProvider caches each authority's folders statically, but every test has its own files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Logs a user in the way LoginActivity does: the code from the server's SMS, then CacheUtil. */
    fun login(phone: String): UserInfo = runBlocking {
        val remote = RemoteData()
        remote.sendSmsCode(phone)
        // Reads the code that the server recorded for this phone after sendSmsCode; each !! fails
        // the test if no code or no user came back.
        val user = remote.login(phone, BackendServer.lastSmsCode(phone)!!).data!!
        // Marks the launch as not the first and stores the user, so later repository calls and
        // activities see a logged-in user.
        CacheUtil.isFirstLaunch = false
        CacheUtil.setLoginInfo(user)
        user
    }

    /** Runs the main looper until [done] holds, while network calls finish on OkHttp's threads. */
    fun settle(done: () -> Boolean = { false }) {
        // At most 100 rounds of idling plus a 20 ms sleep, about 2 seconds; with the default done,
        // every round runs.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * setup() takes the activity through its lifecycle to visible before settle runs.
     */
    fun <T : Activity> launch(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get().also { settle() }

    /** The activity that [from] started, launched with the intent it sent. */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): Activity {
        // nextStartedActivity removes the intent it returns, so a second call sees the next
        // started activity.
        val intent = shadowOf(from).nextStartedActivity!!
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /** The text of the last toast the app's ToastUtils showed (a custom view toast). */
    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

    fun View.click() = performClick().also { settle() }
}

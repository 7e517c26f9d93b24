/*
 * Covers the settings hub, account sign-out and deletion, the user's own birthday, feedback with
 * image slots, a hidden date trigger in feedback, and the web pages. Navigation is checked by
 * clicking an entry and popping the next started intent from the shadow activity, so each check
 * consumes exactly one start. Confirmation dialogs are accepted through confirmDialog. Server
 * effects are read back through a new repository rather than taken from the UI.
 */
package com.soltanex.zytixing.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.decode.BitmapFactoryDecoder
import com.soltanex.zytixing.AppTestSupport
import com.soltanex.zytixing.R
import com.soltanex.zytixing.app.MainActivity
import com.soltanex.zytixing.app.SplashActivity
import com.soltanex.zytixing.feature.auth.ui.activity.LoginActivity
import com.soltanex.zytixing.feature.mine.ui.activity.AccountActivity
import com.soltanex.zytixing.feature.mine.ui.activity.DemoActivity
import com.soltanex.zytixing.feature.mine.ui.activity.FeedbackActivity
import com.soltanex.zytixing.feature.mine.ui.activity.NotificationEditActivity
import com.soltanex.zytixing.feature.mine.ui.activity.RechargeActivity
import com.soltanex.zytixing.feature.mine.ui.activity.SettingsActivity
import com.soltanex.zytixing.feature.mine.ui.activity.UserBirthdayActivity
import com.soltanex.zytixing.feature.mine.ui.activity.WebViewActivity
import com.soltanex.zytixing.feature.remind.ui.activity.CountdownActivity
import com.soltanex.zytixing.feature.remind.ui.activity.SearchActivity
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.remote.RemoteData
import com.soltanex.zytixing.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** J6 settings hub, J7 account, J8 own birthday, J9 feedback and the life counter, J10 web pages. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTestSupport() {

    /**
     * Clicks dialog_positive on the most recently shown dialog; it fails if that dialog has no
     * such view.
     */
    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_positive).click()

    /**
     * Pops the next intent started from the activity; the !! fails the test if none was started.
     */
    private fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity!!

    @Test
    fun settingsHubShowsTheUserAndOpensEachEntry() {
        login("13730000001")
        val main = launch(MainActivity::class.java)
        main.findViewById<android.view.View>(R.id.btn_settings).click()
        val settings = next(main) as SettingsActivity
        // The balance label fills after the profile loads; a new user shows 0.
        settle { settings.binding.tvBalance.text == "0" }
        assertEquals("0", settings.binding.tvBalance.text)
        assertEquals("1.0", settings.binding.tvVersionName.text.toString())

        val b = settings.binding
        val rows = listOf(
            b.llAccountDiv to AccountActivity::class.java, b.llRechargeDiv to RechargeActivity::class.java,
            b.llNoticeDiv to NotificationEditActivity::class.java, b.llFeedbackDiv to FeedbackActivity::class.java,
            b.llSearchDiv to SearchActivity::class.java, b.llCountdownDiv to CountdownActivity::class.java,
        )
        // Each click pops its own intent, so a row that starts nothing fails at the !! instead of
        // matching an earlier row's intent.
        for ((row, cls) in rows) {
            row.click()
            assertEquals(cls.name, started(settings).component!!.className)
        }
        val pages = listOf(
            b.layoutUserAgreement to WebViewActivity.WebType.USER_AGREEMENT, b.layoutPrivacy to WebViewActivity.WebType.PRIVACY,
            b.layoutThirdParty to WebViewActivity.WebType.THIRD_PARTY, b.layoutApplication to WebViewActivity.WebType.APPLICATION,
        )
        // The four legal rows all open WebViewActivity and differ only in the WebType extra.
        for ((row, type) in pages) {
            row.click()
            assertEquals(type, started(settings).getSerializableExtra(WebViewActivity.EXTRA_WEB_TYPE))
        }
        // The birthday row asks for confirmation first: nothing starts until the positive button
        // is pressed.
        b.llBirthdayDiv.click()
        assertNull(shadowOf(settings).nextStartedActivity)
        confirmDialog()
        assertEquals(UserBirthdayActivity::class.java.name, started(settings).component!!.className)
    }

    @Test
    fun accountSignsOutAndDeletes() {
        val first = login("13730000002")
        val account = launch(AccountActivity::class.java)
        // The masked phone keeps the first three and last four digits: 13730000002 becomes
        // 137****0002.
        assertEquals("137****0002", account.binding.tvPhoto.text.toString())
        account.binding.btnLogout.click()
        confirmDialog()
        // Sign-out clears the cached user at once and opens login.
        assertNull(CacheUtil.userInfo)
        assertTrue(next(account) is LoginActivity)

        login("13730000002")
        val again = launch(AccountActivity::class.java)
        // Account deletion runs asynchronously, so the test waits for the cache to clear.
        again.binding.llCancelAccount.click()
        confirmDialog()
        settle { CacheUtil.userInfo == null }
        assertEquals("账号已注销", lastToast())
        assertTrue(next(again) is LoginActivity)
        // Logging in again with the same number yields a different user id, showing the old
        // account was removed on the server.
        assertNotEquals(first.id, login("13730000002").id)
    }

    @Test
    fun accountOpensForAUserWithoutAPhone() {
        // setLoginInfo replaces the cached user with a copy lacking a phone; the account page then
        // shows an empty field instead of a masked number.
        CacheUtil.setLoginInfo(login("13730000003").copy(phone = null))
        val account = launch(AccountActivity::class.java)
        assertEquals("", account.binding.tvPhoto.text.toString())
    }

    @Test
    fun ownBirthdayIsPickedSavedAndOpensMain() {
        login("13730000004")
        val page = launch(UserBirthdayActivity::class.java)
        // Opening the picker and confirming its default date sets the label to 2000-01-01 before
        // saving.
        page.binding.llBirthdayDiv.click()
        page.findViewById<android.view.View>(R.id.btnSubmit).click()
        assertEquals("2000-01-01", page.binding.tvBirthday.text.toString())
        page.binding.btnSubmit.click()
        settle { shadowOf(page).peekNextStartedActivity() != null }
        assertTrue(next(page) is MainActivity)
        assertEquals("2000-01-01", runBlocking { DataRepository(RemoteData()).getUserInfo() }.data!!.birthday)
        // With a birthday saved, the splash screen goes straight to MainActivity.
        assertTrue(next(launch(SplashActivity::class.java)) is MainActivity)
    }

    @Test
    fun feedbackChecksLengthAndPutsEachPickedImageInItsSlot() {
        login("13730000005")
        val feedback = launch(FeedbackActivity::class.java)
        feedback.binding.etContent.setText("太短")
        // The counter counts typed characters: two characters give 2/200.
        assertEquals("2/200", feedback.binding.tvContentTotal.text.toString())
        feedback.binding.btnSubmit.click()
        // Content below the minimum length is refused with the length toast.
        assertEquals("请输入5字以上的问题描述或建议，不超过200字", lastToast())

        // Robolectric's ImageDecoder can't decode outside native graphics (not on Arm): Coil decodes with BitmapFactory
        SingletonImageLoader.setUnsafe { ImageLoader.Builder(it).components { add(BitmapFactoryDecoder.Factory()) }.build() }
        // Granting image read permission lets the slot click go straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val photo = File.createTempFile("shot", ".png").apply { writeBytes(PNG) }
        // Both slot drawables are captured first, so the test can tell which slot the picked image
        // replaced.
        val (slot1, slot2) = feedback.binding.ivAdd1.drawable to feedback.binding.ivAdd2.drawable
        feedback.binding.ivAdd2.click()
        val pick = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Coil loads asynchronously; the wait ends when slot 2 holds a new drawable, and slot 1
        // must be untouched.
        settle { feedback.binding.ivAdd2.drawable !== slot2 }
        assertNotSame(slot2, feedback.binding.ivAdd2.drawable)
        assertSame(slot1, feedback.binding.ivAdd1.drawable)

        feedback.binding.etContent.setText("页面打开有点慢")
        feedback.binding.btnSubmit.click()
        assertEquals("反馈成功", lastToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun hiddenTriggerOpensTheLifeCounter() {
        val feedback = launch(FeedbackActivity::class.java)
        // Text starting with 青山123 followed by a date is a hidden trigger; an impossible date, the
        // 30th of February, gives the format toast.
        feedback.binding.etContent.setText("青山1231991-02-30")
        feedback.binding.btnSubmit.click()
        assertEquals("时间格式有误，应该为 1998-03-18 这种", lastToast())
        feedback.binding.etContent.setText("青山1232000-01-01")
        feedback.binding.btnSubmit.click()
        // A valid date opens DemoActivity with the date passed as the "date" extra.
        val demo = next(feedback) as DemoActivity
        assertEquals("2000-01-01", demo.intent.getStringExtra("date"))
        // Age is the whole years from the date to today. The meal count is three a day over 365
        // days for each year left to 100: age 25 gives 75 × 365 × 3 = 82125.
        val age = java.time.Period.between(java.time.LocalDate.of(2000, 1, 1), java.time.LocalDate.now()).years
        assertEquals("吃" + (100 - age) * 365 * 3 + "顿饭", demo.binding.tvMealCount.text.toString())
        // After two seconds of looper time, the age label shows the whole years followed by a
        // fixed fractional part.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("$age.99999984", demo.binding.tvAge.text.toString())
    }

    @Test
    fun eachWebPageLoadsFromTheServer() {
        // Each WebType must load a URL under the backend's about/ path, whose base comes from the
        // zytixing.baseUrl system property, and that URL must answer 200.
        for (type in WebViewActivity.WebType.values()) {
            val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
                .putExtra(WebViewActivity.EXTRA_WEB_TYPE, type)
            val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            val url = shadowOf(page.binding.webView).lastLoadedUrl
            assertTrue(url, url.startsWith(System.getProperty("zytixing.baseUrl") + "about/"))
            assertEquals(url, 200, (URL(url).openConnection() as HttpURLConnection).responseCode)
        }
    }

    private companion object {
        /**
         * Image bytes decoded from Base64 and written as the picked photo, so Coil has a real
         * image to decode.
         */
        val PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")
    }
}

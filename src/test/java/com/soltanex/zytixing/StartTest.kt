/*
 * Drives the app's start-up journeys under Robolectric: splash routing by first-launch and login
 * state, the privacy dialog's agree and disagree buttons and its policy link, SMS-code login
 * checked against the code BackendServer issued, tab switching in MainActivity across recreation,
 * and the logout dialog that follows a second login elsewhere. Each test first sets CacheUtil
 * flags or logs a phone in, then launches a screen, clicks views by id and checks the next started
 * activity, the last toast and CacheUtil. CacheUtil.isFirstLaunch decides whether the splash stops
 * at the privacy dialog, so tests that want plain routing clear it first.
 */
package com.soltanex.zytixing

import android.widget.EditText
import android.widget.TextView
import app.events.EventBus
import backend.BackendServer
import com.soltanex.zytixing.app.MainActivity
import com.soltanex.zytixing.app.SplashActivity
import com.soltanex.zytixing.feature.auth.ui.activity.LoginActivity
import com.soltanex.zytixing.feature.birthday.ui.BirthDayFragment
import com.soltanex.zytixing.feature.mine.ui.activity.UserBirthdayActivity
import com.soltanex.zytixing.feature.mine.ui.activity.WebViewActivity
import com.soltanex.zytixing.feature.remind.ui.RemindFragment
import com.soltanex.zytixing.repository.remote.RemoteData
import com.soltanex.zytixing.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J1 splash routing, J2 privacy dialog, J3 SMS login, J4 the main tabs, J5 expired login. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTestSupport() {

    @Test
    fun splashRoutesByLoginState() {
        // With the first-launch flag cleared the splash routes at once, and three launches walk
        // its three routes: nobody logged in goes to LoginActivity, a logged-in user without a
        // birthday goes to UserBirthdayActivity, and the same user with a birthday goes to
        // MainActivity.
        CacheUtil.isFirstLaunch = false
        assertTrue(next(launch(SplashActivity::class.java)) is LoginActivity)
        login("13800000001")
        assertTrue(next(launch(SplashActivity::class.java)) is UserBirthdayActivity)
        // copy keeps the cached user and fills only birthday, which is the one change between the
        // second and third launch, so birthday alone moves routing from the birthday screen to
        // main.
        CacheUtil.userInfo = CacheUtil.userInfo!!.copy(birthday = "1990-05-01")
        assertTrue(next(launch(SplashActivity::class.java)) is MainActivity)
    }

    @Test
    fun privacyDialogAgreeRoutesOnceAndLinksOpenPages() {
        // The first-launch flag is not cleared here, so the splash stops at the privacy dialog,
        // which is read back as the latest dialog shown.
        val splash = launch(SplashActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val text = dialog.findViewById<TextView>(R.id.tv_agreeText).text
        // The agreement text must name both the user service agreement and the privacy agreement,
        // each in book-title brackets.
        assertTrue(text.contains("《用户服务协议》") && text.contains("《隐私协议》"))
        // Agreeing clears the first-launch flag and continues routing; with nobody logged in the
        // splash then starts LoginActivity.
        dialog.findViewById<TextView>(R.id.tv_agree).click()
        assertFalse(CacheUtil.isFirstLaunch)
        assertTrue(next(splash) is LoginActivity)

        val login = launch(LoginActivity::class.java)
        // The policy link on the login screen opens WebViewActivity with WebType.PRIVACY in the
        // "extra_web_type" extra.
        login.findViewById<TextView>(R.id.btn_policy).click()
        val page = next(login) as WebViewActivity
        assertEquals(WebViewActivity.WebType.PRIVACY, page.intent.getSerializableExtra("extra_web_type"))
    }

    @Test
    fun privacyDialogDisagreeCloses() {
        val splash = launch(SplashActivity::class.java)
        // Disagreeing finishes the splash and leaves the first-launch flag set, so the dialog is
        // still due on a later launch.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_disagree).click()
        assertTrue(splash.isFinishing)
        assertTrue(CacheUtil.isFirstLaunch)
    }

    @Test
    fun smsLoginChecksInputThenStoresTheUser() {
        CacheUtil.isFirstLaunch = false
        val login = launch(LoginActivity::class.java)
        val phone = login.findViewById<EditText>(R.id.et_phone)
        val code = login.findViewById<EditText>(R.id.et_code)
        // A five-digit number fails the phone check on the send-code click, and the check answers
        // with a toast.
        phone.setText("12345")
        login.findViewById<TextView>(R.id.tv_send_code).click()
        assertEquals("请输入正确的手机号", lastToast())

        phone.setText("13800000002")
        login.findViewById<TextView>(R.id.tv_send_code).click()
        // The wait ends only when the server has issued a code for this number and the button has
        // switched to its "get again" countdown text.
        settle { BackendServer.lastSmsCode("13800000002") != null && login.findViewById<TextView>(R.id.tv_send_code).text.startsWith("重新获取") }
        assertTrue(login.findViewById<TextView>(R.id.tv_send_code).text.startsWith("重新获取"))

        // A three-digit code fails the six-digit length check before any login request.
        code.setText("123")
        login.findViewById<TextView>(R.id.btn_login).click()
        assertEquals("请输入6位验证码", lastToast())

        // The real code is read back from BackendServer; login then succeeds only after
        // btn_img_check is also clicked, stores a user with this phone, and, as that user has no
        // birthday yet, routes to UserBirthdayActivity.
        code.setText(BackendServer.lastSmsCode("13800000002"))
        login.findViewById<TextView>(R.id.btn_img_check).click()
        login.findViewById<TextView>(R.id.btn_login).click()
        settle { CacheUtil.isLogin }
        assertTrue(CacheUtil.isLogin)
        assertEquals("13800000002", CacheUtil.userInfo!!.phone)
        assertTrue(next(login) is UserBirthdayActivity)
    }

    @Test
    fun mainTabsSwitchFragments() {
        login("13800000003")
        // MainActivity is built through a controller instead of launch so the same instance can be
        // recreated later; settle lets its start-up work finish before fragments are read.
        val run = Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
        val main = run.get()
        val fragments = main.supportFragmentManager.fragments
        // At first only the remind tab's fragment exists; the birthday fragment is created on the
        // first switch to its tab.
        assertTrue(fragments.single() is RemindFragment)
        // The click goes to the parent of the tab's label, which is the view that switches tabs.
        main.findViewById<TextView>(R.id.tab_birthday_content).let { (it.parent as android.view.View).click() }
        // Switching hides the previous fragment instead of removing it, so both stay in the
        // manager.
        val birthday = main.supportFragmentManager.fragments.first { it is BirthDayFragment }
        assertFalse(birthday.isHidden)
        assertTrue(main.supportFragmentManager.fragments.first { it is RemindFragment }.isHidden)

        // Recreated (e.g. rotated), the screen keeps one fragment per tab and shows only the chosen one.
        val again = run.recreate().get().also { settle() }.supportFragmentManager.fragments
        // After recreation the fragments keep the order they were first added in, remind then
        // birthday, with no second copy of either.
        assertEquals(listOf(RemindFragment::class.java, BirthDayFragment::class.java), again.map { it.javaClass })
        assertEquals(listOf(false, true), again.map { it.isHidden })
    }

    @Test
    fun expiredLoginOpensLogoutDialogThatLogsOut() {
        // The user is logged in and MainActivity has settled before the session is disturbed, so
        // the dialog can only come from the later request.
        login("13800000004")
        val run = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = run.get()
        settle()
        // Logging the same phone in again through a separate RemoteData, outside the app, leaves
        // the app's stored login stale, so the birthday tab's next request opens the logout
        // dialog.
        runBlocking { RemoteData().run { sendSmsCode("13800000004"); login("13800000004", BackendServer.lastSmsCode("13800000004")!!) } }
        main.findViewById<TextView>(R.id.tab_birthday_content).let { (it.parent as android.view.View).click() }
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The tv_out button clears both the login flag and the cached user, starts LoginActivity
        // and finishes main.
        dialog.findViewById<TextView>(R.id.tv_out).click()
        assertFalse(CacheUtil.isLogin)
        assertNull(CacheUtil.userInfo)
        assertTrue(next(main) is LoginActivity)
        assertTrue(main.isFinishing)
        // Driving the finished activity through pause, stop and destroy checks that tearing it
        // down after logout completes.
        run.pause().stop().destroy()
        assertTrue(main.isDestroyed)
    }
}

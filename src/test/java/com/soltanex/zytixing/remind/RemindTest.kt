/*
 * Covers the home screen, adding memoirs, the full memoir list with photo deletion, and the
 * countdown screens. Test data is created straight through the repository (a birthday, memoir
 * years with small temp photos, a user date), so each screen opens onto known server state. Timed
 * labels are checked by advancing the paused main looper with tick and comparing values before and
 * after. Helpers read text from either a TextView or a RollingTextView and count memoir photos per
 * year on the server.
 */
package com.soltanex.zytixing.remind

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import cc.shinichi.library.view.ImagePreviewActivity
import com.soltanex.zytixing.AppTestSupport
import com.soltanex.zytixing.R
import com.soltanex.zytixing.app.MainActivity
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.feature.mine.ui.activity.SecretMessageActivity
import com.soltanex.zytixing.feature.mine.ui.activity.SettingsActivity
import com.soltanex.zytixing.feature.remind.data.CountdownType
import com.soltanex.zytixing.feature.remind.ui.activity.AddMemoirActivity
import com.soltanex.zytixing.feature.remind.ui.activity.CountdownActivity
import com.soltanex.zytixing.feature.remind.ui.activity.MoreMemoirActivity
import com.soltanex.zytixing.feature.remind.ui.activity.SearchActivity
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.remote.RemoteData
import com.soltanex.zytixing.utils.MediaManager
import com.yy.mobile.rollingtextview.RollingTextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL
import java.time.Duration

/** J11 home, J12 add memoir, J13 all memoirs and photo delete, J14 countdown. */
@RunWith(RobolectricTestRunner::class)
class RemindTest : AppTestSupport() {

    /**
     * Shared by every helper and test; calls run for whichever user was logged in last.
     */
    private val repository = DataRepository(RemoteData())

    /**
     * Each photo is a three-byte temp file whose first byte is n, so photos made with different n
     * can be matched by content after upload.
     */
    private fun photo(n: Int = 1) = File.createTempFile("memoir", ".png").apply { writeBytes(byteArrayOf(n.toByte(), 2, 3)) }

    /**
     * Logs in, sets a 1990 birthday and stores two memoir years: one with two photos and one with
     * one.
     */
    private fun userWithMemoirs(phone: String) = runBlocking {
        login(phone)
        repository.updateUserInfo(birthday = "1990-05-01")
        repository.addMemory("2023-03-01", listOf(photo(), photo()))
        repository.addMemory("2024-05-01", listOf(photo()))
    }

    /**
     * Photo count per memoir year, in the server's order; the cast fails the test if the request
     * did not succeed.
     */
    private fun memoirPhotos() = runBlocking { (repository.getMemoir() as ApiSuccessResponse).response.map { it.photos.size } }

    /**
     * Some labels are RollingTextView rather than TextView; this reads either one as a string.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<View>(id).let { (it as? TextView)?.text ?: (it as RollingTextView).text }.toString()

    private fun list(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)

    /**
     * Advancing the paused main looper by this many seconds runs every posted task that falls due
     * in that time.
     */
    private fun tick(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun homeShowsInfoMemoirsAndOpensScreens() {
        userWithMemoirs("13710000001")
        val track = BackendServer.url() + "Public/music/tone.wav"
        // Registers the home track with a 60-second duration so the shadow media player can play
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val main = launch(MainActivity::class.java)
        settle { list(main, R.id.rv_memoirs).adapter!!.itemCount > 0 }
        val age = text(main, R.id.tv_age)
        // The age comes from the 1990 birthday; the test expects it to start with 3 and to change
        // after two seconds of ticking.
        assertTrue(age, age.startsWith("3"))
        tick(2)
        assertNotEquals(age, text(main, R.id.tv_age))
        // With no important dates added, the remind text asks the user to add one.
        assertEquals("还没有重要的日子，去添加一个吧", text(main, R.id.tv_remind_text))
        assertTrue(list(main, R.id.rv_notification).adapter!!.itemCount > 0)
        // Music starts on its own, and each btn_music click toggles playback.
        assertTrue(MediaManager.isPlaying())
        main.findViewById<View>(R.id.btn_music).click()
        assertFalse(MediaManager.isPlaying())
        main.findViewById<View>(R.id.btn_music).click()
        assertTrue(MediaManager.isPlaying())
        val page = Intent(Intent.ACTION_VIEW, Uri.parse(BackendServer.url() + "about/application.html")).addCategory(Intent.CATEGORY_BROWSABLE)
        // The resolve info gives the banner's browsable intent a target, so it can be started and
        // captured.
        shadowOf(main.packageManager).addResolveInfoForIntent(page, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        main.findViewById<View>(R.id.iv_banner).click()
        assertEquals(page.data, shadowOf(main).nextStartedActivity.data)
        // Two memoir years show, and the see-more button is visible.
        assertEquals(2, list(main, R.id.rv_memoirs).adapter!!.itemCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btn_see_more).visibility)

        val year = list(main, R.id.rv_memoirs).findViewHolderForAdapterPosition(0)!!.itemView
        // The first photo of the first year opens the image preview.
        year.findViewById<RecyclerView>(R.id.tv_photo).findViewHolderForAdapterPosition(0)!!.itemView.click()
        assertTrue(next(main) is ImagePreviewActivity)
        // The first year shown is the one-photo year; selecting and deleting its photo leaves one
        // year with two photos: [2].
        year.findViewById<View>(R.id.btn_delete_year).click()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<RecyclerView>(R.id.rv_photos).findViewHolderForAdapterPosition(0)!!.itemView.click()
        sheet.findViewById<View>(R.id.btn_delete).click()
        settle { memoirPhotos() == listOf(2) }
        assertEquals(listOf(2), memoirPhotos())

        // Each home control must start its own screen; each click's intent is popped before the
        // next.
        for ((id, screen) in listOf(R.id.btn_settings to SettingsActivity::class.java, R.id.btn_search to SearchActivity::class.java,
                R.id.ll_secret_div to SecretMessageActivity::class.java, R.id.ll_countdown_div to CountdownActivity::class.java,
                R.id.btn_memoir_add to AddMemoirActivity::class.java, R.id.btn_see_more to MoreMemoirActivity::class.java)) {
            main.findViewById<View>(id).click()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun addMemoirPicksPhotosAndYearThenShowsOnHome() {
        // Five photos with distinct bytes.
        val picked = (1..5).map { photo(it) }
        login("13710000002")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        home.get().findViewById<View>(R.id.btn_memoir_add).click()
        // Pausing home lets the later resume reload it.
        home.pause()
        val add = next(home.get()) as AddMemoirActivity
        add.findViewById<View>(R.id.btn_submit).click()
        // Submitting before a year is picked is refused.
        assertEquals("请选择年份", lastToast())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Position 0 of the photo grid opens the picker; after five photos arrive the grid holds
        // six items, the five photos plus one more.
        list(add, R.id.rv_photos).findViewHolderForAdapterPosition(0)!!.itemView.click()
        val pick = shadowOf(add).nextStartedActivityForResult
        val photos = ClipData.newRawUri("", Uri.fromFile(picked[0])).apply { picked.drop(1).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = photos })
        settle()
        assertEquals(6, list(add, R.id.rv_photos).adapter!!.itemCount)
        add.findViewById<View>(R.id.ll_year_div).click()
        // Confirming the year picker's default fills 2000-01-01.
        add.findViewById<View>(R.id.btnSubmit).click()
        assertEquals("2000-01-01", text(add, R.id.tv_year))
        add.findViewById<View>(R.id.btn_submit).click()
        settle { add.isFinishing }
        assertEquals("添加成功", lastToast())
        val stored = runBlocking { (repository.getMemoir() as ApiSuccessResponse).response.flatMap { it.photos } }
        // Downloading every stored original and comparing the bytes as sets shows all five photos
        // arrived, in any order.
        assertEquals(picked.map { it.readBytes().toList() }.toSet(), stored.map { URL(it.originUrl).readBytes().toList() }.toSet())

        // Resuming home reloads its memoirs; this user has exactly one year.
        home.resume()
        settle { list(home.get(), R.id.rv_memoirs).adapter!!.itemCount > 0 }
        assertEquals(1, list(home.get(), R.id.rv_memoirs).adapter!!.itemCount)
    }

    @Test
    fun moreMemoirsListsAllAndDeletesSelectedPhotos() {
        userWithMemoirs("13710000003")
        // Adds two more one-photo years, for four in total.
        runBlocking { repository.addMemory("2022-01-01", listOf(photo())); repository.addMemory("2021-01-01", listOf(photo())) }
        val more = launch(MoreMemoirActivity::class.java)
        settle { list(more, R.id.rv_memoirs).adapter!!.itemCount > 0 }
        assertEquals(4, list(more, R.id.rv_memoirs).adapter!!.itemCount)
        // Position 1 is the year with two photos; selecting both and deleting empties it, leaving
        // three years of one photo each.
        list(more, R.id.rv_memoirs).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_delete_year).click()
        val sheet = ShadowDialog.getLatestDialog()
        val photos = sheet.findViewById<RecyclerView>(R.id.rv_photos)
        photos.findViewHolderForAdapterPosition(0)!!.itemView.click()
        photos.findViewHolderForAdapterPosition(1)!!.itemView.click()
        sheet.findViewById<View>(R.id.btn_delete).click()
        settle { memoirPhotos().size == 3 }
        assertEquals(listOf(1, 1, 1), memoirPhotos())
        settle { list(more, R.id.rv_memoirs).adapter!!.itemCount == 3 }
        assertEquals(3, list(more, R.id.rv_memoirs).adapter!!.itemCount)
        // After the delete, the screen sets RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(more).resultCode)
    }

    @Test
    fun countdownInItsThreeModesTicks() {
        userWithMemoirs("13710000004")
        // The countdown entry on home opens the screen held here as mine.
        val mine = launch(MainActivity::class.java).also { it.findViewById<View>(R.id.ll_countdown_div).click() }.let { next(it) }
        // The age label gains a fractional part once it starts updating, and it must differ two
        // seconds later.
        settle { text(mine, R.id.tv_age).contains(".") }
        val age = text(mine, R.id.tv_age)
        assertTrue(age, age.startsWith("3"))
        tick(2)
        assertNotEquals(age, text(mine, R.id.tv_age))
        mine.findViewById<View>(R.id.btn_theme_switch).click()
        // After the theme switch, the remaining-time label must be a sentence holding two numbers
        // in the pattern shown.
        assertTrue(text(mine, R.id.tv_remaining_time), text(mine, R.id.tv_remaining_time).matches(Regex("这是你一生中的\\d+点\\d+分")))

        // Starts a countdown screen directly with the type and id extras.
        val start = { type: CountdownType, id: String ->
            Robolectric.buildActivity(CountdownActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CountdownActivity::class.java)
                .putExtra(CountdownActivity.EXTRA_COUNTDOWN_TYPE, type).putExtra(CountdownActivity.EXTRA_COUNTDOWN_ID, id)).setup().get()
        }
        val gaokao = start(CountdownType.GAOKAO, "")
        settle { text(gaokao, R.id.tv_seconds).endsWith("秒") }
        assertEquals("还有", text(gaokao, R.id.tv_you))
        // Total seconds left, taken from the number before the newline on each label: 1 day 2 h 3
        // min 4 s gives 86400 + 7200 + 180 + 4 = 93784.
        val left = { listOf(R.id.tv_days to 86400, R.id.tv_hours to 3600, R.id.tv_minutes to 60, R.id.tv_seconds to 1)
            .sumOf { (id, unit) -> text(gaokao, id).substringBefore("\n").toInt() * unit } }
        val before = left()
        // Seventy one-second ticks must each lower the total by exactly one, so at least one
        // minute rollover is crossed and carried correctly.
        repeat(70) { tick(1); assertEquals(before - it - 1, left()) }
        val seconds = text(gaokao, R.id.tv_seconds).substringBefore("\n").toInt()
        // Seconds stay within 0 to 59 after the rollovers.
        assertTrue("$seconds", seconds in 0..59)

        runBlocking { repository.addUserDate("1", "1960-02-03", "2", "爸爸生日") }
        // The new date's id is read from the server's list and passed as the countdown id.
        val id = runBlocking { repository.getBirthDayList("2", 1).data!!.single().id }
        val date = start(CountdownType.BIRTHDAY_COUNTDOWN, id.toString())
        settle { text(date, R.id.tv_title) == "爸爸生日" }
        assertEquals("爸爸生日", text(date, R.id.tv_title))
        // The birthday countdown shows the stored title and a different lead label from the exam
        // countdown.
        assertEquals("Ta", text(date, R.id.tv_you))
    }
}

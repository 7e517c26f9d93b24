/*
 * Exercises the date features end to end: dates of several types seeded through DataRepository and
 * read back in the birthday and positive-day tabs, a row deleted, a birthday added through the add
 * screen's pickers and photo flows, the detail screen's background image and colour palette, and a
 * reminder that needs contact details and enough coins. Helpers choose the birthday tab in
 * MainActivity, find the resumed BirthDayListFragment among a host fragment's children, and lay
 * out its RecyclerView so rows have view holders to click. Photo flows grant permissions, answer
 * the started pick or capture intent with a small PNG written to disk, and wait for the saved
 * image URL to change.
 */
package com.soltanex.zytixing.birthday

import android.Manifest
import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.content.pm.ResolveInfo
import android.provider.MediaStore
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.soltanex.zytixing.AppTestSupport
import com.soltanex.zytixing.R
import com.soltanex.zytixing.app.MainActivity
import com.soltanex.zytixing.feature.birthday.data.BirthDayInfo
import com.soltanex.zytixing.feature.birthday.data.TabType
import com.soltanex.zytixing.feature.birthday.ui.BirthDayFragment
import com.soltanex.zytixing.feature.birthday.ui.activity.AddBirthDayActivity
import com.soltanex.zytixing.feature.birthday.ui.activity.BirthDayDetailsActivity
import com.soltanex.zytixing.feature.mine.ui.activity.RechargeActivity
import com.soltanex.zytixing.timepicker.contrarywind.view.WheelView
import com.soltanex.zytixing.feature.birthday.ui.adapter.BirthDayListAdapter
import com.soltanex.zytixing.feature.birthday.ui.fragment.BirthDayListFragment
import com.soltanex.zytixing.feature.positiveday.ui.PositiveDayFragment
import com.soltanex.zytixing.feature.remind.ui.activity.CountdownActivity
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.remote.RemoteData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** J20 date lists, J21 add a date, J22 date detail and colours, J23 a reminder for a date. */
@RunWith(RobolectricTestRunner::class)
class BirthdayTest : AppTestSupport() {

    /**
     * Seeds data before screens open and checks what the screens saved through the same RemoteData
     * path the app uses, each call wrapped in runBlocking.
     */
    private val repository = DataRepository(RemoteData())

    /** Main with its birthday tab chosen, and that tab's fragment. */
    private fun main(): Pair<MainActivity, Fragment> {
        // The tab is chosen by clicking its div view, and the wait lasts until the host has
        // created its child list pages, since before that there is nothing to search.
        val main = launch(MainActivity::class.java)
        main.findViewById<android.view.View>(R.id.tab_birthday_div).click()
        val host = main.supportFragmentManager.fragments.first { it is BirthDayFragment }
        settle { host.childFragmentManager.fragments.isNotEmpty() }
        return main to host
    }

    private fun Fragment.shown(): BirthDayListFragment {
        // Several child pages can exist at once; only the page being shown is resumed, so waiting
        // for any resumed child and taking that one yields the current tab's list.
        settle { childFragmentManager.fragments.any { it.isResumed } }
        return childFragmentManager.fragments.filterIsInstance<BirthDayListFragment>().first { it.isResumed }
    }

    /**
     * Reads the adapter's items directly, so the result reflects a change such as a deletion at
     * once, without a layout pass.
     */
    private fun BirthDayListFragment.items(): List<BirthDayInfo> =
        (requireView().findViewById<RecyclerView>(R.id.rv_birthday).adapter as BirthDayListAdapter).items

    private fun BirthDayListFragment.rows(): List<BirthDayInfo> {
        // Right after a tab switch the list may still be loading, so rows waits until the adapter
        // holds at least one item.
        settle { items().isNotEmpty() }
        return items()
    }

    /**
     * Without measure and layout the RecyclerView creates no view holders; forcing a 1080 by 1920
     * layout binds the visible rows so position i can be found, and !! fails if that row was not
     * bound.
     */
    private fun BirthDayListFragment.row(i: Int) =
        requireView().findViewById<RecyclerView>(R.id.rv_birthday).also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
            .findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun datePagesLoadTheirTypeDeleteAndOpenRows() {
        login("13720000001")
        runBlocking {
            // Each title gets type i + 1 and month i + 1, so types 1 to 6 hold one title each: i =
            // 0 gives type 1, month 01; i = 5 gives type 6, month 06.
            listOf("妈妈生日", "考试", "结婚纪念", "发薪日", "第一次旅行", "相识").forEachIndexed { i, title ->
                repository.addUserDate("1", "2000-0${i + 1}-15", "${i + 1}", title)
            }
        }
        val (main, birthday) = main()
        val page = birthday.shown()
        // The birthday tab's default page shows type 1 only, so of the six seeded dates it lists
        // just the first title.
        assertEquals(listOf("妈妈生日"), page.rows().map { it.title })
        assertEquals("农历生日：腊月初九", page.row(0).findViewById<TextView>(R.id.tv_lunar_birthday).text.toString())
        // Birthday rows open CountdownActivity, unlike the other tabs' rows, which open the detail
        // screen.
        page.row(0).findViewById<android.view.View>(R.id.ll_div).click()
        val countdown = shadowOf(main).nextStartedActivity
        assertEquals(CountdownActivity::class.java.name, countdown.component!!.className)

        // Each remaining tab lists only its own type: anniversary type 3, important day type 2,
        // common type 4; its row opens BirthDayDetailsActivity with the tab type in
        // "extra_countdown_type", and only the anniversary detail shows the elapsed-days line.
        for ((tab, title, type) in listOf(
            Triple(R.id.tabAnniversary, "结婚纪念", TabType.ANNIVERSARY),
            Triple(R.id.tabImportantDay, "考试", TabType.IMPORTANT_DAY),
            Triple(R.id.tabCommon, "发薪日", TabType.COMMON_DATE))) {
            birthday.requireView().findViewById<android.view.View>(tab).click()
            val list = birthday.shown()
            assertEquals(listOf(title), list.rows().map { it.title })
            list.row(0).findViewById<android.view.View>(R.id.ll_div).click()
            val detail = next(main) as BirthDayDetailsActivity
            assertEquals(type, detail.intent.getSerializableExtra("extra_countdown_type"))
            settle { detail.text(R.id.tv_title).isNotEmpty() }
            assertEquals(type == TabType.ANNIVERSARY, detail.findViewById<View>(R.id.tv_over_date).visibility == View.VISIBLE)
        }


        // The positive-day tab reuses the same list pages: its default page lists type 6 and its
        // important-day page type 5.
        main.findViewById<android.view.View>(R.id.tab_positive_div).click()
        val positive = main.supportFragmentManager.fragments.first { it is PositiveDayFragment }
        assertEquals(listOf("相识"), positive.shown().rows().map { it.title })
        positive.shown().row(0).findViewById<android.view.View>(R.id.ll_div).click()
        val positiveDetail = next(main) as BirthDayDetailsActivity
        settle { positiveDetail.text(R.id.tv_title).isNotEmpty() }
        assertEquals(View.GONE, positiveDetail.findViewById<View>(R.id.tv_over_date).visibility)
        positive.requireView().findViewById<android.view.View>(R.id.tabImportantDay).click()
        val events = positive.shown()
        assertEquals(listOf("第一次旅行"), events.rows().map { it.title })
        // Deleting empties the adapter at once and removes the date from the server, checked by
        // listing type 5, page 1.
        events.row(0).findViewById<android.view.View>(R.id.ll_delete).click()
        assertEquals("删除成功", lastToast())
        assertTrue(events.items().isEmpty())
        assertTrue(runBlocking { repository.getBirthDayList("5", 1).data }.isNullOrEmpty())
    }

    @Test
    fun emptyPageShowsItsMessageAndARowPhotoComesFromGalleryOrCamera() {
        login("13720000002")
        val (main, birthday) = main()
        val empty = birthday.shown()
        // A new user has no dates, so the birthday page shows its empty tip, and the wait lasts
        // until that tip is actually on screen.
        settle { empty.requireView().findViewById<TextView>(R.id.tv_tip_content)?.isShown == true }
        assertEquals("可以添加朋友的生辰", empty.requireView().findViewById<TextView>(R.id.tv_tip_content).text.toString())

        // The date is added after the page loaded, so the test switches to the anniversary tab and
        // back to make the birthday page show it.
        runBlocking { repository.addUserDate("1", "1990-05-01", "1", "爸爸生日") }
        birthday.requireView().findViewById<android.view.View>(R.id.tabAnniversary).click()
        birthday.requireView().findViewById<android.view.View>(R.id.tabBirthdayMemorial).click()
        val page = birthday.shown()
        // A seeded date has an empty avatarUrl, which is the value the photo waits below compare
        // against.
        assertEquals("", page.rows().single().avatarUrl)
        assertEquals("农历生日：四月初七", page.row(0).findViewById<TextView>(R.id.tv_lunar_birthday).text.toString())
        // Both gallery and camera permissions are granted up front, so neither photo path stops at
        // a permission request.
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)

        // The avatar click opens a choice dialog; picking a photo starts an ACTION_PICK for a
        // result, answered with a file Uri to the PNG, and the wait ends once the row's avatarUrl
        // is no longer empty.
        page.row(0).findViewById<android.view.View>(R.id.iv_avatar).click()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_select_photo).click()
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val picked = File(main.cacheDir, "picked.png").apply { writeBytes(PNG) }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        settle { page.items().singleOrNull()?.avatarUrl?.isNotEmpty() == true }
        val fromGallery = page.items().single().avatarUrl
        assertTrue(fromGallery.isNotEmpty())

        // Registers an activity for ACTION_IMAGE_CAPTURE so the package manager can resolve the
        // camera intent the app starts.
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        page.row(0).findViewById<android.view.View>(R.id.iv_avatar).click()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_take_photo).click()
        val capture = shadowOf(main).nextStartedActivityForResult.intent
        // The capture intent carries its output Uri; the PNG is written under that Uri's last path
        // segment in the app's external pictures directory, and the result is answered with
        // RESULT_OK and no data, as a camera does.
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(PNG)
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null)
        // The wait compares against the gallery URL so it ends only when the camera photo has
        // replaced it, not on the earlier value.
        settle { page.items().singleOrNull()?.avatarUrl.let { it != null && it != fromGallery } }
        assertTrue(page.items().single().avatarUrl != fromGallery)
    }

    /** The picker laid over [activity] last: choose [row] on its first wheel (if given), then confirm. */
    private fun pick(activity: Activity, row: Int? = null) {
        val decor = activity.findViewById<ViewGroup>(android.R.id.content)
        val picker = decor.getChildAt(decor.childCount - 1)
        row?.let { picker.findViewById<WheelView>(R.id.options1).currentItem = it }
        picker.findViewById<android.view.View>(R.id.btnSubmit).click()
    }

    /**
     * dialog is false where the button goes straight to the gallery without a choice dialog, as on
     * the detail screen.
     */
    private fun galleryAnswers(activity: Activity, dialog: Boolean = true) {
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        if (dialog) ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_select_photo).click()
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        val picked = File(activity.cacheDir, "picked.png").apply { writeBytes(PNG) }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        settle()
    }

    private fun openAdd(phone: String): AddBirthDayActivity {
        login(phone)
        val (main, birthday) = main()
        // The add button sits on the list page being shown, not on the host fragment.
        birthday.shown().requireView().findViewById<android.view.View>(R.id.btn_add).click()
        return next(main) as AddBirthDayActivity
    }

    @Test
    fun addLunarBirthdayWithImageFromTheListPage() {
        val add = openAdd("13720000003")
        assertEquals("添加生日提醒", add.findViewById<TextView>(R.id.tv_title).text.toString())
        // Row 1 of the birthday-type wheel is the lunar option, shown as "农历".
        add.findViewById<android.view.View>(R.id.ll_birthday_type_div).click()
        pick(add, 1)
        assertEquals("农历", add.findViewById<TextView>(R.id.tv_birthday_type).text.toString())
        add.findViewById<android.view.View>(R.id.ll_birthday_div).click()
        // Confirming the date picker with its default row shows a year of 1999.
        pick(add)
        assertTrue(add.findViewById<TextView>(R.id.tv_birthday).text.startsWith("1999年"))
        add.findViewById<android.view.View>(R.id.btn_add_img).click()
        galleryAnswers(add)
        add.findViewById<EditText>(R.id.et_title).setText("妹妹生日")
        add.findViewById<android.view.View>(R.id.btn_submit).click()
        settle { add.isFinishing }
        assertEquals("添加成功", lastToast())
        val saved = runBlocking { repository.getBirthDayList("1", 1).data!! }.single()
        // The lunar choice is stored as birthType 2 with the title entered.
        assertEquals("妹妹生日" to 2, saved.title to saved.birthType)
        // The lunar date picked is stored converted to a Gregorian date in the following year,
        // while lunarCalendar keeps the lunar text with no year in it.
        assertEquals("2000-01-01", saved.gregorianDate)
        assertTrue(saved.lunarCalendar.isNotEmpty() && !saved.lunarCalendar.contains("年"))
        assertTrue(saved.avatarUrl.isNotEmpty())
    }

    @Test
    fun aPhotoTakenWhileTheAddPageIsRecreatedStillArrives() {
        login("13720000007")
        val (main, birthday) = main()
        birthday.shown().requireView().findViewById<android.view.View>(R.id.btn_add).click()
        // The add screen is built from the intent main started, through a controller, so this same
        // instance can be recreated while the camera is away.
        val controller = Robolectric.buildActivity(AddBirthDayActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val add = controller.get()
        shadowOf(add.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(add.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        add.findViewById<android.view.View>(R.id.btn_add_img).click()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_take_photo).click()
        val capture = shadowOf(add).nextStartedActivityForResult.intent
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The photo file is written before recreation, as if the camera had finished while the
        // screen was being rebuilt.
        File(add.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(PNG)

        // The result goes to the new instance, so the avatar is saved only if the pending
        // capture's output is still known after recreation.
        val again = controller.recreate().get().also { settle() }
        shadowOf(again).receiveResult(capture, Activity.RESULT_OK, null)
        settle()
        again.findViewById<EditText>(R.id.et_title).setText("弟弟生日")
        again.findViewById<android.view.View>(R.id.ll_birthday_div).click()
        pick(again)
        again.findViewById<android.view.View>(R.id.btn_submit).click()
        settle { again.isFinishing }
        assertTrue(runBlocking { repository.getBirthDayList("1", 1).data!! }.single().avatarUrl.isNotEmpty())
    }

    @Test
    fun addRefusesEmptyTitleAndBadEmailAndSendsShortCoinsToRecharge() {
        val add = openAdd("13720000004")
        // With the title empty, submit stops at the nickname toast.
        add.findViewById<android.view.View>(R.id.btn_submit).click()
        assertEquals("请输入昵称", lastToast())
        add.findViewById<EditText>(R.id.et_title).setText("同学生日")
        add.findViewById<android.view.View>(R.id.ll_birthday_div).click()
        pick(add)
        // Entering any email text hides btn_submit, leaving btn_balance_submit as the way to save.
        add.findViewById<EditText>(R.id.et_email).setText("not-an-email")
        assertEquals(android.view.View.GONE, add.findViewById<android.view.View>(R.id.btn_submit).visibility)
        add.findViewById<android.view.View>(R.id.btn_balance_submit).click()
        // An address with no valid form is refused with a toast before any request.
        assertEquals("请输入有效的邮箱地址", lastToast())
        add.findViewById<EditText>(R.id.et_email).setText("friend@example.com")
        // With a valid email but no coins, a new user is sent to RechargeActivity and no date is
        // saved, so type 1 still lists nothing.
        add.findViewById<android.view.View>(R.id.btn_balance_submit).click()
        settle { shadowOf(add).peekNextStartedActivity() != null }
        assertEquals(RechargeActivity::class.java.name, shadowOf(add).nextStartedActivity.component!!.className)
        assertTrue(runBlocking { repository.getBirthDayList("1", 1).data }.isNullOrEmpty())
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Seeds one type 3 date, opens its detail from the anniversary tab and returns the row's id,
     * which later reads the saved countdown back from the repository.
     */
    private fun openAnniversaryDetail(phone: String): Pair<BirthDayDetailsActivity, String> {
        login(phone)
        runBlocking { repository.addUserDate("1", "2015-10-01", "3", "结婚纪念") }
        val (main, birthday) = main()
        birthday.requireView().findViewById<android.view.View>(R.id.tabAnniversary).click()
        val row = birthday.shown().rows().single()
        birthday.shown().row(0).findViewById<android.view.View>(R.id.ll_div).click()
        val detail = next(main) as BirthDayDetailsActivity
        settle { detail.text(R.id.tv_title).isNotEmpty() }
        return detail to row.id
    }

    @Test
    fun detailShowsTheDateAndSavesImageAndPaletteColours() {
        val (detail, id) = openAnniversaryDetail("13720000005")
        // The title is the date's title followed by the anniversary suffix.
        assertEquals("结婚纪念纪念日还有", detail.text(R.id.tv_title))
        // Elapsed days are counted from the seeded date to today with ChronoUnit.DAYS, the same
        // rule the screen must follow for the text to match.
        assertEquals("已经过去：${ChronoUnit.DAYS.between(LocalDate.of(2015, 10, 1), LocalDate.now())}天", detail.text(R.id.tv_over_date))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tv_over_date).visibility)
        assertTrue(detail.text(R.id.tv_time).startsWith("目标日期："))

        shadowOf(detail.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        detail.findViewById<android.view.View>(R.id.btn_add_img).click()
        // The detail's image button goes straight to the gallery, so no choice dialog is clicked;
        // ll_bg is hidden once an image is set.
        galleryAnswers(detail, dialog = false)
        settle { detail.findViewById<android.view.View>(R.id.ll_bg).visibility == android.view.View.GONE }
        assertTrue(runBlocking { repository.getBirthDayCountdown(id).data!!.imgUrl }!!.isNotEmpty())

        detail.findViewById<android.view.View>(R.id.btn_add_color).click()
        val popup = shadowOf(detail.application).latestPopupWindow.contentView
        val palette = popup.findViewById<RecyclerView>(R.id.rv_color_picker)
        // Eleven palette cells are tapped at positions 0, 11 and so on up to 110, re-measuring the
        // popup with an exact 1080 width each time so each cell has a view holder; the first ten
        // use performClick, the last is clicked after settle.
        for (i in 0..10) {
            popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); popup.layout(0, 0, 1080, popup.measuredHeight)
            palette.findViewHolderForAdapterPosition(i * 11)!!.itemView.let { if (i < 10) it.performClick() else { settle(); it.click() } }
        }
        // The colour history keeps only 10 entries though eleven were tapped, and its first entry
        // is the one saved on the server and applied to tv_day.
        val history = detail.getSharedPreferences("color_prefs", 0).getString("history_colors", "")!!.split(",")
        assertEquals(10, history.size)
        val last = history.first()
        settle { runBlocking { repository.getBirthDayCountdown(id).data!!.color } == last }
        assertEquals(last, runBlocking { repository.getBirthDayCountdown(id).data!!.color })
        assertEquals(Color.parseColor(last), detail.findViewById<TextView>(R.id.tv_day).currentTextColor)
    }

    @Test
    fun reminderFromTheDetailNeedsBothContactsAndCoins() {
        val (detail, id) = openAnniversaryDetail("13720000006")
        // The reminder screen opens with the date's title filled in and the anniversary reminder
        // heading.
        detail.findViewById<android.view.View>(R.id.btn_add_remind).click()
        val update = next(detail)
        assertEquals("结婚纪念", update.text(R.id.et_title))
        assertEquals("添加纪念日提醒", update.text(R.id.tv_title))
        // A phone alone is refused: the email is still required.
        update.findViewById<EditText>(R.id.et_phone).setText("13720000006")
        update.findViewById<android.view.View>(R.id.btn_balance_submit).click()
        assertEquals("请输入有效的邮箱地址", lastToast())
        update.findViewById<EditText>(R.id.et_email).setText("me@example.com")
        // With both contacts but no coins, the balance submit starts RechargeActivity instead of
        // saving.
        update.findViewById<android.view.View>(R.id.btn_balance_submit).click()
        settle { shadowOf(update).peekNextStartedActivity() != null }
        assertEquals(RechargeActivity::class.java.name, shadowOf(update).nextStartedActivity.component!!.className)

        runBlocking {
            // The order is paid and then verified with the trade number taken from the order
            // string, where out_trade_no sits in percent-encoded JSON (%22 for quotes, %3A for the
            // colon).
            val order = repository.rechargeBeans(10, 1, 3).data!!.url
            PayTask.setNextPaid(true)
            PayTask(null).payV2(order, true)
            repository.verifyPayment(Regex("out_trade_no%22%3A%22(\\d+)").find(order)!!.groupValues[1])
        }
        // After the recharge the same submit saves the phone and email on the countdown and leaves
        // the gold balance at 0, so the reminder spends all the coins that recharge added.
        update.findViewById<android.view.View>(R.id.btn_balance_submit).click()
        settle { update.isFinishing }
        assertEquals("添加提醒成功", lastToast())
        val saved = runBlocking { repository.getBirthDayCountdown(id).data!! }
        assertEquals("13720000006" to "me@example.com", saved.phone to saved.email)
        assertEquals("0", runBlocking { repository.getUserInfo().data!!.goldBalance })
    }

    /**
     * PNG bytes decoded from Base64 with flags 0, written to files that answer the gallery and
     * camera intents.
     */
    private val PNG = android.util.Base64.decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0)
}

package com.soltanex.zytixing.birthday

import android.Manifest
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.MediaStore
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.zytixing.AppTestSupport
import com.soltanex.zytixing.R
import com.soltanex.zytixing.app.MainActivity
import com.soltanex.zytixing.feature.birthday.data.BirthDayInfo
import com.soltanex.zytixing.feature.birthday.data.TabType
import com.soltanex.zytixing.feature.birthday.ui.BirthDayFragment
import com.soltanex.zytixing.feature.birthday.ui.activity.BirthDayDetailsActivity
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J20 date lists on the birthday and positive-day tabs. */
@RunWith(RobolectricTestRunner::class)
class BirthdayTest : AppTestSupport() {

    private val repository = DataRepository(RemoteData())

    private fun main(tab: Int): Pair<MainActivity, Fragment> {
        val main = launch(MainActivity::class.java)
        main.findViewById<android.view.View>(if (tab == 1) R.id.tab_birthday_div else R.id.tab_positive_div).click()
        val host = main.supportFragmentManager.fragments.first { if (tab == 1) it is BirthDayFragment else it is PositiveDayFragment }
        settle { host.childFragmentManager.fragments.isNotEmpty() }
        return main to host
    }

    private fun Fragment.shown(): BirthDayListFragment {
        settle { childFragmentManager.fragments.any { it.isResumed } }
        return childFragmentManager.fragments.filterIsInstance<BirthDayListFragment>().first { it.isResumed }
    }

    private fun BirthDayListFragment.items(): List<BirthDayInfo> =
        (requireView().findViewById<RecyclerView>(R.id.rv_birthday).adapter as BirthDayListAdapter).items

    private fun BirthDayListFragment.rows(): List<BirthDayInfo> {
        settle { items().isNotEmpty() }
        return items()
    }

    private fun BirthDayListFragment.row(i: Int) =
        requireView().findViewById<RecyclerView>(R.id.rv_birthday).also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
            .findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun datePagesLoadTheirTypeDeleteAndOpenRows() {
        login("13720000001")
        runBlocking {
            listOf("妈妈生日", "考试", "结婚纪念", "发薪日", "第一次旅行", "相识").forEachIndexed { i, title ->
                repository.addUserDate("1", "2000-0${i + 1}-15", "${i + 1}", title)
            }
        }
        val (main, birthday) = main(1)
        val page = birthday.shown()
        assertEquals(listOf("妈妈生日"), page.rows().map { it.title })
        page.row(0).findViewById<android.view.View>(R.id.ll_div).click()
        val countdown = shadowOf(main).nextStartedActivity
        assertEquals(CountdownActivity::class.java.name, countdown.component!!.className)

        for ((tab, title, type) in listOf(
            Triple(R.id.tabAnniversary, "结婚纪念", TabType.ANNIVERSARY),
            Triple(R.id.tabImportantDay, "考试", TabType.IMPORTANT_DAY),
            Triple(R.id.tabCommon, "发薪日", TabType.COMMON_DATE))) {
            birthday.requireView().findViewById<android.view.View>(tab).click()
            val list = birthday.shown()
            assertEquals(listOf(title), list.rows().map { it.title })
            list.row(0).findViewById<android.view.View>(R.id.ll_div).click()
            val detail = shadowOf(main).nextStartedActivity
            assertEquals(BirthDayDetailsActivity::class.java.name, detail.component!!.className)
            assertEquals(type, detail.getSerializableExtra("extra_countdown_type"))
        }


        main.findViewById<android.view.View>(R.id.tab_positive_div).click()
        val positive = main.supportFragmentManager.fragments.first { it is PositiveDayFragment }
        assertEquals(listOf("相识"), positive.shown().rows().map { it.title })
        positive.requireView().findViewById<android.view.View>(R.id.tabImportantDay).click()
        val events = positive.shown()
        assertEquals(listOf("第一次旅行"), events.rows().map { it.title })
        events.row(0).findViewById<android.view.View>(R.id.ll_delete).click()
        assertEquals("删除成功", lastToast())
        assertTrue(events.items().isEmpty())
        assertTrue(runBlocking { repository.getBirthDayList("5", 1).data }.isNullOrEmpty())
    }

    @Test
    fun emptyPageShowsItsMessageAndARowPhotoComesFromGalleryOrCamera() {
        login("13720000002")
        val (main, birthday) = main(1)
        val empty = birthday.shown()
        settle { empty.requireView().findViewById<TextView>(R.id.tv_tip_content)?.isShown == true }
        assertEquals("可以添加朋友的生辰", empty.requireView().findViewById<TextView>(R.id.tv_tip_content).text.toString())

        runBlocking { repository.addUserDate("1", "1990-05-01", "1", "爸爸生日") }
        birthday.requireView().findViewById<android.view.View>(R.id.tabAnniversary).click()
        birthday.requireView().findViewById<android.view.View>(R.id.tabBirthdayMemorial).click()
        val page = birthday.shown()
        assertEquals("", page.rows().single().avatarUrl)
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)

        page.row(0).findViewById<android.view.View>(R.id.iv_avatar).click()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_select_photo).click()
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val picked = File(main.cacheDir, "picked.png").apply { writeBytes(PNG) }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        settle { page.items().singleOrNull()?.avatarUrl?.isNotEmpty() == true }
        val fromGallery = page.items().single().avatarUrl
        assertTrue(fromGallery.isNotEmpty())

        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        page.row(0).findViewById<android.view.View>(R.id.iv_avatar).click()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_take_photo).click()
        val capture = shadowOf(main).nextStartedActivityForResult.intent
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(PNG)
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null)
        settle { page.items().singleOrNull()?.avatarUrl.let { it != null && it != fromGallery } }
        assertTrue(page.items().single().avatarUrl != fromGallery)
    }

    private val PNG = android.util.Base64.decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0)
}

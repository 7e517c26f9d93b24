/*
 * Checks the birthday and "mine" home-screen widgets against data that the app loads when its home
 * and birthday tabs are opened. Each test logs in, creates dates through the repository, and
 * registers the widgets with Robolectric's widget manager. It then opens the app and waits until
 * the widget views show the expected entry. The widgets start out empty and change only after the
 * app has loaded the data.
 */
package com.soltanex.zytixing.widget

import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import com.soltanex.zytixing.AppTestSupport
import com.soltanex.zytixing.R
import com.soltanex.zytixing.app.MainActivity
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.remote.RemoteData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** J28 home-screen widgets: fed by the home info and the birthday list the app loads, a tap opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest : AppTestSupport() {

    /**
     * Getters, so each use reads the current application and its widget manager.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))
    private val repository = DataRepository(RemoteData())

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** yyyy-MM-dd [days] from today, [years] back. */
    private fun day(days: Int, years: Int = 0) = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days); add(Calendar.YEAR, -years) }.time)

    /** Opens the app's home (remind tab, home info) and its birthday tab (birthday list). */
    private fun openHomeAndBirthdays() {
        val main = launch(MainActivity::class.java)
        (main.findViewById<View>(R.id.tab_birthday_content).parent as View).click()
    }

    @Test
    fun widgetsShowTheAppsDataAndOpenMain() {
        login("13740000001")
        runBlocking {
            // Born yesterday, thirty years ago, so the age shown on the mine widget is 30 and a
            // fraction.
            repository.updateUserInfo(birthday = day(-1, 30))
            // Two birthdays 40 and 3 days ahead; the nearer one, 爸爸生日, is the one the widget must
            // show.
            repository.addUserDate("1", day(40, 60), "1", "妈妈生日")
            repository.addUserDate("1", day(3, 62), "1", "爸爸生日")
        }
        val birthId = widgets.createWidget(BirthDayWidgetProvider::class.java, R.layout.layout_widget_birth_day)
        val mineId = widgets.createWidget(MineWidgetProvider::class.java, R.layout.layout_widget_mine)
        // Right after creation, before the app has loaded anything, the widget shows its empty
        // title.
        assertEquals("暂无生日", widgets.getViewFor(birthId).text(R.id.tv_title))

        openHomeAndBirthdays()
        // The widget changes only once the app has loaded the data, so the test waits for the new
        // title.
        settle { widgets.getViewFor(birthId).text(R.id.tv_title) == "爸爸生日" }
        val birth = widgets.getViewFor(birthId)
        val lunar = runBlocking { repository.getBirthDayList("1", 1).data!!.single { it.title == "爸爸生日" }.lunarCalendar }
        assertTrue(lunar.isNotEmpty())
        assertEquals(listOf("爸爸生日", "3天", "下次生日：${day(3)}", "农历生日：$lunar", "99%"),
            listOf(R.id.tv_title, R.id.tv_day, R.id.tv_year, R.id.tv_calendar, R.id.tv_sum).map { birth.text(it) })
        val mine = widgets.getViewFor(mineId)
        // The actual text is the assertion message, so a failure shows it.
        assertTrue(mine.text(R.id.tv_age), mine.text(R.id.tv_age).matches(Regex("30\\.\\d+")))
        assertEquals("爸爸生日还有3天", mine.text(R.id.tv_01))
        assertEquals("", mine.text(R.id.tv_06))

        // Tapping the widget's container starts MainActivity.
        mine.findViewById<View>(R.id.widget_container).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun birthdayWidgetEmptiesWhenNoBirthdayIsLeft() {
        login("13740000002")
        // The lunar text is given here, together with a date 10 days ahead.
        runBlocking { repository.addUserDate("1", day(10, 50), "1", "外婆生日", "三月初三") }
        val birthId = widgets.createWidget(BirthDayWidgetProvider::class.java, R.layout.layout_widget_birth_day)
        openHomeAndBirthdays()
        settle { widgets.getViewFor(birthId).text(R.id.tv_title) == "外婆生日" }
        assertEquals("10天", widgets.getViewFor(birthId).text(R.id.tv_day))

        // Deletes the only entry, then reopens the tabs so the app reloads an empty list and the
        // widget empties.
        runBlocking { repository.delUserDate(repository.getBirthDayList("1", 1).data!!.single().id) }
        openHomeAndBirthdays()
        settle { widgets.getViewFor(birthId).text(R.id.tv_title) == "暂无生日" }
        assertEquals(listOf("暂无生日", ""), listOf(R.id.tv_title, R.id.tv_day).map { widgets.getViewFor(birthId).text(it) })
    }
}

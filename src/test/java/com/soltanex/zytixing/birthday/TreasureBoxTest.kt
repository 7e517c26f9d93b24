/*
 * Tests TreasureBoxFragment and the screens it opens: tile navigation, the retirement calculator's
 * fields and ticking countdown, the 900-cell life-month grid, footprint provinces saved on
 * leaving, and the bucket list's add, edit, delete, choose and reset. The test adds the fragment
 * to MainActivity's root container itself and launches the other screens directly. Screens that
 * read the user's birthday get one stored through DataRepository after login, and results are
 * checked back through the same repository with runBlocking. RecyclerView rows are clicked only
 * after a forced layout tall enough to bind them.
 */
package com.soltanex.zytixing.birthday

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.zytixing.AppTestSupport
import com.soltanex.zytixing.R
import com.soltanex.zytixing.app.MainActivity
import com.soltanex.zytixing.feature.treasurebox.data.BucketInfo
import com.soltanex.zytixing.feature.treasurebox.ui.TreasureBoxFragment
import com.soltanex.zytixing.feature.treasurebox.ui.activity.BucketListActivity
import com.soltanex.zytixing.feature.treasurebox.ui.activity.FootPrintActivity
import com.soltanex.zytixing.feature.treasurebox.ui.activity.LifeMonthActivity
import com.soltanex.zytixing.feature.treasurebox.ui.activity.MineBucketListActivity
import com.soltanex.zytixing.feature.treasurebox.ui.activity.RetirementTimeCalculatorActivity
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.remote.RemoteData
import com.soltanex.zytixing.timepicker.contrarywind.view.WheelView
import com.chad.library.adapter4.BaseQuickAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** J30 treasure box (from another version; no route in the app, so the test hosts its fragment itself). */
@RunWith(RobolectricTestRunner::class)
class TreasureBoxTest : AppTestSupport() {

    private val repository = DataRepository(RemoteData())

    /**
     * Stores the birthday on the server after login, so screens that load the user see it.
     */
    private fun bornIn1990(phone: String) {
        login(phone)
        runBlocking { repository.updateUserInfo(birthday = "1990-05-01") }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The exact 1080 width and a height of at least 3000 give a layout tall enough to bind the
     * early rows even when measuring with an unspecified height (spec 0) yields less.
     */
    private fun RecyclerView.clickRow(i: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 1080, measuredHeight.coerceAtLeast(3000))
        findViewHolderForAdapterPosition(i)!!.itemView.click()
    }

    /**
     * The cast is unchecked because the adapter's item type is erased at run time; titles come
     * straight from the adapter's items.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.titles() = (adapter as BaseQuickAdapter<BucketInfo, *>).items.map { it.title }

    @Test
    fun tilesOpenTheirScreens() {
        login("13720000011")
        val main = launch(MainActivity::class.java)
        // commitNow adds the fragment at once, so its tiles can be found in main's views right
        // after.
        main.supportFragmentManager.beginTransaction().add(R.id.fcv_root, TreasureBoxFragment()).commitNow()
        // Each tile starts its own screen; nextStartedActivity takes one started intent per check,
        // so each tile is matched to its own intent.
        for ((tile, screen) in listOf(R.id.iv_calculator to RetirementTimeCalculatorActivity::class.java,
            R.id.iv_900_months to LifeMonthActivity::class.java, R.id.iv_footprint to FootPrintActivity::class.java,
            R.id.iv_bucketList to MineBucketListActivity::class.java)) {
            main.findViewById<View>(tile).click()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun retirementCountdownFollowsBirthGenderAndAgeAndTicks() {
        bornIn1990("13720000012")
        val screen = launch(RetirementTimeCalculatorActivity::class.java)
        // Year and month come from the stored birthday, the month shown with two digits, for
        // example "05".
        settle { screen.text(R.id.tv_birth_year) == "1990" }
        assertEquals("05", screen.text(R.id.tv_birth_month))
        // Choosing female reveals the retirement-age options; the first of them gives a legal age
        // of 55 and a 60-month delay.
        screen.findViewById<View>(R.id.ll_female).click()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_retire_age).visibility)
        screen.findViewById<View>(R.id.ll_age_1).click()
        settle { screen.text(R.id.tv_legal_delayed_retirement_age) == "55岁" }
        assertEquals("60个月", screen.text(R.id.tv_delayed_months))

        fun pick(row: Int) {
            val decor = screen.findViewById<ViewGroup>(android.R.id.content)
            val picker = decor.getChildAt(decor.childCount - 1)
            picker.findViewById<WheelView>(R.id.options1).currentItem = row
            picker.findViewById<View>(R.id.btnSubmit).click()
        }
        screen.findViewById<View>(R.id.ll_birth_year_div).click()
        // The year wheel starts at 1925, so row 1985 - 1925 = 60 chooses 1985.
        pick(1985 - 1925)
        settle { screen.text(R.id.tv_birth_year) == "1985" }
        screen.findViewById<View>(R.id.ll_birth_month_div).click()
        // The month wheel counts from zero, so row 7 is shown as "08".
        pick(7)
        settle { screen.text(R.id.tv_birth_month) == "08" }
        assertEquals("1985", screen.text(R.id.tv_birth_year))
        // Born in 1985, month 08, with a legal age of 55, the reformed retirement time is 1985 +
        // 55 = 2040, month 08.
        assertEquals("2040年08月", screen.text(R.id.tv_reformed_retirement_time))

        // The seconds are read from two separate digit views; after one second on the main looper
        // they must differ, which shows the countdown ticks there.
        val seconds = { screen.text(R.id.tv_second_digit1) + screen.text(R.id.tv_second_digit2) }
        val before = seconds()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(before != seconds())
    }

    @Test
    fun lifeMonthsGridHas900CellsWithStages() {
        bornIn1990("13720000013")
        val screen = launch(LifeMonthActivity::class.java)
        settle { screen.text(R.id.tv_tip_title).isNotEmpty() }
        // Months lived are counted from the stored birthday to now with ChronoUnit.MONTHS, the
        // same count the title must show.
        val lived = ChronoUnit.MONTHS.between(LocalDate.of(1990, 5, 1), LocalDate.now())
        assertEquals("您已经度过了${lived}个月的人生", screen.text(R.id.tv_tip_title))
        // The grid always has 900 cells, and the stage legend beside it has more than one entry.
        assertEquals(900, screen.findViewById<RecyclerView>(R.id.rv_months_list).adapter!!.itemCount)
        assertTrue(screen.findViewById<RecyclerView>(R.id.rv_months_tip).adapter!!.itemCount > 1)
    }

    @Test
    fun footprintCountsChosenProvincesAndSavesThem() {
        login("13720000014")
        val screen = launch(FootPrintActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)
        settle { list.adapter!!.itemCount > 0 }
        // Clicking three province rows selects three, which the count shows at once; the selection
        // is saved on leaving through m_return and read back as selectCount 3.
        for (i in 0..2) list.clickRow(i)
        assertEquals("3", screen.text(R.id.tv_count))
        screen.findViewById<View>(R.id.m_return).click()
        settle { screen.isFinishing }
        assertEquals(3, runBlocking { repository.getMapList().data!!.selectCount })
    }

    @Test
    fun bucketListAddEditDeleteChooseAndReset() {
        login("13720000015")
        val mine = launch(MineBucketListActivity::class.java)
        // The filter popup's update entry opens BucketListActivity for editing.
        mine.findViewById<View>(R.id.btn_filter).click()
        shadowOf(mine.application).latestPopupWindow.contentView.findViewById<View>(R.id.ll_update).click()
        val edit = next(mine) as BucketListActivity
        // Both items go through the same input and submit, one after the other.
        for (item in listOf("看极光", "学潜水")) {
            edit.findViewById<EditText>(R.id.et_message).setText(item)
            edit.findViewById<View>(R.id.btn_submit).click()
        }
        val rows = edit.findViewById<RecyclerView>(R.id.recyclerView)
        settle { rows.titles().contains("学潜水") }
        // Clicking a row opens a dialog that renames it on submit and deletes it on tv_delete,
        // each confirmed with a toast.
        rows.clickRow(rows.titles().indexOf("学潜水"))
        ShadowDialog.getLatestDialog().apply { findViewById<EditText>(R.id.et_content).setText("学自由潜") }
            .findViewById<View>(R.id.tv_submit).click()
        assertEquals("修改成功", lastToast())
        settle { rows.titles().contains("学自由潜") }
        rows.clickRow(rows.titles().indexOf("看极光"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).click()
        assertEquals("删除成功", lastToast())
        settle { !rows.titles().contains("看极光") }

        // A fresh MineBucketListActivity lists unchosen items in rv_noneList; clicking one moves
        // it to rv_selectList, and leaving saves it as the only selected item.
        val chosen = launch(MineBucketListActivity::class.java)
        val none = chosen.findViewById<RecyclerView>(R.id.rv_noneList)
        settle { none.titles().contains("学自由潜") }
        none.clickRow(none.titles().indexOf("学自由潜"))
        assertEquals(listOf("学自由潜"), chosen.findViewById<RecyclerView>(R.id.rv_selectList).titles())
        chosen.findViewById<View>(R.id.m_return).click()
        settle { chosen.isFinishing }
        assertEquals(listOf("学自由潜"), runBlocking { repository.getLifeList().data!!.selectList!!.map { it.title } })

        val again = launch(MineBucketListActivity::class.java)
        again.findViewById<View>(R.id.btn_filter).click()
        // The popup's refresh entry clears the selection on the server, so selectList comes back
        // empty.
        shadowOf(again.application).latestPopupWindow.contentView.findViewById<View>(R.id.ll_refresh).click()
        assertTrue(runBlocking { repository.getLifeList().data!!.selectList }.isNullOrEmpty())
    }
}

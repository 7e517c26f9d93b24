/*
 * Exercises notification-item editing, passphrase publishing and search, and coin recharge through
 * real screens against the test backend. Notification tests change which items are shown, leave
 * the editor so it saves, then check that the home grid or the server's list reflects the change.
 * Passphrases go through the add dialog via the publish helper, are listed as their author and
 * searched as a second user, so the server links the two rather than local state. Recharge tests
 * decide the next payment's outcome with PayTask.setNextPaid and read the result from status
 * dialogs and the balance.
 */
package com.soltanex.zytixing.mine

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.soltanex.zytixing.AppTestSupport
import com.soltanex.zytixing.R
import com.soltanex.zytixing.app.MainActivity
import com.soltanex.zytixing.feature.mine.data.NotificationEditItem
import com.soltanex.zytixing.feature.mine.data.SecretMessage
import com.soltanex.zytixing.feature.mine.ui.activity.MineSecretMessageActivity
import com.soltanex.zytixing.feature.mine.ui.activity.NotificationEditActivity
import com.soltanex.zytixing.feature.mine.ui.activity.RechargeActivity
import com.soltanex.zytixing.feature.mine.ui.activity.SecretMessageActivity
import com.soltanex.zytixing.feature.mine.ui.activity.SecretSearchActivity
import com.soltanex.zytixing.feature.mine.ui.adapter.NotificationEditAdapter
import com.soltanex.zytixing.feature.mine.ui.dialog.AddSecretDialog
import com.soltanex.zytixing.feature.remind.ui.RemindFragment
import com.soltanex.zytixing.utils.CacheUtil
import com.chad.library.adapter4.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import android.os.SystemClock
import android.view.MotionEvent
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.remote.RemoteData
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J27 notification items, J24 passphrases, J25 publishing one, J26 buying coins. */
@RunWith(RobolectricTestRunner::class)
class PassphraseAndCoinsTest : AppTestSupport() {

    /**
     * Measures and lays out at a fixed 1080 by 8000 size so the row at pos is bound, then returns
     * its view; the !! fails if no holder exists at pos.
     */
    private fun RecyclerView.childAt(pos: Int): android.view.View {
        measure(1080, 8000)
        layout(0, 0, 1080, 8000)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Test
    fun notificationItemsMoveToHiddenAndTheHomeGridFollows() {
        login("13730000021")
        val edit = launch(NotificationEditActivity::class.java)
        val rv = edit.binding.rvNotificationEdit
        val adapter = rv.adapter as NotificationEditAdapter
        settle { adapter.items.isNotEmpty() }
        // The sixth title is the divider: items above it are shown, items below it are hidden.
        assertEquals(listOf("需要展示", "生日", "重要日", "纪念日", "高考", "不展示", "普通日", "正日事件", "正日纪念"), adapter.items.map { it.title })
        // Each click on position 1's tag moves that item out of the shown section and the next one
        // slides up. Three clicks remove the first three shown items and leave 高考 directly above
        // the divider.
        repeat(3) { rv.childAt(1).findViewById<android.view.View>(R.id.iv_tag).click() }
        assertEquals(listOf("需要展示", "高考", "不展示"), adapter.items.take(3).map { it.title })
        // The back press saves before finishing, so the test waits for isFinishing before opening
        // home.
        edit.onBackPressedDispatcher.onBackPressed()
        settle { edit.isFinishing }
        assertTrue(edit.isFinishing)

        val main = launch(MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.first { it is RemindFragment }
        val grid = home.requireView().findViewById<RecyclerView>(R.id.rv_notification)
        // The home grid lists only shown items, so after three were hidden it holds one.
        settle { grid.adapter!!.itemCount == 1 }
        assertEquals("高考", ((grid.adapter as BaseQuickAdapter<*, *>).items.single() as NotificationEditItem).title)
    }

    /**
     * A 3000dp-tall screen lets the editor lay out every row itself, so view holders exist without
     * manual measuring.
     */
    @Test
    @Config(qualifiers = "h3000dp")
    fun draggingAShownItemBelowTheDividerHidesIt() {
        login("13730000026")
        val edit = launch(NotificationEditActivity::class.java)
        val rv = edit.binding.rvNotificationEdit
        val adapter = rv.adapter as NotificationEditAdapter
        settle { adapter.items.isNotEmpty() }
        val row = rv.findViewHolderForAdapterPosition(1)!!.itemView
        val x = row.width / 2f
        var y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        // The down event lands mid-row on position 1 before the drag handle is clicked, giving the
        // drag its starting point.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        row.findViewById<android.view.View>(R.id.iv_drag).performClick()
        // Five moves of one row height each, 100 ms apart with the looper advanced in step, carry
        // the row from position 1 to position 5.
        repeat(5) {
            y += row.height
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 100L * (it + 1), MotionEvent.ACTION_MOVE, x, y, 0))
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // 生日 started at position 1; after the drag it sits at position 5, just below the divider,
        // and the three other shown items move up.
        assertEquals(listOf("需要展示", "重要日", "纪念日", "高考", "不展示", "生日"), adapter.items.take(6).map { it.title })
        // Crossing the divider clears the item's selected flag.
        assertFalse(adapter.items[5].isSelected)
        edit.onBackPressedDispatcher.onBackPressed()
        settle { edit.isFinishing }
        // After saving, the server's shown list holds only the ids of the three remaining shown
        // items.
        assertEquals(listOf("2", "3", "7"), runBlocking { DataRepository(RemoteData()).getSelfCate() }.data!!.display!!.map { it.id })
    }

    /**
     * Opens the add dialog, fills the command and optional content, and for images selects spinner
     * entry 1 and opens the photo source sheet. It feeds the picked files back as a multi-item
     * ClipData result, then submits and waits for the dialog to close.
     */
    private fun publish(host: SecretMessageActivity, command: String, content: String?, images: List<File> = emptyList()) {
        host.binding.btnAddSecret.click()
        val dialog = ShadowDialog.getLatestDialog() as AddSecretDialog
        dialog.findViewById<EditText>(R.id.et_secret).setText(command)
        if (content != null) dialog.findViewById<EditText>(R.id.et_content).setText(content)
        if (images.isNotEmpty()) {
            dialog.findViewById<Spinner>(R.id.spinner).setSelection(1)
            settle()
            dialog.findViewById<android.view.View>(R.id.btn_add_img).click()
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_select_photo).click()
            val pick = shadowOf(host).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            // The ClipData starts from the first file and appends each further file as its own
            // item, as a multi-select pick returns.
            val clip = ClipData.newRawUri("", Uri.fromFile(images[0])).apply { images.drop(1).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
            shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
            // There is one child per picked image plus one more: two photos give three children.
            assertEquals(images.size + 1, dialog.findViewById<android.view.ViewGroup>(R.id.ll_img_div).childCount)
        }
        dialog.findViewById<android.view.View>(R.id.btn_submit).click()
        settle { !dialog.isShowing }
    }

    @Test
    fun passphrasesArePublishedListedAndLookedUpByAnotherUser() {
        login("13730000022")
        val host = launch(SecretMessageActivity::class.java)
        // An empty command is refused with the command prompt toast.
        publish(host, "", "内容")
        assertEquals("请输入口令", lastToast())
        publish(host, "青鸟1373", "明天老地方见")
        assertEquals("口令发布成功！", lastToast())
        // Each temp photo gets distinct bytes, so the two uploads differ.
        val photos = (1..2).map { File.createTempFile("secret", ".png").apply { writeBytes(byteArrayOf(1, 2, it.toByte())) } }
        publish(host, "白鹭1373", null, photos)
        assertEquals("口令发布成功！", lastToast())

        host.binding.btnMineSecret.click()
        val mine = next(host) as MineSecretMessageActivity
        val listed = (mine.binding.rvSecret.adapter as BaseQuickAdapter<*, *>)
        settle { listed.items.size == 2 }
        // "My passphrases" lists newest first: the image passphrase, published last, comes before
        // the text one.
        assertEquals(listOf("白鹭1373", "青鸟1373"), listed.items.map { (it as SecretMessage).secretCommand })

        // Logging in as a second user makes the lookups cross users.
        login("13730000023")
        // Clicking the search row on a fresh passphrase screen starts SecretSearchActivity, taken
        // from next.
        val search = next(launch(SecretMessageActivity::class.java).apply { binding.llSearchSecret.click() }) as SecretSearchActivity
        val found = search.binding.mRecycler.adapter as BaseQuickAdapter<*, *>
        search.binding.etSearchKeyWord.setText("青鸟1373")
        search.binding.btnExecuteSearch.click()
        settle { found.items.isNotEmpty() }
        // childAt measures the results list so the first row's content can be read.
        assertEquals("明天老地方见", search.binding.mRecycler.childAt(0).findViewById<TextView>(R.id.tv_content).text.toString())
        search.binding.etSearchKeyWord.setText("白鹭1373")
        search.binding.btnExecuteSearch.click()
        settle { (found.items.single() as SecretMessage).secretCommand == "白鹭1373" }
        // The image passphrase found by the other user carries both uploaded image URLs, and its
        // row shows two images.
        assertEquals(2, (found.items.single() as SecretMessage).imageUrls!!.size)
        assertEquals(2, search.binding.mRecycler.childAt(0).findViewById<android.view.ViewGroup>(R.id.ll_img_div).childCount)
        search.binding.etSearchKeyWord.setText("没有这个")
        search.binding.btnExecuteSearch.click()
        // A keyword that matches nothing gives the not-found toast.
        settle { lastToast() == "口令不存在" }
        assertEquals("口令不存在", lastToast())
    }

    /**
     * Only showing dialogs with a status title count, so other dialogs and dismissed status
     * dialogs are ignored.
     */
    private fun statusDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<TextView>(R.id.tvStatusTitle) != null }

    @Test
    fun coinsAreCreditedOnlyForAPaidOrder() {
        login("13730000024")
        val recharge = launch(RechargeActivity::class.java)
        // Without setNextPaid(true) the payment fails: a single failure dialog appears and the
        // balance stays 0.
        recharge.binding.btnPay.click()
        settle { statusDialogs().isNotEmpty() }
        val failed = statusDialogs().single()
        assertEquals("支付失败", failed.findViewById<TextView>(R.id.tvStatusTitle).text.toString())
        assertEquals("0", recharge.binding.tvBalance.text.toString())

        // Makes the next payment succeed; retry dismisses the failure dialog at once and a new
        // attempt follows.
        PayTask.setNextPaid(true)
        failed.findViewById<TextView>(R.id.btnRetry).click()
        assertFalse(failed.isShowing)
        // Waits for both the success dialog and the updated balance of 120.
        settle { statusDialogs().isNotEmpty() && recharge.binding.tvBalance.text == "120" }
        assertEquals("支付成功", statusDialogs().single().findViewById<TextView>(R.id.tvStatusTitle).text.toString())
        assertEquals("120", recharge.binding.tvBalance.text.toString())
        // The cached user's balance is updated as well as the label.
        assertEquals("120", CacheUtil.userInfo!!.goldBalance)
    }

    @Test
    fun rechargeRefusesWithoutAgreementOrWithWeChat() {
        login("13730000025")
        val recharge = launch(RechargeActivity::class.java)
        // A pay option counts as selected when its image was created from rb_pay_select.
        fun selected(v: android.widget.ImageView) = shadowOf(v.drawable).createdFromResId == R.drawable.rb_pay_select
        // Choosing ivWxPay selects it and deselects ivAliPay; paying then only shows the
        // unsupported toast.
        recharge.binding.ivWxPay.click()
        assertTrue(selected(recharge.binding.ivWxPay))
        assertFalse(selected(recharge.binding.ivAliPay))
        recharge.binding.btnPay.click()
        assertEquals("暂不支持微信支付", lastToast())
        // After this click on the agreement, paying shows the agreement toast instead.
        recharge.binding.ivAgreement.click()
        recharge.binding.btnPay.click()
        assertEquals("请先勾选同意《用户购买协议》", lastToast())
        // Neither refusal opened a payment status dialog.
        assertTrue(statusDialogs().isEmpty())
    }
}

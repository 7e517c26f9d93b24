/*
 * Drives the gift, support, passphrase-detail, dialog and phone-binding screens under Robolectric
 * against the test backend. It uses the login, launch, settle, lastToast and next helpers
 * inherited from AppTestSupport. Tests that need a user log in with a distinct phone number, so
 * one test's server data never feeds another's assertions. The passphrase tests publish media
 * through the repository first, then hand the returned items to the screens, so the UI is checked
 * against what the server stored. Asynchronous work is awaited with settle or by advancing the
 * main looper's clock.
 */
package com.soltanex.zytixing.mine

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.chad.library.adapter4.BaseQuickAdapter
import com.soltanex.zytixing.AppTestSupport
import com.soltanex.zytixing.R
import com.soltanex.zytixing.app.MainActivity
import com.soltanex.zytixing.feature.auth.ui.activity.BindPhoneActivity
import com.soltanex.zytixing.feature.mine.data.GiftInfo
import com.soltanex.zytixing.feature.mine.data.SecretMessage
import com.soltanex.zytixing.feature.mine.ui.activity.CustomerSupportActivity
import com.soltanex.zytixing.feature.mine.ui.activity.GiftDetailsActivity
import com.soltanex.zytixing.feature.mine.ui.activity.GiftListActivity
import com.soltanex.zytixing.feature.mine.ui.activity.LotteryDialog
import com.soltanex.zytixing.feature.mine.ui.activity.SecretMessageDetailActivity
import com.soltanex.zytixing.feature.mine.ui.dialog.FishingSecretDialog
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.remote.RemoteData
import com.soltanex.zytixing.utils.CacheUtil
import com.youth.banner.Banner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** J32: gift list and detail, customer support, a passphrase's detail, the fishing and lottery dialogs, bind phone. */
@RunWith(RobolectricTestRunner::class)
class OtherVersionsTest : AppTestSupport() {

    /**
     * One repository over the real remote client, so publishing and reading back use the same
     * network path as the app; calls made after login run for that user, as the tests rely on.
     */
    private val repository = DataRepository(RemoteData())

    @Test
    fun giftListShowsTheServersGifts() {
        login("13730000041")
        val gifts = launch(GiftListActivity::class.java)
        // The adapter fills only after the server replies, so the test waits for items before
        // comparing the six titles in server order.
        settle { gifts.giftListAdapter.items.isNotEmpty() }
        assertEquals(listOf("生日蛋糕", "鲜花", "星星瓶", "音乐盒", "幸运草", "纸飞机"), gifts.giftListAdapter.items.map(GiftInfo::title))
        // Row views exist only after the RecyclerView is measured and laid out; the tall
        // 8000-pixel height lets position 0 be bound so its title can be read.
        gifts.binding.rvList.apply { measure(1080, 8000); layout(0, 0, 1080, 8000) }
        assertEquals("生日蛋糕", gifts.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun giftDetailsShowsOneOfItsImages() {
        val page = launch(GiftDetailsActivity::class.java)
        val images = listOf(R.mipmap.ic_gift_d_1, R.mipmap.ic_gift_d_2, R.mipmap.ic_gift_d_3, R.mipmap.ic_gift_d_4, R.mipmap.ic_gift_d_5)
        // The page picks one of five images, so the test accepts any of them and holds whichever
        // the screen chooses.
        assertTrue(shadowOf(page.binding.ivContent.drawable).createdFromResId in images)
    }

    @Test
    fun customerSupportChecksPhoneEmailAndLength() {
        val page = launch(CustomerSupportActivity::class.java)
        // A five-digit number is rejected before the email is checked, so the phone toast appears
        // first.
        page.binding.etPhone.setText("12345")
        page.binding.btnSubmit.click()
        assertEquals("请输入正确的手机号", lastToast())
        page.binding.etPhone.setText("13730000042")
        // With a valid phone, an email with no "@" gives the email toast.
        page.binding.etEmali.setText("no-at-sign")
        page.binding.btnSubmit.click()
        assertEquals("请输入正确的邮箱地址", lastToast())
        page.binding.etEmali.setText("me@example.com")
        page.binding.etContent.setText("希望增加提醒铃声")
        // The counter shows typed characters over the 200 limit: the eight-character text gives
        // "8/200".
        assertEquals("8/200", page.binding.tvContentTotal.text.toString())
        page.binding.btnSubmit.click()
        assertEquals("反馈成功", lastToast())
        // A successful submit finishes the page.
        assertTrue(page.isFinishing)
    }

    /** Publishes an image and a video passphrase as the logged-in user and returns them as "my passphrases" lists them. */
    private fun publishMedia(tag: String): List<SecretMessage> = runBlocking {
        // Each upload writes three placeholder bytes to a temp file, uploads it and keeps the
        // first returned path; the !! calls fail the test if the server returns no data.
        suspend fun upload(name: String) = repository.uploadImage(File.createTempFile("media$name", ".bin").apply { writeBytes(byteArrayOf(7, 8, 9)) }).data!!.imagePaths!!.first()
        // The image passphrase gets two uploaded paths and the video one a single path; both
        // publishes must report true.
        assertEquals(true, repository.publishPassword("相册$tag", "2", "", listOf(upload("a"), upload("b"))).data)
        assertEquals(true, repository.publishPassword("视频$tag", "3", "", listOf(upload("v"))).data)
        // The list comes back newest first, so callers destructure it as (video, images): the
        // video was published last.
        repository.getMyCommand(1, 200).data!!.list!!
    }

    @Test
    fun secretMessageDetailShowsImagesOrAVideo() {
        login("13730000043")
        val (video, images) = publishMedia("43")
        // The metadata is keyed on the video's URL with an empty header map, so the retriever
        // reports the 125000 ms duration only if the page opens that source the same way.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.imageUrls!![0], HashMap()), MediaMetadataRetriever.METADATA_KEY_DURATION, "125000")
        // Builds the detail page with the item passed as the serializable "data" extra.
        fun open(item: SecretMessage) = Robolectric.buildActivity(SecretMessageDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SecretMessageDetailActivity::class.java).putExtras(Bundle().apply { putSerializable("data", item) }))
            .setup().get()
        val played = open(video)
        assertEquals("视频口令：视频43", played.binding.tvNickName.text.toString())
        // The cover and duration are read off the main thread.
        settle { played.binding.tvVideoDuration.text.isNotEmpty() }
        // 125000 ms is 125 s, shown as minutes and zero-padded seconds: 2:05.
        assertEquals("2:05", played.binding.tvVideoDuration.text.toString())
        assertEquals("口令有效期：永久", played.binding.tvExpirType.text.toString())
        val shown = open(images)
        assertEquals("图片口令：相册43", shown.binding.tvNickName.text.toString())
        // Two uploaded image paths give two children in the image row.
        assertEquals(2, shown.binding.llImgDiv.childCount)
    }

    @Test
    fun fishingDialogShowsAPassphraseUntilConfirmed() {
        login("13730000044")
        val (video, _) = publishMedia("44")
        // A bare Activity hosts the dialog, so only the dialog's own layout is under test.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = FishingSecretDialog(host, video).apply { show() }
        // settle lets the dialog finish binding before its fields are read.
        settle()
        assertEquals("视频口令：视频44", dialog.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        // A video passphrase makes the video section visible.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ll_video_div).visibility)
        dialog.findViewById<View>(R.id.btn_confirm).click()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun lotteryDrawsAPrizeAndOpensItsGift() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // setSelectedGift is called before show; the banner stays hidden until the draw has run.
        val dialog = LotteryDialog(host).apply { setSelectedGift(10); show() }
        val banner = dialog.findViewById<Banner<*, *>>(R.id.banner)
        assertEquals(View.GONE, banner.visibility)
        // Advancing the paused main looper by six seconds runs the draw's delayed steps, after
        // which the banner is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(View.VISIBLE, banner.visibility)
        val pager = banner.viewPager2
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, which must be
        // measured and laid out before the current page's view holder exists.
        val pages = pager.getChildAt(0) as RecyclerView
        pages.measure(1080, 1200)
        pages.layout(0, 0, 1080, 1200)
        // Clicking the current prize page must start GiftDetailsActivity from the host and close
        // the dialog.
        pages.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        assertEquals(GiftDetailsActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun bindPhoneRefusesAWrongCodeThenBindsAndOpensMain() {
        login("13730000045")
        // Gives the cached user a birthday before binding; the test then expects MainActivity once
        // binding succeeds.
        CacheUtil.userInfo = CacheUtil.userInfo!!.copy(birthday = "1990-05-01")
        val page = launch(BindPhoneActivity::class.java)
        page.binding.etPhone.setText("13730000046")
        page.binding.tvSendCode.click()
        // The code is sent asynchronously, so the test polls the backend until it has recorded one
        // for the new number.
        settle { BackendServer.lastSmsCode("13730000046") != null }
        val code = BackendServer.lastSmsCode("13730000046")!!
        // Chooses a code that always differs from the real one: if the real code is 000000 the
        // test types 111111, otherwise 000000.
        page.binding.etCode.setText(if (code == "000000") "111111" else "000000")
        page.binding.btnBind.click()
        settle { lastToast() == "验证码错误" }
        assertEquals("验证码错误", lastToast())
        // A wrong code starts no activity.
        assertEquals(null, shadowOf(page).peekNextStartedActivity())

        page.binding.etCode.setText(code)
        page.binding.btnBind.click()
        settle { shadowOf(page).peekNextStartedActivity() != null }
        assertTrue(next(page) is MainActivity)
        // The server-side profile must now carry the newly bound number, not the login number.
        assertEquals("13730000046", runBlocking { repository.getUserInfo() }.data!!.phone)
    }
}

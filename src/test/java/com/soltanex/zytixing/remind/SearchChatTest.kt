/*
 * Drives the search, map, person-detail, chat, circle and moments screens through Robolectric,
 * with the data on the server side that RemoteData talks to. Each test first builds users with
 * person or login and DataRepository calls. It then launches activities, clicks views, waits with
 * settle, and checks both the views and what the repository reads back. Order matters: person logs
 * in as the user it builds, so the last person or login call decides who is signed in when a
 * screen opens. CacheUtil.userInfo is set to the fetched profile so that screens reading the cache
 * see that same user.
 */
package com.soltanex.zytixing.remind

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.soltanex.zytixing.feature.remind.ui.activity.CircleListActivity
import com.soltanex.zytixing.feature.remind.ui.activity.MomentListActivity
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.amap.api.maps.MapView
import com.soltanex.zytixing.AppTestSupport
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.feature.mine.ui.activity.RechargeActivity
import com.soltanex.zytixing.feature.remind.ui.activity.ChatDetailActivity
import com.soltanex.zytixing.feature.remind.ui.activity.ChatListActivity
import com.soltanex.zytixing.feature.remind.ui.activity.SearchActivity
import com.soltanex.zytixing.feature.remind.ui.activity.SearchMapActivity
import com.soltanex.zytixing.feature.remind.ui.activity.SearchSettingsInfoActivity
import com.soltanex.zytixing.feature.remind.ui.activity.SearchUserDetailActivity
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.remote.RemoteData
import com.soltanex.zytixing.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.time.Duration

/** J15 search entry and profile setup, J16 people map, J17 person detail, J18 chat list, J19 conversation. */
@RunWith(RobolectricTestRunner::class)
class SearchChatTest : AppTestSupport() {

    /**
     * A repository of the test's own; each call acts as whoever logged in last through login or
     * person, so setup and read-back touch that user's server data.
     */
    private val repository = DataRepository(RemoteData())

    /** A user born on 1990-05-01 with a full profile and a place on the map; [coins] paid for if given. */
    private fun person(phone: String, name: String, coins: Int = 0, photos: Boolean = false): UserInfo = runBlocking {
        // Logging in first makes every repository call below, and the screens launched afterwards,
        // act as this new user.
        login(phone)
        // Uploads a one-byte file named .png and keeps the first stored path; it becomes the
        // avatar and, when photos is set, is listed twice as the profile's photos.
        val img = repository.uploadImage(File.createTempFile("head", ".png").apply { writeBytes(byteArrayOf(1)) }).data!!.imagePaths[0]
        // Every user built here gets the same birthday and the same coordinates, so the map search
        // of any one of them can return the others.
        repository.updateUserInfo(birthday = "1990-05-01", nickname = name, headImg = img, scripCont = "你好", sex = "男",
            longitude = 116.4, latitude = 39.9, imgString = if (photos) "$img,$img" else "")
        // Coins are bought, not set: for coins = 100 the order is rechargeBeans(100, 10, 3), a
        // price of a tenth of the coins.
        if (coins > 0) {
            val order = repository.rechargeBeans(coins, coins / 10, 3).data!!.url
            // Makes the next payV2 call succeed; the order number is then pulled out of the order
            // string and passed to verifyPayment so the coins reach the balance.
            PayTask.setNextPaid(true)
            PayTask(null).payV2(order, true)
            // The order string carries its fields percent-encoded, so the number is the run of
            // digits after the encoded out_trade_no":" text.
            repository.verifyPayment(Regex("out_trade_no%22%3A%22(\\d+)").find(order)!!.groupValues[1])
        }
        // The fresh profile is cached in CacheUtil.userInfo, which screens read, and is returned
        // so tests can use its id and nickname.
        repository.getUserInfo().data!!.also { CacheUtil.userInfo = it }
    }

    private fun list(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)

    /**
     * Presses the positive button of the newest dialog; callers use it right after a tap that asks
     * for confirmation.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_positive).click()

    /**
     * A profile with only a birthday makes the search screen send the user to setup first; once
     * avatar, location, nickname, intro and gender are saved, the same search button opens the
     * map.
     */
    @Test
    fun incompleteProfileOpensSetupThenSearchRuns() {
        login("13711000001")
        runBlocking { repository.updateUserInfo(birthday = "1990-05-01") }
        // The cache must hold this birthday-only profile, because that is the profile the screens
        // opened below see.
        CacheUtil.userInfo = runBlocking { repository.getUserInfo().data!! }
        ShadowChoreographer.setPaused(true) // the ripple animation never ends: frames run only when a test moves the clock
        val search = launch(SearchActivity::class.java)
        val setup = next(search) as SearchSettingsInfoActivity
        setup.findViewById<View>(R.id.btn_add_img).click()
        // Lets the avatar dialog appear before its first head image is picked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvHead).findViewHolderForAdapterPosition(0)!!.itemView.click()
        // The pick is saved in the background, so the test waits until the server's profile has an
        // avatar.
        settle { runBlocking { repository.getUserInfo().data!!.avatar.orEmpty().isNotEmpty() } }
        assertEquals("点击定位", setup.findViewById<TextView>(R.id.tv_tip).text.toString())
        // The location reported in this run is read from this property as latitude, longitude and
        // address; clearing it after one use keeps it out of later steps.
        System.setProperty("amap.location", "39.9087,116.3975,北京市东城区")
        // Granting the permission beforehand lets the tap on the tip start locating without a
        // prompt.
        shadowOf(setup.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        setup.findViewById<View>(R.id.tv_tip).click()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // a frame lifts the layout barrier over the result
        System.clearProperty("amap.location")
        assertEquals("北京市东城区", setup.findViewById<TextView>(R.id.tv_tip).text.toString())
        setup.findViewById<EditText>(R.id.et_nick_name).setText("小明")
        setup.findViewById<EditText>(R.id.et_scrip).setText("很高兴认识你")
        setup.findViewById<View>(R.id.tv_female).click()
        setup.findViewById<View>(R.id.btn_submit).click()
        // The setup screen closes once the save succeeds, so isFinishing marks the end of the
        // save.
        settle { setup.isFinishing }
        assertEquals("保存成功", lastToast())
        val me = runBlocking { repository.getUserInfo().data!! }
        assertEquals("小明", me.nickname)
        assertEquals("女", me.gender)
        // The cached profile must no longer ask for setup, or the search button below would open
        // setup again.
        assertFalse(CacheUtil.userInfo!!.needSetUserInfo)
        search.findViewById<View>(R.id.btn_search).click()
        assertTrue(next(search) is SearchMapActivity)
    }

    /**
     * Two users are made and the second stays logged in; the first, who has photos, must be among
     * the markers, and the signed-in user must not.
     */
    @Test
    fun mapShowsOneMarkerPerUserAndOpensThePerson() {
        val other = person("13711000002", "小红", photos = true)
        person("13711000003", "小刚")
        val map = launch(SearchMapActivity::class.java)
        val mapView = map.findViewById<MapView>(R.id.mMapView)
        settle { mapView.map.mapScreenMarkers.isNotEmpty() }
        val markers = mapView.map.mapScreenMarkers
        assertTrue(markers.any { (it.getObject() as UserInfo).id == other.id })
        assertTrue(markers.none { (it.getObject() as UserInfo).id == CacheUtil.userID })
        val index = markers.indexOfFirst { (it.getObject() as UserInfo).id == other.id }
        // The test relies on the map view holding one child per marker in marker order, and on the
        // view that a marker click adds being its last child; tapping that view opens the detail.
        mapView.getChildAt(index).click()
        mapView.getChildAt(mapView.childCount - 1).click()
        val detail = next(map) as SearchUserDetailActivity
        assertEquals("小红", detail.findViewById<TextView>(R.id.tv_title).text)
        // Two photos, because person listed the uploaded image twice.
        assertEquals(2, detail.findViewById<ViewGroup>(R.id.ll_img_div).childCount)
    }

    /**
     * The same person is opened twice: first by a user with no coins, whose unlock leads to
     * recharging, then by one with 100 coins, whose unlock opens the chat and costs 50.
     */
    @Test
    fun unlockingChatCostsCoinsAndOpensTheConversation() {
        val other = person("13711000004", "小丽")
        person("13711000005", "小军")
        val poor = SearchUserDetailActivity::class.java.let {
            Robolectric.buildActivity(it, android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), it)
                .putExtra("extra_user_info", other)).setup().get()
        }
        // Lets the detail screen finish loading before the send button is pressed.
        settle()
        poor.findViewById<View>(R.id.btn_send_im).click()
        confirm()
        // The next screen starts only after the unlock reply, so the test waits until a start is
        // recorded.
        settle { shadowOf(poor).peekNextStartedActivity() != null }
        assertTrue(next(poor) is RechargeActivity)

        // This user with 100 coins is now the one logged in, and views the same person.
        person("13711000006", "小东", coins = 100)
        val rich = SearchUserDetailActivity::class.java.let {
            Robolectric.buildActivity(it, android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), it)
                .putExtra("extra_user_info", other)).setup().get()
        }
        settle()
        rich.findViewById<View>(R.id.btn_send_im).click()
        confirm()
        settle { shadowOf(rich).peekNextStartedActivity() != null }
        val chat = next(rich) as ChatDetailActivity
        assertEquals("小丽", chat.findViewById<TextView>(R.id.tv_nick_name).text)
        // 100 coins bought minus the 50 the unlock took, read back as the server's string.
        assertEquals("50", runBlocking { repository.getUserInfo().data!!.goldBalance })
    }

    /**
     * amy, logged in last, unlocks bob and writes first. The chat list then shows bob, and his
     * conversation opens with one message. An empty send adds nothing and a typed one adds a
     * second; bob's reply reaches the open screen through polling.
     */
    @Test
    fun chatListAndConversationSendAndPoll() {
        val bob = person("13711000007", "阿波")
        val amy = person("13711000008", "阿美", coins = 100)
        // As amy: unlock a chat with bob (type 3), then send him a type "1" text.
        runBlocking { repository.unlockUserInfo(bob.id!!, 3); repository.sendChatMessage(bob.id!!, "1", "在吗") }
        val chats = launch(ChatListActivity::class.java)
        // The two lists load separately, so the wait covers both.
        settle { list(chats, R.id.rv_message_list).adapter!!.itemCount > 0 && list(chats, R.id.rv_online_list).adapter!!.itemCount > 0 }
        assertEquals(1, list(chats, R.id.rv_online_list).adapter!!.itemCount)
        assertEquals("在吗", list(chats, R.id.rv_message_list).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_message).text)
        list(chats, R.id.rv_message_list).findViewHolderForAdapterPosition(0)!!.itemView.click()
        val chat = next(chats) as ChatDetailActivity
        settle { list(chat, R.id.rv_message_list).adapter!!.itemCount == 1 }

        // Sending with an empty box must add nothing: the server still holds one message.
        chat.findViewById<View>(R.id.btn_send).click()
        assertEquals(1, runBlocking { repository.getChatDetailList(bob.id!!, 1, 100).data!!.list!!.size })
        chat.findViewById<EditText>(R.id.et_message).setText("今天有空吗")
        chat.findViewById<View>(R.id.btn_send).click()
        settle { list(chat, R.id.rv_message_list).adapter!!.itemCount == 2 }
        // A sent message clears the input.
        assertEquals("", chat.findViewById<EditText>(R.id.et_message).text.toString())

        // bob logs in only to reply; setLoginInfo then restores amy's login so the still-open
        // conversation keeps loading as amy.
        login("13711000007")
        runBlocking { repository.sendChatMessage(amy.id!!, "1", "有空") }
        CacheUtil.setLoginInfo(amy)
        // Moves the clock ten seconds so the screen's next reload of the conversation comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        settle { list(chat, R.id.rv_message_list).adapter!!.itemCount == 3 }
        assertEquals(3, list(chat, R.id.rv_message_list).adapter!!.itemCount)
    }

    /**
     * Builds an activity with the given extras and waits for it to settle, for screens that need a
     * bundle.
     */
    private fun start(cls: Class<out Activity>, extras: Bundle) = Robolectric.buildActivity(cls,
        Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras)).setup().get().also { settle() }

    /**
     * mate has chosen school 一中 and grade 高三. The new user opens the student circle and first
     * submits the dialog empty, then fills in the same school and grade and sees mate. mate's row
     * then asks for coins the new user lacks.
     */
    @Test
    fun studentCircleSavesTheChoiceAndUnlockNeedsCoins() {
        val mate = person("13712000001", "同学")
        runBlocking { repository.saveUserLike(1, "一中", "高三") }
        person("13712000002", "新生")
        val circle = start(CircleListActivity::class.java, bundleOf("type" to "学生"))
        // On first open the circle screen shows the school and grade dialog.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_submit).click()
        assertEquals("学校不能为空！", lastToast())
        dialog.findViewById<EditText>(R.id.et_school).setText("一中")
        dialog.findViewById<EditText>(R.id.et_grade).setText("高三")
        dialog.findViewById<View>(R.id.btn_submit).click()
        // Saving the choice must both set isUnlockStudent in the cached profile and load the
        // classmates before the row is read.
        settle { CacheUtil.userInfo!!.isUnlockStudent && list(circle, R.id.rv_list).adapter!!.itemCount == 1 }
        assertTrue(CacheUtil.userInfo!!.isUnlockStudent)
        val row = list(circle, R.id.rv_list).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(mate.nickname, row.findViewById<TextView>(R.id.tv_nick_name).text)
        // The new user has no coins, so confirming the unlock sends them to recharging.
        row.click()
        confirm()
        settle { shadowOf(circle).peekNextStartedActivity() != null }
        assertTrue(next(circle) is RechargeActivity)
    }

    /**
     * Native graphics keep real pixels in bitmaps, which the colour check on the uploaded images
     * needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun momentsPublishLikeCommentAndDeleteOwn() {
        // A friend posts a text-only moment first, so the feed is not empty and the user's own
        // moment will be the newest.
        person("13712000003", "朋友")
        runBlocking { repository.publishMoment("大家好", "") }
        person("13712000004", "自己")
        // The controller is kept so the feed can be paused and resumed around the trip to the add
        // screen.
        val feedRun = Robolectric.buildActivity(MomentListActivity::class.java).setup()
        val feed = feedRun.get()
        settle { list(feed, R.id.recyclerView).adapter!!.itemCount > 0 }
        feed.findViewById<View>(R.id.ll_add_moment).click()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_select_photo).click()
        // The photo picker is started for a result; answering it with two file URIs in ClipData
        // acts as picking a red and a blue image.
        val pick = shadowOf(feed).nextStartedActivityForResult
        val photos = ClipData.newRawUri("", Uri.fromFile(png(Color.RED))).apply { addItem(ClipData.Item(Uri.fromFile(png(Color.BLUE)))) }
        shadowOf(feed).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = photos })
        // The feed is paused as the add screen opens; resuming it after publishing lets it reload
        // and show both moments.
        feedRun.pause()
        val add = next(feed)
        add.findViewById<EditText>(R.id.et_content).setText("新的一天")
        add.findViewById<View>(R.id.btn_submit).click()
        settle { add.isFinishing }
        assertEquals("发布成功", lastToast())
        val moments = { runBlocking { repository.getMomentList().data!!.list!! } }
        // Newest first: the user's own moment comes before the friend's.
        assertEquals(listOf("新的一天", "大家好"), moments().map { it.content })
        // Each stored image is fetched by its URL, decoded, and sampled at (4, 4), inside the 8 by
        // 8 square that png draws.
        val stored = moments().first().files!!.map { URL(it).readBytes().let { b -> BitmapFactory.decodeByteArray(b, 0, b.size).getPixel(4, 4) } }
        // The check only asks whether red or blue dominates, so small colour shifts from
        // re-encoding don't matter; the set ignores the order in which the files were stored.
        assertEquals(setOf(Color.RED, Color.BLUE), stored.map { if (Color.red(it) > Color.blue(it)) Color.RED else Color.BLUE }.toSet())

        feedRun.resume()
        settle { list(feed, R.id.recyclerView).adapter!!.itemCount == 2 }
        // Finds row 0 again on each call, because the adapter may rebind after every change; row 0
        // is the user's own moment.
        val mine = { list(feed, R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView }
        mine().findViewById<View>(R.id.iv_edit).click()
        // The edit icon opens a popup window, whose like item is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_like).click()
        settle { moments().first().isLike }
        assertTrue(moments().first().isLike)
        mine().findViewById<View>(R.id.iv_edit).click()
        // The comment item opens the comment box on the feed screen itself.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_comment).click()
        feed.findViewById<EditText>(R.id.et_comment).setText("真好")
        feed.findViewById<View>(R.id.tv_send_comment).click()
        settle { moments().first().commentsList.isNotEmpty() }
        assertEquals("真好", moments().first().commentsList.single().content)

        // Delete is offered on the user's own moment and asks for confirmation; afterwards only
        // the friend's moment remains.
        mine().findViewById<View>(R.id.tv_delete).click()
        confirm()
        settle { list(feed, R.id.recyclerView).adapter!!.itemCount == 1 }
        assertEquals(listOf("大家好"), moments().map { it.content })
    }

    /**
     * Writes an 8 by 8 PNG filled with one colour to a temp file.
     */
    private fun png(color: Int) = File.createTempFile("moment", ".png").apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

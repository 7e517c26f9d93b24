/*
 * Tests DataRepository through RemoteData and BackendServer, covering an unauthenticated call,
 * dates, memoirs and passphrases, and the coin recharge and unlock path in both paid and unpaid
 * form. Every test logs in with its own phone number, because server data persists across the
 * tests of a run. Payment goes through PayTask, whose next result the paid test sets with
 * setNextPaid. verifyPayment then takes the order number parsed out of the order string.
 */
package com.soltanex.zytixing

import com.alipay.sdk.app.PayTask
import com.soltanex.zytixing.core.network.entity.ApiFailedResponse
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.remote.RemoteData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The network layer as the view models call it, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest : AppTestSupport() {

    private val repository = DataRepository(RemoteData())

    @Test
    fun notLoggedInAnswersAFailureWithoutARequest() = runBlocking {
        // Expects a failure result with code 401, not an exception, when no user is logged in.
        val result = repository.getUserInfo()
        assertTrue(result is ApiFailedResponse && result.code == 401)
    }

    @Test
    fun datesMemoirsAndPassphrases() = runBlocking {
        login("13900000001")
        assertEquals(true, repository.addUserDate("1", "1990-05-01", "1", "妈妈生日").data)
        assertEquals("妈妈生日", repository.getBirthDayList("1", 1).data!!.single().title)

        val photo = File.createTempFile("memoir", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        assertEquals(true, repository.addMemory("2024-05-01", listOf(photo)).data)
        assertEquals(2024, (repository.getMemoir() as ApiSuccessResponse).response.single().year)

        assertEquals(true, repository.publishPassword("芝麻开门", "1", "你好").data)
        assertEquals("你好", repository.getCommandContent("芝麻开门").data!!.content)
    }

    @Test
    fun paidCoinsUnlockChatBetweenTwoUsers() = runBlocking {
        val bob = login("13900000002")
        // The second login replaces the first, so the recharge, unlock and message come from this
        // user, with bob as the target.
        login("13900000003")
        val order = repository.rechargeBeans(100, 10, 3).data!!.url
        PayTask.setNextPaid(true)
        assertEquals("9000", PayTask(null).payV2(order, true)["resultStatus"])
        assertTrue(repository.verifyPayment(orderNumber(order)) is ApiSuccessResponse)
        assertEquals(true, repository.unlockUserInfo(bob.id!!, 3).data)
        assertEquals(true, repository.sendChatMessage(bob.id!!, "1", "在吗").data)
        // Logging back in as bob reads the chat list from his side, where the single conversation
        // shows the last message.
        login("13900000002")
        assertEquals("在吗", repository.getChatMessageList(1, 200).data!!.list!!.single().lastMessage)
    }

    @Test
    fun coinsStayUnpaidAndUnlockNeedsCoins() = runBlocking {
        val other = login("13900000004")
        login("13900000005")
        val order = repository.rechargeBeans(10, 1, 3).data!!.url
        // Without setNextPaid(true), the test expects a status other than 9000 and then a failed
        // verification.
        val paid = PayTask(null).payV2(order, true)
        assertTrue(paid["resultStatus"] != "9000")
        assertTrue(repository.verifyPayment(orderNumber(order)) is ApiFailedResponse)
        val unlock = repository.unlockUserInfo(other.id!!, 2)
        // Unlocking with no coins is expected to fail with code 205 and leave the balance at "0".
        assertTrue(unlock is ApiFailedResponse && unlock.code == 205)
        assertEquals("0", repository.getUserInfo().data!!.goldBalance)
    }

    /**
     * The order string carries URL-encoded JSON, where %22 is a quote and %3A a colon, so the
     * regex takes the digits after out_trade_no, e.g. out_trade_no%22%3A%22123 yields 123; !!
     * fails the test if none are found.
     */
    private fun orderNumber(order: String) = Regex("out_trade_no%22%3A%22(\\d+)").find(order)!!.groupValues[1]
}

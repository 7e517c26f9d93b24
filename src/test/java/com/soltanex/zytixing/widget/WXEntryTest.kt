/*
 * Calls WXEntryActivity.onResp directly with two SendAuth responses. An OK response must store its
 * code under Constants.WX_CODE, show a success toast and close the activity. A user cancel must
 * show the cancel toast, leave the stored code unchanged and close too.
 */
package com.soltanex.zytixing.widget

import com.lorvitix.MyDSeek.constants.Constants
import com.soltanex.zytixing.AppTestSupport
import com.soltanex.zytixing.core.common.utils.PrefUtils
import com.soltanex.zytixing.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J29 WeChat entry: the SDK hands the activity an auth response; it keeps the code or shows why not, then closes. */
@RunWith(RobolectricTestRunner::class)
// The SDK's classes carry no stack map frames, which this JVM requires; instrumenting them has Robolectric write the frames.
class WXEntryTest : AppTestSupport() {

    @Test
    fun authResponseKeepsCodeOrShowsCancelAndFinishes() {
        val ok = launch(WXEntryActivity::class.java)
        // onResp is called by hand, as the WeChat SDK would call it.
        ok.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-1374" })
        assertEquals("wx-code-1374", PrefUtils.getString(Constants.WX_CODE, ""))
        assertEquals("授权成功", lastToast())
        assertTrue(ok.isFinishing)

        val cancelled = launch(WXEntryActivity::class.java)
        cancelled.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertEquals("已取消", lastToast())
        // The cancel stored nothing, so the code from the first response is still there.
        assertEquals("wx-code-1374", PrefUtils.getString(Constants.WX_CODE, ""))
        assertTrue(cancelled.isFinishing)
    }
}

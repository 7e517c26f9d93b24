/*
 * Receives WeChat SDK callbacks: onCreate builds an IWXAPI with Constants.WX_APP_ID and passes the
 * launching intent to handleIntent, which calls back onReq or onResp on this activity. Requests
 * just close the screen. A successful SendAuth response has its code stored through
 * CacheUtil.setWxCode for other code to read. Each response then finishes the activity.
 */
package com.soltanex.zytixing.wxapi

import android.app.Activity
import android.os.Bundle
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.utils.CacheUtil
import com.lorvitix.MyDSeek.constants.Constants
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // A null resp yields a null errCode, which falls to the else branch.
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // A successful response of any other type shows no toast but still finishes.
                if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
                    val weixin = (resp as SendAuth.Resp).code
                    CacheUtil.setWxCode(weixin)
                    showToast("授权成功")
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                showToast("已取消")
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                showToast("授权被拒绝")
            }
            else -> {
                showToast("错误: ${resp?.errStr}")
            }
        }
        finish()
    }
}

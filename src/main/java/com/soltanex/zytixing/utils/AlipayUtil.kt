/*
 * Runs an Alipay payment and reports the outcome as exactly one callback on the optional listener.
 * payV2 calls PayTask on the IO dispatcher and passes the returned map to handlePayResult, which
 * switches on resultStatus. A status of "9000" reports success with trade numbers read from the
 * result JSON, and "8000" reports processing. Any other status, a JSON error or a thrown exception
 * reports failure.
 */
package com.soltanex.zytixing.utils

import android.app.Activity
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.soltanex.zytixing.core.common.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class AlipayUtil(private val activity: Activity, private val listener: PayResultListener?) {

    data class PayResult(
        val resultStatus: String?,
        val result: String?,
        val memo: String?
    ) {
        /**
         * A missing map or key leaves that field null; a null resultStatus matches neither code,
         * so it ends in onPayFailure.
         */
        constructor(rawResult: Map<String, String>?) : this(
            rawResult?.get("resultStatus"),
            rawResult?.get("result"),
            rawResult?.get("memo")
        )

        override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }

    interface PayResultListener {
        fun onPaySuccess(outTradeNo: String, tradeNo: String)
        fun onPayFailure()
        fun onPayProcessing()
    }

    private fun handlePayResult(map: Map<String, String>) {
        val payResult = PayResult(map)
        val resultInfo = payResult.result
        val resultStatus = payResult.resultStatus

        Logger.d("支付回调信息", "code:$resultStatus   信息: $resultInfo")

        when {
            TextUtils.equals(resultStatus, "9000") -> {
                try {
                    // A result that is not JSON, or lacks this object, throws JSONException and is
                    // reported as a failure. Missing trade numbers become empty strings instead.
                    val jsonObject = JSONObject(resultInfo).getJSONObject("alipay_trade_app_pay_response")
                    val out_trade_no = jsonObject.optString("out_trade_no", "")
                    val trade_no = jsonObject.optString("trade_no", "")
                    listener?.onPaySuccess(out_trade_no, trade_no)
                } catch (ex: JSONException) {
                    Logger.e("解析支付结果异常", ex.toString())
                    listener?.onPayFailure()
                }
            }
            TextUtils.equals(resultStatus, "8000") -> {
                listener?.onPayProcessing()
            }
            else -> {
                listener?.onPayFailure()
            }
        }
    }

    suspend fun payV2(orderInfo: String) {
        try {
            // PayTask.payV2 blocks until the payment ends, so it runs on IO. handlePayResult, and
            // with it the listener, then runs back on the caller's context.
            val result = withContext(Dispatchers.IO) { PayTask(activity).payV2(orderInfo, true) }

            handlePayResult(result)
        } catch (e: Exception) {
            Logger.e("支付宝支付异常", e.toString())
            listener?.onPayFailure()
        }
    }
}

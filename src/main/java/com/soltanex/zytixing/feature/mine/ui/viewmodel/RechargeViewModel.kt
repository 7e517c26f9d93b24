/*
 * Drives a recharge screen by publishing a fixed list of amount options, tracking the payment mode
 * and the agreement checkbox, and turning a submit into an order request. submitPayment checks the
 * agreement, then the amount selection, then the payment mode, before calling the repository. On
 * success it posts OrderCreated with the order string. verifyPayment is called afterwards with an
 * order number: success posts PaymentSuccess and reloads user info, and failure posts
 * PaymentFailure. submitState carries error and success results, while paymentState carries the
 * stage of the payment.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiFailedResponse
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.feature.mine.data.RechargeOption
import com.soltanex.zytixing.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RechargeViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {

    // 支付状态
    sealed class PaymentState {
        /**
         * Holds the url field taken from a successful rechargeBeans response.
         */
        data class OrderCreated(val orderInfo: String) : PaymentState()

        data class PaymentSuccess(
            val outTradeNo: String,
            val tradeNo: String
        ) : PaymentState()

        object PaymentProcessing : PaymentState()
        object PaymentFailure : PaymentState()
    }

    // 预设金额列表
    private val _presetAmountListData = MutableLiveData<List<RechargeOption>>()
    val presetAmountListData: LiveData<List<RechargeOption>> = _presetAmountListData

    // 支付方式：true-支付宝，false-微信支付
    private val _paymentMode = MutableLiveData<Boolean>().apply { value = true }
    val paymentMode: LiveData<Boolean> = _paymentMode

    // 用户协议勾选状态
    private val _isAgreementChecked = MutableLiveData<Boolean>().apply { value = true }
    val isAgreementChecked: LiveData<Boolean> = _isAgreementChecked

    // 提交状态
    private val _submitState = MutableLiveData<ApiResponse<Boolean>>()
    val submitState: LiveData<ApiResponse<Boolean>>
        get() = _submitState

    // 支付状态
    private val _paymentState = MutableLiveData<PaymentState>()
    val paymentState: LiveData<PaymentState> = _paymentState

    // 用户信息
    private val _userInfo = MutableLiveData<ApiResponse<UserInfo>>()
    val userInfo: LiveData<ApiResponse<UserInfo>> = _userInfo

    /**
     * 加载预设金额列表
     */
    fun getPresetAmountListData() {
        // Each load of the presets also refreshes user info; the option list itself is built
        // locally with no network call.
        loadUserInfo()
        val list = ArrayList<RechargeOption>()
        list.add(RechargeOption(true, 12.0, 120, false))
        list.add(RechargeOption(false, 18.0, 180, false))
        list.add(RechargeOption(false, 36.0, 360, false))
        list.add(RechargeOption(false, 68.0, 680, false))
        list.add(RechargeOption(false, 98.0, 980, false, 0))
        // Uses setValue, so this must be called on the main thread.
        _presetAmountListData.value = list
    }

    /**
     * 加载用户信息
     */
    fun loadUserInfo() {
        launchWithLoading {
            val response = repository.getUserInfo()
            _userInfo.value = response
        }
    }

    fun setPaymentMode(isAliPay: Boolean) {
        _paymentMode.value = isAliPay
    }

    /**
     * 设置用户协议勾选状态
     */
    fun setAgreementChecked(checked: Boolean) {
        _isAgreementChecked.value = checked
    }

    /**
     * 提交支付
     */
    suspend fun submitPayment() {
        // Comparing with true also rejects a null value.
        if (_isAgreementChecked.value != true) {
            _submitState.value = ApiFailedResponse(400, "请先勾选同意《用户购买协议》")
            return
        }
        // The first option with isSelected set wins; a null or empty list, or no selected option,
        // ends with the 400 "choose an amount" error.
        val option = _presetAmountListData.value?.firstOrNull { it.isSelected } ?: run {
            _submitState.value = ApiFailedResponse(400, "请选择充值金额")
            return
        }
        // Only an explicit false is rejected; a null mode goes through.
        if (_paymentMode.value == false) {
            _submitState.value = ApiFailedResponse(400, "暂不支持微信支付")
            return
        }

        // toInt truncates the price, so 12.0 is sent as 12 and 12.5 would also be sent as 12.
        when (val response =
            repository.rechargeBeans(option.goldCoins, option.realMoney.toInt(), 3)) {
            is ApiSuccessResponse -> {
                // A success with null data is reported as a 500 failure, and no OrderCreated is
                // posted.
                response.data?.let {
                    _paymentState.value = PaymentState.OrderCreated(it.url)
                    _submitState.value = ApiSuccessResponse(true)
                } ?: run {
                    _submitState.value = ApiFailedResponse(500, "获取订单信息失败")
                }
            }

            is ApiFailedResponse -> {
                // Forwards the server's code and message unchanged.
                _submitState.value = ApiFailedResponse(response.code, response.msg)
            }

            else -> _submitState.value = ApiFailedResponse(500, "获取订单信息失败")
        }
    }


    /**
     * 验证支付结果
     */
    suspend fun verifyPayment(orderNumber: String) {
        when (val response = repository.verifyPayment(orderNumber)) {
            is ApiSuccessResponse -> {
                _submitState.value = ApiSuccessResponse(true)
                // outTradeNo is the order number passed in; tradeNo is left empty.
                val successState = PaymentState.PaymentSuccess(orderNumber, "")
                _paymentState.value = successState
                // 刷新用户信息
                loadUserInfo()
            }

            is ApiFailedResponse -> {
                // 400, as below: the failure dialog comes from PaymentFailure, not from the
                // submitState observer as well.
                _submitState.value = ApiFailedResponse(400, response.msg)
                _paymentState.value = PaymentState.PaymentFailure
            }

            else -> {
                // Any other response type is handled the same way as a failed verification.
                _submitState.value = ApiFailedResponse(400, "验证支付失败")
                _paymentState.value = PaymentState.PaymentFailure
            }
        }
    }

    /**
     * 设置支付处理中状态
     */
    fun setPaymentProcessing() {
        // Only the view sets this; neither submitPayment nor verifyPayment posts
        // PaymentProcessing.
        _paymentState.value = PaymentState.PaymentProcessing
    }

    /**
     * 设置支付失败状态
     */
    fun setPaymentFailure() {
        _paymentState.value = PaymentState.PaymentFailure
    }

}

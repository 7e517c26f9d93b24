/*
 * Validates phone and code input, runs repository calls inside launchWithLoading and publishes
 * each ApiResponse through LiveData for the screen. Login also requires the agreement flag, which
 * updateUserAgreementChecked flips. startCountdown drives a StateFlow from 60 to 0 once per second
 * and is not triggered by sendCode.
 */
package com.soltanex.zytixing.feature.auth.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.common.utils.RegexUtils
import com.soltanex.zytixing.core.network.entity.ApiErrorResponse
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.core.network.toast
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(private val repository: DataRepository) : BaseViewModel() {

    private val _sendCodeResult = MutableLiveData<ApiResponse<Boolean>>()
    val sendCodeResult: LiveData<ApiResponse<Boolean>> get() = _sendCodeResult

    private val _loginResult = MutableLiveData<ApiResponse<UserInfo>>()
    val loginResult: LiveData<ApiResponse<UserInfo>> get() = _loginResult

    private val _countdown = MutableStateFlow(0)
    val countdown: StateFlow<Int> get() = _countdown

    private val _isUserAgreementChecked = MutableLiveData(false)  //协议同意状态
    val isUserAgreementChecked : MutableLiveData<Boolean> get() = _isUserAgreementChecked

    /**
     * 手机号登录
     */
    fun login(phone: String, code: String) {
        // A failed format check only shows a toast; loginResult is not updated, so observers
        // receive no response.
        if (!RegexUtils.isMobile(phone)) { toast("请输入正确的手机号"); return } //手机号格式校验
        if (code.length != 6) { toast("请输入6位验证码"); return } //验证码位数校验

        if(isUserAgreementChecked.value == false){
            // Unlike the format checks, a missing agreement is reported through loginResult as an
            // error response, so the screen handles it like a failed login.
            _loginResult.value = ApiErrorResponse(Throwable("请先勾选并同意《用户协议》《隐私协议》"))  //请先勾选并同意《用户协议》《隐私协议》
            return
        }

        launchWithLoading {
            _loginResult.value = repository.login(phone, code)
        }
    }

    fun reportUserActivity(){
        viewModelScope.launch {
            repository.reportUserActivity()
        }
    }

    /**
     * 发送短信验证码
     */
    fun sendCode(phone: String) {
        if (!RegexUtils.isMobile(phone)) { toast("请输入正确的手机号"); return } //手机号格式校验
        launchWithLoading {
            _sendCodeResult.value = repository.sendSmsCode(phone)
        }
    }

    /**
     * 开始倒计时，重置为60秒
     */
    fun startCountdown() {
        // Each call starts a new loop; a call while one is running sets the value back to 60 and
        // both loops then decrement it.
        viewModelScope.launch {
            _countdown.value = 60  // 从60秒开始倒计时
            while (_countdown.value > 0) {
                delay(1000)  // 每秒更新一次
                _countdown.value -= 1  // 每次减1秒
            }
        }
    }

    fun updateUserAgreementChecked(){
        // postValue delivers on the main thread later, so value read right after this call still
        // holds the old state.
        _isUserAgreementChecked.postValue(!(_isUserAgreementChecked.value ?: false))
    }

}

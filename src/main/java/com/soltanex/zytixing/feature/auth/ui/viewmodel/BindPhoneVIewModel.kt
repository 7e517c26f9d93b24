/*
 * Checks a phone number, and for binding a code, before asking DataRepository to send an SMS code
 * or bind the phone. Each response is published through its own LiveData for the screen to
 * observe. Requests run inside launchWithLoading, and a separate StateFlow counts seconds down for
 * a resend timer that the caller starts.
 */
package com.soltanex.zytixing.feature.auth.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.common.utils.RegexUtils
import com.soltanex.zytixing.core.network.toast
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.repository.DataRepository

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BindPhoneVIewModel @Inject constructor(private val repository: DataRepository) :
    BaseViewModel() {
    private val _bindPhoneResult = MutableLiveData<ApiResponse<Boolean>>()
    val bindPhoneResult: LiveData<ApiResponse<Boolean>> = _bindPhoneResult

    private val _sendCodeResult = MutableLiveData<ApiResponse<Boolean>>()
    val sendCodeResult: LiveData<ApiResponse<Boolean>> = _sendCodeResult

    // 倒计时状态
    private val _countdown = MutableStateFlow(0)
    val countdown: StateFlow<Int> = _countdown

    fun sendCode(phone: String) {
        if (!RegexUtils.isMobile(phone)) {
            // An invalid number returns early with a toast, so no request is made and
            // sendCodeResult keeps its previous value.
            toast("请输入正确的手机号")
            return
        }
        launchWithLoading {
            val result = repository.sendSmsCode(phone)
            _sendCodeResult.value = result
        }
    }

    // 开始倒计时
    fun startCountdown() {
        // Sets the value to 60, then subtracts one about every second until the loop stops at 0.
        // For example, the value is 59 after one second and 0 after sixty.
        viewModelScope.launch {
            _countdown.value = 60
            while (_countdown.value > 0) {
                delay(1000)
                _countdown.value -= 1
            }
        }
    }

    fun bindPhone(phone: String, code: String) {
        if (!RegexUtils.isMobile(phone)) {
            toast("请输入正确的手机号")
            return
        }
        // Only the length is checked, so any six characters reach the repository.
        if (code.length != 6) {
            toast("请输入6位验证码")
            return
        }
        launchWithLoading {
            val result = repository.bindPhone(phone, code)
            _bindPhoneResult.value = result
        }
    }
}

/*
 * Exposes two repository calls for a settings screen and posts each result unchanged to its own
 * LiveData.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {
    private val _logoutResult = MutableLiveData<ApiResponse<Boolean>>()
    val logoutResult: LiveData<ApiResponse<Boolean>> = _logoutResult

    private val _userInfo = MutableLiveData<ApiResponse<UserInfo>>()
    val userInfo: LiveData<ApiResponse<UserInfo>> = _userInfo

    fun cancelLogout() {
        // Uses plain launch, unlike loadUserInfo, which goes through launchWithLoading; the raw
        // ApiResponse is left for the observer to interpret.
        launch {
            _logoutResult.value = repository.cancelLogout()
        }
    }

    fun loadUserInfo() {
        // Fetches user info separately from RechargeViewModel's copy, so each screen holds its own
        // userInfo result.
        launchWithLoading{
            _userInfo.value = repository.getUserInfo()
        }
    }
}

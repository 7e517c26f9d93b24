/*
 * Runs two repository calls keyed by a user id, each inside launchWithLoading. Each posts its
 * response unchanged to its own LiveData: coordinate info to userInfo and the unlock outcome to
 * unlockResult. The two calls are independent, and neither reads the other's result.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchUserDetailViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {

    private val _userInfo = MutableLiveData<ApiResponse<UserInfo>>()
    val userInfo: LiveData<ApiResponse<UserInfo>> = _userInfo

    private val _unlockResult = MutableLiveData<ApiResponse<Boolean>>()
    val unlockResult: LiveData<ApiResponse<Boolean>> = _unlockResult

    fun getUserCoordinateInfo(useUid: String) {
        launchWithLoading {
            val response = repository.getUserCoordinateInfo(useUid)
            _userInfo.value = response
        }
    }

    /**
     * useUid and type are forwarded as given, with no checks here.
     */
    fun unlockUserInfo(useUid: String, type: Int) {
        launchWithLoading {
            val response = repository.unlockUserInfo(useUid, type)
            _unlockResult.value = response
        }
    }
}

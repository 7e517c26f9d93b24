/*
 * Exposes circle-list, unlock and user-info requests from DataRepository to the UI as LiveData.
 * Each public method starts a coroutine through a BaseViewModel helper, waits for one repository
 * call and stores the resulting ApiResponse in a private MutableLiveData. The screen observes that
 * field's read-only LiveData view. The calls share no state, so they can run in any order, and a
 * later response from the same method replaces the earlier value.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.net.CircleListData

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CircleListVIewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {
    
    private val _circleListState = MutableLiveData<ApiResponse<CircleListData>>()
    val circleListState: LiveData<ApiResponse<CircleListData>> = _circleListState

    /**
     * Only unlockCircle writes here. unlockUserInfo reports to the separate unlockResult stream,
     * so an observer must watch the one that matches its call.
     */
    private val _unlockCircleState = MutableLiveData<ApiResponse<Boolean>>()
    val unlockCircleState: LiveData<ApiResponse<Boolean>> = _unlockCircleState
    
    private val _unlockResult = MutableLiveData<ApiResponse<Boolean>>()
    val unlockResult: LiveData<ApiResponse<Boolean>> = _unlockResult

    private val _userInfo = MutableLiveData<ApiResponse<UserInfo>>()
    val userInfo: LiveData<ApiResponse<UserInfo>> = _userInfo

    fun getCircleList(type: Int) {
        launchWithLoading {
            val response = repository.getCosSchoolList(type)
            _circleListState.value = response
        }
    }

    /**
     * If the caller omits school or grade, saveUserLike receives an empty string for it.
     */
    fun unlockCircle(type: Int, school: String = "", grade: String = "") {
        launch {
            val response = repository.saveUserLike(type, school, grade)
            _unlockCircleState.value = response
        }
    }

    fun unlockUserInfo(useUid: String, type: Int) {
        launchWithLoading {
            val response = repository.unlockUserInfo(useUid, type)
            _unlockResult.value = response
        }
    }

    fun loadUserInfo() {
        launch {
            val response = repository.getUserInfo()
            _userInfo.value = response
        }
    }
}

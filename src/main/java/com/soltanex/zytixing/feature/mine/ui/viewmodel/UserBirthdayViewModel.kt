/*
 * Keeps the user's birthday choice in a StateFlow and sends it to the repository on demand.
 * updateBirthday and updateBirthdayType each replace the whole BirthdayInfo through copy, so
 * collectors get a new value. submitBirthday reads the current snapshot, checks it, sends it
 * inside launchWithLoading, and posts the response to submitResult for the screen to observe.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.common.extensions.removeYear
import com.soltanex.zytixing.core.network.entity.ApiErrorResponse
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.feature.mine.data.BirthdayInfo
import com.soltanex.zytixing.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 生日输入ViewModel
 */
@HiltViewModel
class UserBirthdayViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {

    // BirthdayInfo 数据流
    private val _birthdayInfo = MutableStateFlow(BirthdayInfo())
    val birthdayInfo: StateFlow<BirthdayInfo> = _birthdayInfo

    // 提交结果
    private val _submitResult = MutableLiveData<ApiResponse<UserInfo>>()
    val submitResult: LiveData<ApiResponse<UserInfo>> = _submitResult

    /**
     * 获取显示的日期
     */
    fun getDisplayDate(): String {
        return _birthdayInfo.value.getDisplayDate()
    }

    /**
     * 是否是农历
     */
    fun isLunar(): Boolean {
        return _birthdayInfo.value.isLunar()
    }

    /**
     * 更新生日
     */
    fun updateBirthday(solarDate: String, lunarDate: String) {
        // The type field is carried over unchanged, so calling this never switches between solar
        // and lunar.
        _birthdayInfo.value = _birthdayInfo.value.copy(
            solarDate = solarDate,
            lunarDate = lunarDate
        )
    }

    /**
     * 更新生日类型（阳历/农历）
     */
    fun updateBirthdayType(type: Int) {
        // Both stored dates are kept, so switching type back and forth loses no selection.
        _birthdayInfo.value = _birthdayInfo.value.copy(type = type)
    }

    /**
     * 提交生日
     */
    fun submitBirthday() {
        val info = _birthdayInfo.value
        // Submission is blocked only when both dates are empty; either date alone is enough to
        // proceed.
        if (info.solarDate.isEmpty() && info.lunarDate.isEmpty()) {
            // This error is posted at once, with no loading state and no network call.
            _submitResult.value = ApiErrorResponse(Throwable("请选择生日日期"))
            return
        }

        launchWithLoading {
            // 农历时提交去除年份的农历日期
            val lunarDate = if (info.isLunar()) {
                info.lunarDate.removeYear()
            } else {
                null
            }
            val response = repository.updateUserInfo(
                birthday = info.solarDate,
                calendarDate = lunarDate,
                birthType = info.type
            )
            // Whatever the repository returns, success or error, is posted unchanged for the
            // observer to handle.
            _submitResult.value = response
        }
    }
}

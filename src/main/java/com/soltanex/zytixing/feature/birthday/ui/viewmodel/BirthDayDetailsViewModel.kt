/*
 * Sends edits for an existing entry identified by id, either a new image or a color, and fetches
 * that entry's countdown. Both edits post to the same updateResult, so the value alone does not
 * show which edit produced it. Countdown replies arrive through countdownInfo.
 */
package com.soltanex.zytixing.feature.birthday.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiErrorResponse
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.feature.remind.data.CountdownInfo
import com.soltanex.zytixing.repository.DataRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

/**
 * 功能描述：生日详情视图模型，支持图片/颜色更新及倒计时查询
 */
@HiltViewModel
class BirthDayDetailsViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {

    /**
     * Shared by updateImg and updateColor. Each call overwrites the previous result.
     */
    private val _updateResult = MutableLiveData<ApiResponse<Boolean>>()
    val updateResult: LiveData<ApiResponse<Boolean>> = _updateResult

    private val _countdownInfo = MutableLiveData<ApiResponse<CountdownInfo>>()
    val countdownInfo: LiveData<ApiResponse<CountdownInfo>> = _countdownInfo

    /**
     * 功能描述：更新纪念日的主题图片
     * @param id 纪念日业务 ID
     * @param file 新图片的 File 文件
     * @return 无
     */
    fun updateImg(id: String, file: File) {
        // Checks locally that the file exists. A missing file posts an error and no request is
        // made.
        if (!file.exists()) {
            _updateResult.value = ApiErrorResponse(Throwable("该图片资源损坏，请重新选择"))
            return
        }
        launchWithLoading {
            _updateResult.value = repository.editUserDateImg(id, file)
        }
    }

    /**
     * 功能描述：更新纪念日的列表颜色
     * @param id 纪念日业务 ID
     * @param color 色值字符串
     * @return 无
     */
    fun updateColor(id: String, color: String) {
        // The color string goes to the repository unchanged, with no format check here.
        launchWithLoading {
            _updateResult.value = repository.updateUserDateColor(id, color)
        }
    }

    /**
     * 功能描述：获取指定纪念日的倒计时信息
     * @param id 纪念日业务 ID
     * @return 无
     */
    fun getBirthDayCountdown(id: String) {
        launchWithLoading {
            // Each call replaces the previous countdown value, whatever id it was for.
            _countdownInfo.value = repository.getBirthDayCountdown(id)
        }
    }
}

/*
 * Fetches one of three kinds of countdown data into a single LiveData and runs a once-a-second
 * counter as a StateFlow. All three getters write the same _countdownInfo, so observers see
 * whichever response arrives last. toggleTheme edits only a successful response already held there
 * and republishes it; the ticker runs independently of the fetched data.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.feature.remind.data.CountdownInfo
import com.soltanex.zytixing.feature.remind.data.ThemeMode
import com.soltanex.zytixing.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CountdownViewModel @Inject constructor(
    private val repository: DataRepository,
) : BaseViewModel() {

    /**
     * Keeps the running ticker so that a repeated startCountdown cancels it instead of leaving two
     * loops incrementing the same value.
     */
    private var countdownJob: Job? = null

    private val _countdownInfo = MutableLiveData<ApiResponse<CountdownInfo>>()
    val countdownInfo: LiveData<ApiResponse<CountdownInfo>> = _countdownInfo

    private val _countdown = MutableStateFlow(1)
    val countdown: StateFlow<Int> = _countdown

    fun getBirthDayCountdown(id: String) {
        launchWithLoading {
            _countdownInfo.value = repository.getBirthDayCountdown(id)
        }
    }

    fun getGaokaoCountdown() {
        launchWithLoading {
            _countdownInfo.value = repository.getGaokaoCountdown()
        }
    }

    fun getUserCountdown() {
        launchWithLoading {
            _countdownInfo.value = repository.getUserCountdown()
        }
    }

    fun startCountdown() {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            // Seeds the counter with the current second of the minute, 0 to 59. For example, at
            // 10:15:42 it starts at 42, then adds 1 about every second with no wrap, so it passes
            // 59.
            _countdown.value = Calendar.getInstance()[Calendar.SECOND]
            while (true) {
                delay(1000)
                _countdown.value = _countdown.value + 1
            }
        }
    }

    /** 切换当前主题模式 */
    fun toggleTheme() {
        val current = _countdownInfo.value
        // A null or non-success state returns early, so toggling before data loads does nothing.
        val response = (current as? ApiSuccessResponse<CountdownInfo>)?.response ?: return
            val newMode = if (response.themeMode == ThemeMode.LIGHT) ThemeMode.DARK else ThemeMode.LIGHT
            _countdownInfo.value = ApiSuccessResponse(response.copy(themeMode = newMode))
    }
}

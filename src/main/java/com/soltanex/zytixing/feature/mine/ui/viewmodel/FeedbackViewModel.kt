/*
 * Validates feedback text locally and keeps a character count for the feedback screen, publishing
 * both through LiveData. submitFeedback posts either a failure with code 400 and a message, or a
 * success carrying true.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiFailedResponse
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {
    /**
     * Starts at 0, so an observer gets a count before setContentTotal is ever called.
     */
    private val _contentTotal = MutableLiveData<Int>().apply { value = 0 }
    val contentTotal: LiveData<Int>
        get() = _contentTotal

    private val _submitState = MutableLiveData<ApiResponse<Boolean>>()

    val submitState: LiveData<ApiResponse<Boolean>>
        get() = _submitState

    fun setContentTotal(total: Int) {
        _contentTotal.value = total
    }
    fun submitFeedback(content: String) {
        // Blank is checked first, so five spaces fail even though their length is 5; "abcd"
        // (length 4) also fails.
        if (content.isBlank() || content.length < 5) {
            _submitState.value = ApiFailedResponse(400, "请输入5字以上的问题描述或建议，不超过200字")
            return
        }
        // Length counts UTF-16 chars: 200 passes, 201 fails.
        if (content.length > 200) {
            _submitState.value = ApiFailedResponse(400, "内容不能超过200字")
            return
        }
        _submitState.value = ApiSuccessResponse(true)
    }
}

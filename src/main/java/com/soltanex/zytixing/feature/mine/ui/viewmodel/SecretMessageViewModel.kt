/*
 * Looks up content for a command the user enters. An empty command is rejected locally with an
 * ApiErrorResponse and no repository call. Any other command is sent to the repository inside
 * launchWithLoading, and the result is posted to secretMessage.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiErrorResponse
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.feature.mine.data.SecretMessage
import com.soltanex.zytixing.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SecretMessageViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {
    private val _secretMessage = MutableLiveData<ApiResponse<SecretMessage>>()
    val secretMessage: LiveData<ApiResponse<SecretMessage>> = _secretMessage

    fun getCommandContent(command: String) {
        // Only the empty string is rejected; a command of only spaces still reaches the
        // repository.
        if (command.isEmpty()) {
            _secretMessage.value = ApiErrorResponse(
                Throwable("口令不能为空")
            )
            return
        }
        launchWithLoading {
            _secretMessage.value = repository.getCommandContent(command)
        }
    }
}

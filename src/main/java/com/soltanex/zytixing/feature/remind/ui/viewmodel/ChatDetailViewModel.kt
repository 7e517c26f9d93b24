/*
 * Backs a private-chat screen: it loads the message list with one partner, sends messages, and can
 * poll that list on a timer, publishing each result through LiveData. Loading and sending start a
 * request and return without waiting. Polling keeps at most one stored job, which is replaced on
 * each start and cancelled by stop or when the ViewModel is cleared.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiEmptyResponse
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.net.ChatMessageDetailsList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class ChatDetailViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {

    // 私信明细列表数据
    private val _chatDetailListState = MutableLiveData<ApiResponse<ChatMessageDetailsList>>()
    val chatDetailListState: LiveData<ApiResponse<ChatMessageDetailsList>> = _chatDetailListState

    // 发送私信数据
    private val _sendMessageState = MutableLiveData<ApiResponse<Boolean>>()
    val sendMessageState: LiveData<ApiResponse<Boolean>> = _sendMessageState

    // 轮询任务
    private var pollingJob: Job? = null

    /**
     * 获取与某人的私信明细列表
     */
    fun getChatDetailList(
        toId: String,
        page: Int = 1,
        size: Int = 100
    ) {
        // Each call starts an independent request, so overlapping calls may post their responses
        // in whichever order they finish.
        launch {
            val response = repository.getChatDetailList(toId, page, size)
            _chatDetailListState.value = response
        }
    }

    /**
     * 发送私信
     */
    fun sendChatMessage(
        toId: String,
        type: String = "1",
        content: String
    ) {
        // 检查内容是否为空
        if (content.isEmpty()) {
            // An empty message never reaches the repository; observers receive an empty response
            // instead.
            _sendMessageState.value = ApiEmptyResponse()
            return
        }

        launch {
            val response = repository.sendChatMessage(toId, type, content)
            _sendMessageState.value = response
        }
    }

    /**
     * 启动轮询获取私信明细
     * @param toId 对方ID
     * @param page 页码
     * @param size 每页大小
     */
    fun startPollingChatDetail(
        toId: String,
        page: Int = 1,
        size: Int = 1000
    ) {
        // 取消之前的轮询任务
        stopPollingChatDetail()

        // 启动新的轮询任务
        pollingJob = viewModelScope.launch {
            // The loop runs until pollingJob is cancelled, and the cancellation is observed at
            // delay.
            while (true) {
                // This call only starts a request and returns, so the loop does not wait for a
                // response; with the 10000 ms delay, one request begins every 10 seconds.
                getChatDetailList(toId, page, size)
                delay(10000L)
            }
        }
    }

    /**
     * 停止轮询
     */
    fun stopPollingChatDetail() {
        pollingJob?.cancel()
        // Clearing the reference lets a later start or stop see no active job.
        pollingJob = null
    }

    /**
     * 清理资源
     */
    public override fun onCleared() {
        super.onCleared()
        // Cancels the polling job when the ViewModel is cleared.
        stopPollingChatDetail()
    }
}

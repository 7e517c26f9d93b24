/*
 * Loads two chat lists from the repository and exposes each through its own LiveData holding an
 * ApiResponse, so a screen can observe the friend list and the message list separately. Each call
 * replaces the previous value.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.net.ChatMessageList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChatListViewModel @Inject constructor(
    private val repository: DataRepository,
) : BaseViewModel() {

    /**
     * Only getChatFriendList writes it.
     */
    private val _friendListState = MutableLiveData<ApiResponse<ChatMessageList>>()
    val friendListState: LiveData<ApiResponse<ChatMessageList>> = _friendListState

    /**
     * Written only by getChatMessageList, which uses launchWithLoading where the friend list uses
     * plain launch.
     */
    private val _messageListState = MutableLiveData<ApiResponse<ChatMessageList>>()
    val messageListState: LiveData<ApiResponse<ChatMessageList>> = _messageListState

    fun getChatFriendList() {
        // Passes the fixed arguments 1 and 100, so callers cannot ask for other values.
        launch { _friendListState.value = repository.getChatFriendList(1, 100) }
    }

    fun getChatMessageList() {
        launchWithLoading { _messageListState.value = repository.getChatMessageList(1, 200) }
    }
}

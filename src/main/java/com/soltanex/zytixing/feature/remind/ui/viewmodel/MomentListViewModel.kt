/*
 * Backs the moments feed: it loads the moment list and sends like, comment and delete actions
 * through DataRepository. Each method runs one repository call in a coroutine from BaseViewModel
 * and writes the ApiResponse to its own LiveData, which the UI observes for the outcome. Only
 * loading uses launchWithLoading; the three actions use plain launch. Action results never change
 * momentListData, so the list updates only when loadMomentListData is called again.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.feature.remind.data.MomentDataList
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.net.ResponseData

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MomentListViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {
    private val _momentListData = MutableLiveData<ApiResponse<MomentDataList>>()
    val momentListData: LiveData<ApiResponse<MomentDataList>> = _momentListData

    private val _toggleMomentLikeState = MutableLiveData<ApiResponse<ResponseData>>()
    val toggleMomentLikeState: LiveData<ApiResponse<ResponseData>> = _toggleMomentLikeState

    private val _addMomentCommentState = MutableLiveData<ApiResponse<ResponseData>>()
    val addMomentCommentState: LiveData<ApiResponse<ResponseData>> = _addMomentCommentState

    private val _deleteMomentState = MutableLiveData<ApiResponse<ResponseData>>()
    val deleteMomentState: LiveData<ApiResponse<ResponseData>> = _deleteMomentState

    /**
     * 加载朋友圈数据
     */
    fun loadMomentListData() {
        launchWithLoading {
            val response = repository.getMomentList()
            // The code assigns value instead of posting it, so this block must resume on the main
            // thread, because LiveData.setValue enforces that.
            _momentListData.value = response
        }
    }

    /**
     * 朋友圈点赞/取消点赞
     */
    fun toggleMomentLike(momentId: String) {
        launch {
            val response = repository.toggleMomentLike(momentId)
            _toggleMomentLikeState.value = response
        }
    }

    /**
     * 添加朋友圈评论
     */
    fun addMomentComment(
        content: String,
        momentId: String,
        parentId: String = "0",
        toUserId: String = "0"
    ) {
        // If parentId and toUserId are omitted, the string "0" is passed for both to
        // addMomentComment.
        launch {
            val response = repository.addMomentComment(content, momentId, parentId, toUserId)
            _addMomentCommentState.value = response
        }
    }

    /**
     * 删除朋友圈
     */
    fun deleteMoment(momentId: String) {
        launch {
            val response = repository.deleteMoment(momentId)
            _deleteMomentState.value = response
        }
    }
}

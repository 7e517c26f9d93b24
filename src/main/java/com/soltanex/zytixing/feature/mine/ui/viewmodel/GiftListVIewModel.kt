/*
 * Fetches the gift list for a given type from the repository and publishes the wrapped response to
 * observers through read-only LiveData.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.feature.mine.data.GiftInfo
import com.soltanex.zytixing.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GiftListVIewModel @Inject constructor(
    private val repository: DataRepository,
) : BaseViewModel() {

    //礼物列表
    private val _giftList = MutableLiveData<ApiResponse<List<GiftInfo>>>()
    val giftList: LiveData<ApiResponse<List<GiftInfo>>> = _giftList

    /**
     * Type defaults to 1, and each call overwrites the last published response, so observers see
     * only the latest fetch.
     */
    fun getGiftList(type: Int = 1) {
        launchWithLoading {
            _giftList.value = repository.getGiftList(type)
        }
    }

}

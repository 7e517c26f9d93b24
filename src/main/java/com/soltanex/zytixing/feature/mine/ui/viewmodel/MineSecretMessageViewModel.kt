/*
 * Loads the user's MineSecretMessage data from the repository inside launchWithLoading and
 * republishes the ApiResponse unchanged. Screens call getMyCommand and observe myCommandList.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.net.MineSecretMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MineSecretMessageViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {

    private val _myCommandList = MutableLiveData<ApiResponse<MineSecretMessage>>()
    val myCommandList: LiveData<ApiResponse<MineSecretMessage>> = _myCommandList

    /**
     * Defaults ask for page 1 with up to 200 items, and each call overwrites the previous
     * response.
     */
    fun getMyCommand(page: Int = 1, size: Int = 200) {
        launchWithLoading {
            _myCommandList.value = repository.getMyCommand(page, size)
        }
    }
}

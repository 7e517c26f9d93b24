/*
 * Loads a bucket-list map from the repository and saves edited content back. Each result is
 * published through a read-only LiveData backed by a private mutable one, so only this ViewModel
 * can write it.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.feature.treasurebox.data.BucketList
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.net.ResponseData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FootPrintViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {

    private val _mapListData = MutableLiveData<ApiResponse<BucketList>>()
    val mapListData: LiveData<ApiResponse<BucketList>> = _mapListData

    private val _saveMapListState = MutableLiveData<ApiResponse<ResponseData>>()
    val saveMapListState: LiveData<ApiResponse<ResponseData>> = _saveMapListState

    fun getMapList() {
        launchWithLoading {
            // Each fetch overwrites the previous value, so observers see only the latest response.
            // Assigning value rather than calling postValue requires this block to run on the main
            // thread.
            _mapListData.value = repository.getMapList()
        }
    }

    fun saveMapList(content: String) {
        // The save uses launch, not launchWithLoading as the fetch does, and passes content to the
        // repository unchanged.
        launch {
            _saveMapListState.value = repository.saveMapList(content)
        }
    }
}

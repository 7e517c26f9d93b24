/*
 * Drives the bucket-list screen by calling DataRepository to fetch, save, add, delete, edit and
 * reset. Each operation publishes its ApiResponse on its own LiveData, so the screen can observe
 * each one separately. Callers trigger a method and then react when the matching LiveData emits.
 * The view model holds no list state of its own beyond the last response each LiveData emitted.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.feature.treasurebox.data.BucketList
import com.soltanex.zytixing.repository.DataRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BucketListViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {

    private val _bucketList = MutableLiveData<ApiResponse<BucketList>>()
    val bucketList: LiveData<ApiResponse<BucketList>> = _bucketList

    private val _saveLifeListState = MutableLiveData<ApiResponse<Boolean>>()
    val saveLifeListState: LiveData<ApiResponse<Boolean>> = _saveLifeListState

    private val _resetLifeListState = MutableLiveData<ApiResponse<Boolean>>()
    val resetLifeListState: LiveData<ApiResponse<Boolean>> = _resetLifeListState

    private val _addLifeListState = MutableLiveData<ApiResponse<Boolean>>()
    val addLifeListState: LiveData<ApiResponse<Boolean>> = _addLifeListState

    private val _delLifeListState = MutableLiveData<ApiResponse<Boolean>>()
    val delLifeListState: LiveData<ApiResponse<Boolean>> = _delLifeListState

    private val _editLifeListState = MutableLiveData<ApiResponse<Boolean>>()
    val editLifeListState: LiveData<ApiResponse<Boolean>> = _editLifeListState

    /**
     * Fetching and adding use launchWithLoading, while save, delete, edit and reset use plain
     * launch.
     */
    fun getLifeList() = launchWithLoading {
        _bucketList.value = repository.getLifeList()
    }

    fun saveLifeList(content: String) = launch {
        _saveLifeListState.value = repository.saveLifeList(content)
    }

    /**
     * Makes the same repository call as saveLifeList but discards the response, so
     * saveLifeListState observers get no emission.
     */
    fun saveLifeListSilently(content: String) = launch {
        repository.saveLifeList(content)
    }

    /**
     * Empty content skips the repository and posts ApiSuccessResponse(true) at once, so observers
     * treat it as a successful add; for example, addLifeList("") emits success right away, while
     * addLifeList("x") emits the repository's result.
     */
    fun addLifeList(content: String) = if (content.isEmpty()) {
        _addLifeListState.value = ApiSuccessResponse(true)
    } else {
        launchWithLoading {
            _addLifeListState.value = repository.addLifeList(content)
        }
    }


    fun delLifeList(id: String) = launch {
        _delLifeListState.value = repository.delLifeList(id)
    }

    fun editLifeList(id: String, content: String) = launch {
        _editLifeListState.value = repository.editLifeList(id, content)
    }

    fun resetLifeList() = launch {
        _resetLifeListState.value = repository.resetLifeList()
    }
}

/*
 * Turns a search label into a type code and loads the matching user coordinates into userList.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchMapViewModel @Inject constructor(
    private val repository: DataRepository,
) : BaseViewModel() {

    private val _userList = MutableLiveData<ApiResponse<List<UserInfo>>>()
    val userList: LiveData<ApiResponse<List<UserInfo>>> = _userList

    fun getData(searchTypeContent: String) {
        // Labels must match these strings exactly. Any other label falls back to "2", the same
        // code as the third label, so an unknown label runs that search without any error.
        val searchType = when (searchTypeContent) {
            "同年同月同日生" -> "0"
            "同一年出生" -> "1"
            "同一月出生" -> "2"
            "同一天出生" -> "3"
            else -> "2"
        }
        launch { _userList.value = repository.getUserCoordinate(searchType) }
    }
}

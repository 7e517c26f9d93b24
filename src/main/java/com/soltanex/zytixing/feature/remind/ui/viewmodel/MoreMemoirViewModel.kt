/*
 * Loads the memoir list and deletes the chosen photos from one entry, then reloads the whole list
 * so observers receive the refreshed state.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.feature.remind.data.MemoirInfo
import com.soltanex.zytixing.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MoreMemoirViewModel @Inject constructor(
    private val repository: DataRepository,
) : BaseViewModel() {

    private val _memoirs = MutableLiveData<ApiResponse<List<MemoirInfo>>>()
    val memoirs: LiveData<ApiResponse<List<MemoirInfo>>> = _memoirs

    fun getMemoirs() {
        launchWithLoading {
            _memoirs.value = repository.getMemoir()
        }
    }

    /** 删除选中的照片，成功后重新加载记忆列表 */
    fun delMemory(info: MemoirInfo) {
        // Only photos whose isDeleteSelected is exactly true count, and null is skipped. The ids
        // are joined with commas, so photos 3 and 7 give "3,7". With none selected, the string is
        // empty.
        val photoIds = info.photos.filter { p -> p.isDeleteSelected == true }
            .joinToString(",") { p -> p.id.toString() }
        launchWithLoading {
            // Identifies the entry by its year and date joined with a hyphen.
            val response = repository.delMemory("${info.year}-${info.date}", photoIds)
            if(response is ApiSuccessResponse<*>) getMemoirs()
        }
    }
}

/*
 * Loads the user's categories as one list split into a displayed group and a hidden group, and
 * saves the user's edited split back. getNotificationEdit puts a header placeholder before each
 * group and sets isSelected from group membership. saveSelfCate turns isSelected back into two
 * comma-joined id strings.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiErrorResponse
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.feature.mine.data.NotificationEditItem
import com.soltanex.zytixing.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationEditViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {
    private val _saveResult = MutableLiveData<ApiResponse<Boolean>>()
    val saveResult: LiveData<ApiResponse<Boolean>> = _saveResult
    private val _notificationEditItems = MutableLiveData<ApiResponse<List<NotificationEditItem>>>()
    val notificationEditItems: LiveData<ApiResponse<List<NotificationEditItem>>> = _notificationEditItems

    fun getNotificationEdit() {
        launchWithLoading {
            val res = repository.getSelfCate()
            if(res is ApiSuccessResponse){
                val successData = res.data
//                placeholder：当有数据被展示时，以此为标记来展示【需要展示】title,当有数据未被展示时，以此为标记来展示【不展示】title
                val showData = successData?.display?.map { it.copy(isSelected = true) } ?: emptyList()
                val hideData = successData?.none?.map { it.copy(isSelected = false) } ?: emptyList()
                // Example: display [A,B] and none [C] give [需要展示, A, B, 不展示, C].
                val displayPlaceholder = NotificationEditItem(null, null, "需要展示", isSelected = false, type = 0)
                val nonePlaceholder = NotificationEditItem(null, null, "不展示", isSelected = false, type = 0)
                val resultList = mutableListOf<NotificationEditItem>()
                resultList.add(displayPlaceholder)
                resultList.addAll(showData)
                resultList.add(nonePlaceholder)
                resultList.addAll(hideData)
                _notificationEditItems.value = ApiSuccessResponse(resultList)
            }else{
                // Any non-success result is passed on as an ApiErrorResponse built from its msg.
                _notificationEditItems.value = ApiErrorResponse(Throwable(res.msg))
            }
        }
    }

    fun saveSelfCate(items:List<NotificationEditItem>) {
        // Headers and items with a null or blank id are dropped, so the !! cannot throw. With A
        // selected, B unselected and C selected, show is "A,C" and hide is "B"; an empty group
        // gives "".
        val show = items.filter { it.isSelected && !it.id.isNullOrBlank() }.joinToString(",") {
            it.id!!
        }
        val hide = items.filter { !it.isSelected && !it.id.isNullOrBlank() }.joinToString(",") {
            it.id!!
        }
        launchWithLoading {
            _saveResult.value = repository.saveSelfCate(show, hide)
        }
    }
}

/*
 * Loads and deletes user dates and uploads their images through a lazily built DataRepository,
 * publishing each ApiResponse on its own LiveData. Each request runs inside launchWithLoading and
 * sets the matching private MutableLiveData, which observers read through the read-only property.
 * Loading the BIRTHDAY_MEMORIAL list also stores the nearest birthday in the cached MineWidgetInfo
 * before the list is published.
 */
package com.soltanex.zytixing.feature.birthday.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiEmptyResponse
import com.soltanex.zytixing.core.network.entity.ApiErrorResponse
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.feature.birthday.data.BirthDayInfo
import com.soltanex.zytixing.feature.birthday.data.TabType
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.remote.RemoteData
import com.soltanex.zytixing.utils.CacheUtil
import com.soltanex.zytixing.widget.data.BirthArr
import com.soltanex.zytixing.widget.data.MineWidgetInfo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BirthDayViewModel : BaseViewModel() {
    val repository:  DataRepository  by lazy { DataRepository(RemoteData()) }

    private val _birthDayList = MutableLiveData<ApiResponse<List<BirthDayInfo>>>()
    val birthDayList: LiveData<ApiResponse<List<BirthDayInfo>>> = _birthDayList

    private val _delBirthDay = MutableLiveData<ApiResponse<Boolean>>()
    val delBirthDay: LiveData<ApiResponse<Boolean>> = _delBirthDay

    private val _updateResult = MutableLiveData<ApiResponse<Boolean>>()
    val updateResult: LiveData<ApiResponse<Boolean>> = _updateResult

    fun getBirthDayList(tabType: TabType) {
        launchWithLoading {
            // Type codes don't follow page order; for example, ANNIVERSARY is page 1 but code "3".
            // Because the when is used as an expression with no else branch, a new TabType won't
            // compile until it gets a code.
            val typeValue = when (tabType) {
                TabType.BIRTHDAY_MEMORIAL -> "1"
                TabType.IMPORTANT_DAY -> "2"
                TabType.ANNIVERSARY -> "3"
                TabType.COMMON_DATE -> "4"
                TabType.POSITIVE_DAY_EVENT -> "5"
                TabType.POSITIVE_DAY_MEMORIAL -> "6"
            }

            val result =  repository.getBirthDayList(typeValue, 1)
            // 生日小组件：最近的一个生日，没有生日时清空
            if (tabType == TabType.BIRTHDAY_MEMORIAL && (result is ApiSuccessResponse || result is ApiEmptyResponse)) {
                // A null or empty list gives a null next, which clears birthArr.
                val next = result.data?.minByOrNull { it.remainingDays }?.let {
                    // The date is now plus remainingDays days in milliseconds (3 days adds
                    // 259200000), and the L suffix keeps the product a Long.
                    val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis() + it.remainingDays * 86400000L))
                    // The last field is the integer percent of a 365-day year already passed:
                    // remainingDays 73 gives 292*100/365 = 80.
                    BirthArr(it.title, it.remainingDays, day, it.lunarCalendar, "${(365 - it.remainingDays) * 100 / 365}")
                }
                // copy replaces only birthArr, keeping the other cached fields, or starts from a
                // default MineWidgetInfo when nothing is cached.
                CacheUtil.setMineWidgetInfo((CacheUtil.getMineWidgetInfo() ?: MineWidgetInfo()).copy(birthArr = next))
            }

            _birthDayList.value = result
        }
    }

    fun delBirthDay(id: String) {
        launchWithLoading {
            val result =  repository.delUserDate(id)

            _delBirthDay.value = result
        }
    }

    fun updateImg(id: String, file: File) {

        // A missing file posts the error at once, with no loading state and no request.
        if (!file.exists()) {
            _updateResult.value = ApiErrorResponse(Throwable("该图片资源损坏，请重新选择"))
            return
        }

        launchWithLoading {
            val result = repository.editUserDateImg(id, file)

            _updateResult.value = result
        }
    }
}

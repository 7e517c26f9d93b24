/*
 * Loads reminder info and memoir lists from a DataRepository and publishes each through read-only
 * LiveData backed by a private mutable holder. getRemindInfo also stores the age, remaining
 * seconds and notification titles and icons in the cached mine-widget info before publishing the
 * response. delMemory deletes the selected photos of one memoir and, on success, calls getMemoirs
 * to reload the list.
 */
package com.soltanex.zytixing.feature.remind.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.feature.remind.data.MemoirInfo
import com.soltanex.zytixing.feature.remind.data.PhotoInfo
import com.soltanex.zytixing.feature.remind.data.RemindInfo
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.remote.RemoteData
import com.soltanex.zytixing.utils.CacheUtil
import com.soltanex.zytixing.widget.data.AgeArr
import com.soltanex.zytixing.widget.data.CateInfo
import com.soltanex.zytixing.widget.data.MineWidgetInfo
import javax.inject.Inject

/**
 * 提醒页面 ViewModel
 */
class RemindViewModel @Inject constructor() : BaseViewModel() {

    val repository by lazy { DataRepository(RemoteData()) }

    private val _remindInfo = MutableLiveData<ApiResponse<RemindInfo>>()
    val remindInfo: LiveData<ApiResponse<RemindInfo>> = _remindInfo

    private val _musicUrl = MutableLiveData<String?>()
    val musicUrl: LiveData<String?> = _musicUrl

    private val _memoirs = MutableLiveData<ApiResponse<List<MemoirInfo>>>()
    val memoirs: LiveData<ApiResponse<List<MemoirInfo>>> = _memoirs

    fun getRemindInfo() {
        launchWithLoading {
            val resp = repository.getRemindInfo()
            // 我的信息小组件：年龄和首页的生命信息
            resp.data?.let { info ->
                val cates = info.notificationList.orEmpty().map { CateInfo(it.title1.orEmpty(), it.icon.orEmpty()) }
                // Starts from the cached widget info, or a default one, and replaces only ageArr,
                // so the other cached fields are kept; null titles or icons become empty strings.
                CacheUtil.setMineWidgetInfo((CacheUtil.getMineWidgetInfo() ?: MineWidgetInfo()).copy(ageArr = AgeArr(info.age, info.remainingSeconds, cates)))
            }
            _remindInfo.value = resp
        }
    }

    // 仅在尚未设置音乐地址时写入
    fun setMusicUrl(url: String?) {
        // A null url is ignored, and once a non-empty URL is set, later calls cannot replace it.
        if (url != null && _musicUrl.value.isNullOrEmpty()) {
            _musicUrl.value = url
        }
    }

    fun getMemoirs() {
        launch {
            val resp = repository.getMemoir(true)
            _memoirs.value = resp
        }
    }

    fun delMemory(info: MemoirInfo) {
        // Only photos whose isDeleteSelected is true are kept, e.g. ids 3 and 7 give "3,7"; with
        // none selected the request is still sent with an empty string.
        val idList = info.photos
            .filter { it: PhotoInfo ->
                it.isDeleteSelected == true
            }.joinToString(",") {
                it.id.toString()
            }

        launchWithLoading {
            val resp =
                repository.delMemory("${info.year}-${info.date}", idList)
            if (resp is ApiSuccessResponse) {
                // On failure the current list stays as it is.
                getMemoirs()
            }
        }
    }
}

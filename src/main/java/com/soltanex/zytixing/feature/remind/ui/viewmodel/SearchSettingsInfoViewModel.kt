/*
 * Loads the current user into userInfo and submits profile edits through the repository. Every
 * submit and avatar-upload outcome goes to one shared submitResult. Both submitUserInfo overloads
 * check the nickname and note before launching. On a successful update they re-fetch the user, so
 * submitResult carries a fresh UserInfo. The photo overload first uploads each new file in turn
 * and then merges existing URLs with the new paths. uploadImage changes only headImg and posts an
 * empty response on success, so submitResult observers must tell empty, error and UserInfo results
 * apart.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiEmptyResponse
import com.soltanex.zytixing.core.network.entity.ApiErrorResponse
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

@HiltViewModel
class SearchSettingsInfoViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {

    private val _userInfo = MutableLiveData<ApiResponse<UserInfo>>()
    val userInfo: LiveData<ApiResponse<UserInfo>> = _userInfo

    /**
     * Written by both submit overloads and uploadImage; a value does not record which call
     * produced it.
     */
    private val _submitResult = MutableLiveData<ApiResponse<UserInfo>>()
    val submitResult: LiveData<ApiResponse<UserInfo>> = _submitResult

    fun getUserInfo() {
        launchWithLoading {
            _userInfo.value = repository.getUserInfo()
        }
    }
    fun submitUserInfo(
        nickname: String,
        scripCont: String,
        sex: String,
        longitude: Double,
        latitude: Double
    ) {
        // Validation errors are posted directly, outside launchWithLoading, so no loading state
        // starts for them.
        if (nickname.isBlank()) {
            _submitResult.value = ApiErrorResponse(Throwable("请设置您的昵称才能进行查找"))
            return
        }
        // Uses isEmpty rather than isBlank, so a note of only spaces passes while such a nickname
        // does not.
        if (scripCont.isEmpty()) {
            _submitResult.value = ApiErrorResponse(Throwable("请设置您的小纸条才能进行查找"))
            return
        }

        launchWithLoading {

            // This overload sends the literal "del" as images.
            val res = repository.updateUserInfo(
                nickname = nickname,
                sex = sex,
                scripCont = scripCont,
                longitude = longitude,
                latitude = latitude,
                imgString = "del"
            )
            // Any non-success result, empty or error, collapses to one generic error, and the
            // repository's own error is dropped.
            if (res !is ApiSuccessResponse) {
                _submitResult.value = ApiErrorResponse(Throwable("修改用户信息失败，请重试"))
            } else {
                // The update's own response is not used; a fresh read supplies the UserInfo that
                // observers receive.
                val pathResponse = repository.getUserInfo()
                _submitResult.value = pathResponse
            }
        }
    }



    fun submitUserInfo(
        nickname: String,
        scripCont: String,
        sex: String,
        longitude: Double,
        latitude: Double,
        photoFile: List<File>,
        networkUrls: List<String>
    ) {
        if (nickname.isBlank()) {
            _submitResult.value = ApiErrorResponse(Throwable("请设置您的昵称才能进行查找"))
            return
        }
        if (scripCont.isEmpty()) {
            _submitResult.value = ApiErrorResponse(Throwable("请设置您的小纸条才能进行查找"))
            return
        }

        launchWithLoading {
            // 1. 上传所有新选的图片
            val newImgUrls = mutableListOf<String>()
            // Uploads run one after another; if the third of four fails, the first two uploads are
            // left unused and no update is sent.
            photoFile.forEach { img ->
                val res = repository.uploadImage(img)
                if (res !is ApiSuccessResponse) {
                    _submitResult.value = ApiErrorResponse(Throwable("上传图片失败，请重试"))
                    return@launchWithLoading
                }
                // A successful upload that returns no path is skipped, so fewer images than
                // selected can be submitted.
                res.data?.imagePaths?.firstOrNull()?.let { newImgUrls.add(it) }
            }

            // 2. 合并已存在的图片和新上传的图片
            val allImgUrls = networkUrls + newImgUrls

            // 3. 将所有图片的网络URL转换为相对路径
            val allImgPaths = allImgUrls.map { url -> toRelativePath(url) }
            val imagesString = allImgPaths.joinToString(",")

            // 4. 提交用户信息
            val res = repository.updateUserInfo(
                nickname = nickname,
                sex = sex,
                scripCont = scripCont,
                longitude = longitude,
                latitude = latitude,
                imgString = imagesString
            )
            if (res !is ApiSuccessResponse) {
                _submitResult.value = ApiErrorResponse(Throwable("修改用户信息失败，请重试"))
                return@launchWithLoading
            }

            // 5. 刷新用户信息并返回
            val newUserInfo = repository.getUserInfo()
            _submitResult.value = newUserInfo
        }
    }
    private fun toRelativePath(url: String): String {
        val idx = url.indexOf("/Public/")
        return if (idx != -1) url.substring(idx) else url
    }

    fun uploadImage(file: File) {
        // Checked before launching, so a missing file posts the error at once without a network
        // call.
        if (!file.exists()) {
            _submitResult.value = ApiErrorResponse(Throwable("该头像资源损坏，请重新选择"))
            return
        }

        launchWithLoading {
            val res = repository.uploadImage(file)
            val path = (res as? ApiSuccessResponse)?.response?.imagePaths?.firstOrNull()
            if (path == null) {
                _submitResult.value = ApiErrorResponse(Throwable("该头像资源损坏，请重新选择"))
                return@launchWithLoading
            }

            // Only headImg is passed, so this request changes the avatar alone.
            val updateRes = repository.updateUserInfo(
                headImg = path
            )
            if (updateRes is ApiSuccessResponse) {
                // Signals success with no body rather than re-fetching the user as the submit
                // paths do.
                _submitResult.value = ApiEmptyResponse()
            } else {
                _submitResult.value = ApiErrorResponse(Throwable("修改用户头像失败，请重试"))
            }
        }
    }
}

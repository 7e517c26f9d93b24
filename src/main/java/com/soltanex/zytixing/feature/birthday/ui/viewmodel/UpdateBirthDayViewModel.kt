/*
 * Backs a birthday reminder screen: it loads a countdown for an id, uploads a chosen image and
 * submits the reminder, publishing each result through its own LiveData. Image and submit requests
 * are checked locally first, and a failed check posts an ApiErrorResponse without calling the
 * repository. Nothing here links the upload result to the submission; the caller passes the image
 * URL into addRemind.
 */
package com.soltanex.zytixing.feature.birthday.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.common.utils.RegexUtils
import com.soltanex.zytixing.core.network.entity.ApiErrorResponse
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.feature.auth.data.UploadImageResponse
import com.soltanex.zytixing.feature.remind.data.CountdownInfo
import com.soltanex.zytixing.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

@HiltViewModel
class UpdateBirthDayViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {
    private val _countdownInfo = MutableLiveData<ApiResponse<CountdownInfo>>()
    val countdownInfo: LiveData<ApiResponse<CountdownInfo>> = _countdownInfo

    /**
     * Holds either the repository result or an ApiErrorResponse from local validation.
     */
    private val _submitResult = MutableLiveData<ApiResponse<Boolean>>()
    val submitResult: LiveData<ApiResponse<Boolean>> = _submitResult

    private val _imgResult = MutableLiveData<ApiResponse<UploadImageResponse>>()
    val imgResult: LiveData<ApiResponse<UploadImageResponse>> = _imgResult

    fun getBirthDayCountdown(id: String) {
        launchWithLoading {
            _countdownInfo.value = repository.getBirthDayCountdown(id)
        }
    }

    fun addImg(file: File) {
        // A missing file is rejected before any upload, so imgResult gets an error and no network
        // call starts.
        if (!file.exists()) {
            _imgResult.value = ApiErrorResponse(Throwable("该图片资源损坏，请重新选择"))
            return
        }
        launchWithLoading {
            _imgResult.value = repository.uploadImage(file)
        }
    }

    fun addRemind(
        id: String,
        email: String,
        phone: String,
        imgUrl: String
    ) {
        // Email is checked before phone, so when both are invalid only the email error is posted;
        // the repository is called only when both pass.
        if (!RegexUtils.isEmail(email)) {
            _submitResult.value = ApiErrorResponse(Throwable("请输入有效的邮箱地址"))
            return
        }
        if (!RegexUtils.isMobile(phone)) {
            _submitResult.value = ApiErrorResponse(Throwable("请输入有效的手机号"))
            return
        }
        launchWithLoading {
            // The repository takes phone before email, the reverse of this method's parameter
            // order.
            _submitResult.value = repository.copyUserDatePush(id, phone, email, imgUrl)
        }
    }
}

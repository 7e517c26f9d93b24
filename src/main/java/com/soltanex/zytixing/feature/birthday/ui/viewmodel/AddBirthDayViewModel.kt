/*
 * Keeps a draft of a new date entry while the screen edits it, then checks it and submits it. Each
 * update method replaces the whole BirthdayInfo in a StateFlow with a copy that changes only some
 * fields. addBirthDay reads that draft together with its own arguments and posts either the first
 * failed check or the repository reply to submitResult. Image uploads report through imgResult.
 * addBirthDay sends only info.imgUrl, so an uploaded image reaches the submission only after
 * updateBirthdayImg stores its URL.
 */
package com.soltanex.zytixing.feature.birthday.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.common.extensions.extractHour
import com.soltanex.zytixing.core.common.extensions.removeYear
import com.soltanex.zytixing.core.common.utils.RegexUtils
import com.soltanex.zytixing.core.network.entity.ApiErrorResponse
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.feature.auth.data.UploadImageResponse
import com.soltanex.zytixing.feature.birthday.data.TabType
import com.soltanex.zytixing.feature.mine.data.BirthdayInfo
import com.soltanex.zytixing.repository.DataRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 功能描述：生日视图模型，管理生日新增的业务逻辑
 */
@HiltViewModel
class AddBirthDayViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {

    /**
     * Every update below assigns a new copy instead of changing fields, so collectors of
     * birthdayInfo receive each change as a new value.
     */
    private val _birthdayInfo = MutableStateFlow(BirthdayInfo())
    val birthdayInfo: StateFlow<BirthdayInfo> = _birthdayInfo

    /**
     * Receives both the local missing-file error from addImg and the repository's upload result.
     */
    private val _imgResult = MutableLiveData<ApiResponse<UploadImageResponse>>()
    val imgResult: LiveData<ApiResponse<UploadImageResponse>> = _imgResult

    /**
     * Gets one value per addBirthDay call: either the first failed check or the repository reply.
     */
    private val _submitResult = MutableLiveData<ApiResponse<Boolean>>()
    val submitResult: LiveData<ApiResponse<Boolean>> = _submitResult

    /**
     * 描述：添加一个新的生日事件
     * @param tabType 所属的纪念日分类
     * @param title 标题/昵称
     * @param email 提示邮箱
     * @param phone 提示手机号
     */
    fun addBirthDay(tabType: TabType, title: String, email: String, phone: String) {
        // The draft is read once here and captured by the request below, so edits made after this
        // call do not change what is sent.
        val info = birthdayInfo.value // 获取当前编辑的数据对象
        // 1. 必填项校验：昵称
        if (title.isEmpty() && title.isEmpty()) {
            // The checks run in order and return at the first failure, so only one message is
            // posted. For example, an empty title with a bad email yields only the nickname error.
            _submitResult.value = ApiErrorResponse(Throwable("请输入昵称"))
            return
        }
        // 2. 必填项校验：日期
        if (info.solarDate.isEmpty() && info.lunarDate.isEmpty()) {
            // Either calendar is enough: an empty solarDate with a non-empty lunarDate passes this
            // check.
            _submitResult.value = ApiErrorResponse(Throwable("请选择生日日期"))
            return
        }
        // 3. 邮箱格式校验
        if (email.isNotEmpty() && !RegexUtils.isEmail(email)) {
            // An empty email or phone is allowed. Only a non-empty value must match its RegexUtils
            // pattern.
            _submitResult.value = ApiErrorResponse(Throwable("请输入有效的邮箱地址"))
            return
        }
        // 4. 手机号格式校验
        if (phone.isNotEmpty() && !RegexUtils.isMobile(phone)) {
            _submitResult.value = ApiErrorResponse(Throwable("请输入有效的手机号"))
            return
        }
        // 5. 发起带加载状态的异步请求
        launchWithLoading {
            // Title, phone and email come from the arguments, not the draft, so values stored by
            // updateBirthdayEmail and updateBirthdayPhone are not read here. Everything else comes
            // from the snapshot.
            _submitResult.value = repository.addUserDate(
                info.type.toString(), // 类型
                info.solarDate, // 阳历日期字符串
                when (tabType) { // 所属分类类型
                    // Each TabType maps to a fixed code string from "1" to "6". With no else
                    // branch, adding a TabType value stops this when from compiling until the new
                    // value gets a code.
                    TabType.BIRTHDAY_MEMORIAL -> "1" // 生日纪念日
                    TabType.IMPORTANT_DAY -> "2" // 重要日期
                    TabType.ANNIVERSARY -> "3" // 重要纪念日
                    TabType.COMMON_DATE -> "4" // 常用日期
                    TabType.POSITIVE_DAY_EVENT -> "5" // 正日事件
                    TabType.POSITIVE_DAY_MEMORIAL -> "6" // 正日纪念日
                },
                title, // 标题/昵称
                if (info.isLunar()) info.lunarDate.removeYear() else null, // 如果是农历，传入去除年份后的日期
                info.imgUrl, // 图片 URL
                info.sendTime.extractHour().toString(), // 提醒发送时间（小时）
                phone, // 发送通知的手机
                email // 发送通知的邮箱
            )
        }
    }

    /**
     * 功能描述：上传纪念日对应的图片
     * @param file 图片文件 File
     * @return 无直接返回，结果通过 imgResult 反馈
     */
    fun addImg(file: File) {
        // A missing file posts an error at once and makes no upload request.
        if (!file.exists()) {
            _imgResult.value = ApiErrorResponse(Throwable("该图片资源损坏，请重新选择"))
            return
        }
        // 发起带加载状态的请求
        launchWithLoading {
            _imgResult.value = repository.uploadImage(file)
        }
    }

    /**
     * 功能描述：判断当前设置的时间是否为农历
     * @return true 表示是农历，false 表示阳历
     */
    fun isLunar(): Boolean{
        // Answers from the current draft, so it follows the latest update calls.
        return birthdayInfo.value.isLunar()
    }

    /**
     * 功能描述：更新当前临时暂存的生日数据模型
     * @param solarDate 阳历日期字符串
     * @param lunarDate 农历日期字符串
     * @return 无
     */
    fun updateBirthday(solarDate: String, lunarDate: String) {
        // Both dates are replaced together. Passing "" for one clears it, and if both end up
        // empty, addBirthDay rejects the entry with the date error.
        _birthdayInfo.value = _birthdayInfo.value.copy(solarDate = solarDate, lunarDate = lunarDate)
    }

    /**
     * 功能描述：更新暂存数据中的接收邮箱
     * @param email 邮箱字符串
     * @return 无
     */
    fun updateBirthdayEmail(email: String) {
        _birthdayInfo.value = _birthdayInfo.value.copy(email = email)
    }

    /**
     * 功能描述：更新暂存数据中的图片 URL
     * @param url 图片链接地址
     * @return 无
     */
    fun updateBirthdayImg(url: String) {
        _birthdayInfo.value = _birthdayInfo.value.copy(imgUrl = url)
    }

    /**
     * 功能描述：更新暂存数据中的接收短信手机号
     * @param phone 手机号字符串
     * @return 无
     */
    fun updateBirthdayPhone(phone: String) {
        _birthdayInfo.value = _birthdayInfo.value.copy(phone = phone)
    }

    /**
     * 功能描述：更新暂存数据的消息通知时间
     * @param sendTime 时间点字符串
     * @return 无
     */
    fun updateBirthdaySendTime(sendTime: String) {
        _birthdayInfo.value = _birthdayInfo.value.copy(sendTime = sendTime)
    }

    /**
     * 功能描述：更新暂存数据的类型
     * @param type 类型值
     * @return 无
     */
    fun updateBirthdayType(type: Int) {
        // This value is later sent as info.type.toString().
        _birthdayInfo.value = _birthdayInfo.value.copy(type = type)
    }


}

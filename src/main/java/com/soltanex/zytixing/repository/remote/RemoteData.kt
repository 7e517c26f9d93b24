/*
 * Wraps the app's backend calls in suspend functions that return ApiResponse values, using the
 * ApiService that RetrofitClient exposes, which is fetched lazily on first use. Most methods first
 * ask getUserIdOrNull for the logged-in user's id from CacheUtil; when there is none they return
 * ApiFailedResponse(401, "未登录") without touching the network, and otherwise they pass the id as
 * the first argument to the service call inside executeHttp. Some results are returned as they
 * come, while others are reduced through handleApiResponse to a Boolean, a list or another model.
 * Uploads build multipart form bodies from File objects, and the memoir path flattens server data
 * into per-date entries and then marks where each year begins.
 */
package com.soltanex.zytixing.repository.remote

import com.soltanex.zytixing.core.network.base.BaseRepository
import com.soltanex.zytixing.core.network.entity.ApiFailedResponse
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.feature.auth.data.UploadImageResponse
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.feature.birthday.data.BirthDayInfo
import com.soltanex.zytixing.feature.mine.data.GiftInfo
import com.soltanex.zytixing.feature.mine.data.SecretMessage
import com.soltanex.zytixing.feature.remind.data.CountdownInfo
import com.soltanex.zytixing.feature.remind.data.CountdownType
import com.soltanex.zytixing.feature.remind.data.MemoirInfo
import com.soltanex.zytixing.feature.remind.data.MomentDataList
import com.soltanex.zytixing.feature.remind.data.RemindInfo
import com.soltanex.zytixing.feature.treasurebox.data.BucketList
import com.soltanex.zytixing.feature.treasurebox.data.TreasureBox
import com.soltanex.zytixing.repository.net.ApiService
import com.soltanex.zytixing.repository.net.ChatMessageDetailsList
import com.soltanex.zytixing.repository.net.CircleListData
import com.soltanex.zytixing.repository.net.ChatMessageList
import com.soltanex.zytixing.repository.net.MineSecretMessage
import com.soltanex.zytixing.repository.net.NotificationEdit
import com.soltanex.zytixing.repository.net.RechargeBeansResponse
import com.soltanex.zytixing.repository.net.ResponseData
import com.soltanex.zytixing.repository.net.RetrofitClient
import com.soltanex.zytixing.utils.CacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 远程数据仓库
 *
 * 负责处理网络请求，通过BaseRepository提供的辅助方法处理请求结果
 *
 * 功能模块：
 * - 用户信息操作（登录、更新、解锁等）
 * - 提醒和生日管理
 * - 口令和回忆功能
 * - 聊天消息处理
 */
@Singleton
class RemoteData @Inject constructor() : BaseRepository() {
    /** API服务实例，延迟初始化 */
    private val mService: ApiService by lazy { RetrofitClient.service }

    /**
     * 获取当前登录用户ID
     *
     * @return 用户ID，未登录时返回null
     */
    private fun getUserIdOrNull(): String? {
        // The login flag is checked before the id is read, so a stored id is never used while
        // CacheUtil reports the user as logged out; a null result is what makes every caller fall
        // through to its 401 branch.
        return if (CacheUtil.isLogin) CacheUtil.userID.toString() else null
    }

    // =================== 用户信息相关API ===================

    /**
     * 用户登录
     *
     * @param phone 手机号
     * @param code 验证码
     * @return 登录成功后的用户信息
     */
    suspend fun login(phone: String, code: String): ApiResponse<UserInfo> =
        executeHttp { mService.login(phone, code) }

    /**
     * 发送短信验证码
     *
     * @param mobileNumber 手机号码
     * @return 验证码发送结果
     */
    suspend fun sendSmsCode(mobileNumber: String): ApiResponse<Boolean> =
        executeHttp { mService.sendSmsCode(mobileNumber) }
            .let { response -> response.handleApiResponse { response.isSuccess() } }

    /**
     * 获取当前用户信息
     *
     * @return 用户的详细信息
     */
    suspend fun getUserInfo(): ApiResponse<UserInfo> =
        getUserIdOrNull()?.let {
            // let runs only when an id was found, so the 401 response after ?: stands for "not
            // logged in", not for a server answer.
            executeHttp { mService.getUserInfo(it) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * 发布口令内容
     *
     * @param command 口令指令
     * @param type 内容类型
     * @param content 内容
     * @param imgUrls 图片URL列表，默认为空
     * @return 发布结果
     */
    suspend fun publishPassword(
        command: String,
        type: String,
        content: String,
        imgUrls: List<String> = emptyList()
    ): ApiResponse<Boolean> = getUserIdOrNull()?.let {
        // The server takes the image URLs as one comma-separated string, so ["a.jpg","b.jpg"] is
        // sent as "a.jpg,b.jpg".
        val imgsStr = imgUrls.joinToString(",")
        // The returned response goes on to the next ?.let, which turns it into an
        // ApiResponse<Boolean> whose value comes from response.isSuccess(); the outer ?: is
        // reached only when the user id was null.
        executeHttp { mService.publishPassword(it, command, type, content, imgsStr) }
    }?.let { response -> response.handleApiResponse { response.isSuccess() } }
        ?: ApiFailedResponse(401, "未登录")

    /**
     * 获取口令内容
     *
     * @param command 口令指令
     * @return 口令内容
     */
    suspend fun getCommandContent(command: String): ApiResponse<SecretMessage> =
        getUserIdOrNull()?.let {
            // The command text is passed through unchanged together with the current user's id.
            executeHttp { mService.getCommandContent(it, command) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * 获取我的密码口令列表
     *
     * @param page 页码
     * @param size 每页数量
     * @return 密码口令列表
     */
    suspend fun getMyCommand(page: Int, size: Int): ApiResponse<MineSecretMessage> =
        getUserIdOrNull()?.let {
            // page and size go to the server as given, with no range check here.
            executeHttp { mService.getMyCommand(it, page, size) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * 更新用户信息
     *
     * @param birthday 生日
     * @param nickname 昵称
     * @param headImg 头像URL
     * @param sex 性别
     * @param qqCode QQ号
     * @param weixinCode 微信号
     * @param birthType 生日类型
     * @param calendarDate 日历日期，默认为null
     * @param scripCont 签名内容，默认为空字符串
     * @param longitude 经度，默认为0.0
     * @param latitude 纬度，默认为0.0
     * @param imgString 图片URL字符串，默认为空字符串
     * @return 更新后的用户信息
     */
    @Suppress("LongParameterList")
    suspend fun updateUserInfo(
        birthday: String,
        nickname: String,
        headImg: String,
        sex: String,
        qqCode: String,
        weixinCode: String,
        birthType: Int,
        calendarDate: String? = null,
        scripCont: String = "",
        longitude: Double = 0.0,
        latitude: Double = 0.0,
        imgString: String = ""
    ): ApiResponse<UserInfo> =
        getUserIdOrNull()?.let {
            // The service's named parameters are filled one by one, so the defaults declared on
            // updateUserInfo (null calendarDate, 0.0 coordinates, empty scripCont and imgString)
            // are what the server receives when a caller leaves them out.
            executeHttp {
                // uid comes from the login cache and not from the caller, so this method can only
                // update the logged-in user.
                mService.updateUserInfo(
                    uid = it,
                    birthday = birthday,
                    nickname = nickname,
                    headImg = headImg,
                    sex = sex,
                    qqCode = qqCode,
                    weixinCode = weixinCode,
                    birthType = birthType,
                    calendarDate = calendarDate,
                    scripCont = scripCont,
                    longitude = longitude,
                    latitude = latitude,
                    imgString = imgString
                )
            }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * 上传图片
     *
     * @param file 图片文件
     * @return 上传结果，包含图片URL
     */
    suspend fun uploadImage(file: File): ApiResponse<UploadImageResponse> {
        // The upload needs no login, and the file goes as a single form part named "file" with its
        // own file name and a generic binary media type, whatever kind of image it is.
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                file.name,
                file.asRequestBody("application/octet-stream".toMediaType())
            )
            .build()

        // The body is built outside executeHttp, so it is constructed once before the request is
        // made.
        return executeHttp { mService.uploadImage(multipartBody) }
    }

    /**
     * 获取用户提醒信息
     *
     * @return 当前用户的提醒信息
     */
    suspend fun getRemindInfo(): ApiResponse<RemindInfo> =
        getUserIdOrNull()?.let {
            // The reminder data is returned exactly as executeHttp produced it, with no mapping.
            executeHttp { mService.getRemindInfo(it) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * 报告用户活跃度
     *
     * @param userId 用户ID
     * @param deviceType 设备类型
     * @return 上报结果
     */
    suspend fun reportUserActivity(userId: String, deviceType: Int): ApiResponse<Boolean> =
        executeHttp { mService.reportUserActivity(userId, deviceType) }
            .let { response -> response.handleApiResponse { response.isSuccess() } }

    /**
     * 获取地图上的用户列表
     *
     * @param searchType 搜索类型
     * @return 用户列表
     */
    suspend fun getUserCoordinate(searchType: String): ApiResponse<List<UserInfo>> =
        getUserIdOrNull()?.let {
            // A successful response with null data is reported as an empty list, so callers never
            // see a null list.
            executeHttp { mService.getUserCoordinate(it, searchType) }
        }?.let { response -> response.handleApiResponse { response.data ?: emptyList() } }
            ?: ApiFailedResponse(401, "未登录")

    /**
     * 获取地图用户详情
     *
     * @param useUid 用户UID
     * @return 地图用户详情
     */
    suspend fun getUserCoordinateInfo(useUid: String): ApiResponse<UserInfo> =
        getUserIdOrNull()?.let {
            // Both ids are sent: the current user's id as the first argument and the looked-up
            // user's useUid as the second.
            executeHttp { mService.getUserCoordinateInfo(it, useUid) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * 用户解锁信息
     *
     * @param useUid 用户UID
     * @param type 解锁类型
     * @return 解锁结果
     */
    suspend fun unlockUserInfo(useUid: String, type: Int): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // The unlock call is reduced to a Boolean taken from isSuccess(); whatever data the
            // server returned is dropped.
            executeHttp { mService.unlockUserInfo(it, useUid, type) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    /**
     * 取消注销
     *
     * @return 取消注销结果
     */
    suspend fun cancelLogout(): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // Like the other mutations, the server's payload is not kept and only the success flag
            // is returned.
            executeHttp { mService.cancelLogout(it) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    // =================== 提醒和倒计时相关API ===================

    /**
     * 获取自定义分类设置
     */
    suspend fun getSelfCate(): ApiResponse<NotificationEdit> =
        getUserIdOrNull()?.let {
            // Reads the user's category display settings; saveSelfCate sends the matching display
            // and none strings back.
            executeHttp { mService.getSelfCate(it) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * 保存自定义分类设置
     */
    suspend fun saveSelfCate(display: String, none: String): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // display and none are forwarded as opaque strings; no format is checked here.
            executeHttp { mService.saveSelfCate(it, display, none) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    /**
     * 获取用户倒计时信息
     *
     * @return 用户倒计时信息
     */
    suspend fun getUserCountdown(): ApiResponse<CountdownInfo> =
        getUserIdOrNull()?.let {
            // Returns the server's countdown model directly, unlike getGaokaoCountdown, which
            // builds its own.
            executeHttp { mService.getUserCountdown(it) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * 获取高考倒计时信息
     *
     * @return 高考倒计时信息
     */
    suspend fun getGaokaoCountdown(): ApiResponse<CountdownInfo> =
        executeHttp { mService.getGaokaoCountdown() }
            .handleApiResponse { gaokaoInfo ->
                // 将高考倒计时信息映射到CountdownInfo对象
                CountdownInfo(
                    months = gaokaoInfo.months,
                    weeks = gaokaoInfo.weeks,
                    days = gaokaoInfo.days,
                    hours = gaokaoInfo.hours,
                    minutes = gaokaoInfo.minutes,
                    age = 0,
                    remainingDaysAndSeconds = gaokaoInfo.remainingDaysAndSeconds,
                    remainingSeconds = gaokaoInfo.totalSeconds,
                    type = CountdownType.GAOKAO,
                )
            }

    /**
     * 获取用户生日倒计时
     *
     * @param id 生日记录ID
     * @return 生日倒计时信息
     */
    suspend fun getBirthDayCountdown(id: String): ApiResponse<CountdownInfo> =
        getUserIdOrNull()?.let {
            // id picks the birthday record; the uid keeps the lookup limited to the current user.
            executeHttp { mService.getBirthDayCountdown(it, id) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * 获取用户生日日历列表
     *
     * @param type 日历类型（可选）
     * @param page 页码
     * @param size 每页数量
     * @return 生日日历列表
     */
    suspend fun getUserDateList(
        type: String? = null,
        page: Int,
        size: Int = 15
    ): ApiResponse<List<BirthDayInfo>> =
        getUserIdOrNull()?.let {
            // Only the list inside the paged payload is kept, and null data or a null list becomes
            // an empty list; with the default size, page 1 asks for 15 records.
            executeHttp { mService.getUserDateList(it, type, page, size) }
        }?.let { response -> response.handleApiResponse { response.data?.list ?: emptyList() } }
            ?: ApiFailedResponse(401, "未登录")

    /**
     * 更新日期记录颜色
     */
    suspend fun updateUserDateColor(id: String, color: String): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // color is sent as a string in whatever format the caller supplies.
            executeHttp { mService.updateUserDateColor(it, id, color) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    /**
     * 删除生日记录
     *
     * @param id 生日记录ID
     * @return 删除结果
     */
    suspend fun delUserDate(id: String): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // Deletion is reported only as a Boolean from isSuccess().
            executeHttp { mService.delUserDate(it, id) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    /**
     * 修改生日记录图片
     *
     * @param id 生日记录ID
     * @param file 图片文件
     * @return 修改结果
     */
    suspend fun editUserDateImg(id: String, file: File): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // Because this request is multipart, uid and id travel as form fields next to the
            // image part instead of as separate service parameters.
            val multipartBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uid", it)
                .addFormDataPart("id", id)
                .addFormDataPart(
                    "img",
                    file.name,
                    file.asRequestBody("application/octet-stream".toMediaType())
                )
                .build()

            // The image part is named "img", which differs from the "file" part name used by
            // uploadImage.
            executeHttp { mService.editUserDateImg(multipartBody) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    /**
     * 复制生日记录
     *
     * @param id 生日记录ID
     * @param phone 手机号
     * @param email 邮箱
     * @param imgUrl 图片URL
     * @return 复制结果
     */
    suspend fun copyUserDatePush(
        id: String,
        phone: String,
        email: String,
        imgUrl: String
    ): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // phone, email and imgUrl are forwarded unchanged alongside the record id.
            executeHttp { mService.copyUserDatePush(it, id, phone, email, imgUrl) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    /**
     * 添加生日记录
     *
     * @param birthType 生日类型
     * @param birthday 生日日期
     * @param type 类型
     * @param title 标题
     * @param calendarDate 日历日期，默认为null
     * @param img 图片，默认为空字符串
     * @param hour 小时，默认为空字符串
     * @param phone 手机号，默认为空字符串
     * @param email 邮箱，默认为空字符串
     * @return 添加结果
     */
    @Suppress("LongParameterList")
    suspend fun addUserDate(
        birthType: String,
        birthday: String,
        type: String,
        title: String,
        calendarDate: String? = null,
        img: String = "",
        hour: String = "",
        phone: String = "",
        email: String = ""
    ): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // Named arguments keep the nine fields matched to the right service parameters; the
            // optional ones keep their defaults (null calendarDate, empty strings otherwise) when
            // callers omit them.
            executeHttp {
                // Here birthType is a String, while updateUserInfo takes it as an Int.
                mService.addUserDate(
                    uid = it,
                    birthType = birthType,
                    birthday = birthday,
                    type = type,
                    title = title,
                    calendarDate = calendarDate,
                    img = img,
                    hour = hour,
                    phone = phone,
                    email = email
                )
            }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    // =================== 回忆拾光(回忆)相关API ===================

    /**
     * 获取回忆列表
     *
     * @param limit 是否限制数量
     * @return 回忆列表
     */
    suspend fun getMemoir(limit: Boolean = false): ApiResponse<List<MemoirInfo>> {
        // The service is called through executeHttp, and a failed response is passed on as a
        // failure. The inner returns exit getMemoir itself.
        return getUserIdOrNull()?.let { uid ->
            val response = executeHttp { mService.getMemoir(uid) }
            // An unsuccessful response stops here, before any flattening, so response.data is only
            // read for a successful call.
            if (!response.isSuccess()) return response.handleApiResponse { emptyList<MemoirInfo>() }
            // 将响应数据转换为MemoirInfo列表
            val list = mutableListOf<MemoirInfo>()
            // Each year in the payload can hold several dates, and each date becomes its own
            // MemoirInfo; a year with two dates and a year with one date give three entries, in
            // server order. Null data leaves the list empty.
            response.data?.forEach { data ->
                data.date.forEach { date ->
                    list.add(MemoirInfo(data.year, date.date, date.photos))
                }
            }
            // 限制数量时只取前3个
            val processList = if (limit) list.take(3) else list
            // 处理回忆数据
            return withContext(Dispatchers.Default) {
                // The grouping and marking step runs on the Default dispatcher, and the result is
                // always wrapped as a success, even when it is empty.
                ApiSuccessResponse(processMemoirs(processList))
            }
        } ?: return ApiFailedResponse(401, "未登录")
    }

    /**
     * 添加回忆照片
     *
     * @param year 年份
     * @param photoFiles 照片文件列表
     * @return 添加结果
     */
    suspend fun addMemory(year: String, photoFiles: List<File>): ApiResponse<Boolean> =
        getUserIdOrNull()?.let { uid ->
            val multipartBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uid", uid)
                .addFormDataPart("year", year)

            // 添加所有照片文件
            photoFiles.forEach { file ->
                multipartBody.addFormDataPart(
                    "photo[]",
                    file.name,
                    file.asRequestBody("application/octet-stream".toMediaType())
                )
            }

            // Files are added in list order under the repeated part name "photo[]"; an empty list
            // sends only uid and year.
            val requestBody = multipartBody.build()
            // The request body is built before executeHttp is called, so the file parts are
            // assembled once.
            executeHttp { mService.addMemory(requestBody) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    /**
     * 删除回忆照片
     *
     * @param year 年份
     * @param ids 照片ID字符串
     * @return 删除结果
     */
    suspend fun delMemory(year: String, ids: String): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // ids is passed on as one string; this method does no splitting or checking of it.
            executeHttp { mService.delMemory(it, year, ids) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    /**
     * 按年份分组回忆数据，并将每个年份的第一条记录标记为isShowYear=true
     *
     * @param memoirs 回忆列表
     * @return 处理后的列表
     */
    fun processMemoirs(memoirs: List<MemoirInfo>): List<MemoirInfo> {
        // groupBy keeps keys in the order each year first appears and keeps the original order
        // within each year, so [a(2023), b(2022), c(2023)] becomes 2023 -> [a, c] and 2022 -> [b].
        val yearMap = memoirs.groupBy { it.year }
        // Flattening gives a list in which entries of the same year sit next to each other, so a
        // year header only has to be set where the year changes; an empty input gives an empty
        // output.
        return yearMap.values.flatten().mapIndexed { index, memoir ->
            if (index != 0) {
                // The previous element is read from a fresh flattening of the same map, which has
                // the same order as the list being mapped.
                val previous = yearMap.values.flatten().getOrNull(index - 1)
                // The check compares years with the entry just before, so in the example above c
                // keeps its flag because a is also 2023, while b is marked because it follows a
                // 2023 entry.
                if (previous == null || memoir.year != previous.year) {
                    // copy returns a new MemoirInfo, so the objects in the input list are not
                    // changed.
                    memoir.copy(isShowYear = true)
                } else {
                    // Non-first entries are returned as they are and keep whatever isShowYear
                    // value they already carried.
                    memoir
                }
            } else {
                // The first entry overall always begins a year group, so it is always marked.
                memoir.copy(isShowYear = true)
            }
        }
    }

    // =================== 其他功能API ===================

    /**
     * 获取聊天消息列表
     *
     * @param page 页码
     * @param size 每页数量
     * @return 聊天消息列表
     */
    suspend fun getChatMessageList(page: Int, size: Int): ApiResponse<ChatMessageList> =
        getUserIdOrNull()?.let {
            // Returns the paged conversation list without mapping it.
            executeHttp { mService.getChatMessageList(it, page, size) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * 获取聊天详情列表
     *
     * @param toId 目标用户ID
     * @param page 页码
     * @param size 每页数量
     * @return 聊天详情列表
     */
    suspend fun getChatDetailList(
        toId: String,
        page: Int,
        size: Int
    ): ApiResponse<ChatMessageDetailsList> =
        getUserIdOrNull()?.let {
            // toId names the other party; the current user's id is added as the first argument.
            executeHttp { mService.getChatDetailList(it, toId, page, size) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * 发送聊天消息
     *
     * @param toId 目标用户ID
     * @param type 消息类型
     * @param content 消息内容
     * @return 发送结果
     */
    suspend fun sendChatMessage(toId: String, type: String, content: String): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // Sending is reduced to a Boolean from isSuccess(), so a message id or timestamp sent
            // back by the server is not passed on.
            executeHttp { mService.sendChatMessage(it, toId, type, content) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    /**
     * 获取聊天好友列表
     *
     * @param page 页码
     * @param size 每页数量
     * @return 聊天好友列表
     */
    suspend fun getChatFriendList(page: Int, size: Int): ApiResponse<ChatMessageList> =
        getUserIdOrNull()?.let {
            // Uses the same ChatMessageList model as getChatMessageList but a different service
            // endpoint.
            executeHttp { mService.getChatFriendList(it, page, size) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * 支付验证
     *
     * @param orderNumber 订单号
     * @return 验证结果
     */
    suspend fun verifyPayment(orderNumber: String): ApiResponse<ResponseData> =
        getUserIdOrNull()?.let {
            // Returns the raw ResponseData, so callers must read the verification result
            // themselves.
            executeHttp { mService.verifyPayment(it, orderNumber) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * 充值豆子
     *
     * @param coinAmount 豆子数量
     * @param priceAmount 价格
     * @param paymentType 支付类型
     * @return 充值结果
     */
    suspend fun rechargeBeans(
        coinAmount: Int,
        priceAmount: Int,
        paymentType: Int
    ): ApiResponse<RechargeBeansResponse> = getUserIdOrNull()?.let {
        // The service's named parameters take the caller's amounts and payment type as given, with
        // no checks here.
        executeHttp {
            // device is always sent as "2"; callers of rechargeBeans cannot set it.
            mService.rechargeBeans(
                userId = it,
                coinAmount = coinAmount,
                priceAmount = priceAmount,
                paymentType = paymentType,
                device = "2"
            )
        }
    } ?: ApiFailedResponse(401, "未登录")

    /**
     * Binding a phone needs a logged-in user; phone and code are passed to the server together
     * with the current id.
     */
    suspend fun bindPhone(phone: String, code: String): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // Only the success flag survives; any message from the server is not part of the
            // Boolean result.
            executeHttp { mService.bindPhone(it, phone, code) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    // =================== 宝箱相关API ===================

    suspend fun getLifeList(): ApiResponse<BucketList> =
        getUserIdOrNull()?.let {
            // Reads the bucket list for the current user; the save, add, delete, edit and reset
            // methods below change the same list.
            executeHttp { mService.getLifeList(it) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * Saving sends the whole content string at once, unlike addLifeList, which sends one item.
     */
    suspend fun saveLifeList(content: String): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // Result is reduced to isSuccess().
            executeHttp { mService.saveLifeList(it, content) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    /**
     * content is forwarded as one string to the add endpoint.
     */
    suspend fun addLifeList(content: String): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // Result is reduced to isSuccess().
            executeHttp { mService.addLifeList(it, content) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    /**
     * id identifies the single entry to remove.
     */
    suspend fun delLifeList(id: String): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // Result is reduced to isSuccess().
            executeHttp { mService.delLifeList(it, id) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    /**
     * id selects the entry and content replaces its text.
     */
    suspend fun editLifeList(id: String, content: String): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // Result is reduced to isSuccess().
            executeHttp { mService.editLifeList(it, id, content) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    /**
     * Takes no arguments besides the implicit uid.
     */
    suspend fun resetLifeList(): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // Result is reduced to isSuccess().
            executeHttp { mService.resetLifeList(it) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    /**
     * Returns the same BucketList model as getLifeList, from the map endpoint.
     */
    suspend fun getMapList(): ApiResponse<BucketList> =
        getUserIdOrNull()?.let {
            // Passed through without mapping.
            executeHttp { mService.getMapList(it) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * Unlike saveLifeList, this returns the raw ResponseData instead of a Boolean.
     */
    suspend fun saveMapList(content: String): ApiResponse<ResponseData> =
        getUserIdOrNull()?.let {
            // content is forwarded unchanged.
            executeHttp { mService.saveMapList(it, content) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * Fetches TreasureBox data for the current user; no extra parameters are sent.
     */
    suspend fun fetchLife900Months(): ApiResponse<TreasureBox> =
        getUserIdOrNull()?.let {
            // Passed through without mapping.
            executeHttp { mService.fetchLife900Months(it) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * All three parameters are nullable and are forwarded as they are, so callers can ask for a
     * countdown without supplying every field.
     */
    suspend fun fetchRetirementCountdown(birthDate: String?, gender: String?, originalRetirementAge: String?): ApiResponse<TreasureBox> =
        getUserIdOrNull()?.let {
            // Returns the server's TreasureBox as is.
            executeHttp { mService.fetchRetirementCountdown(it, birthDate, gender, originalRetirementAge) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * birthDate is required here, unlike fetchRetirementCountdown, while gender and
     * originalRetirementAge may still be null.
     */
    suspend fun saveRetirementCountdown(birthDate: String, gender: String?, originalRetirementAge: String?): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // Result is reduced to isSuccess().
            executeHttp { mService.saveRetirementCountdown(it, birthDate, gender, originalRetirementAge) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")
    /**
     * type picks the gift category; the list is returned as the server sends it, with no handling
     * for null data.
     */
    suspend fun getGiftList(type: Int): ApiResponse<List<GiftInfo>> =
        getUserIdOrNull()?.let {
            // No null-to-empty mapping is applied here, unlike getUserCoordinate.
            executeHttp { mService.getGiftList(it, type) }
        } ?: ApiFailedResponse(401, "未登录")
    // =================== 圈子与朋友圈 ===================

    suspend fun getCosSchoolList(type: Int): ApiResponse<CircleListData> =
        getUserIdOrNull()?.let {
            // type is forwarded as the only filter beside the uid.
            executeHttp { mService.getCosSchoolList(it, type) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * type, school and grade are sent together as one preference record.
     */
    suspend fun saveUserLike(type: Int, school: String, grade: String): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // Result is reduced to isSuccess().
            executeHttp { mService.saveUserLike(it, type, school, grade) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")

    /**
     * Loads the moment feed for the current user in one call, with no paging parameters.
     */
    suspend fun getMomentList(): ApiResponse<MomentDataList> =
        getUserIdOrNull()?.let {
            // Passed through without mapping.
            executeHttp { mService.getMomentList(it) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * Returns raw ResponseData, so the like state after the toggle must be read from it by the
     * caller.
     */
    suspend fun toggleMomentLike(momentId: String): ApiResponse<ResponseData> =
        getUserIdOrNull()?.let {
            // momentId is forwarded unchanged.
            executeHttp { mService.toggleMomentLike(it, momentId) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * parentId and toUserId go with the comment content, so the server can attach it as a reply;
     * this method passes them on without checking them.
     */
    suspend fun addMomentComment(
        content: String,
        momentId: String,
        parentId: String,
        toUserId: String
    ): ApiResponse<ResponseData> =
        getUserIdOrNull()?.let {
            // The argument order here must match the service signature, since these are positional
            // and not named.
            executeHttp { mService.addMomentComment(it, content, momentId, parentId, toUserId) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * Returns raw ResponseData instead of a Boolean.
     */
    suspend fun deleteMoment(momentId: String): ApiResponse<ResponseData> =
        getUserIdOrNull()?.let {
            // momentId is forwarded unchanged.
            executeHttp { mService.deleteMoment(it, momentId) }
        } ?: ApiFailedResponse(401, "未登录")

    /**
     * images is one pre-joined string, unlike publishPassword, which joins a list itself.
     */
    suspend fun publishMoment(content: String, images: String): ApiResponse<Boolean> =
        getUserIdOrNull()?.let {
            // Result is reduced to isSuccess().
            executeHttp { mService.publishMoment(it, content, images) }
        }?.let { response -> response.handleApiResponse { response.isSuccess() } }
            ?: ApiFailedResponse(401, "未登录")
}

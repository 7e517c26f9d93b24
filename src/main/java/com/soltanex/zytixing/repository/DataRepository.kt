/*
 * Exposes every server call the app makes as a suspend function on one injected singleton, and
 * hands each call to RemoteData. Most methods pass their arguments straight through and return the
 * remote ApiResponse unchanged. A few do more. reportUserActivity checks the cached login state
 * before it sends anything. getBirthDayList maps onto the remote user-date list. rechargeBeans and
 * verifyPayment reshape their results so that a success always carries non-null data, and so that
 * anything thrown becomes an error response.
 */
package com.soltanex.zytixing.repository

import com.soltanex.zytixing.core.network.base.BaseRepository
import com.soltanex.zytixing.core.network.entity.ApiEmptyResponse
import com.soltanex.zytixing.core.network.entity.ApiErrorResponse
import com.soltanex.zytixing.core.network.entity.ApiFailedResponse
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.feature.auth.data.UploadImageResponse
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.feature.birthday.data.BirthDayInfo
import com.soltanex.zytixing.feature.mine.data.GiftInfo
import com.soltanex.zytixing.feature.mine.data.SecretMessage
import com.soltanex.zytixing.feature.remind.data.CountdownInfo
import com.soltanex.zytixing.feature.remind.data.MemoirInfo
import com.soltanex.zytixing.feature.remind.data.MomentDataList
import com.soltanex.zytixing.feature.remind.data.RemindInfo
import com.soltanex.zytixing.feature.treasurebox.data.BucketList
import com.soltanex.zytixing.feature.treasurebox.data.TreasureBox
import com.soltanex.zytixing.repository.net.ChatMessageDetailsList
import com.soltanex.zytixing.repository.net.ChatMessageList
import com.soltanex.zytixing.repository.net.CircleListData
import com.soltanex.zytixing.repository.net.MineSecretMessage
import com.soltanex.zytixing.repository.net.NotificationEdit
import com.soltanex.zytixing.repository.net.RechargeBeansResponse
import com.soltanex.zytixing.repository.net.ResponseData
import com.soltanex.zytixing.repository.remote.RemoteData
import com.soltanex.zytixing.utils.CacheUtil
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 自定义数据仓库
 */
@Singleton
class DataRepository @Inject constructor(
    private val remoteRepository: RemoteData
) : BaseRepository() {
    /**
     * Forwards the file as is; the upload response type and any error handling come from
     * RemoteData.
     */
    suspend fun uploadImage(file: File): ApiResponse<UploadImageResponse> {
        return remoteRepository.uploadImage(file)
    }

    suspend fun sendSmsCode(mobileNumber: String): ApiResponse<Boolean> {
        return remoteRepository.sendSmsCode(mobileNumber)
    }

    suspend fun login(phone: String, code: String): ApiResponse<UserInfo> {
        return remoteRepository.login(phone, code)
    }

    /**
     * Callers usually omit deviceType, so 2 is sent; the method returns without a network call
     * when no user is logged in.
     */
    suspend fun reportUserActivity(deviceType: Int = 2): ApiResponse<Boolean> {
        val userId = if (CacheUtil.isLogin) {
            CacheUtil.userID.toString()
        } else {
            // A logged-out user gets ApiEmptyResponse, not a failure, so callers can tell "nothing
            // sent" apart from a server rejection.
            return ApiEmptyResponse()
        }
        // The cached numeric userID is sent as its string form, for example 1024 becomes "1024".
        return remoteRepository.reportUserActivity(userId, deviceType)
    }

    suspend fun getUserInfo(): ApiResponse<UserInfo> {
        return remoteRepository.getUserInfo()
    }

    suspend fun getChatMessageList(page: Int, size: Int): ApiResponse<ChatMessageList> {
        return remoteRepository.getChatMessageList(page, size)
    }

    suspend fun getChatFriendList(page: Int, size: Int): ApiResponse<ChatMessageList> {
        return remoteRepository.getChatFriendList(page, size)
    }

    suspend fun getChatDetailList(
        toId: String,
        page: Int,
        size: Int
    ): ApiResponse<ChatMessageDetailsList> {
        return remoteRepository.getChatDetailList(toId, page, size)
    }

    suspend fun cancelLogout(): ApiResponse<Boolean> {
        return remoteRepository.cancelLogout()
    }

    suspend fun sendChatMessage(toId: String, type: String, content: String): ApiResponse<Boolean> {
        return remoteRepository.sendChatMessage(toId, type, content)
    }

    suspend fun getMyCommand(page: Int, size: Int): ApiResponse<MineSecretMessage> {
        return remoteRepository.getMyCommand(page, size)
    }

    /**
     * imgUrls defaults to an empty list, so a call with text alone still sends a list, just an
     * empty one.
     */
    suspend fun publishPassword(
        command: String,
        type: String,
        content: String,
        imgUrls: List<String> = emptyList()
    ): ApiResponse<Boolean> {
        return remoteRepository.publishPassword(command, type, content, imgUrls)
    }

    suspend fun getSelfCate(): ApiResponse<NotificationEdit> {
        return remoteRepository.getSelfCate()
    }

    suspend fun getCommandContent(command: String): ApiResponse<SecretMessage> {
        return remoteRepository.getCommandContent(command)
    }

    suspend fun getGaokaoCountdown(): ApiResponse<CountdownInfo> {
        return remoteRepository.getGaokaoCountdown()
    }

    suspend fun getUserCountdown(): ApiResponse<CountdownInfo> {
        return remoteRepository.getUserCountdown()
    }

    suspend fun getUserCoordinate(searchType: String): ApiResponse<List<UserInfo>> {
        return remoteRepository.getUserCoordinate(searchType)
    }

    suspend fun getUserCoordinateInfo(useUid: String): ApiResponse<UserInfo> {
        return remoteRepository.getUserCoordinateInfo(useUid)
    }

    suspend fun getBirthDayCountdown(id: String): ApiResponse<CountdownInfo> {
        return remoteRepository.getBirthDayCountdown(id)
    }

    /**
     * Both strings are forwarded in this order; swapping display and none would still compile.
     */
    suspend fun saveSelfCate(display: String, none: String): ApiResponse<Boolean> {
        return remoteRepository.saveSelfCate(display, none)
    }

    /**
     * limit is false unless the caller asks otherwise, and is passed through untouched.
     */
    suspend fun getMemoir(limit: Boolean = false): ApiResponse<List<MemoirInfo>> {
        return remoteRepository.getMemoir(limit)
    }

    suspend fun getRemindInfo(): ApiResponse<RemindInfo> {
        return remoteRepository.getRemindInfo()
    }

    /**
     * Only the first four values are required; calendarDate defaults to null while the other
     * optional fields default to empty strings, and all nine reach RemoteData in this same
     * positional order.
     */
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
    ): ApiResponse<Boolean> {
        // Arguments are positional, so any reordering of the remote signature among these String
        // parameters would silently mix fields up.
        return remoteRepository.addUserDate(birthType, birthday, type, title, calendarDate, img, hour, phone, email)
    }

    /**
     * Every parameter has a default so callers can name just the fields they change, but omitted
     * ones are still forwarded with their defaults (empty strings, birthType 1, coordinates 0.0)
     * rather than left out.
     */
    suspend fun updateUserInfo(
        birthday: String = "",
        nickname: String = "",
        headImg: String = "",
        sex: String = "",
        qqCode: String = "",
        weixinCode: String = "",
        birthType: Int = 1,
        calendarDate: String? = "",
        scripCont: String = "",
        longitude: Double = 0.0,
        latitude: Double = 0.0,
        imgString: String = ""
    ): ApiResponse<UserInfo> {
        // Twelve positional arguments, ten of them strings in a row; their order must match
        // RemoteData.updateUserInfo exactly.
        return remoteRepository.updateUserInfo(
            birthday,
            nickname,
            headImg,
            sex,
            qqCode,
            weixinCode,
            birthType,
            calendarDate,
            scripCont,
            longitude,
            latitude,
            imgString
        )
    }

    suspend fun delUserDate(id: String): ApiResponse<Boolean> {
        return remoteRepository.delUserDate(id)
    }

    suspend fun delMemory(year: String, ids: String): ApiResponse<Boolean> {
        return remoteRepository.delMemory(year, ids)
    }

    /**
     * All four values are required here even though addUserDate treats phone and email as
     * optional.
     */
    suspend fun copyUserDatePush(id: String,phone: String,email: String,imgUrl: String): ApiResponse<Boolean> {
        return remoteRepository.copyUserDatePush(id,phone,email,imgUrl)
    }

    suspend fun editUserDateImg(id: String, file: File): ApiResponse<Boolean> {
        return remoteRepository.editUserDateImg(id, file)
    }

    /**
     * year and the photo list are forwarded together; an empty list is passed through without a
     * check.
     */
    suspend fun addMemory(year:String,photoFiles: List<File>): ApiResponse<Boolean> {
        return remoteRepository.addMemory(year,photoFiles)
    }

    suspend fun unlockUserInfo(useUid: String, type: Int): ApiResponse<Boolean> {
        return remoteRepository.unlockUserInfo(useUid, type)
    }

    /**
     * page has no default while size defaults to 1500; type stays null unless the caller filters.
     */
    suspend fun getBirthDayList(
        type: String? = null,
        page: Int,
        size: Int = 1500
    ): ApiResponse<List<BirthDayInfo>> {
        // The name differs from the remote method: birthday lists come from getUserDateList with
        // the same three arguments.
        return remoteRepository.getUserDateList(type, page, size)
    }

    suspend fun updateUserDateColor(id: String, color: String): ApiResponse<Boolean> {
        return remoteRepository.updateUserDateColor(id, color)
    }

    /**
     * 充值豆子
     * @return 订单信息
     */
    suspend fun rechargeBeans(coinAmount: Int, priceAmount: Int, paymentType: Int): ApiResponse<RechargeBeansResponse> {
        // The try covers the remote call and the mapping below, so any Exception thrown on the way
        // comes back as a response value instead of propagating.
        try {
            val response = remoteRepository.rechargeBeans(coinAmount, priceAmount, paymentType)

            when (response) {
                is ApiSuccessResponse -> {
                    // A success whose data is null is not trusted as a success.
                    val data = response.data
                    return if (data != null) {
                        // Rewraps the checked value so callers can rely on non-null order data
                        // whenever they see ApiSuccessResponse.
                        ApiSuccessResponse(data)
                    } else {
                        // Null order data is turned into code 500 with a fixed message, the same
                        // shape as the fallback below.
                        ApiFailedResponse(500, "获取订单信息失败")
                    }
                }

                is ApiFailedResponse -> {
                    // A failure from the remote layer keeps its own code and message.
                    return response
                }

                else -> {
                    // Any other result, such as an empty or error response, collapses to the same
                    // 500 failure, so the original cause is not passed on.
                    return ApiFailedResponse(500, "获取订单信息失败")
                }
            }
        } catch (e: Exception) {
            // For example, an IOException thrown by the remote call reaches the caller as
            // ApiErrorResponse(e) holding that exception.
            return ApiErrorResponse(e)
        }
    }

    /**
     * 验证支付结果
     * @param orderNumber 订单号
     * @return 支付验证结果
     */
    suspend fun verifyPayment(orderNumber: String): ApiResponse<ResponseData> {
        // Same mapping as rechargeBeans, applied to the result of checking an order number.
        try {
            val response = remoteRepository.verifyPayment(orderNumber)

            when (response) {
                is ApiSuccessResponse -> {
                    val data = response.data
                    return if (data != null) {
                        // Success is passed on only with non-null ResponseData.
                        ApiSuccessResponse(data)
                    } else {
                        // Empty data on a success counts as a verification failure with code 500.
                        ApiFailedResponse(500, "验证支付失败")
                    }
                }

                is ApiFailedResponse -> {
                    // Failure code and message from the remote layer reach the caller unchanged.
                    return response
                }

                else -> {
                    // Empty, error or any other subtype ends up as this 500 failure, whose message
                    // is the same as the null-data case.
                    return ApiFailedResponse(500, "验证支付失败")
                }
            }
        } catch (e: Exception) {
            // Thrown exceptions are wrapped rather than rethrown, so the caller branches on the
            // response type alone.
            return ApiErrorResponse(e)
        }
    }

    suspend fun bindPhone(phone: String, code: String): ApiResponse<Boolean> {
        return remoteRepository.bindPhone(phone, code)
    }

    suspend fun getLifeList(): ApiResponse<BucketList> {
        return remoteRepository.getLifeList()
    }

    suspend fun saveLifeList(content: String): ApiResponse<Boolean> {
        return remoteRepository.saveLifeList(content)
    }

    suspend fun addLifeList(content: String): ApiResponse<Boolean> {
        return remoteRepository.addLifeList(content)
    }

    suspend fun delLifeList(id: String): ApiResponse<Boolean> {
        return remoteRepository.delLifeList(id)
    }

    suspend fun editLifeList(id: String, content: String): ApiResponse<Boolean> {
        return remoteRepository.editLifeList(id, content)
    }

    suspend fun resetLifeList(): ApiResponse<Boolean> {
        return remoteRepository.resetLifeList()
    }

    suspend fun getMapList(): ApiResponse<BucketList> {
        return remoteRepository.getMapList()
    }

    /**
     * Unlike saveLifeList, this returns ResponseData rather than Boolean.
     */
    suspend fun saveMapList(content: String): ApiResponse<ResponseData> {
        return remoteRepository.saveMapList(content)
    }

    suspend fun fetchLife900Months(): ApiResponse<TreasureBox> {
        return remoteRepository.fetchLife900Months()
    }

    /**
     * All three inputs may be null when fetching; RemoteData decides how nulls are sent.
     */
    suspend fun fetchRetirementCountdown(birthDate: String?, gender: String?, originalRetirementAge: String?): ApiResponse<TreasureBox> {
        return remoteRepository.fetchRetirementCountdown(birthDate, gender, originalRetirementAge)
    }

    /**
     * Saving requires a non-null birthDate, while gender and the age may still be null.
     */
    suspend fun saveRetirementCountdown(birthDate: String, gender: String?, originalRetirementAge: String?): ApiResponse<Boolean> {
        return remoteRepository.saveRetirementCountdown(birthDate, gender, originalRetirementAge)
    }

    suspend fun getGiftList(type: Int): ApiResponse<List<GiftInfo>> {
        return remoteRepository.getGiftList(type)
    }

    suspend fun getCosSchoolList(type: Int): ApiResponse<CircleListData> {
        return remoteRepository.getCosSchoolList(type)
    }

    /**
     * type, school and grade are forwarded in this order with no checks.
     */
    suspend fun saveUserLike(type: Int, school: String, grade: String): ApiResponse<Boolean> {
        return remoteRepository.saveUserLike(type, school, grade)
    }

    suspend fun getMomentList(): ApiResponse<MomentDataList> {
        return remoteRepository.getMomentList()
    }

    /**
     * The same call is used to like and to unlike; the returned ResponseData reports the outcome.
     */
    suspend fun toggleMomentLike(momentId: String): ApiResponse<ResponseData> {
        return remoteRepository.toggleMomentLike(momentId)
    }

    /**
     * All four identifiers are required strings; parentId and toUserId are forwarded as given,
     * even when empty.
     */
    suspend fun addMomentComment(
        content: String,
        momentId: String,
        parentId: String,
        toUserId: String
    ): ApiResponse<ResponseData> {
        return remoteRepository.addMomentComment(content, momentId, parentId, toUserId)
    }

    /**
     * Deletion returns ResponseData, like the other moment actions apart from publishing.
     */
    suspend fun deleteMoment(momentId: String): ApiResponse<ResponseData> {
        return remoteRepository.deleteMoment(momentId)
    }

    /**
     * images is a single string, not a list, and is forwarded in whatever format the caller built.
     */
    suspend fun publishMoment(content: String, images: String): ApiResponse<Boolean> {
        return remoteRepository.publishMoment(content, images)
    }}

/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each suspend method posts to a path
 * from ApiConstants, and its reply is parsed into an ApiResponse of the stated type. Most methods
 * are @FormUrlEncoded, so each @Field becomes a name=value pair in the request body. The server
 * sees the @Field string, not the Kotlin parameter name, and Retrofit leaves out a field whose
 * value is null. A few methods take a caller-built RequestBody through @Body, which Retrofit does
 * not allow together with form encoding. Most calls carry the user id as uid. Because the methods
 * suspend, network errors and non-2xx statuses are thrown as exceptions rather than returned
 * inside ApiResponse.
 */
package com.soltanex.zytixing.repository.net

import okhttp3.RequestBody

import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.feature.auth.data.UploadImageResponse
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.feature.mine.data.GiftInfo
import com.soltanex.zytixing.feature.mine.data.SecretMessage
import com.soltanex.zytixing.feature.remind.data.CountdownInfo
import com.soltanex.zytixing.feature.remind.data.MomentDataList
import com.soltanex.zytixing.feature.remind.data.RemindInfo
import com.soltanex.zytixing.feature.treasurebox.data.BucketList
import com.soltanex.zytixing.feature.treasurebox.data.TreasureBox

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * API服务接口
 */
interface ApiService {

    // 认证相关API
    @FormUrlEncoded
    @POST(ApiConstants.SEND_SMS_CODE)
    suspend fun sendSmsCode(@Field("phone") mobileNumber: String): ApiResponse<ResponseData>

    /**
     * type and device have Kotlin defaults of 1 and 2. Kotlin's default bridge fills them in
     * before the Retrofit proxy runs, so both fields are sent even when a caller leaves them out.
     * The phone field name is shared with sendSmsCode and bindPhone, and code is shared with
     * bindPhone.
     */
    @FormUrlEncoded
    @POST(ApiConstants.LOGIN)
    suspend fun login(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("type") type: Int = 1, // 登录类型
        @Field("device") device: Int = 2 // 设备类型
    ): ApiResponse<UserInfo>

    /**
     * Sends only the user id. The Kotlin name userId maps to the wire field uid, as it also does
     * in reportUserActivity, rechargeBeans and verifyPayment, so renaming the parameter changes
     * nothing on the wire.
     */
    @FormUrlEncoded
    @POST(ApiConstants.CANCEL_LOGOUT)
    suspend fun cancelLogout(@Field("uid") userId: String): ApiResponse<ResponseData>

    //登录回调接口
    @FormUrlEncoded
    @POST(ApiConstants.REPORT_USER_ACTIVITY)
    suspend fun reportUserActivity(
        @Field("uid") userId: String,
        @Field("device") deviceType: Int
    ): ApiResponse<ResponseData>


    //提醒相关API
     //获取提醒的数据
    @FormUrlEncoded
    @POST(ApiConstants.GET_REMIND_INFO)
    suspend fun getRemindInfo(@Field("uid") uid: String): ApiResponse<RemindInfo>

    @POST(ApiConstants.GET_GAOKAO_TIME)
    suspend fun getGaokaoCountdown(): ApiResponse<CountdownGaokaoInfo>

    //添加生日珍藏
    @POST(ApiConstants.ADD_MEMORY)
    suspend fun addMemory(@Body body: RequestBody): ApiResponse<ResponseData>

    //删除生日珍藏
    @FormUrlEncoded
    @POST(ApiConstants.DEL_MEMORY)
    suspend fun delMemory(
        @Field("uid") uid: String,
        @Field("year") year: String,
        @Field("ids") ids: String
    ): ApiResponse<ResponseData>

    //获取生日珍藏
    @FormUrlEncoded
    @POST(ApiConstants.GET_MEMOIR)
    suspend fun getMemoir(@Field("uid") uid: String): ApiResponse<List<MemoirInfoResppnse>>
    // 文件上传相关API
    @POST(ApiConstants.UPLOAD_IMG)
    suspend fun uploadImage(@Body body: RequestBody): ApiResponse<UploadImageResponse>

    //获取用户定位列表
    @FormUrlEncoded
    @POST(ApiConstants.GET_USER_COORDINATE)
    suspend fun getUserCoordinate(
        @Field("uid") uid: String,
        @Field("dateSearchType") searchType: String
    ): ApiResponse<List<UserInfo>>


    //获取用户信息
    @FormUrlEncoded
    @POST(ApiConstants.GET_USER_INFO)
    suspend fun getUserInfo(@Field("uid") uid: String): ApiResponse<UserInfo>


    //更新用户信息
    @FormUrlEncoded
    @POST(ApiConstants.UPDATE_USER_INFO)
    suspend fun updateUserInfo(
        @Field("uid") uid: String,
        @Field("birthday") birthday: String,
        @Field("nickname") nickname: String,
        @Field("headImg") headImg: String,
        @Field("sex") sex: String,
        @Field("qqCode") qqCode: String,
        @Field("weixinCode") weixinCode: String,
        @Field("birthType") birthType: Int,
        @Field("calendarDate") calendarDate: String?,
        @Field("slip") scripCont: String,
        @Field("longitude") longitude: Double,
        @Field("latitude") latitude: Double,
        @Field("photo") imgString: String
    ): ApiResponse<UserInfo>
    // 充值相关API

    @FormUrlEncoded
    @POST(ApiConstants.RECHARGE_BEANS)
    suspend fun rechargeBeans(
        @Field("uid") userId: String,
        @Field("coin") coinAmount: Int,
        @Field("price") priceAmount: Int,
        @Field("type") paymentType: Int,
        @Field("device") device: String
    ): ApiResponse<RechargeBeansResponse>

    /**
     * Posts uid and the order number, which goes out under the field name sn, to the path held in
     * VERIFY_PAYMENT. The reply is a plain ResponseData rather than the RechargeBeansResponse that
     * rechargeBeans returns.
     */
    @FormUrlEncoded
    @POST(ApiConstants.VERIFY_PAYMENT)
    suspend fun verifyPayment(
        @Field("uid") userId: String,
        @Field("sn") orderNumber: String
    ): ApiResponse<ResponseData>

    //添加纪念、生日类
    @FormUrlEncoded
    @POST(ApiConstants.ADD_USER_DATE)
    suspend fun addUserDate(
        @Field("uid") uid: String,
        @Field("birthType") birthType: String,
        @Field("birthday") birthday: String,
        @Field("type") type: String,
        @Field("title") title: String,
        @Field("calendarDate") calendarDate: String? = null,
        @Field("img") img: String = "",//头像链接
        @Field("hour") hour: String = "",//时分
        @Field("phone") phone: String = "",//提示号码
        @Field("email") email: String = "",

        ): ApiResponse<ResponseData>

    //获取用户的生日数据
    @FormUrlEncoded
    @POST(ApiConstants.GET_USER_DATE_LIST)
    suspend fun getUserDateList(
        @Field("uid") uid: String,
        @Field("type") type: String? = null,
        @Field("page") page: Int,//页码
        @Field("size") size: Int = 15,//每页数量
    ): ApiResponse<BirthDayListData>

    // 编辑用户生日或纪念照片
    @POST(ApiConstants.EDIT_USER_DATE_IMG)
    suspend fun editUserDateImg(@Body body: RequestBody): ApiResponse<ResponseData>

    //删除用户生日或纪念日
    @FormUrlEncoded
    @POST(ApiConstants.DEL_USER_DATE)
    suspend fun delUserDate(
        @Field("uid") uid: String,
        @Field("id") id: String,
    ): ApiResponse<ResponseData>

    //用户编辑生日或纪念颜色
    @FormUrlEncoded
    @POST(ApiConstants.UPDATE_USER_DATE_COLOR)
    suspend fun updateUserDateColor(
        @Field("uid") uid: String,
        @Field("id") id: String,
        @Field("color") color: String
    ): ApiResponse<ResponseData>

    //向身边的朋友推送生日
    @FormUrlEncoded
    @POST(ApiConstants.COPY_USER_DATE_PUSH)
    suspend fun copyUserDatePush(
        @Field("uid") uid: String,
        @Field("id") id: String,
        @Field("phone") phone: String,
        @Field("email") email: String,
        @Field("img") imgUrl: String,
    ): ApiResponse<ResponseData>

    //获取用户自身生日倒计时
    @FormUrlEncoded
    @POST(ApiConstants.GET_USER_COUNTDOWN)
    suspend fun getUserCountdown(@Field("uid") uid: String): ApiResponse<CountdownInfo>

    /**
     * Reads one saved date by its id through the path User/getUserDateDetail. It returns the same
     * CountdownInfo type as getUserCountdown, which needs only the uid. id goes into the form body
     * as a string field.
     */
    @FormUrlEncoded
    @POST(ApiConstants.GET_BIRTHDAY_COUNTDOWN)
    suspend fun getBirthDayCountdown(
        @Field("uid") uid: String,
        @Field("id") id: String
    ): ApiResponse<CountdownInfo>

    /**
     * Sends two ids as uid and use_uid and parses a single UserInfo, the same type that
     * getUserInfo and login return. unlockUserInfo reuses exactly this pair of field names.
     */
    @FormUrlEncoded
    @POST(ApiConstants.GET_USER_COORDINATE_INFO)
    suspend fun getUserCoordinateInfo(
        @Field("uid") userid: String,
        @Field("use_uid") useUid: String
    ): ApiResponse<UserInfo>

    /**
     * Uses the same uid and use_uid pair as getUserCoordinateInfo, plus an Int type. Retrofit
     * writes the Int as its decimal string in the form body; for example, type 2 is sent as
     * type=2. The reply is only a ResponseData.
     */
    @FormUrlEncoded
    @POST(ApiConstants.UNLOCK_USER_INFO)
    suspend fun unlockUserInfo(
        @Field("uid") userid: String,
        @Field("use_uid") useUid: String,
        @Field("type") type: Int
    ): ApiResponse<ResponseData>

    //获取聊天好友列表
    @FormUrlEncoded
    @POST(ApiConstants.CHAT_FRIEND_LIST)
    suspend fun getChatFriendList(
        @Field("uid") uid: String,
        @Field("page") page: Int,
        @Field("size") size: Int,
    ): ApiResponse<ChatMessageList>


    @FormUrlEncoded
    @POST(ApiConstants.CHAT_LIST)
    suspend fun getChatMessageList(
        @Field("uid") uid: String,
        @Field("page") page: Int,
        @Field("size") size: Int,
    ): ApiResponse<ChatMessageList>

    //查看与别人的对话消息
    @FormUrlEncoded
    @POST(ApiConstants.CHAT_DETAIL)
    suspend fun getChatDetailList(
        @Field("uid") uid: String,
        @Field("toId") toId: String,
        @Field("page") page: Int,
        @Field("size") size: Int,
    ): ApiResponse<ChatMessageDetailsList>

    //发送聊天消息
    @FormUrlEncoded
    @POST(ApiConstants.SEND_CHAT_MESSAGE)
    suspend fun sendChatMessage(
        @Field("uid") uid: String,
        @Field("toId") toId: String,
        @Field("type") type: String,
        @Field("content") content: String
    ): ApiResponse<ResponseData>

    //获取自己显示遮挡信息
    @FormUrlEncoded
    @POST(ApiConstants.GET_SELF_CATE)
    suspend fun getSelfCate(@Field("uid") uid: String): ApiResponse<NotificationEdit>

    //保存自己显示遮挡信息
    @FormUrlEncoded
    @POST(ApiConstants.SAVE_SELF_CATE)
    suspend fun saveSelfCate(
        @Field("uid") uid: String,
        @Field("display") display: String,
        @Field("none") none: String
    ): ApiResponse<ResponseData>


    /**
     * page and size are both required and are sent as Int fields. The result type
     * MineSecretMessage is separate from the SecretMessage that getCommandContent returns for a
     * single command.
     */
    @FormUrlEncoded
    @POST(ApiConstants.GET_MY_COMMAND)
    suspend fun getMyCommand(
        @Field("uid") uid: String,
        @Field("page") page: Int,//页码
        @Field("size") size: Int,//每页数量
    ): ApiResponse<MineSecretMessage>

    /**
     * Posts a command string together with its type and content. img defaults to an empty value
     * that is still sent, because Retrofit skips only null fields. getCommandContent below looks a
     * command up through the same command field.
     */
    @FormUrlEncoded
    @POST(ApiConstants.PUBLISH_PASSWORD)
    suspend fun publishPassword(
        @Field("uid") uid: String,
        @Field("command") command: String,
        @Field("type") type: String,
        @Field("content") content: String,
        @Field("img") img: String = "",
    ): ApiResponse<ResponseData>

    //查看口令内容
    @FormUrlEncoded
    @POST("User/getCommandContent")
    suspend fun getCommandContent(
        @Field("uid") uid: String,
        @Field("command") command: String
    ): ApiResponse<SecretMessage>

    /**
     * Uses the same phone and code field names as login, plus uid. Unlike login, it returns only
     * ResponseData, so binding does not hand back a UserInfo.
     */
    @FormUrlEncoded
    @POST(ApiConstants.BIND_PHONE)
    suspend fun bindPhone(
        @Field("uid") uid: String,
        @Field("phone") phone: String,
        @Field("code") code: String
    ): ApiResponse<ResponseData>

    //宝箱：获取人生清单
    @FormUrlEncoded
    @POST(ApiConstants.GET_LIFE_LIST)
    suspend fun getLifeList(@Field("uid") uid: String): ApiResponse<BucketList>

    //保存已选的人生清单（id 以逗号分隔）
    @FormUrlEncoded
    @POST(ApiConstants.SAVE_LIFE_LIST)
    suspend fun saveLifeList(
        @Field("uid") uid: String,
        @Field("content") content: String
    ): ApiResponse<ResponseData>

    /**
     * Sends one content string for a new entry. delLifeList and editLifeList then address entries
     * by id, and saveLifeList reuses the content field for a comma list, so only the path tells
     * these requests apart.
     */
    @FormUrlEncoded
    @POST(ApiConstants.ADD_LIFE_LIST)
    suspend fun addLifeList(
        @Field("uid") uid: String,
        @Field("content") content: String
    ): ApiResponse<ResponseData>

    /**
     * Removes one entry by its id. Like every life-list change here, it returns only ResponseData;
     * getLifeList is the only call that returns the list itself.
     */
    @FormUrlEncoded
    @POST(ApiConstants.DEL_LIFE_LIST)
    suspend fun delLifeList(
        @Field("uid") uid: String,
        @Field("id") id: String
    ): ApiResponse<ResponseData>

    /**
     * Needs both the entry id and its new content. Both are non-null, so Retrofit always sends
     * both fields.
     */
    @FormUrlEncoded
    @POST(ApiConstants.EDIT_LIFE_LIST)
    suspend fun editLifeList(
        @Field("uid") uid: String,
        @Field("id") id: String,
        @Field("content") content: String
    ): ApiResponse<ResponseData>

    @FormUrlEncoded
    @POST(ApiConstants.RESET_LIFE_LIST)
    suspend fun resetLifeList(@Field("uid") uid: String): ApiResponse<ResponseData>

    //宝箱：获取足迹（省份列表）
    @FormUrlEncoded
    @POST(ApiConstants.GET_MAP_LIST)
    suspend fun getMapList(@Field("uid") uid: String): ApiResponse<BucketList>

    //保存去过的省份（省名以逗号分隔）
    @FormUrlEncoded
    @POST(ApiConstants.SAVE_MAP_LIST)
    suspend fun saveMapList(
        @Field("uid") uid: String,
        @Field("content") content: String
    ): ApiResponse<ResponseData>

    //宝箱：人生900个月
    @FormUrlEncoded
    @POST(ApiConstants.GET_LIFE_900_MONTHS)
    suspend fun fetchLife900Months(@Field("uid") uid: String): ApiResponse<TreasureBox>

    //宝箱：退休倒计时（未传的字段用已保存的或用户资料中的值）
    @FormUrlEncoded
    @POST(ApiConstants.GET_RETIREMENT_COUNTDOWN)
    suspend fun fetchRetirementCountdown(
        @Field("uid") uid: String,
        @Field("birthDate") birthDate: String?,
        @Field("gender") gender: String?,
        @Field("originalRetirementAge") originalRetirementAge: String?
    ): ApiResponse<TreasureBox>

    @FormUrlEncoded
    @POST(ApiConstants.SAVE_RETIREMENT_COUNTDOWN)
    suspend fun saveRetirementCountdown(
        @Field("uid") uid: String,
        @Field("birthDate") birthDate: String,
        @Field("gender") gender: String?,
        @Field("originalRetirementAge") originalRetirementAge: String?
    ): ApiResponse<ResponseData>
    //礼物列表
    @FormUrlEncoded
    @POST(ApiConstants.GET_GIFT_LIST)
    suspend fun getGiftList(
        @Field("uid") uid: String,
        @Field("type") type: Int
    ): ApiResponse<List<GiftInfo>>
    //学生圈、盲盒交友圈列表
    @FormUrlEncoded
    @POST(ApiConstants.GET_COS_SCHOOL_LIST)
    suspend fun getCosSchoolList(
        @Field("uid") uid: String,
        @Field("type") type: Int
    ): ApiResponse<CircleListData>
    //保存圈子选择（学校、年级）
    @FormUrlEncoded
    @POST(ApiConstants.SAVE_USER_LIKE)
    suspend fun saveUserLike(
        @Field("uid") uid: String,
        @Field("type") type: Int,
        @Field("school") school: String,
        @Field("grade") grade: String
    ): ApiResponse<ResponseData>

    //朋友圈列表
    @FormUrlEncoded
    @POST(ApiConstants.GET_MOMENT_LIST)
    suspend fun getMomentList(@Field("uid") uid: String): ApiResponse<MomentDataList>

    //朋友圈点赞/取消点赞，result 为点赞后的状态
    @FormUrlEncoded
    @POST(ApiConstants.TOGGLE_MOMENT_LIKE)
    suspend fun toggleMomentLike(
        @Field("uid") uid: String,
        @Field("id") momentId: String
    ): ApiResponse<ResponseData>

    //朋友圈评论
    @FormUrlEncoded
    @POST(ApiConstants.ADD_MOMENT_COMMENT)
    suspend fun addMomentComment(
        @Field("uid") uid: String,
        @Field("content") content: String,
        @Field("id") momentId: String,
        @Field("parent_id") parentId: String,
        @Field("to_user_id") toUserId: String
    ): ApiResponse<ResponseData>

    //删除朋友圈
    @FormUrlEncoded
    @POST(ApiConstants.DELETE_MOMENT)
    suspend fun deleteMoment(
        @Field("uid") uid: String,
        @Field("id") momentId: String
    ): ApiResponse<ResponseData>

    //发布朋友圈
    @FormUrlEncoded
    @POST(ApiConstants.PUBLISH_MOMENT)
    suspend fun publishMoment(
        @Field("uid") uid: String,
        @Field("content") content: String,
        @Field("img") images: String
    ): ApiResponse<ResponseData>
}

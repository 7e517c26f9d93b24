/*
 * Holds the relative paths this app requests: HTML page paths under about/ and, grouped by
 * feature, the endpoint paths that ApiService posts to. The endpoints are const val because
 * ApiService passes them as @POST arguments, and Kotlin annotation arguments must be compile-time
 * constants, so a plain val would not compile there. None of them starts with a slash, so Retrofit
 * joins each one to its base URL path instead of replacing that path. Each endpoint constant backs
 * exactly one ApiService method. getCommandContent writes its path inline, so it has no constant
 * here.
 */
package com.soltanex.zytixing.repository.net

/**
 * API常量
 */
object ApiConstants {
   /**
    * Ends with a slash, which Retrofit requires of a base URL's path, and the relative paths below
    * are appended after it.
    */
   const val BASE_URL = "https://api.example/"
  /**
   * The WEB_ values are page paths with no host, and ApiService does not use them, so a base must
   * be put in front of one before it is loaded.
   */
  const val    WEB_RENEW = "about/renew.html"//重要日期续费咨询
  const val  WEB_BUY = "about/buy.html"//会员购买地址
    const val  WEB_PAY_AGREEMENT = "about/buyProtocol.html"//付费服务协议
    const val  WEB_APPLICATION = "about/application.html"//应用声明
    const val  WEB_THIRD_PARTY = "about/thirdParty.html"//第三方SDK
    const val  WEB_PRIVACY = "about/privacy.html"//隐私协议
    const val  WEB_USER_AGREEMENT = "about/userArgeement.html"//用户服务协议

    // 认证相关API
    const val SEND_SMS_CODE = "Login/sendMsg"
    const val LOGIN = "Login/login"
    const val CANCEL_LOGOUT = "Login/cancel"

     //登录回调接口
    const val REPORT_USER_ACTIVITY = "Login/loginTime"

 //提醒相关API
     const val GET_REMIND_INFO = "HomePage/index1"
     /**
      * ApiService calls this endpoint with no fields, which is why its method is not form-encoded.
      */
     const val GET_GAOKAO_TIME = "User/getGaokaoTime"

    //添加生日珍藏
    const val ADD_MEMORY = "HomePage/addMemory"
    //删除生日珍藏
    const val DEL_MEMORY = "HomePage/delMemory"
    //获取生日珍藏
    const val GET_MEMOIR = "HomePage/getMemoir"

    // 文件上传相关API
     const val UPLOAD_IMG = "Login/uploadsImg"

    // 用户相关API
    //获取用户信息
    const val GET_USER_INFO = "User/getUserInfo"

    //设置用户信息
    const val UPDATE_USER_INFO = "User/setInfo"

    //解锁用户信息
    const val UNLOCK_USER_INFO = "User/unlockUserInfo"

    // 充值相关API
    const val RECHARGE_BEANS = "Pay/recharge"

    const val VERIFY_PAYMENT = "Pay/checkRecharge"

     //添加用户自定义生日或纪念日
    const val ADD_USER_DATE = "User/addUserDate"

    //获取用户自定义生日或纪念日列表
    const val GET_USER_DATE_LIST = "User/getUserDateList"

    //编辑用户生日或纪念照片
    const val EDIT_USER_DATE_IMG = "User/editUserDateImg"

    //删除用户自定义生日或纪念日
    const val DEL_USER_DATE = "User/delUserDate"

    //编辑用户生日或纪念日颜色
    const val UPDATE_USER_DATE_COLOR = "User/updateUserDateColor"

    //推送身边朋友的节日
    const val COPY_USER_DATE_PUSH = "User/copyUserDatePush"

    //获取生日或纪念日倒数日
    const val GET_BIRTHDAY_COUNTDOWN = "User/getUserDateDetail"


    //聊天相关API
    const val CHAT_LIST = "Chat/list"
    /**
     * CHAT_FRIEND_LIST and CHAT_LIST feed methods that have the same fields and the same
     * ChatMessageList result, so these paths alone decide which list comes back.
     */
    const val CHAT_FRIEND_LIST = "Chat/friendList"
    const val CHAT_DETAIL = "Chat/detail"
    const val SEND_CHAT_MESSAGE = "Chat/sendMessage"
    //获取自己显示遮挡信息
    const val GET_SELF_CATE = "User/selfCate"
    const val SAVE_SELF_CATE = "User/saveSelfCate"
    //获取自己发布的口令
    const val GET_MY_COMMAND = "User/getMyCommand"
    //口令发布
    const val PUBLISH_PASSWORD = "User/publishPassword"

    //获取用户倒数日
    const val GET_USER_COUNTDOWN = "User/getMyMemoir"

    //获取用户定位数据
    const val GET_USER_COORDINATE = "User/getUserCoordinate"

     //获取地图上用户的信息
     const val GET_USER_COORDINATE_INFO = "User/getUserCoordinateInfo"

    //绑定手机号
    const val BIND_PHONE = "Login/bindPhone"
    //宝箱：人生清单、足迹、人生900个月、退休倒计时
    const val GET_LIFE_LIST = "Treasure/getLifeList"
    const val SAVE_LIFE_LIST = "Treasure/saveLifeList"
    const val ADD_LIFE_LIST = "Treasure/addLifeList"
    const val DEL_LIFE_LIST = "Treasure/delLifeList"
    const val EDIT_LIFE_LIST = "Treasure/editLifeList"
    const val RESET_LIFE_LIST = "Treasure/resetLifeList"
    const val GET_MAP_LIST = "Treasure/getMapList"
    const val SAVE_MAP_LIST = "Treasure/saveMapList"
    const val GET_LIFE_900_MONTHS = "Treasure/life900Months"
    const val GET_RETIREMENT_COUNTDOWN = "Treasure/retirementCountdown"
    const val SAVE_RETIREMENT_COUNTDOWN = "Treasure/saveRetirementCountdown"
    //礼物列表
    const val GET_GIFT_LIST = "User/getGiftList"
    //学生圈、盲盒交友圈列表
    const val GET_COS_SCHOOL_LIST = "Circle/getCosSchoolList"
    //保存圈子选择（学校、年级）
    const val SAVE_USER_LIKE = "Circle/saveUserLike"

    //朋友圈
    const val GET_MOMENT_LIST = "Moment/getList"
    const val TOGGLE_MOMENT_LIKE = "Moment/like"
    const val ADD_MOMENT_COMMENT = "Moment/comment"
    const val DELETE_MOMENT = "Moment/delete"
    const val PUBLISH_MOMENT = "Moment/publish"
}

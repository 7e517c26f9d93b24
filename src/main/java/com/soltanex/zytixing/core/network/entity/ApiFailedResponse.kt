package com.soltanex.zytixing.core.network.entity

/**
 * 接口请求正常，业务异常,如服务器code为非success的情况
 */
data class ApiFailedResponse<T>(override val code: Int?, override val msg: String?) :
    ApiResponse<T>(code = code, msg = msg)

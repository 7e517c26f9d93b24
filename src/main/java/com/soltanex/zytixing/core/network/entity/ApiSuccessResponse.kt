package com.soltanex.zytixing.core.network.entity

/**
 * 接口请求正常，数据正常
 */

data class ApiSuccessResponse<T>(
    val response: T,
) : ApiResponse<T>(data = response, code = 200)

package com.soltanex.zytixing.core.network.entity

/**
 * 接口请求异常，携带对应的异常
 */
data class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>()

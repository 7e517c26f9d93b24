package com.soltanex.zytixing.core.network.entity

/**
 * 空数据响应，data、code、msg 均为 null
 */
class ApiEmptyResponse<T> : ApiResponse<T>()

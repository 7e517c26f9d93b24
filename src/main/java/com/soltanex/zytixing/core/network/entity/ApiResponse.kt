/*
 * Shared envelope of data, code and msg, parsed with Moshi; its subclasses mark empty, failed,
 * error and success outcomes.
 */
package com.soltanex.zytixing.core.network.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
open class ApiResponse<T>(
    @Json(name = "data") open val data: T? = null,
    @Json(name = "code") open val code: Int? = null,
    @Json(name = "msg") open val msg: String? = null,
) : Serializable {

    // code 为 200 时表示成功
    fun isSuccess(): Boolean {
        // A null code counts as failure, while ApiSuccessResponse always passes 200.
        return code == 200
    }
}

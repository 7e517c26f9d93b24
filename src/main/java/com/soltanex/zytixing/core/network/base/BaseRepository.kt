/*
 * Turns network calls into the ApiResponse result family and posts user messages through toast.
 * executeHttp runs a call block. A thrown error goes to handleHttpError, which posts a message and
 * wraps the error in ApiErrorResponse. A returned response goes to handleHttpOk, which sorts it by
 * isSuccess into a success, empty or failed result. handleApiResponse and handleListApiResponse
 * then map a success payload with a converter and copy the other variants into the new type.
 * withIO moves a block onto the IO dispatcher.
 */
package com.soltanex.zytixing.core.network.base

import com.soltanex.zytixing.core.network.entity.ApiEmptyResponse
import com.soltanex.zytixing.core.network.entity.ApiErrorResponse
import com.soltanex.zytixing.core.network.entity.ApiFailedResponse
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.core.network.toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

open class BaseRepository {
    /**
     * 处理HTTP成功响应
     */
    private fun <T : Any?> getHttpSuccessResponse(response: ApiResponse<T>): ApiResponse<T> {
        // Null data gives an empty result, and a List with no items counts as empty too, so an
        // empty list is not reported as success. Example: data = emptyList() gives
        // ApiEmptyResponse, while listOf(1) gives ApiSuccessResponse(listOf(1)).
        return when {
            // 有数据响应
            response.data != null -> {
                // 判断数据是否为空集合（List 类型）
                val isEmptyList = (response.data as? List<*>)?.isEmpty() == true
                if (isEmptyList) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(response.data as T)
                }
            }
            // 无数据响应
            else ->
                ApiEmptyResponse()

        }
    }

    /**
     * 处理HTTP错误
     */
    private fun <T : Any?> handleHttpError(e: Throwable): ApiErrorResponse<T> {
        // Every error thrown from executeHttp prints its stack trace and posts a message here,
        // before it is returned wrapped.
        e.printStackTrace()
        handlingExceptions(e)
        return ApiErrorResponse(e)
    }

    /**
     * 处理HTTP正常响应
     */
    private fun <T : Any?> handleHttpOk(data: ApiResponse<T>): ApiResponse<T> {
        return when {
            data.isSuccess() ->
                getHttpSuccessResponse(data)

            else -> {
                // A failure reported by the server posts a message for known codes only, and then
                // becomes a failed result that keeps the server's code and msg.
                handlingApiExceptions(data.code, data.msg)
                ApiFailedResponse(
                    code = data.code,
                    msg = data.msg
                )
            }
        }
    }

    /**
     * 处理API异常
     */
    private fun handlingApiExceptions(code: Int?, message: String?) {
        // Only 401, 403, 404 and 500 post a message. Any other code, and a null code, gives a
        // failed result with no message.
        when (code) {
            401 -> {
                toast("登录已过期，请重新登录")
            }

            403 -> {
                toast("权限不足")
            }

            404 -> {
                toast("请求的资源不存在")
            }

            500 -> {
                toast("服务器错误，请稍后重试")
            }
        }

    }

    /**
     * 处理异常
     */
    private fun handlingExceptions(throwable: Throwable) {
        // An unreachable host and a refused connection share one message, and a timeout has its
        // own. Any other error shows its own message, or a generic fallback when it has none.
        val errorMessage = when (throwable) {
            is UnknownHostException, is ConnectException ->
                "网络连接失败，请检查网络设置"

            is SocketTimeoutException ->
                "网络连接超时，请稍后重试"

            else ->
                throwable.message ?: "未知错误"
        }
        toast(errorMessage)
    }

    /**
     * 处理HTTP请求执行结果
     */
    suspend fun <T : Any?> executeHttp(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        // Any Throwable from block except cancellation becomes ApiErrorResponse; a returned
        // response goes through handleHttpOk.
        runCatching {
            block()
        }.onSuccess { data ->
            return handleHttpOk(data)
        }.onFailure { e ->
            if (e is CancellationException) throw e
            return handleHttpError(e)
        }
        return ApiEmptyResponse()
    }

    /**
     * 处理API响应
     */
    suspend fun <T : Any, R : Any> ApiResponse<T>.handleApiResponse(
        converter: (T) -> R
    ): ApiResponse<R> {
        // Converter exceptions become ApiErrorResponse instead of being thrown, and unlike
        // handleHttpError no message is posted. Variants without a payload are rebuilt so they
        // carry the new type R.
        val response = this
        return when (response) {
            is ApiSuccessResponse -> {
                try {
                    ApiSuccessResponse(converter(response.response))
                } catch (e: Exception) {
                    ApiErrorResponse(e)
                }
            }

            is ApiEmptyResponse -> {
                ApiEmptyResponse()
            }

            is ApiFailedResponse -> {
                ApiFailedResponse(response.code, response.msg)
            }

            is ApiErrorResponse -> {
                ApiErrorResponse(response.throwable)
            }

            else -> ApiEmptyResponse()
        }
    }

    /**
     * 处理API响应
     */
    suspend fun <T : Any, R : Any> handleListApiResponse(
        response: ApiResponse<T>,
        converter: (List<*>) -> List<R>
    ): ApiResponse<List<R>> {
        // Unlike handleApiResponse, the converter receives the payload as List<*>. A payload that
        // is not a List, or is an empty list, returns ApiEmptyResponse from inside the try.
        // Example: a payload of "x" gives an empty result, while listOf(a, b) gives
        // ApiSuccessResponse(converter([a, b])). Exceptions from the converter become
        // ApiErrorResponse.
        return when (response) {
            is ApiSuccessResponse -> {
                try {
                    // 2. 安全地将 Any 类型转换为 List<*>（避免强制转换异常）
                    val responseData = response.response as? List<*>

                    // 3. 处理数据为空的情况：返回 ApiEmptyResponse
                    if (responseData.isNullOrEmpty()) {
                        return ApiEmptyResponse()
                    }

                    ApiSuccessResponse(converter(responseData))
                } catch (e: Exception) {
                    ApiErrorResponse(e)
                }
            }

            is ApiEmptyResponse -> {
                ApiEmptyResponse()
            }

            is ApiFailedResponse -> {
                ApiFailedResponse(response.code, response.msg)
            }

            is ApiErrorResponse -> {
                ApiErrorResponse(response.throwable)
            }

            else -> ApiEmptyResponse()

        }
    }

    /**
     * 在 IO 线程中执行网络请求
     */
    suspend fun <T : Any?> withIO(block: suspend () -> T): T {
        // withContext suspends the caller until block finishes on the IO dispatcher and then
        // returns its value. Cancelling the caller also cancels block.
        return withContext(Dispatchers.IO) {
            block()
        }
    }
}

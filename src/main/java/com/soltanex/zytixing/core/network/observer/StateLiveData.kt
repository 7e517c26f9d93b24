/*
 * Observes ApiResponse values and routes each emission to the ResultBuilder callback matching its
 * concrete subtype, then calls onComplete. The listener is built once, before observing starts, so
 * one callback set serves every later emission. One overload takes LiveData of non-null T; the
 * other takes MutableLiveData of nullable T.
 */
package com.soltanex.zytixing.core.network.observer

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

import com.soltanex.zytixing.core.network.entity.ApiEmptyResponse
import com.soltanex.zytixing.core.network.entity.ApiErrorResponse
import com.soltanex.zytixing.core.network.entity.ApiFailedResponse
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse

/**
 * Must run on the main thread, as LiveData.observe requires.
 */
@MainThread
fun <T> LiveData<ApiResponse<T>>.observeState(
    owner: LifecycleOwner,
    listenerBuilder: ResultBuilder<T>.() -> Unit,
) {
    val listener =
        ResultBuilder<T>().also(listenerBuilder)
    observe(owner) {
        when (it) {
            is ApiSuccessResponse -> listener.onSuccess(it.response)
            is ApiEmptyResponse -> listener.onDataEmpty()
            is ApiFailedResponse -> listener.onFailed(it.code, it.msg)
            is ApiErrorResponse -> listener.onError(it.throwable)
        }
        // Runs for every emission, including a plain ApiResponse that matches none of the four
        // subtypes.
        listener.onComplete()
    }
}


@MainThread
fun <T> MutableLiveData<ApiResponse<T?>>.observeState(
    owner: LifecycleOwner,
    listenerBuilder: ResultBuilder<T?>.() -> Unit,
) {
    val listener =
        ResultBuilder<T?>().also(listenerBuilder)
    observe(owner) {
        when (it) {
            is ApiSuccessResponse -> listener.onSuccess(it.response)
            is ApiEmptyResponse -> listener.onDataEmpty()
            is ApiFailedResponse -> listener.onFailed(it.code, it.msg)
            is ApiErrorResponse -> listener.onError(it.throwable)
        }
        // Also runs after every branch here, and on unmatched values.
        listener.onComplete()
    }
}

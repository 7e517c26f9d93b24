/*
 * Base ViewModel that holds a shared loading state, which fragments collect, and helpers that run
 * coroutines in viewModelScope.
 */
package com.soltanex.zytixing.core.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltanex.zytixing.core.data.model.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel 基类
 */
abstract class BaseViewModel : ViewModel() {

    private val _loadingState = MutableStateFlow<LoadingState>(LoadingState.Hide)
    val loadingState: StateFlow<LoadingState> = _loadingState

    fun showLoading(message: String? = null) {
        _loadingState.value = LoadingState.Show(message)
    }

    fun hideLoading() {
        _loadingState.value = LoadingState.Hide
    }

    fun <T> launch(block: suspend () -> T) {
        viewModelScope.launch {
            // Any failure, cancellation included, is only printed, so the caller gets neither the
            // result nor the error.
            runCatching {
                block()
            }.onFailure { e ->
                e.printStackTrace()
            }
        }
    }

    fun launchWithLoading(block: suspend () -> Unit) {
        viewModelScope.launch {
            showLoading()
            try {
                block()
            } finally {
                hideLoading()
            }
        }
    }
}

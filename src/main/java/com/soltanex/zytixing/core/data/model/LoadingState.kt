/*
 * Loading state: Show carries an optional message, and Hide carries none.
 */
package com.soltanex.zytixing.core.data.model

/**
 * UI状态管理
 */
sealed class LoadingState {
    data class Show(
        val message: String?
    ) : LoadingState()

    object Hide : LoadingState()

}

/*
 * Sealed error state whose only variant carries an optional message.
 */
package com.soltanex.zytixing.core.data.model

/**
 * UI状态管理
 */
sealed class ErrorState {
    data class Show(
        val message: String?
    ) : ErrorState()
}

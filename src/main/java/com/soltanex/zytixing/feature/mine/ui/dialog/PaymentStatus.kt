package com.soltanex.zytixing.feature.mine.ui.dialog

/**
 * 支付状态枚举
 */
enum class PaymentStatus {
    /**
     * Each value selects the title and buttons PaymentStatusDialog shows.
     */
    SUCCESS,        // 支付成功
    FAILURE,        // 支付失败
    INSUFFICIENT_BALANCE  // 金币不足
}

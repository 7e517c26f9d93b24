/*
 * Holds one recharge choice: the money paid, base gold coins, optional bonus coins and whether it
 * is selected.
 */
package com.soltanex.zytixing.feature.mine.data

data class RechargeOption(
    var isSelected: Boolean = false,    // 是否选中
    var realMoney: Double,      // 真金白银
    var goldCoins: Int,     // 基础金币数
    var isExtraGiven: Boolean = false,      // 是否赠送优惠
    var extraGoldCoins: Int = 0     // 额外赠送的金币数
)

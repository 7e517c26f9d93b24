/*
 * Receives the position last given to LikePopupWindow.setCurrentPosition.
 */
package com.soltanex.zytixing.feature.remind.ui.widget

/**
 * 朋友圈点赞/评论弹窗的点击回调，position 为弹窗所属的列表位置
 */
interface OnPraiseOrCommentClickListener {
    fun onPraiseClick(position: Int)
    fun onCommentClick(position: Int)
}

/*
 * Wraps the like/comment layout in a focusable popup that reports a tap on either row to one
 * listener, together with a stored list position. The setters return the window, so a caller can
 * chain setCurrentPosition and setOnPraiseOrCommentClickListener before calling showPopupWindow.
 */
package com.soltanex.zytixing.feature.remind.ui.widget

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.soltanex.zytixing.databinding.DialogLikeBinding

/**
 * 朋友圈“赞/评论”弹窗，显示在点击按钮的左侧
 */
class LikePopupWindow(activity: Activity, isLike: Boolean) : PopupWindow(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    private val binding = DialogLikeBinding.inflate(activity.layoutInflater)
    private var listener: OnPraiseOrCommentClickListener? = null
    /**
     * This is read at tap time, so the listener gets whatever position was set last before the
     * tap.
     */
    private var currentPosition = 0

    init {
        contentView = binding.root
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0))
        setTextView(isLike)
        binding.llLike.click { listener?.onPraiseClick(currentPosition) }
        binding.llComment.click { listener?.onCommentClick(currentPosition) }
    }

    fun setOnPraiseOrCommentClickListener(listener: OnPraiseOrCommentClickListener): LikePopupWindow {
        this.listener = listener
        return this
    }

    fun setTextView(isLike: Boolean): LikePopupWindow {
        binding.tvLike.text = if (isLike) "取消" else "赞"
        return this
    }

    fun setCurrentPosition(position: Int): LikePopupWindow {
        currentPosition = position
        return this
    }

    fun showPopupWindow(anchor: View) {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // The popup is not on screen yet, so its content is measured here to get the size used for
        // placement.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The popup's right edge meets the anchor's left edge, and the two are centred vertically.
        // An anchor at x 800, y 1000, height 60 with content 300 by 100 gives x 500, y 980.
        showAtLocation(
            anchor, Gravity.NO_GRAVITY,
            location[0] - contentView.measuredWidth,
            location[1] + (anchor.height - contentView.measuredHeight) / 2
        )
    }
}

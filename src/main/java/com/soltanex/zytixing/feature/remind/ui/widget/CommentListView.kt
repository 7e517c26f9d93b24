/*
 * Renders each CommentListBean as one plain text row in a vertical stack. setList only stores the
 * list, and notifyDataSetChanged rebuilds every row from scratch, so callers must call both, in
 * that order.
 */
package com.soltanex.zytixing.feature.remind.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.soltanex.zytixing.feature.remind.data.CommentListBean

/**
 * 朋友圈评论列表：每条一行，“昵称：内容”，回复为“昵称 回复 昵称：内容”
 */
class CommentListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var comments: List<CommentListBean> = emptyList()

    init {
        orientation = VERTICAL
    }

    fun setList(list: List<CommentListBean>) {
        comments = list
    }

    fun notifyDataSetChanged() {
        removeAllViews()
        comments.forEach { comment ->
            val name = comment.user?.userName.orEmpty()
            // With user A, reply target B and content hi, the row reads "A 回复 B：hi". A missing
            // name or missing content becomes empty text.
            val reply = comment.toUser?.userName?.let { " 回复 $it" }.orEmpty()
            addView(AppCompatTextView(context).apply { text = "$name$reply：${comment.content.orEmpty()}" })
        }
    }
}

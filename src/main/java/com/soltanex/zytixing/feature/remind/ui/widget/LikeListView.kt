/*
 * Shows every liker's name on one text line after a heart, joined by full-width commas. A null or
 * empty list leaves only the heart.
 */
package com.soltanex.zytixing.feature.remind.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.soltanex.zytixing.feature.remind.data.LikeListBean

/**
 * 朋友圈点赞人列表：以“♡ 昵称，昵称”一行显示
 */
class LikeListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setDatas(likes: List<LikeListBean>?) {
        text = "♡ " + likes.orEmpty().joinToString("，") { it.userName.orEmpty() }
    }
}

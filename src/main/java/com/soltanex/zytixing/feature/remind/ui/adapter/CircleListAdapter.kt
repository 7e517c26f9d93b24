/*
 * Binds a list of CircleInfo entries into rows of item_circle_list, one row per item. Each bind
 * loads the avatar as a circle-cropped image, sets the nickname, picks a gender icon and shows the
 * school and grade joined by a single space.
 */
package com.soltanex.zytixing.feature.remind.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil3.load
import coil3.request.crossfade
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.remind.data.CircleInfo

class CircleListAdapter : BaseQuickAdapter<CircleInfo, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_circle_list, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CircleInfo?) {

        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvNickName = holder.getView<TextView>(R.id.tv_nick_name)
        val ivSex = holder.getView<ImageView>(R.id.iv_sex)
        val tvMessage = holder.getView<TextView>(R.id.tv_message)
        // A null item skips the whole bind, so the recycled row keeps the views from its previous
        // item.
        item?.apply {
            val avatarUrl = avatarUrl
            ivAvatar.load(avatarUrl) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
            tvNickName.text = nickname
            // Only a gender equal to the literal "女" shows the woman icon; any other value, null
            // included, falls to the man icon.
            if (gender == "女") {
                ivSex.setImageResource(R.drawable.ic_map_woman)
            } else {
                ivSex.setImageResource(R.drawable.ic_map_man)
            }
            tvMessage.text = school + " " + grade
        }
    }
}

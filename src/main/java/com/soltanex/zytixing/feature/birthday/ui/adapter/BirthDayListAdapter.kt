/*
 * Binds a list of BirthDayInfo entries into a RecyclerView, with one card layout for each kind of
 * entry, on top of BaseMultiItemAdapter. The init block registers a create-and-bind listener under
 * each view type constant. The onItemViewType lambda then picks a constant from each entry's
 * TabType, so the library routes every row to the matching listener. Each bind path shortens the
 * title with processText and loads a rounded image, falling back to a bundled drawable when
 * avatarUrl is empty. Each one also shows the email icon when an email or a phone is set.
 */
package com.soltanex.zytixing.feature.birthday.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil3.load
import coil3.request.crossfade
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.soltanex.zytixing.R
import com.soltanex.zytixing.databinding.ItemBirthdayMemorialBinding
import com.soltanex.zytixing.databinding.ItemCommonDataBinding
import com.soltanex.zytixing.databinding.ItemImportantDayBinding
import com.soltanex.zytixing.databinding.ItemPositiveDayBinding
import com.soltanex.zytixing.feature.birthday.data.BirthDayInfo
import com.soltanex.zytixing.feature.birthday.data.TabType

/**
 * Implementing DragAndSwipeDataCallback lets the library's drag-and-swipe support report row moves
 * and removals through dataMove and dataRemoveAt.
 */
class BirthDayListAdapter(data: MutableList<BirthDayInfo>) :
    BaseMultiItemAdapter<BirthDayInfo>(data), DragAndSwipeDataCallback {

    /**
     * View type ids passed to addItemType and returned from onItemViewType. The id returned for a
     * position decides which registered listener creates and binds that row.
     */
    companion object {
        private const val TYPE_MEMORIAL: Int = 0 //纪念日
        private const val TYPE_IMPORTANT_DAY: Int = 1 //重要日
        private const val TYPE_COMMON_DATE: Int = 2 //普通日
        private const val TYPE_POSITIVE_DAY_MEMORIAL: Int = 3 //正日子纪念日
        private const val TYPE_POSITIVE_DAY_EVENT: Int = 3 //正日子事件
    }

    init {
        // Birthday memorial rows show the avatar, age, lunar and solar birthdays and the countdown
        // of remaining days.
        addItemType(TYPE_MEMORIAL, object : OnMultiItemAdapterListener<BirthDayInfo, MemorialVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): MemorialVH {
                // The row is inflated with attachToParent false because RecyclerView adds the view
                // to its parent itself.
                val itemBinding =
                    ItemBirthdayMemorialBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                return MemorialVH(itemBinding)
            }

            override fun onBind(
                holder: MemorialVH,
                position: Int,
                item: BirthDayInfo?,
            ) {
                // A null item leaves the holder untouched, so a recycled view keeps whatever it
                // showed last.
                item?.let { item ->
                    holder.viewBinding.apply {
                        // Typed as Any because Coil's load takes either a drawable resource id or
                        // a URL string; an empty avatarUrl picks the default image.
                        val avatar: Any =
                            if (item.avatarUrl.isEmpty()) {
                                R.drawable.ic_default_img
                            } else {
                                item.avatarUrl
                            }

                        ivAvatar.load(avatar) {
                            crossfade(true)
                            // Rounds all four corners of the decoded image by 8 pixels before it
                            // is shown.
                            transformations(RoundedCornersTransformation(8.0f, 8.0f, 8.0f, 8.0f))
                        }

                        tvTitle.text = processText(item.title)
                        // The age is wrapped in parentheses with the 岁 suffix, so an age of 30 is
                        // shown as "(30岁)".
                        tvAge.text = "(" + item.age + "岁)"
                        tvLunarBirthday.text = "农历生日：" + item.lunarCalendar
                        tvSolarBirthday.text = "公历生日：" + item.gregorianDate
                        tvRemainingDays.text = item.remainingDays.toString()
                        // The contact icon shows when either field is non-empty and is hidden only
                        // when both email and phone are empty.
                        ivEmail.isVisible = item.email.isNotEmpty() || item.phone.isNotEmpty()
                    }
                }
            }

        })
        // Important days and anniversaries share this layout, as chosen in onItemViewType.
        addItemType(TYPE_IMPORTANT_DAY, object : OnMultiItemAdapterListener<BirthDayInfo, ImportantDayVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): ImportantDayVH {
                val itemBinding =
                    ItemImportantDayBinding.inflate(LayoutInflater.from(context), parent, false)
                return ImportantDayVH(itemBinding)
            }

            override fun onBind(
                holder: ImportantDayVH,
                position: Int,
                item: BirthDayInfo?,
            ) {
                item?.let { item ->
                    holder.viewBinding.apply {
                        tvTitle.text = processText(item.title)
                        // Anniversaries count from a start date, so their date fields get start
                        // labels; important days get target labels for the same fields.
                        if (item.type == TabType.ANNIVERSARY) {
                            tvDate.text = "起始公历：" + item.gregorianDate
                            tvLunarCalendar.text = "起始农历：" + item.lunarCalendar
                        } else {
                            tvDate.text = "目标公历：" + item.gregorianDate
                            tvLunarCalendar.text = "目标农历：" + item.lunarCalendar
                        }
                        tvRemainingDays.text = item.remainingDays.toString()
                        val bg: Any =
                            if (item.avatarUrl.isEmpty()) {
                                R.drawable.ic_default_img
                            } else {
                                item.avatarUrl
                            }

                        ivBg.load(bg) {
                            crossfade(true)
                            transformations(RoundedCornersTransformation(8.0f, 8.0f, 8.0f, 8.0f))
                        }
                        ivEmail.isVisible = item.email.isNotEmpty() || item.phone.isNotEmpty()
                    }
                }
            }

        })
        // Common dates always use target-date labels and have no start-date variant.
        addItemType(TYPE_COMMON_DATE, object : OnMultiItemAdapterListener<BirthDayInfo, CommonDateVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): CommonDateVH {
                val itemBinding =
                    ItemCommonDataBinding.inflate(LayoutInflater.from(context), parent, false)
                return CommonDateVH(itemBinding)
            }

            override fun onBind(
                holder: CommonDateVH,
                position: Int,
                item: BirthDayInfo?,
            ) {
                item?.let { item ->
                    holder.viewBinding.apply {
                        tvTitle.text = processText(item.title)
                        tvDate.text = "目标公历：" + item.gregorianDate
                        tvLunarCalendar.text = "目标农历：" + item.lunarCalendar
                        tvRemainingDays.text = item.remainingDays.toString()

                        val bg: Any =
                            if (item.avatarUrl.isEmpty()) {
                                R.drawable.ic_default_img
                            } else {
                                item.avatarUrl
                            }

                        ivBg.load(bg) {
                            crossfade(true)
                            transformations(RoundedCornersTransformation(8.0f, 8.0f, 8.0f, 8.0f))
                        }

                        ivEmail.isVisible = item.email.isNotEmpty() || item.phone.isNotEmpty()
                    }
                }
            }

        })
        // Entries of both positive-day tab types reach this listener, and their date labels always
        // use the start prefix.
        addItemType(TYPE_POSITIVE_DAY_EVENT, object : OnMultiItemAdapterListener<BirthDayInfo, PositiveDayVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): PositiveDayVH {
                val itemBinding =
                    ItemPositiveDayBinding.inflate(LayoutInflater.from(context), parent, false)
                return PositiveDayVH(itemBinding)
            }

            override fun onBind(
                holder: PositiveDayVH,
                position: Int,
                item: BirthDayInfo?,
            ) {
                item?.let { item ->
                    holder.viewBinding.apply {
                        tvTitle.text = processText(item.title)
                        tvDate.text = "起始公历：" + item.gregorianDate
                        tvLunarCalendar.text = "起始农历：" + item.lunarCalendar
                        tvRemainingDays.text = item.remainingDays.toString()
                        val bg: Any =
                            if (item.avatarUrl.isEmpty()) {
                                R.drawable.ic_default_img
                            } else {
                                item.avatarUrl
                            }

                        ivBg.load(bg) {
                            crossfade(true)
                            transformations(RoundedCornersTransformation(8.0f, 8.0f, 8.0f, 8.0f))
                        }

                        ivEmail.isVisible = item.email.isNotEmpty() || item.phone.isNotEmpty()
                    }
                }
            }
        })

        // Map each entry's tab type to one of the item view types above
        onItemViewType { position, list ->
            when (list[position].type) {
                TabType.BIRTHDAY_MEMORIAL -> TYPE_MEMORIAL
                // ANNIVERSARY rows reuse the important-day layout and are told apart inside its
                // onBind by checking item.type.
                TabType.IMPORTANT_DAY, TabType.ANNIVERSARY -> TYPE_IMPORTANT_DAY
                TabType.COMMON_DATE -> TYPE_COMMON_DATE
                TabType.POSITIVE_DAY_MEMORIAL, TabType.POSITIVE_DAY_EVENT -> TYPE_POSITIVE_DAY_EVENT
            }
        }
    }

    override fun dataMove(fromPosition: Int, toPosition: Int) {
    }

    override fun dataRemoveAt(position: Int) {
    }

    /**
     * Titles longer than five characters are cut to their first four plus "...", so "ABCDEF"
     * becomes "ABCD..." while a five-character title stays whole. Lengths count UTF-16 chars.
     */
    private fun processText(text: String): String {
        var s = text
        if (s.length > 5) {
            s = s.substring(0, 4)
            s += "..."
        }
        return s
    }

    /**
     * Same pattern with tighter limits: text longer than three characters keeps its first two plus
     * "..", so "ABCD" becomes "AB.." and "ABC" is unchanged.
     */
    private fun processText2(text: String): String {
        var s = text
        if (s.length > 3) {
            s = s.substring(0, 2)
            s += ".."
        }
        return s
    }

    /**
     * Each holder keeps its generated binding so that onBind can reach the views directly from
     * holder.viewBinding.
     */
    class MemorialVH(val viewBinding: ItemBirthdayMemorialBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ImportantDayVH(val viewBinding: ItemImportantDayBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class CommonDateVH(val viewBinding: ItemCommonDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class PositiveDayVH(val viewBinding: ItemPositiveDayBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}

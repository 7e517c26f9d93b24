/*
 * Shows a chat conversation as a list with two row layouts: the sent layout when a message's
 * isSentByMe is true, the received layout otherwise. Both binders load a circular avatar through
 * Coil, set the message text, and ask getDisplayTime for a time label, hiding the time view when
 * the label is empty. The label depends on the previous item in the adapter's list and on the
 * current clock, so list order decides which rows show a time.
 */
package com.soltanex.zytixing.feature.remind.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.zytixing.databinding.ItemReceiveMessageBinding
import com.soltanex.zytixing.databinding.ItemSendMessageBinding
import com.soltanex.zytixing.feature.remind.data.ChatMessage
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.chad.library.adapter4.BaseMultiItemAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChatMessageAdapter(data: MutableList<ChatMessage>) :
    BaseMultiItemAdapter<ChatMessage>(data) {

    companion object {
        private const val TYPE_SEND = 1
        private const val TYPE_RECEIVE = 0
    }

    init {
        addItemType(TYPE_SEND, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ChatMessage, SendVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SendVH {
                val binding = ItemSendMessageBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return SendVH(binding)
            }

            // Sent rows take the avatar from senderAvatar. A null item skips binding, so a
            // recycled row keeps whatever it last showed.
            override fun onBind(holder: SendVH, position: Int, item: ChatMessage?) {
                item?.let { chatMessage ->
                    val b = holder.viewBinding
                    val ivAvatar = b.ivAvatar
                    SingletonImageLoader.get(ivAvatar.context).enqueue(
                        ImageRequest.Builder(ivAvatar.context).data(chatMessage.senderAvatar).target(ivAvatar)
                            .crossfade(true).transformations(CircleCropTransformation()).build()
                    )
                    b.tvMessage.text = chatMessage.content

                    // An empty string means the timestamp did not parse or the message falls
                    // inside the one-hour grouping window. GONE also removes the label's space.
                    val displayTime = getDisplayTime(position, chatMessage)
                    b.tvTime.text = displayTime
                    b.tvTime.visibility = if (displayTime.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }

            override fun isFullSpanItem(position: Int): Boolean = false
        })

        addItemType(TYPE_RECEIVE, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ChatMessage, ReceiveVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ReceiveVH {
                val binding = ItemReceiveMessageBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return ReceiveVH(binding)
            }

            // Received rows mirror the sent binder but take the avatar from receiverAvatar.
            override fun onBind(holder: ReceiveVH, position: Int, item: ChatMessage?) {
                item?.let { chatMessage ->
                    val b = holder.viewBinding
                    val ivAvatar = b.ivAvatar
                    SingletonImageLoader.get(ivAvatar.context).enqueue(
                        ImageRequest.Builder(ivAvatar.context).data(chatMessage.receiverAvatar).target(ivAvatar)
                            .crossfade(true).transformations(CircleCropTransformation()).build()
                    )
                    b.tvMessage.text = chatMessage.content

                    val displayTime = getDisplayTime(position, chatMessage)
                    b.tvTime.text = displayTime
                    b.tvTime.visibility = if (displayTime.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }

            override fun isFullSpanItem(position: Int): Boolean = false
        })

        onItemViewType { position, list ->
            if (list[position].isSentByMe) TYPE_SEND else TYPE_RECEIVE
        }
    }

    /**
     * Returns the time label for the item at position, or an empty string to suppress it.
     * Timestamps must match yyyy-MM-dd HH:mm:ss in the default locale; anything else gives an
     * empty label. The label is HH:mm for today, the yesterday prefix plus HH:mm for yesterday,
     * and month and day for anything else.
     */
    private fun getDisplayTime(position: Int, item: ChatMessage): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val fullTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val simpleTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val dateOnlyFormat = SimpleDateFormat("M月d日", Locale.getDefault())

        val calendar = Calendar.getInstance()
        val currentDate = calendar.time

        // A thrown parse error and a null parse result both end here with no label, so a bad
        // timestamp does not escape from binding.
        val itemDate = try {
            dateFormat.parse(item.timestamp)
        } catch (e: Exception) {
            null
        } ?: return ""

        // The first row has no predecessor, so it gets a label whenever its timestamp parses.
        if (position > 0) {
            val prevItem = items.getOrNull(position - 1)
            val prevDate = prevItem?.let {
                try {
                    dateFormat.parse(it.timestamp)
                } catch (e: Exception) {
                    null
                }
            }

            if (prevDate != null) {
                val diffMillis = itemDate.time - prevDate.time
                val isSameDay = isSameDay(itemDate, prevDate)
                val isYesterdayAndEarlier = isYesterday(itemDate, prevDate)

                // 一个小时内的同一天不显示时间
                if ((isSameDay || isYesterdayAndEarlier) && diffMillis < (1L * 60 * 60 * 1000)) {
                    // Example: a previous message at 10:00:00 and this one at 10:30:00 on the same
                    // day give 1,800,000 ms, which is below 3,600,000, so no label is shown. At
                    // 11:30:00 the gap is 5,400,000 ms and the label appears. The same limit
                    // applies when this item falls on the calendar day before the previous one,
                    // and a negative gap on those days is also below the limit.
                    return ""
                }
            }
        }

        // The comparison uses the device clock at bind time, so after midnight a rebound message
        // can change from a plain time to the yesterday form.
        return when {
            isToday(itemDate, currentDate) -> fullTimeFormat.format(itemDate)
            isYesterday(itemDate, currentDate) -> "昨天 ${simpleTimeFormat.format(itemDate)}"
            else -> dateOnlyFormat.format(itemDate)
        }
    }

    /**
     * Compares the calendar year and day-of-year in the default time zone. For example, 23:59 and
     * 00:01 of the next day count as different days even though they are two minutes apart.
     */
    private fun isSameDay(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance().apply { time = date1 }
        val cal2 = Calendar.getInstance().apply { time = date2 }
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    private fun isToday(date: Date, currentDate: Date): Boolean {
        val dateCal = Calendar.getInstance().apply { time = date }
        val currentCal = Calendar.getInstance().apply { time = currentDate }
        return dateCal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR) &&
                dateCal.get(Calendar.DAY_OF_YEAR) == currentCal.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Steps currentDate back one day before comparing, which lets Calendar handle year boundaries:
     * January 1 maps to December 31 of the prior year.
     */
    private fun isYesterday(date: Date, currentDate: Date): Boolean {
        val dateCal = Calendar.getInstance().apply { time = date }
        val yesterdayCal = Calendar.getInstance().apply {
            time = currentDate
            add(Calendar.DAY_OF_YEAR, -1)
        }
        return dateCal.get(Calendar.YEAR) == yesterdayCal.get(Calendar.YEAR) &&
                dateCal.get(Calendar.DAY_OF_YEAR) == yesterdayCal.get(Calendar.DAY_OF_YEAR)
    }

    class SendVH(val viewBinding: ItemSendMessageBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class ReceiveVH(val viewBinding: ItemReceiveMessageBinding) : RecyclerView.ViewHolder(viewBinding.root)
}

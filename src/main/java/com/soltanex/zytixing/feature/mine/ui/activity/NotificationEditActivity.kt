/*
 * Screen for reordering notification categories by dragging and for toggling whether each one is
 * shown. A marker item titled "不展示" with type 0 splits the list: items above it count as selected,
 * and items below it as not. Drag moves and tag taps rewrite the adapter's items. Both back paths
 * send those items through the view model, and the screen closes only when the save succeeds.
 */
package com.soltanex.zytixing.feature.mine.ui.activity

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.core.widget.CustomToolbar
import com.soltanex.zytixing.databinding.ActivityNotificationEditBinding
import com.soltanex.zytixing.feature.mine.ui.adapter.NotificationEditAdapter
import com.soltanex.zytixing.feature.mine.ui.viewmodel.NotificationEditViewModel

import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener

import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe

/**
 * 通知编辑界面：可拖拽排序，并切换各项的展示状态
 */
class NotificationEditActivity :
    BaseBindingActivity<ActivityNotificationEditBinding>(
        R.layout.activity_notification_edit,
        ActivityNotificationEditBinding::inflate
    ) {

    override val mViewModel: NotificationEditViewModel by viewModels()

    private lateinit var adapter: NotificationEditAdapter

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        binding.toolbar.setText("设置")
        // Intercepts system back so that leaving always goes through the save. A failed save shows
        // a toast and keeps the user on the screen.
        onBackPressedDispatcher.addCallback(this) {
            saveEditToServerAndFinish()
        }
        binding.toolbar.setOnBackListener(object : CustomToolbar.OnBackListener {
            override fun onBackClick() {
                saveEditToServerAndFinish()
            }
        })
        setAdapter()
        // Loaded items arrive through notificationEditItems and replace the adapter list.
        mViewModel.getNotificationEdit()
    }

    override fun observe() {
        super.observe()
        mViewModel.notificationEditItems.observeState(this) {
            onSuccess = { adapter.submitList(it) }
            onError = { showToast(it.message.toString()) }
        }
        mViewModel.saveResult.observeState(this) {
            // Finishing here rather than in the back handlers keeps the screen open until the
            // server accepts the order.
            onSuccess = { finish() }
            onError = { showToast(it.message.toString()) }
        }
    }

    private fun saveEditToServerAndFinish() {
        // Sends the order and selection the adapter holds after any drags or taps.
        mViewModel.saveSelfCate(adapter.items)
    }

    private fun setAdapter() {
        adapter = NotificationEditAdapter(mutableListOf())
        binding.rvNotificationEdit.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NotificationEditActivity.adapter
        }
        val dragCallback = QuickDragAndSwipe()
        // Limits dragging to vertical moves in the single-column list.
        dragCallback.setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
        dragCallback.setLongPressDragEnabled(true)
        dragCallback.setItemViewSwipeEnabled(true)
        dragCallback.setItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(holder: RecyclerView.ViewHolder?, pos: Int) {
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int,
            ) {
            }

            override fun onItemDragEnd(holder: RecyclerView.ViewHolder, pos: Int) {
                // The data callback has already moved the item, so pos is its new position. The
                // copy shares item objects with the adapter, so setting isSelected changes the
                // displayed item.
                val currentList = adapter.items.toMutableList()
                // 拖拽结束后，如果当前pos不是“不展示”的下标，则按其位置更新选中状态
                val index = currentList.indexOfFirst {
                    it.title == "不展示" && it.type == 0
                }
                // Without a marker nothing is updated, and dropping the marker itself changes
                // nothing.
                if (index == -1 || pos == index) return
                // Type 0 items are left alone. Example: with the marker at 2, an item dropped at 1
                // becomes selected and one dropped at 4 becomes unselected.
                if (currentList[pos].type != 0) {
                    currentList[pos].isSelected = pos < index
                    adapter.notifyItemChanged(pos)
                }
            }
        })
        val rv = binding.rvNotificationEdit
        dragCallback.attachToRecyclerView(rv)
        // Lets drag moves reorder the adapter's items.
        dragCallback.setDataCallback(this.adapter)
        // Tapping the drag handle starts a drag at once, in addition to long press.
        this.adapter.addOnItemChildClickListener(R.id.iv_drag) { _, _, position ->
            dragCallback.startDrag(position)
        }
        this.adapter.addOnItemChildClickListener(R.id.iv_tag) { adapter, _, position ->
            // 切换选中状态：选中项移到“不展示”之前，取消选中的项移到末尾
            val list = adapter.items.toMutableList()
            val beanTemp = list[position]
            val noShowIndex = list.indexOfFirst {
                it.title == "不展示" && it.type == 0
            }
            beanTemp.isSelected = !beanTemp.isSelected
            list.removeAt(position)
            // Example: in [A, B, marker, C, D], tapping C at 3 gives noShowIndex 2. C becomes
            // selected and is reinserted at 2, giving [A, B, C, marker, D]. Tapping A deselects it
            // and appends it, giving [B, marker, C, D, A]. With no marker, a selected item also
            // goes to the end.
            val index =
                if (beanTemp.isSelected) if (noShowIndex == -1) list.size else noShowIndex else list.size
            list.add(index, beanTemp)
            // If the item lands where it was, only its row is redrawn; otherwise the new list is
            // submitted.
            if (position != index) {
                adapter.submitList(list)
            } else {
                adapter.notifyItemChanged(index)
            }
        }
    }

}

/*
 * Shows gifts in a two-column staggered grid: init sets up the adapter and then requests the list,
 * and observe passes each successful result to the adapter or shows the error message as a toast.
 */
package com.soltanex.zytixing.feature.mine.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityGiftListBinding
import com.soltanex.zytixing.feature.mine.ui.adapter.GiftListAdapter
import com.soltanex.zytixing.feature.mine.ui.viewmodel.GiftListVIewModel

class GiftListActivity :
    BaseBindingActivity<ActivityGiftListBinding>(
        R.layout.activity_gift_list, ActivityGiftListBinding::inflate
    ) {

    /**
     * Assigned only in setGiftAdapter, so the success callback depends on that call having run
     * first.
     */
    lateinit var giftListAdapter: GiftListAdapter

    override val mViewModel: GiftListVIewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        binding.toolbar.setText("礼物展示栏")
        setGiftAdapter()
        // Runs after setGiftAdapter so the adapter exists before the request starts.
        mViewModel.getGiftList()
    }

    override fun observe() {
        super.observe()
        mViewModel.giftList.observeState(this) {
            onSuccess = { data ->
                giftListAdapter.submitList(data)
            }
            onError = { error ->
                this@GiftListActivity.showToast(error.message.toString())
            }
        }
    }

    fun setGiftAdapter() {
        giftListAdapter = GiftListAdapter();
        val mGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE, the layout manager does not move items to fill gaps between the
        // two columns.
        mGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE;
        binding.rvList.apply {
            adapter = giftListAdapter
            layoutManager = mGridLayoutManager
        }
    }

}

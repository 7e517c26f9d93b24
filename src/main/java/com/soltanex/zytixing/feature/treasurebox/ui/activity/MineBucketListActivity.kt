/*
 * Shows the user's life list as two wrap-around grids, one of chosen items and one of unchosen
 * items, refilled from the view model's bucketList state each time the screen resumes. Tapping an
 * item moves it to the other grid and sets its color field: "1" for chosen, "2" for unchosen.
 * Leaving by the return button or back sends the chosen ids, comma-joined, to saveLifeList, and
 * the screen closes only once saveLifeListState reports success or error. The filter popup either
 * resets the list, which triggers a reload on success, or saves silently and opens
 * BucketListActivity.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityMineBucketListBinding
import com.soltanex.zytixing.feature.treasurebox.ui.adapter.BucketListAdapter
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.BucketListViewModel
import com.lorvitix.MyDSeek.core.common.extensions.click

/**
 * 我的人生清单
 */
class MineBucketListActivity :
    BaseBindingActivity<ActivityMineBucketListBinding>(R.layout.activity_mine_bucket_list, ActivityMineBucketListBinding::inflate) {
    override val mViewModel by viewModels<BucketListViewModel>()
    lateinit var selectListAdapter: BucketListAdapter
    lateinit var noneListAdapter: BucketListAdapter

    override fun init(savedInstanceState: Bundle?) {
        resetStatusBar()
        binding.tvTitle.text = "我的人生清单"
        setupBackPressHandler()
        // Both adapters must exist before any tap, since each adapter's click listener submits
        // into the other adapter.
        setSelectListAdapter()
        setNoneListAdapter()
    }

    override fun onClick() {
        super.onClick()
        binding.mReturn.click { saveAndFinish() }
        binding.btnFilter.click { showFilterPopupWindow() }
    }

    override fun observe() {
        super.observe()

        // Replaces both grids with the fetched lists, so moves that were not saved are overwritten
        // by the server's state.
        mViewModel.bucketList.observeState(this) {
            onSuccess = {
                selectListAdapter.submitList(it?.selectList)
                noneListAdapter.submitList(it?.noneList)
            }
            onError = { showToast(it.message) }
        }

        // A successful reset is followed by a fresh fetch so the grids show the reset lists.
        mViewModel.resetLifeListState.observeState(this) {
            onSuccess = {
                mViewModel.getLifeList()
            }
        }

        mViewModel.saveLifeListState.observeState(this) {
            onSuccess = {
                finish()
            }
            // The screen closes after the toast even when saving fails, so a failed save still
            // lets the user leave.
            onError = { showToast("保存失败：${it.message}"); finish()}
        }

    }


    override fun onResume() {
        super.onResume()
        // Fetching here rather than in init also refreshes the grids when returning from
        // BucketListActivity, which the popup opens.
        mViewModel.getLifeList()
    }

    private fun setSelectListAdapter() {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        selectListAdapter = BucketListAdapter()
        binding.rvSelectList.apply {
            adapter = selectListAdapter
            this.layoutManager = layoutManager
        }
        // The tapped item object is changed in place, then both grids get new copied lists. For
        // example, tapping position 1 of [A,B,C] leaves [A,C] here and appends B to the end of the
        // other grid.
        selectListAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.items[position]
            data.color = "2"

            adapter.submitList(adapter.items.toMutableList().apply {
                removeAt(position)
            })
            noneListAdapter.submitList(noneListAdapter.items.toMutableList().apply {
                add(data)
            })
        }
    }

    private fun setNoneListAdapter() {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START

        noneListAdapter = BucketListAdapter()
        binding.rvNoneList.apply {
            adapter = noneListAdapter
            this.layoutManager = layoutManager
        }
        noneListAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.items[position]
            // Mirror of the chosen grid's listener: color "1" marks the item as chosen when it is
            // appended to selectListAdapter.
            data.color = "1"

            adapter.submitList(adapter.items.toMutableList().apply {
                removeAt(position)
            })
            selectListAdapter.submitList(selectListAdapter.items.toMutableList().apply {
                add(data)
            })
        }
    }


    private fun setupBackPressHandler() {
        // The enabled callback routes back gestures and the back button through saveAndFinish
        // instead of closing at once.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                saveAndFinish()
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Returning true consumes the back key, so the default finish does not run before the
            // save result arrives.
            KeyEvent.KEYCODE_BACK -> {
                saveAndFinish()
                true
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    private fun saveAndFinish() {
        // Ids follow the chosen grid's order, and a null id adds an empty entry, so ids "a", null,
        // "c" become "a,,c". Closing is left to the saveLifeListState observer.
        mViewModel.saveLifeList(selectListAdapter.items.joinToString(",") { it.id.orEmpty() })
    }


    private fun resetStatusBar() {
        // Both branches turn on the light-status-bar appearance, which draws dark status bar
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 使用 WindowInsetsController
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            // Android 10及以下使用 SystemUiVisibility
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    private fun showFilterPopupWindow() {
        val popupView = layoutInflater.inflate(R.layout.dialog_bucket_select, null)
        val popup = PopupWindow(
            popupView,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
                    )
        popup.apply {
            // Being focusable and outside-touchable lets a tap outside the popup or the back key
            // dismiss it.
            isFocusable = true
            isOutsideTouchable = true
            elevation = 10f
        }

        val refreshView = popupView.findViewById<LinearLayout>(R.id.ll_refresh)
        val updateView = popupView.findViewById<LinearLayout>(R.id.ll_update)

        refreshView.setOnClickListener {
            popup.dismiss()
            mViewModel.resetLifeList()
        }
        updateView.setOnClickListener {
            // Saves the current chosen order without closing this screen, since the user comes
            // back here from BucketListActivity.
            val savedStr = selectListAdapter.items.joinToString(",") { it.id.orEmpty() }
            mViewModel.saveLifeListSilently(savedStr)
            popup.dismiss()
            startActivity(Intent(this@MineBucketListActivity, BucketListActivity::class.java))
        }

        // Shifts the popup 60dp to the left of the filter button; at density 3 this is -180
        // pixels.
        val xOffset = (-60 * resources.displayMetrics.density).toInt()
        popup.showAsDropDown(binding.btnFilter, xOffset, 0)
    }


}

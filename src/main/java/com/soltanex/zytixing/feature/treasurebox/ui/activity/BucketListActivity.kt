/*
 * Lets the user view, add, edit and delete entries in a list, with each network call made through
 * BucketListViewModel. The activity observes four state streams. A successful add, edit or delete
 * always calls getLifeList again, so the displayed list is refetched rather than patched locally.
 * Any failure shows its message as a toast. The adapter must be created in setBucketListAdapter,
 * called from init, before the list result arrives.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.hideKeyboard
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityBucketListBinding
import com.soltanex.zytixing.feature.treasurebox.dialog.UpdateBucketDialog
import com.soltanex.zytixing.feature.treasurebox.ui.adapter.BucketListAdapter
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.BucketListViewModel
import com.lorvitix.MyDSeek.core.common.extensions.click
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的清单界面
 */
@AndroidEntryPoint
class BucketListActivity :
    BaseBindingActivity<ActivityBucketListBinding>(R.layout.activity_bucket_list, ActivityBucketListBinding::inflate) {

    /**
     * Assigned only in setBucketListAdapter; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bucketListAdapter: BucketListAdapter

    override val mViewModel: BucketListViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        // Switches to dark status bar icons, which stay readable on the white window background
        // set below.
        resetStatusBar()
        binding.tvTitle.text = "编辑清单"
        setBucketListAdapter()

        window.decorView.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
        // Resizes the layout when the keyboard opens, so the input field and submit button stay
        // visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Forces a Done action on the keyboard, so the editor listener below receives
        // IME_ACTION_DONE and can submit.
        binding.etMessage.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etMessage.setImeActionLabel("完成", EditorInfo.IME_ACTION_DONE)
        // Loads the list for the first time; later loads come only from the success callbacks in
        // observe.
        mViewModel.getLifeList()
    }

    override fun onClick() {
        super.onClick()
        binding.mReturn.click {
            finish()
        }
        binding.btnSubmit.click {
            // Null text becomes an empty string after trimming, and no emptiness check is made
            // before calling addLifeList.
            val content = binding.etMessage.text?.toString()?.trim().orEmpty()
            mViewModel.addLifeList(content)
        }
        // Returning true consumes the Done action; any other action returns false and keeps its
        // default handling.
        binding.etMessage.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val content = binding.etMessage.text?.toString()?.trim().orEmpty()
                mViewModel.addLifeList(content)
                true
            } else false
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.bucketList.observeState(this) {
            // A null response passes null to the adapter instead of keeping the previous items.
            onSuccess = {
                bucketListAdapter.submitList(it?.list)
            }
            onError = {
                showToast(it.message)
            }
        }
        mViewModel.addLifeListState.observeState(this) {
            // Clears and unfocuses the input and closes the keyboard, then refetches so the new
            // entry appears.
            onSuccess = {
                hideKeyboard()
                binding.etMessage.setText("")
                binding.etMessage.clearFocus()
                mViewModel.getLifeList()
            }
            onError = {
                showToast(it.message)
            }
        }
        mViewModel.delLifeListState.observeState(this) {
            onSuccess = {
                showToast("删除成功")
                mViewModel.getLifeList()
            }
            onError = {
                showToast(it.message)
            }
        }
        mViewModel.editLifeListState.observeState(this) {
            onSuccess = {
                showToast("修改成功")
                mViewModel.getLifeList()
            }
            onError = {
                showToast(it.message)
            }
        }
    }

    fun setBucketListAdapter() {
        // ROW with WRAP places items left to right and moves any item that does not fit onto a new
        // line, like a tag cloud.
        val layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        bucketListAdapter = BucketListAdapter()
        binding.recyclerView.apply {
            adapter = bucketListAdapter
            setLayoutManager(layoutManager)
        }

        bucketListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.items[position]

            // Items whose type is "0" ignore taps and can be neither edited nor deleted from here.
            if (item.type != "0") {
                UpdateBucketDialog(
                    context = this,
                    defaultText = item.title,
                    onDelete = {
                        mViewModel.delLifeList(item.id.toString())
                    },
                    onSubmit = { content ->
                        if (content != item.title.toString()) {
                            // Sends an edit only when the text changed; for example, a title "Run"
                            // submitted unchanged as "Run" makes no request.
                            mViewModel.editLifeList(item.id.toString(), content)
                        }
                    }).show()
            }
        }
    }

    /**
     * Resets status bar
     */
    private fun resetStatusBar() {
        // API 30 and above use WindowInsetsController; the mask and value are both the light flag,
        // so only that bit is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            )
        } else {
            // Older versions OR the flag into the existing visibility bits so that other system UI
            // flags are kept.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}

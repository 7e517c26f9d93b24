/*
 * Shows the user's secret-message list. Setup attaches a vertically laid-out adapter to the
 * RecyclerView and asks the view model to fetch data; observe then pushes each successful result
 * into that adapter and shows failures as a toast. The view model's myCommandList state is the
 * only link between the fetch and the screen.
 */
package com.soltanex.zytixing.feature.mine.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityMineSecretMessageBinding
import com.soltanex.zytixing.feature.mine.ui.adapter.MineSecretMessageAdapter
import com.soltanex.zytixing.feature.mine.ui.viewmodel.MineSecretMessageViewModel
import com.lorvitix.MyDSeek.core.common.extensions.click

/**
 * 我的秘令
 */
class MineSecretMessageActivity :
    BaseBindingActivity<ActivityMineSecretMessageBinding>(
        R.layout.activity_mine_secret_message,
        ActivityMineSecretMessageBinding::inflate
    ) {
    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    override val mViewModel: MineSecretMessageViewModel by viewModels()

    /**
     * Being lateinit, this must be assigned in setSecretMessageAdapter before a success callback
     * calls submitList, otherwise accessing it throws.
     */
    private lateinit var mApapter: MineSecretMessageAdapter

    private fun setSecretMessageAdapter() {
        mApapter=MineSecretMessageAdapter()
        binding.rvSecret.apply {
            layoutManager=LinearLayoutManager(this@MineSecretMessageActivity)
            adapter=mApapter
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        setSecretMessageAdapter()
        // 请求秘令数据
        mViewModel.getMyCommand()
    }

    override fun observe() {
        super.observe()
        mViewModel.myCommandList.observeState(this) {
            // The result's list is passed on as it is, so a null info sends null to submitList.
            onSuccess = { info ->
                mApapter.submitList(info?.list)
            }
            onError = { error ->
                showToast(error.message.toString())
            }
        }
    }

    override fun onClick() {
        super.onClick()
        // The return button only closes this screen and does nothing else.
        binding.mReturn.click {
            finish()
        }
    }
}

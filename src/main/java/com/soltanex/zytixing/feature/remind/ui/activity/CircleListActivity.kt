/*
 * Shows one of two member lists chosen by the "type" extra: the student circle (list 1) or the
 * blind-box friends circle (list 2). It also lets the user open a chat with a listed member. On
 * start it fetches the list. If the cached user has not unlocked that circle, it either asks for
 * school and grade or unlocks it straight away, and a successful unlock reloads the list and the
 * user info, which is then cached. Tapping a locked member records it in circleInfo and offers a
 * paid unlock, whose result either opens that member's chat or, on code 205, goes to recharge.
 */
package com.soltanex.zytixing.feature.remind.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityCircleListBinding
import com.soltanex.zytixing.feature.mine.ui.activity.RechargeActivity
import com.soltanex.zytixing.feature.remind.data.CircleInfo
import com.soltanex.zytixing.feature.remind.ui.adapter.CircleListAdapter
import com.soltanex.zytixing.feature.remind.ui.dialog.StudentCircleSettingsDialog
import com.soltanex.zytixing.feature.remind.ui.viewmodel.CircleListVIewModel
import com.soltanex.zytixing.utils.CacheUtil
import com.soltanex.zytixing.utils.ConfirmationDialog
import com.lorvitix.MyDSeek.core.common.extensions.click

class CircleListActivity : BaseBindingActivity<ActivityCircleListBinding>(R.layout.activity_circle_list, ActivityCircleListBinding::inflate) {

    override val mViewModel: CircleListVIewModel by viewModels()
    private lateinit var circleListAdapter: CircleListAdapter
    /**
     * Read from the intent extra in init. A missing extra becomes the text "null", which takes the
     * friends-circle branch wherever type is compared.
     */
    private lateinit var type: String
    /**
     * Assigned only when a list item is clicked, so the gold dialog and the unlockResult success
     * handler depend on a click having happened first.
     */
    private lateinit var circleInfo: CircleInfo



    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        // Calling toString on a null String? gives "null", so type is always initialized before
        // the comparisons below.
        type = intent.extras?.getString("type").toString()
        // Assigns the lateinit adapter that the list observer submits data to.
        setCircleListAdapter()
        if ("学生" == type) {

            binding.tvTitle.text = "学生圈"
            mViewModel.getCircleList(1)
            // 检查是否已解锁学生功能
            val userInfo = CacheUtil.userInfo
            if (userInfo != null && userInfo.isUnlockStudent) {
                // 已经解锁,无需操作
            } else {
                // 未解锁,弹出学校选择弹窗
                val dialog = StudentCircleSettingsDialog(context = this@CircleListActivity)
                // The dialog returns school and grade, which go with unlock type 1; the friends
                // circle below sends neither.
                dialog.setOnConfirmListener { school, grade ->
                    mViewModel.unlockCircle(type = 1, school = school, grade = grade)
                }
                dialog.show()
            }
        } else {
            binding.tvTitle.text = "盲盒交友圈"
            mViewModel.getCircleList(2)
            // 检查是否已解锁交友功能
            val userInfo = CacheUtil.userInfo
            // A null cached user counts as not unlocked, so the friends circle is unlocked at once
            // with type 2, with no user input.
            if (userInfo != null && userInfo.isUnlockMakeFriends) {
                // 已经解锁,无需操作
            } else {
                // 未解锁,执行自动解锁
                mViewModel.unlockCircle(type = 2)
            }
        }
    }



    override fun onClick() {
        super.onClick()
        binding.mReturn.click {
            finish()
        }
    }

    override fun observe() {
        super.observe()
        // 获取圈子列表
        mViewModel.circleListState.observeState(this) {
            onSuccess = { data ->
                circleListAdapter.submitList(data?.list)
                if (data?.list?.isEmpty() == true) {
                    circleListAdapter.isStateViewEnable = true
                }
            }
            onDataEmpty = {
                circleListAdapter.submitList(null)
                circleListAdapter.isStateViewEnable = true
            }
            onFailed = { code, msg ->
                showToast(msg)
            }
            onError = { e ->
                showToast(e.message.toString())
            }
        }


        // 解锁圈子
        mViewModel.unlockCircleState.observeState(this) {
            onSuccess = {
                // The saved choice decides the circle, so the list is asked for again.
                mViewModel.getCircleList(if ("学生" == type) 1 else 2)
                // 更新用户信息
                mViewModel.loadUserInfo()
            }
            onFailed = { code, msg ->
                showToast(msg)
            }
            onError = { e ->
                showToast(e.message.toString())
            }
        }

        // 解锁
        mViewModel.unlockResult.observeState(this) {
            // Reloads the list so the member now shows as unlocked, then opens the chat for
            // circleInfo, the member clicked last.
            onSuccess = {
                mViewModel.getCircleList(if ("学生" == type) 1 else 2)
                val intent = Intent(this@CircleListActivity, ChatDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putString("toId", circleInfo.id)
                bundle.putString("nickname", circleInfo.nickname)
                bundle.putString("avatarUrl", circleInfo.avatarUrl)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            onFailed = { code, msg ->
                when (code) {
                    // Code 205 opens the recharge screen instead of a toast; every other code
                    // shows the server message.
                    205 -> {
                        showInsufficientBalanceDialog()
                    }

                    else -> {
                        showToast(msg)
                    }
                }
            }
            onError = { e ->
                showToast(e.message.toString())
            }
        }

        // 更新用户详情
        mViewModel.userInfo.observeState(this) {
            // Caching the refreshed user lets later isUnlockStudent or isUnlockMakeFriends checks
            // skip the unlock step.
            onSuccess = { info ->
                CacheUtil.setLoginInfo(info!!)
            }
        }
    }

    fun setCircleListAdapter() {
        // 初始化适配器
        circleListAdapter = CircleListAdapter()

        binding.rvList.adapter = circleListAdapter
        binding.rvList.layoutManager = LinearLayoutManager(this)

        // The empty layout is registered here but only appears once isStateViewEnable is switched
        // on by the list observer.
        circleListAdapter.setStateViewLayout(this, R.layout.layout_chat_empty_view)

        // 点击事件
        circleListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                // Stores the tapped member before branching, so the gold dialog and its unlock
                // result know which member is meant.
                circleInfo = item
            }
            // isUnlock is compared with the string "1". Any other value, or a null item, goes to
            // the gold dialog.
            if (item != null && item.isUnlock == "1") {
                val intent = Intent(this@CircleListActivity, ChatDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putString("toId", item.id)
                bundle.putString("nickname", item.nickname)
                bundle.putString("avatarUrl", item.avatarUrl)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                showGoldConsumptionDialog()
            }
        }
    }

    private fun showGoldConsumptionDialog() {
        val dialog = ConfirmationDialog(
            this,
            "",
            "只需要10金币就能解锁聊天功能哦~\n",
            "解锁",
            Color.parseColor("#FF007AFF")
        ) {
            // In the student circle this calls unlockUserInfo(id, 4); otherwise it calls
            // unlockUserInfo(id, 5). The outcome arrives through the unlockResult observer.
            mViewModel.unlockUserInfo(circleInfo.id, if ("学生" == type) 4 else 5)
        }
        dialog.show()
    }

    private fun showInsufficientBalanceDialog() {
        val intent = Intent(this, RechargeActivity::class.java)
        startActivity(intent)
    }
}

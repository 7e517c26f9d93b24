/*
 * Collects the user's birthday as a calendar type plus a date, submits it, and then opens the main
 * screen. Clicks on the two rows open TimePicker dialogs whose callbacks write into
 * UserBirthdayViewModel. Each BirthdayInfo the view model's birthdayInfo emits is redrawn through
 * updateUI, so the labels change only through that flow. The submit button calls submitBirthday,
 * and observe() handles submitResult by caching the returned user and replacing this screen with
 * MainActivity.
 */
package com.soltanex.zytixing.feature.mine.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.soltanex.zytixing.R
import com.soltanex.zytixing.app.MainActivity
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityUserBirthdayBinding
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.feature.mine.data.BirthdayInfo
import com.soltanex.zytixing.feature.mine.ui.viewmodel.UserBirthdayViewModel
import com.soltanex.zytixing.utils.CacheUtil
import com.soltanex.zytixing.utils.TimePicker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 用户生日补全页
 */
@AndroidEntryPoint
class UserBirthdayActivity : Hilt_UserBirthdayActivity<ActivityUserBirthdayBinding>(
    R.layout.activity_user_birthday,
    ActivityUserBirthdayBinding::inflate
) {

    override val mViewModel: UserBirthdayViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        // 启用 Edge-to-Edge 并处理 WindowInsets
        enableEdgeToEdgeAndApplyInsets()

        // 设置点击监听
        setupClickListeners()

        // 观察生日信息
        observeBirthdayInfo()
    }

    override fun observe() {
        super.observe()

        // 观察提交结果
        mViewModel.submitResult.observeState(this) {
            // The returned user is stored as the login info before navigating, and finish()
            // removes this screen so pressing Back on the main screen does not return here.
            onSuccess = { user: UserInfo ->
                CacheUtil.setLoginInfo(user)
                // 跳转到主页
                val intent = Intent(this@UserBirthdayActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * 设置点击事件监听
     */
    private fun setupClickListeners() {
        // 生日类型选择
        binding.llBirthdayTypeDiv.click { showBirthdayTypePicker() }

        // 生日日期选择
        binding.llBirthdayDiv.click { showBirthdayDatePicker() }

        // 提交按钮
        binding.btnSubmit.click { view ->
            mViewModel.submitBirthday()
        }
    }

    /**
     * 显示生日类型选择器
     */
    private fun showBirthdayTypePicker() {
        // The callback receives the chosen label: "公历" maps to type 1 and any other label maps to
        // 2, so picking "农历" gives 2.
        TimePicker.initPicker(this, 0) { type ->
            val newType = if (type == "公历") 1 else 2
            // Because the current state is read first, choosing the same type again keeps the date
            // already picked.
            val currentInfo = mViewModel.birthdayInfo.value
            // 仅当类型变化时才更新（避免重复调用）
            if (newType != currentInfo.type) {
                // A date picked under the old calendar type no longer fits the new one, so both
                // the solar and the lunar strings are reset and updateUI shows the prompt again.
                mViewModel.updateBirthdayType(newType)
                // 切换类型时清空日期
                mViewModel.updateBirthday("", "")
            }
        }
    }

    /**
     * 显示生日日期选择器
     */
    private fun showBirthdayDatePicker() {
        // The picker is told whether the current type is lunar. Its callback returns both the
        // solar and the lunar form of the chosen date, and the two are stored together. The third
        // value is ignored.
        TimePicker.initTimePicker(
            this,
            mViewModel.isLunar(),
            dateRangeType = TimePicker.DateRangeType.NINETEEN_NINETY_SIX_TO_TODAY,
            onTimeSelected = { solarDate, lunarDate, _ ->
                mViewModel.updateBirthday(solarDate, lunarDate)
            }
        )
    }

    /**
     * 观察生日信息变化
     */
    private fun observeBirthdayInfo() {
        // The collector runs in lifecycleScope, so it keeps updating the views until the activity
        // is destroyed.
        lifecycleScope.launch {
            mViewModel.birthdayInfo.collect { info ->
                updateUI(info)
            }
        }
    }

    /**
     * 更新 UI 显示
     */
    private fun updateUI(info: BirthdayInfo) {
        // 更新类型显示
        binding.tvBirthdayType.text = if (info.isLunar()) {
            "农历"
        } else {
            "公历"
        }

        // 更新生日显示
        val displayDate = info.getDisplayDate()
        binding.tvBirthday.text = if (displayDate.isEmpty()) {
            "您的生日是？"
        } else {
            displayDate
        }

        // 根据是否有内容调整颜色
        val color = if (displayDate.isEmpty()) {
            "#ffadb5be"
        } else {
            "#ff000000"
        }
        // The emptiness test used for the text also picks the colour: the prompt is drawn in the
        // placeholder colour and a real date in opaque black.
        binding.tvBirthday.setTextColor(Color.parseColor(color))
    }
}

/*
 * Runs the account and security screen, which shows the cached phone number masked and offers two
 * confirmed actions. Deleting the account goes through the view model, and a success on
 * logoutResult then clears cached user info and opens login. Signing out skips the view model and
 * does that clearing and navigation right away.
 */
package com.soltanex.zytixing.feature.mine.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.maskPhoneNumber
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityAccountBinding
import com.soltanex.zytixing.feature.auth.ui.activity.LoginActivity
import com.soltanex.zytixing.feature.mine.ui.viewmodel.SettingsViewModel
import com.soltanex.zytixing.utils.CacheUtil
import com.soltanex.zytixing.utils.ConfirmationDialog
import com.lorvitix.MyDSeek.core.common.extensions.click

class AccountActivity : BaseBindingActivity<ActivityAccountBinding>(
    R.layout.activity_account,
    ActivityAccountBinding::inflate
) {
    /**
     * Shared with the settings screens; it exposes cancelLogout and logoutResult.
     */
    override val mViewModel: SettingsViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        binding.toolbar.setText("账号与安全")
        val phone = CacheUtil.userInfo?.phone
        // With no cached user or phone, the ?. chain passes null, so the field shows no number.
        binding.tvPhoto.setText(phone?.maskPhoneNumber())
    }

    override fun observe() {
        super.observe()
        // Only success is handled here; any other state gets no handling in this block.
        mViewModel.logoutResult.observeState(this) {
            onSuccess = { handleLogoutSuccess() }
        }
    }

    override fun onClick() {
        super.onClick()
        // The clicked View is passed on, but neither dialog method uses it.
        binding.llCancelAccount.click { showCancelAccountDialog(it) }
        binding.btnLogout.click { showLogoutDialog(it) }
    }

    // 处理注销成功后的逻辑
    private fun handleLogoutSuccess() {
        showToast("账号已注销")
        CacheUtil.clearUserInfo()
        startActivity(Intent(this@AccountActivity, LoginActivity::class.java))
    }

    private fun cancelLogout() {
        // This is the account deletion request; its outcome is handled only through the
        // logoutResult observer.
        mViewModel.cancelLogout()
    }

    // 注销账号，点击后显示注销操作的弹窗
    private fun showCancelAccountDialog(view: View) {
        // The confirm callback runs only when the user accepts; dismissing the dialog does
        // nothing.
        ConfirmationDialog(
            this,
            "确定注销",
            "注销账号后，账号内的所有内容将全部删除。",
            "注销",
            Color.parseColor("#FFFA3C32")
        ) { cancelLogout() }.show()
    }

    // "退出"按钮点击，显示退出操作的弹窗
    private fun showLogoutDialog(view: View) {
        ConfirmationDialog(
            this,
            "温馨提示",
            "退出后不会删除任何历史数据，下次登录依然可以使用本账号。",
            "退出",
            Color.parseColor("#FFFA3C32")
        ) { clearSessionAndGoToLogin() }.show()
    }

    // 清除用户信息并跳转到登录页面
    private fun clearSessionAndGoToLogin() {
        // Local sign-out only: cached user info is cleared with no server call.
        CacheUtil.clearUserInfo()
        startActivity(Intent(this@AccountActivity, LoginActivity::class.java))
    }

}

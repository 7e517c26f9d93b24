/*
 * Settings screen that shows the app version and the user's gold balance and opens the related
 * screens. On start, init sets the title, reads the version name from the package manager and asks
 * the view model to load the user info. The loaded result reaches the screen through the userInfo
 * state handled in observe: success caches the user in CacheUtil and shows its balance, and empty
 * data shows "0". onClick links each row to another screen, a confirmation dialog or a toast.
 * onResume reads the balance again from CacheUtil, so the text follows whatever the cache holds
 * when the screen comes back.
 */
package com.soltanex.zytixing.feature.mine.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivitySettingsBinding
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.feature.mine.ui.viewmodel.SettingsViewModel
import com.soltanex.zytixing.feature.remind.data.CountdownType
import com.soltanex.zytixing.feature.remind.ui.activity.CountdownActivity
import com.soltanex.zytixing.feature.remind.ui.activity.SearchActivity
import com.soltanex.zytixing.utils.CacheUtil
import com.soltanex.zytixing.utils.ConfirmationDialog
import dagger.hilt.android.AndroidEntryPoint
import com.lorvitix.MyDSeek.core.common.extensions.click

/**
 * 设置/重要提醒
 *
 * @see ActivitySettingsBinding
 * @see SettingsViewModel
 */
@AndroidEntryPoint
class SettingsActivity : BaseBindingActivity<ActivitySettingsBinding>(R.layout.activity_settings, ActivitySettingsBinding::inflate) {

    override val mViewModel: SettingsViewModel by viewModels()

    /**
     * Returns the version name and version code of this app's own package. If the package lookup
     * fails, it returns a fixed label with -1 instead of throwing. Only the name is used on this
     * screen.
     */
    fun getAppVersion(context: Context): Pair<String?, Int> {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionName = packageInfo.versionName
            val versionCode = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                // From API 28 the code is read from longVersionCode, and toInt keeps only its low
                // 32 bits. Older versions use the deprecated int field.
                packageInfo.longVersionCode.toInt()
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode
            }
            Pair(versionName, versionCode)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            Pair("未知版本", -1)
        }
    }
    /**
     * The version name is read synchronously here. The balance is filled in later, when the view
     * model publishes the userInfo state handled in observe.
     */
    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        binding.toolbar.setText("重要提醒")
        val appVersion = getAppVersion(this)
        binding.tvVersionName.setText(appVersion.first)
        mViewModel.loadUserInfo()
    }

    override fun observe() {
        super.observe()
        // Only the success and empty-data states are handled here, so any other state leaves the
        // balance text as it is.
        mViewModel.userInfo.observeState(this) {
            onSuccess = {
                updateBalance(it)
            }
            onDataEmpty = {
                resetBalance()
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.llAccountDiv.click {
            openAccount()
        }
        binding.llRechargeDiv.click {
            openRecharge()
        }
        binding.llSearchDiv.click {
            openSearch()
        }
        binding.llCountdownDiv.click {
            openCountdown()
        }
        binding.llBirthdayDiv.click {
            showBirthdayDialog()
        }
        binding.llNoticeDiv.click {
            openNotificationEdit()
        }
        binding.llVersionDiv.click {
            showNoUpdateToast()
        }
        binding.llFeedbackDiv.click {
            openFeedback()
        }
        binding.layoutUserAgreement.click {
            openUserAgreement()
        }
        binding.layoutPrivacy.click {
            openPrivacy()
        }
        binding.layoutThirdParty.click {
            openThirdPartyAgreement()
        }
        binding.layoutApplication.click {
            openApplicationAgreement()
        }
    }

    /**
     * Writes the user into CacheUtil first and then reads the balance back from the cache. This
     * keeps the shown value equal to what onResume will read later.
     */
    private fun updateBalance(it: UserInfo?) {
        CacheUtil.setLoginInfo(it!!)
        binding.tvBalance.setText(CacheUtil.userInfo?.goldBalance)
    }

    private fun resetBalance() {
        // Used for empty data. It changes only the text and leaves the cached user unchanged.
        binding.tvBalance.setText("0")
    }

    /**
     * 打开充值界面
     */
    private fun openRecharge() {
        startActivity(Intent(this, RechargeActivity::class.java))
    }

    /**
     * 打开倒计时界面
     */
    private fun openCountdown() {
        // Always opens the countdown with the GAOKAO type.
        CountdownActivity.start(this, CountdownType.GAOKAO)
    }

    /**
     * 重设用户生日
     */
    private fun showBirthdayDialog() {
        // Arguments are the title, the message, the confirm label and its colour. The trailing
        // block opens the birthday input screen.
        ConfirmationDialog(
            this,
            "温馨提示",
            "需要重新设置您的生日吗？",
            "好的",
            Color.parseColor("#FF007AFF")
        ) {
            openBirthday()
        }.show()
    }

    /**
     * 打开生日输入界面
     */
    private fun openBirthday() {
        startActivity(Intent(this, UserBirthdayActivity::class.java))
    }
    /**
     * 打开通知编辑界面
     */
    private fun openNotificationEdit() {
        startActivity(Intent(this, NotificationEditActivity::class.java))
    }

    /**
     * 打开搜索界面
     */
    private fun openSearch() {
        startActivity(Intent(this, SearchActivity::class.java))
    }

    /**
     * Shows a fixed "no update" toast and makes no update check.
     */
    private fun showNoUpdateToast() {
        showToast("暂无更新")
    }

    /**
     * 打开意见反馈界面
     */
    private fun openFeedback() {
        startActivity(Intent(this, FeedbackActivity::class.java))
    }

    /**
     * 打开用户协议界面
     */
    private fun openUserAgreement() {
        val intent = Intent(this, WebViewActivity::class.java)
        // The page type travels as a Serializable WebType under the key "extra_web_type". The four
        // agreement methods build the same intent and differ only in this value.
        intent.putExtras(Bundle().apply { putSerializable("extra_web_type", WebViewActivity.WebType.USER_AGREEMENT) })
        startActivity(intent)
    }

    /**
     * 打开隐私协议界面
     */
    private fun openPrivacy() {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtras(Bundle().apply { putSerializable("extra_web_type", WebViewActivity.WebType.PRIVACY) })
        startActivity(intent)
    }

    /**
     * 打开第三方协议界面
     */
    private fun openThirdPartyAgreement() {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtras(Bundle().apply { putSerializable("extra_web_type", WebViewActivity.WebType.THIRD_PARTY) })
        startActivity(intent)
    }

    /**
     * 打开应用协议界面
     */
    private fun openApplicationAgreement() {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtras(Bundle().apply { putSerializable("extra_web_type", WebViewActivity.WebType.APPLICATION) })
        startActivity(intent)
    }

    /**
     * 打开账户信息界面
     */
    private fun openAccount() {
       startActivity(Intent(this, AccountActivity::class.java))
    }

    /**
     * Runs each time the screen comes back into view, so a balance changed elsewhere and written
     * to CacheUtil shows up without a new load.
     */
    override fun onResume() {
        super.onResume()
        binding.tvBalance.setText(CacheUtil.userInfo?.goldBalance)
    }
}

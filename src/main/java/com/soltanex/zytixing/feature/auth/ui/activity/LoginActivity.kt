/*
 * Runs a phone-number and verification-code login screen. Clicks pass the typed text to
 * LoginViewModel, and the activity watches the view model's countdown flow, agreement-checkbox
 * LiveData and the send-code and login results to update the UI. Sending a code starts a countdown
 * that keeps the send button disabled until it reaches zero. A successful login caches the user
 * info, opens either the birthday screen or the main screen, records the sign-in with analytics,
 * reports user activity and closes this screen.
 */
package com.soltanex.zytixing.feature.auth.ui.activity

import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.toast
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.soltanex.zytixing.R
import com.soltanex.zytixing.app.MainActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityLoginBinding
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.feature.auth.ui.viewmodel.LoginViewModel
import com.soltanex.zytixing.feature.mine.ui.activity.UserBirthdayActivity
import com.soltanex.zytixing.feature.mine.ui.activity.WebViewActivity
import com.soltanex.zytixing.utils.CacheUtil
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>(
    R.layout.activity_login,
    ActivityLoginBinding::inflate
) {
    /**
     * Scoped to this activity by viewModels(), so the countdown and checkbox state survive
     * configuration changes.
     */
    override val mViewModel: LoginViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        finishOtherActivities()
    }

    override fun observe() {
        super.observe()
        lifecycleScope.launch {
            // Collection runs in lifecycleScope until the activity is destroyed, and collectLatest
            // drops work for an old value when a newer one arrives. For emissions 3, 2, 1, 0, the
            // button stays disabled and shows the count for 3, 2 and 1, then is re-enabled at 0;
            // any value of zero or below counts as finished.
            mViewModel.countdown.collectLatest { seconds ->
                if (seconds > 0) {
                    binding.tvSendCode.isEnabled = false
                    binding.tvSendCode.setTextColor(Color.parseColor("#FFA3A3A3"))
                    binding.tvSendCode.text = "重新获取($seconds)"
                } else {
                    binding.tvSendCode.isEnabled = true
                    binding.tvSendCode.setTextColor(Color.parseColor("#FF0A0A0A"))
                    binding.tvSendCode.text = "发送验证码"
                }
            }
        }

        // The tap handler only toggles the flag in the view model, and this observer redraws the
        // image from it.
        mViewModel.isUserAgreementChecked.observe(this) { updateCheckImage(it) }
        mViewModel.sendCodeResult.observeState(this) {
            // Only success is handled here, so a failed send shows nothing on this screen.
            onSuccess = { handleCodeSent(it) }
        }
        mViewModel.loginResult.observeState(this) {
            onSuccess = { handleLoginSuccess(it) }
            onFailed = { code, message -> showLoginFailure(code, message!!) }
            onError = { showErrorToast(it) }
        }
    }

    private fun updateCheckImage(isChecked: Boolean) {
        if (isChecked) {
            binding.btnImgCheck.setImageResource(R.drawable.rb_select)
        } else {
            binding.btnImgCheck.setImageResource(R.drawable.rb_unselect)
        }
    }

    private fun handleCodeSent(success: Boolean) {
        showToast(this, "验证码已发送")
        // Starting the countdown makes the collector above disable the send button.
        mViewModel.startCountdown()
    }

    private fun handleLoginSuccess(userInfo: UserInfo?) {
        // A null user info does nothing at all: nothing is cached, there is no navigation, and the
        // screen stays open.
        userInfo?.let {
            // The login info is cached before the next screen is started.
            CacheUtil.setLoginInfo(it)
            toast("登录成功")
            if (it.needSetBirthday) {
                startActivity(Intent(this@LoginActivity, UserBirthdayActivity::class.java))
            } else {
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
            }
            MobclickAgent.onProfileSignIn(it.id)
            mViewModel.reportUserActivity()
            // Finishing removes the login screen from the back stack, so Back does not return to
            // it.
            finish()
        }
    }

    private fun showLoginFailure(code: Int?, message: String) {
        showToast(this, message)
    }

    private fun showErrorToast(it: Throwable) {
        showToast(this,it.message.toString())
    }



    override fun onClick() {
        super.onClick()
        binding.btnLogin.click { mViewModel.login(binding.etPhone.text.toString(),binding.etCode.text.toString())

        }
        binding.tvSendCode.click { mViewModel.sendCode(binding.etPhone.text.toString())
        }
        binding.btnImgCheck.click { mViewModel.updateUserAgreementChecked() }
        binding.btnAgreement.click {
            val intent= Intent(this, WebViewActivity::class.java)
            val bundle= Bundle().apply {
                // The enum is sent as a Serializable extra under this key, and the web screen has
                // to read the same key to choose the page.
                putSerializable("extra_web_type", WebViewActivity.WebType.USER_AGREEMENT)
            }
            intent.putExtras(bundle)
            startActivity(intent)
        }

        binding.btnPolicy.click{
            val intent= Intent(this, WebViewActivity::class.java)
            val bundle= Bundle().apply {
                putSerializable("extra_web_type", WebViewActivity.WebType.PRIVACY)
            }
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }


}

/*
 * Lets the user bind a phone number with a verification code, or skip binding. Taps read the input
 * fields and pass them to the view model to send a code or to bind. observe() renders the view
 * model's countdown and reacts to both result states. Binding success and skipping both end in
 * whereToGo, which depends on the "type" extra read in init.
 */
package com.soltanex.zytixing.feature.auth.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.soltanex.zytixing.R
import com.soltanex.zytixing.app.MainActivity
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityBindPhoneBinding
import com.soltanex.zytixing.feature.auth.ui.viewmodel.BindPhoneVIewModel
import com.soltanex.zytixing.feature.mine.ui.activity.UserBirthdayActivity
import com.soltanex.zytixing.utils.CacheUtil
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BindPhoneActivity: BaseBindingActivity<ActivityBindPhoneBinding>(
    R.layout.activity_bind_phone,
    ActivityBindPhoneBinding::inflate) {

    /**
     * Stays empty unless the launching intent supplies a "type" extra; "AccountActivity" hides
     * skipping and makes success simply finish.
     */
    private var type: String = ""

    override val mViewModel: BindPhoneVIewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        binding.toolbar.setText("")
        intent.extras?.let {
            type = it.getString("type", "")
        }
        if (type == "AccountActivity") {
            binding.btnNoBind.toGone()
        }
    }

    override fun onClick() {
        super.onClick()
        binding.btnBind.click {
            val phone = binding.etPhone.text.toString()
            val code = binding.etCode.text.toString()
            mViewModel.bindPhone(phone, code)
        }
        binding.tvSendCode.click {
            val phone = binding.etPhone.text.toString()
            mViewModel.sendCode(phone)
        }
        binding.btnNoBind.click {
            whereToGo()
        }
    }

    override fun observe() {
        super.observe()
        lifecycleScope.launch {
            // Any positive value locks the button and shows the seconds left, e.g. 5 gives the
            // retry label with 5; zero or below unlocks it and restores the send label.
            mViewModel.countdown.collectLatest { seconds ->
                if (seconds > 0) {
                    binding.tvSendCode.isEnabled = false
                    binding.tvSendCode.setTextColor(Color.parseColor("#FFA3A3A3")) // 灰色
                    binding.tvSendCode.text = "重新获取($seconds)"
                } else {
                    binding.tvSendCode.isEnabled = true
                    binding.tvSendCode.setTextColor(Color.parseColor("#FF0A0A0A"))
                    binding.tvSendCode.text = "发送验证码" // 恢复初始文字
                }
            }
        }
        //发送验证码的结果
        mViewModel.sendCodeResult.observeState(this) {
            onSuccess = { data ->
                showToast("验证码已发送")
                mViewModel.startCountdown()
            }
            onFailed = { code, msg ->
                showToast(msg.toString())
            }
            onError = { e ->
                showToast(e.message.toString())
            }
        }
        //绑定手机号的结果
        mViewModel.bindPhoneResult.observeState(this) {
            onSuccess = {
                whereToGo()
            }
            onFailed = { code, msg ->
                showToast(msg.toString())
            }
            onError = { err ->
                showToast(err.message.toString())
            }
        }
    }

    /**
     * From the account screen this only finishes. Otherwise it opens the birthday screen when
     * cached user info has needSetBirthday set, and the main screen when the info is missing or
     * the flag is false, without finishing this activity.
     */
    private fun whereToGo() {
        if (type == "AccountActivity") {
            finish()
            return
        }
        if (CacheUtil.userInfo?.needSetBirthday == true) {
            startActivity(Intent(this, UserBirthdayActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }
}

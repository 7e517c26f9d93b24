/*
 * A feedback screen that collects complaint or suggestion text plus optional phone and email
 * fields, checks them, and sends the text through FeedbackViewModel. Each edit reports the text
 * length to the view model, and its contentTotal updates the "n/200" counter in observe(). The
 * submit tap validates the fields locally, then calls submitFeedback, whose state observer either
 * closes the screen on success or toasts the failure message.
 */
package com.soltanex.zytixing.feature.mine.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.common.utils.RegexUtils
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityCustomerSupportBinding
import com.soltanex.zytixing.feature.mine.ui.viewmodel.FeedbackViewModel
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.getNotNullText
import com.lorvitix.MyDSeek.core.common.extensions.toast

class CustomerSupportActivity : BaseBindingActivity<ActivityCustomerSupportBinding>(
    R.layout.activity_customer_support,
    ActivityCustomerSupportBinding::inflate
) {
    /**
     * Scoped to this activity, so the same instance survives configuration changes and is also
     * handed to the base class through mViewModel.
     */
    private val viewModel by viewModels<FeedbackViewModel>()

    override val mViewModel get() = viewModel
    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        binding.toolbar.setText("投诉与建议")

        // The length goes through the view model rather than straight to the label, so the counter
        // is drawn only by the contentTotal observer; typing 12 characters shows "12/200".
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0 characters.
                viewModel.setContentTotal(s?.length ?: 0)
            }
        });
    }

    override fun onClick() {
        super.onClick()
        binding.btnSubmit.click {
            val email = binding.etEmali.getNotNullText()
            val content = binding.etContent.getNotNullText()
            val phone = binding.etPhone.getNotNullText()
            // Phone is optional: a blank value skips the check, while a non-blank one must pass
            // RegexUtils.isMobile, or a toast is shown and the tap ends before anything is
            // submitted.
            if (phone.isNotBlank() && !RegexUtils.isMobile(phone)) {
                showToast("请输入正确的手机号")
                return@click
            }
            // Runs only after the phone check passes, so one tap shows at most one error toast.
            if (email.isNotBlank() && !RegexUtils.isEmail(email)) {
                showToast("请输入正确的邮箱地址")
                return@click
            }
            // Reached only when both optional fields are blank or valid.
            viewModel.submitFeedback(content)
        }
    }

    override fun observe() {
        super.observe()
        viewModel.contentTotal.observe(this) {
            binding.tvContentTotal.setText("$it/200")
        }
        viewModel.submitState.observeState(this) {
            // On success the screen closes after the toast, so one feedback is sent per visit.
            onSuccess = {
                toast("反馈成功")
                finish()
            }
            onFailed = { messageId, message ->
                toast(message.toString())
            }
        }
    }
}

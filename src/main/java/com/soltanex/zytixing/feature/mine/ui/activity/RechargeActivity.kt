/*
 * Runs the recharge screen. It shows the cached user's avatar, name and balance, a grid of preset
 * amounts where one can be selected, and toggles for payment mode and agreement. init builds the
 * views, the adapter and the AlipayUtil before it asks the view model for the preset list. The pay
 * button calls submitPayment, and an OrderCreated state passes its orderInfo to alipayUtil.payV2.
 * The payment callbacks report back to RechargeViewModel, and its success or failure states open a
 * PaymentStatusDialog.
 */
package com.soltanex.zytixing.feature.mine.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import coil3.load
import coil3.request.crossfade
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.maskPhoneNumber
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityRechargeBinding
import com.soltanex.zytixing.feature.mine.data.RechargeOption
import com.soltanex.zytixing.feature.mine.ui.adapter.PresetAmountListAdapter
import com.soltanex.zytixing.feature.mine.ui.dialog.PaymentStatus
import com.soltanex.zytixing.feature.mine.ui.dialog.PaymentStatusDialog
import com.soltanex.zytixing.feature.mine.ui.viewmodel.RechargeViewModel
import com.soltanex.zytixing.utils.AlipayUtil
import com.soltanex.zytixing.utils.CacheUtil
import com.lorvitix.MyDSeek.core.common.extensions.click
import kotlinx.coroutines.launch

class RechargeActivity : BaseBindingActivity<ActivityRechargeBinding>(
    R.layout.activity_recharge, ActivityRechargeBinding::inflate
) {

    override val mViewModel: RechargeViewModel by viewModels()

    private lateinit var amountListAdapter: PresetAmountListAdapter

    private lateinit var alipayUtil: AlipayUtil


    private fun initAlipayUtil() {
        // The callbacks only forward to the view model. A success is checked again through
        // verifyPayment using outTradeNo, and tradeNo is ignored.
        alipayUtil = AlipayUtil(this, object : AlipayUtil.PayResultListener {
            override fun onPaySuccess(outTradeNo: String, tradeNo: String) {
                mViewModel.viewModelScope.launch { mViewModel.verifyPayment(outTradeNo) }
            }

            override fun onPayProcessing() {
                mViewModel.setPaymentProcessing()
            }

            override fun onPayFailure() {
                mViewModel.setPaymentFailure()
            }

        })
    }

    private fun initPresetAmountList() {
        binding.rvAmountList.setHasFixedSize(true)
        // Three columns, with scrolling turned off in both directions, so the grid never scrolls
        // on its own.
        binding.rvAmountList.layoutManager = object : GridLayoutManager(this@RechargeActivity, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        amountListAdapter = PresetAmountListAdapter()
        binding.rvAmountList.adapter = amountListAdapter
        amountListAdapter.setOnItemClickListener { adapter, _, position ->
            val item: RechargeOption? = adapter.getItem(position)
            // Tapping a missing or already selected item does nothing, so a tap can never leave
            // the grid with no selection.
            if (item == null || item.isSelected) return@setOnItemClickListener
            // Index of the first option that is currently selected
            var selectedIndex = -1
            for ((index, rechargeOption) in adapter.items.withIndex()) {
                if (rechargeOption.isSelected) {
                    selectedIndex = index
                    break
                }
            }
            // The tapped item was unselected, so selectedIndex can never equal position. For
            // example, with option 2 selected, tapping option 4 marks 4, clears 2 and redraws rows
            // 2 and 4. With nothing selected, only the tapped row is redrawn.
            item.isSelected = true
            if (selectedIndex != -1) {
                adapter.items[selectedIndex].isSelected = false
                adapter.notifyItemChanged(selectedIndex)
            }
            adapter.notifyItemChanged(position)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        binding.toolbar.setText("充值")
        // Cached user data is drawn at once, before any refresh arrives. The adapter and
        // alipayUtil must exist before the preset list or an OrderCreated state reaches the
        // observers that use them.
        updateUi()
        initPresetAmountList()
        initAlipayUtil()
        mViewModel.getPresetAmountListData()
    }

    override fun observe() {
        super.observe()
        mViewModel.presetAmountListData.observe(this) {
            amountListAdapter.submitList(it)
        }
        mViewModel.paymentMode.observe(this) {
            // true means Alipay and false means WeChat, so exactly one of the two icons shows as
            // selected.
            binding.ivAliPay.setImageResource(if (it) R.drawable.rb_pay_select else R.drawable.rb_unselect)
            binding.ivWxPay.setImageResource(if (!it) R.drawable.rb_pay_select else R.drawable.rb_unselect)
        }
        mViewModel.isAgreementChecked.observe(this) {
            binding.ivAgreement.setImageResource(if (it) R.drawable.rb_pay_select else R.drawable.rb_unselect)
        }
        mViewModel.paymentState.observe(this) {
            when (it) {
                is RechargeViewModel.PaymentState.OrderCreated -> {
                    mViewModel.viewModelScope.launch {
                        alipayUtil.payV2(it.orderInfo)
                    }
                }

                RechargeViewModel.PaymentState.PaymentFailure -> {
                    // The failure dialog gets a callback that submits the payment again.
                    PaymentStatusDialog(this, PaymentStatus.FAILURE, {
                        mViewModel.viewModelScope.launch {
                            mViewModel.submitPayment()
                        }
                    }).show()
                }

                // A payment still in progress changes nothing on screen.
                RechargeViewModel.PaymentState.PaymentProcessing -> {}
                is RechargeViewModel.PaymentState.PaymentSuccess -> {
                    PaymentStatusDialog(this, PaymentStatus.SUCCESS).show()
                }
            }
        }
        mViewModel.submitState.observeState(this) {
            onSuccess = { }
            // Every failure shows a toast. Only codes other than 400 also move the state to
            // PaymentFailure, which opens the failure dialog.
            onFailed = { code, msg ->
                showToast(msg.toString())
                if(code != 400) mViewModel.setPaymentFailure()
            }
            onError = {
                showToast(it.message.toString())
            }
        }
        mViewModel.userInfo.observeState(this) {
            // Fresh user info is written to the cache first, because updateUi reads only from
            // CacheUtil.
            onSuccess = {
                CacheUtil.setLoginInfo(it)
                updateUi()
            }
            // An empty response only resets the balance text, and the avatar and name stay as they
            // were.
            onDataEmpty = {
                binding.tvBalance.text = "0"
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.ivAliPay.click { mViewModel.setPaymentMode(true) }
        binding.ivWxPay.click { mViewModel.setPaymentMode(false) }
        binding.tvPrivary.click {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtras(Bundle().apply {
                putSerializable(
                    "extra_web_type", WebViewActivity.WebType.PAY_AGREEMENT
                )
            })
            startActivity(intent)
        }
        binding.ivAgreement.click {
            // Flips the current value. The !! needs isAgreementChecked to already hold a value
            // when the icon is tapped.
            mViewModel.setAgreementChecked(!mViewModel.isAgreementChecked.value!!)
        }
        binding.btnPay.click {
            mViewModel.viewModelScope.launch {
                mViewModel.submitPayment()
            }
        }
    }

    private fun updateUi() {
        // Every field comes from CacheUtil.userInfo, so a null user leaves the avatar, nickname
        // and balance null.
        binding.ivAvatar.load(CacheUtil.userInfo?.avatar) {
            transformations(CircleCropTransformation())
            crossfade(true)
        }
        // When the nickname is null or empty, the masked phone number is shown instead.
        if (CacheUtil.userInfo?.nickname.isNullOrEmpty()) {
            binding.tvNickName.text = CacheUtil.userInfo?.phone?.maskPhoneNumber()
        } else {
            binding.tvNickName.text = CacheUtil.userInfo?.nickname
        }
        binding.tvBalance.text = CacheUtil.userInfo?.goldBalance
    }
}

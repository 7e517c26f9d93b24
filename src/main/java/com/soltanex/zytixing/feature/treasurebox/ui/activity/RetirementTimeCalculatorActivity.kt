/*
 * Shows a retirement countdown screen. Each user choice re-requests the countdown from the view
 * model: birth year, birth month, gender or original retirement age. The observed result then
 * replaces mInfo and redraws the screen. Click handlers fill the fields they don't change from
 * mInfo, so choices only carry over once a response has succeeded. init starts a first fetch with
 * no arguments, and the retirement-age row appears only for non-"male" genders.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityRetirementTimeCalculatorBinding
import com.soltanex.zytixing.feature.treasurebox.data.RetirementInfo
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.RetirementTimeCalculatorViewModel
import com.soltanex.zytixing.utils.TimePicker
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible

class RetirementTimeCalculatorActivity :
    BaseBindingActivity<ActivityRetirementTimeCalculatorBinding>(R.layout.activity_retirement_time_calculator, ActivityRetirementTimeCalculatorBinding::inflate) {
    override val mViewModel by viewModels<RetirementTimeCalculatorViewModel>()
    /**
     * Retirement info from the last successful response. While it is null, clicks send null for
     * every field they don't set.
     */
    private var mInfo: RetirementInfo? = null

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        binding.toolbar.setText("宝箱")
        mViewModel.fetchRetirementCountdown()
    }

    override fun onClick() {
        super.onClick()
        //出生年份
        binding.llBirthYearDiv.click {
            showYearPicker()
        }
        //出生月份
        binding.llBirthMonthDiv.click {
            showMonthsPicker()
        }
        //男
        binding.llMale.click {
            // Changes only gender; birth date and original age are taken from the last response.
            mViewModel.fetchRetirementCountdown(mInfo?.birthDate, "male", mInfo?.originalRetirementAge)
        }
        //女
        binding.llFemale.click {
            mViewModel.fetchRetirementCountdown(mInfo?.birthDate, "female", mInfo?.originalRetirementAge)
        }
        //50岁
        binding.llAge1.click {
            // The values sent here and for llAge2 ("55") match the when cases in updateUI, so the
            // tapped row shows as selected after the reply.
            mViewModel.fetchRetirementCountdown(mInfo?.birthDate, mInfo?.gender, "50")
        }
        binding.llAge2.click {
            mViewModel.fetchRetirementCountdown(mInfo?.birthDate, mInfo?.gender, "55")
        }

    }

    override fun observe() {
        super.observe()
        mViewModel.retirementCountdown.observeState(this) {
            onSuccess = {
                mInfo = it?.retirementInfo
                updateUI()
            }
            onError = {
                showToast(it.message.toString())
            }
        }
    }

    private fun updateUI() {
        mInfo?.let {
            // For example, "1975-08-12" gives year "1975" and month "08". A date with no dash
            // splits into one part and falls back to "2000"/"01".
            val birthDiv = it.birthDate.split("-", limit = 3)
            val (year, month) = if (birthDiv.size in 2..3) {
                birthDiv[0] to birthDiv[1]
            } else {
                "2000" to "01"
            }

            binding.tvBirthYear.setText(year)
            binding.tvBirthMonth.setText(month)

            // Any other gender, including null, selects female and shows the age row.
            if (it.gender == "male") {
                binding.radioMale.setImageResource(R.drawable.rb_select)
                binding.radioFemale.setImageResource(R.drawable.rb_unselect)
                binding.llRetireAge.toGone()
            } else {
                binding.radioMale.setImageResource(R.drawable.rb_unselect)
                binding.radioFemale.setImageResource(R.drawable.rb_select)
                binding.llRetireAge.toVisible()
            }

            // Ages other than "50" or "55" leave both age icons as they were.
            when (it.originalRetirementAge) {
                "50" -> {
                    binding.radioAge1.setImageResource(R.drawable.rb_select)
                    binding.radioAge2.setImageResource(R.drawable.rb_unselect)
                }

                "55" -> {
                    binding.radioAge1.setImageResource(R.drawable.rb_unselect)
                    binding.radioAge2.setImageResource(R.drawable.rb_select)
                }
            }

            binding.tvLegalDelayedRetirementAge.setText(it.finalRetirementAge)
            binding.tvReformedRetirementTime.setText(it.reformedRetirementDate)
            binding.tvDelayedMonths.setText("${it.delayMonths}个月")

            // Joins the parts with dashes, for example 10 days, 3 h, 5 min, 7 s become "10-3-5-7"
            // for countdownView.
            val pass = "${it.timeLeft.days}-${it.timeLeft.hours}-${it.timeLeft.minutes}-${it.timeLeft.seconds}"
            binding.countdownView.setTimeString(pass)
        }
    }

    private fun showYearPicker() {
        TimePicker.initPicker(this, 3) { date ->
            val birthDiv = mInfo?.birthDate.toString().split("-", limit = 3)
            val (year, month) = if (birthDiv.size in 2..3) {
                birthDiv[0] to birthDiv[1]
            } else {
                "2000" to "01"
            }
            // The picked value replaces the year while the current month is kept, for example
            // "1980" with month "08" sends "1980-08".
            mViewModel.fetchRetirementCountdown("$date-$month", mInfo?.gender, mInfo?.originalRetirementAge)
        }
    }

    private fun showMonthsPicker() {
        TimePicker.initPicker(this, 4) { date ->
            val birthDiv = mInfo?.birthDate.toString().split("-", limit = 3)
            val (year, month) = if (birthDiv.size in 2..3) {
                birthDiv[0] to birthDiv[1]
            } else {
                "2000" to "01"
            }
            // The picked value replaces the month while the current year is kept.
            mViewModel.fetchRetirementCountdown("$year-$date", mInfo?.gender, mInfo?.originalRetirementAge)
        }
    }
}

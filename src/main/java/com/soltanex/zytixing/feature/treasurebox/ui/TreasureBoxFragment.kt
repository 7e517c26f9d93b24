/*
 * Serves as a launcher screen with no setup of its own. The onClick override binds four image
 * views, and each one starts a separate activity through a plain Intent that carries no extras.
 * The view model is declared but never used here.
 */
package com.soltanex.zytixing.feature.treasurebox.ui

import android.content.Intent
import android.os.Bundle
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseFragment
import com.soltanex.zytixing.databinding.FragmentTreasureBoxBinding
import com.soltanex.zytixing.feature.treasurebox.ui.activity.FootPrintActivity
import com.soltanex.zytixing.feature.treasurebox.ui.activity.LifeMonthActivity
import com.soltanex.zytixing.feature.treasurebox.ui.activity.MineBucketListActivity
import com.soltanex.zytixing.feature.treasurebox.ui.activity.RetirementTimeCalculatorActivity
import com.lorvitix.MyDSeek.core.common.extensions.click

/**
 * 秘密宝箱
 */
class TreasureBoxFragment :
    BaseFragment<FragmentTreasureBoxBinding, TreasureBoxViewModel>(R.layout.fragment_treasure_box) {

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun onClick() {
        // The base implementation runs first, then these handlers are added; each tap starts a new
        // instance of its target activity.
        super.onClick()

        binding.ivCalculator.click {
            startActivity(Intent(requireContext(), RetirementTimeCalculatorActivity::class.java))
        }
        binding.iv900Months.click {
            startActivity(Intent(requireContext(), LifeMonthActivity::class.java))
        }
        binding.ivFootprint.click {
            startActivity(Intent(requireContext(), FootPrintActivity::class.java))
        }
        binding.ivBucketList.click {
            startActivity(Intent(requireContext(), MineBucketListActivity::class.java))
        }
    }


}

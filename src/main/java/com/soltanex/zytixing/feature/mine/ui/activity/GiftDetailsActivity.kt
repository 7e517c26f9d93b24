/*
 * A gift details screen that shows one of five gift images, picked at random each time init runs;
 * the SettingsViewModel is exposed to the base class as mViewModel.
 */
package com.soltanex.zytixing.feature.mine.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.databinding.ActivityGiftDetailsBinding
import com.soltanex.zytixing.feature.mine.ui.viewmodel.SettingsViewModel

class GiftDetailsActivity : BaseBindingActivity<ActivityGiftDetailsBinding>(
    R.layout.activity_gift_details,
    ActivityGiftDetailsBinding::inflate
) {
    private val viewModel by viewModels<SettingsViewModel>()
    override val mViewModel get() = viewModel

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        val images = arrayOf(
            R.mipmap.ic_gift_d_1,
            R.mipmap.ic_gift_d_2,
            R.mipmap.ic_gift_d_3,
            R.mipmap.ic_gift_d_4,
            R.mipmap.ic_gift_d_5
        )
        // (0..4).random() picks an index from 0 to 4 inclusive, matching the five array entries;
        // the range is fixed, so an added sixth image would never show unless the range grows too.
        binding.ivContent.setImageResource(images[(0..4).random()])
    }
}

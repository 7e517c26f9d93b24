/*
 * Shows two BirthDayListFragment pages, one for each entry in tabTypes, in a ViewPager2 that
 * cannot be swiped. Two tab views switch pages directly and highlight themselves, and a settings
 * button opens SettingsActivity. init builds the adapter before wiring the clicks. The clicks end
 * by highlighting index 0, which matches the pager's default first page.
 */
package com.soltanex.zytixing.feature.positiveday.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseFragment
import com.soltanex.zytixing.databinding.FragmentPositiveDayBinding
import com.soltanex.zytixing.feature.birthday.data.TabType
import com.soltanex.zytixing.feature.birthday.ui.BirthDayViewModel
import com.soltanex.zytixing.feature.birthday.ui.fragment.BirthDayListFragment
import com.soltanex.zytixing.feature.mine.ui.activity.SettingsActivity
import com.lorvitix.MyDSeek.core.common.extensions.click

/**
 * 正能量日页面
 */
class PositiveDayFragment : BaseFragment<FragmentPositiveDayBinding, BirthDayViewModel>(
    R.layout.fragment_positive_day
) {
    // 页面类型列表，顺序即页码
    private val tabTypes = listOf(
        TabType.POSITIVE_DAY_MEMORIAL,
        TabType.POSITIVE_DAY_EVENT
    )

    override fun init(savedInstanceState: Bundle?) {
        setupViewPager()
        setupTabClick()
    }

    /**
     * 设置 ViewPager 和 Tab 切换
     */
    private fun setupViewPager() {
        // 设置 Adapter
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The page count follows tabTypes. Adding a type also needs a tab view and a matching
            // index branch in updateTabState and the click handlers.
            override fun getItemCount(): Int = tabTypes.size
            // This returns a new instance for each page. Position 0 is the memorial
            // list and position 1 is the event list, matching the indexes in updateTabState.
            override fun createFragment(position: Int): Fragment = BirthDayListFragment.newInstance(tabTypes[position])
        }

        // ViewPager 不可滑动，通过按钮切换
        binding.viewPager.isUserInputEnabled = false
    }

    /**
     * 更新 Tab 选中状态
     */
    private fun updateTabState(index: Int) {
        // Both tabs are reset first so that at most one keeps the selected background. An index
        // other than 0 or 1 leaves both cleared.
        binding.tabImportantDay.setBackgroundResource(android.R.color.transparent)
        binding.tabPositiveDay.setBackgroundResource(android.R.color.transparent)
        when (index) {
            0 -> binding.tabPositiveDay.setBackgroundResource(R.drawable.shape_selected_tab_gender_bg)
            1 -> binding.tabImportantDay.setBackgroundResource(R.drawable.shape_selected_tab_gender_bg)
        }
    }

    /**
     * 设置 Tab 点击事件
     */
    private fun setupTabClick() {
        // Each tab handler below updates the highlight before it changes the page, using the same
        // index for both calls.
        binding.btnSettings.click {
            // 跳转到设置页面
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
        binding.tabImportantDay.click {
            updateTabState(1)
            // Passing false jumps straight to the page with no scroll animation. Because swiping
            // is disabled, these clicks are the only way to change pages.
            binding.viewPager.setCurrentItem(1, false)
        }
        binding.tabPositiveDay.click {
            updateTabState(0)
            binding.viewPager.setCurrentItem(0, false)
        }
        // 初始化选中状态
        updateTabState(0)
    }
}

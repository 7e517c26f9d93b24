/*
 * Shows four date categories as ViewPager2 pages that change only through a row of tab buttons.
 * init installs the adapter first, which builds one BirthDayListFragment per tabTypes entry, and
 * then wires the buttons. Each click passes the same index to updateTabState and setCurrentItem,
 * so the highlighted button and the visible page stay in step.
 */
package com.soltanex.zytixing.feature.birthday.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseFragment
import com.soltanex.zytixing.databinding.FragmentBirthDayBinding
import com.soltanex.zytixing.feature.birthday.data.TabType
import com.soltanex.zytixing.feature.birthday.ui.fragment.BirthDayListFragment
import com.soltanex.zytixing.feature.mine.ui.activity.SettingsActivity
import com.lorvitix.MyDSeek.core.common.extensions.click

class BirthDayFragment :
    BaseFragment<FragmentBirthDayBinding, BirthDayViewModel>(
        R.layout.fragment_birth_day
    ) {

    /**
     * The order here sets each page index (0 BIRTHDAY_MEMORIAL, 1 ANNIVERSARY, 2 IMPORTANT_DAY, 3
     * COMMON_DATE), and every click handler and updateTabState hard-code these positions.
     */
    private val tabTypes = listOf(
        TabType.BIRTHDAY_MEMORIAL,
        TabType.ANNIVERSARY,
        TabType.IMPORTANT_DAY,
        TabType.COMMON_DATE
    )

    private fun setupViewPager() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTypes.size
            // Builds a new instance each time the adapter asks, so page n is always of tabTypes[n].
            override fun createFragment(position: Int): Fragment =
                BirthDayListFragment.newInstance(tabTypes[position])
        }

        // Pages are switched only through the tab buttons
        binding.viewPager.isUserInputEnabled = false
    }

private fun setupTabClick() {
    binding.btnSettings.click {
        startActivity(Intent(requireContext(), SettingsActivity::class.java))
    }

    binding.tabBirthdayMemorial.click {
        updateTabState(0)
        // Passing false jumps straight to the page without the scroll animation.
        binding.viewPager.setCurrentItem(0, false)
    }

    binding.tabImportantDay.click {
        // IMPORTANT_DAY is index 2 because tabTypes lists ANNIVERSARY before it, whatever order
        // the buttons are wired in.
        updateTabState(2)
        binding.viewPager.setCurrentItem(2, false)
    }

    binding.tabAnniversary.click {
        updateTabState(1)
        binding.viewPager.setCurrentItem(1, false)
    }

    binding.tabCommon.click {
        updateTabState(3)
        binding.viewPager.setCurrentItem(3, false)
    }

    // Highlights the first button to match page 0, which ViewPager2 shows before any click.
    updateTabState(0)
}

    /**
     * Clears all four backgrounds, then paints only the selected one, so exactly one tab looks
     * active; an index outside 0..3 leaves every tab transparent.
     */
    private fun updateTabState(selectedIndex: Int) {
        binding.tabBirthdayMemorial
            .setBackgroundResource(android.R.color.transparent)
        binding.tabImportantDay
            .setBackgroundResource(android.R.color.transparent)
        binding.tabAnniversary
            .setBackgroundResource(android.R.color.transparent)
        binding.tabCommon
            .setBackgroundResource(android.R.color.transparent)

        when (selectedIndex) {
            0 -> binding.tabBirthdayMemorial
                .setBackgroundResource(R.drawable.shape_selected_tab_gender_bg)

            1 -> binding.tabAnniversary
                .setBackgroundResource(R.drawable.shape_selected_tab_gender_bg)

            2 -> binding.tabImportantDay
                .setBackgroundResource(R.drawable.shape_selected_tab_gender_bg)

            3 -> binding.tabCommon
                .setBackgroundResource(R.drawable.shape_selected_tab_gender_bg)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        setupViewPager()
        setupTabClick()
    }
}

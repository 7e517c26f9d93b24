/*
 * Hosts three tab fragments in one container and keeps the bottom bar in step with the ViewModel's
 * selected index. Clicks reach the ViewModel through MainActivityClickListener or the static
 * companion handlers. The ViewModel publishes the index, and the observer calls showTab, which
 * swaps fragments and repaints icons and labels. init selects tab 0 on every creation.
 */
package com.soltanex.zytixing.app

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 主页：提醒、生日、正日三个 Tab，Fragment 首次选中时添加，之后只切换显示/隐藏
 */
@AndroidEntryPoint
class MainActivity : BaseBindingActivity<ActivityMainBinding>(
    R.layout.activity_main,
    ActivityMainBinding::inflate
) {
    override val mViewModel: MainViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        mViewModel.selectTab(0)
    }

    override fun observe() {
        super.observe()
        mViewModel.selectedTabIndex.observe(this) { showTab(it) }
    }

    override fun onClick() {
        super.onClick()
        // MainActivityClickListener's selectors: 0 positive day, 1 remind, otherwise birthday.
        binding.tabPositiveDiv.setOnClickListener(MainActivityClickListener(this, 0))
        binding.tabRemindDiv.setOnClickListener(MainActivityClickListener(this, 1))
        binding.tabBirthdayDiv.setOnClickListener(MainActivityClickListener(this, 2))
    }

    private fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Every tab is visited in one transaction. The chosen one is added on first use under tag
        // "tab$i" and only shown after that. The others are hidden only if already added, so a tab
        // never opened is never put into the manager.
        for (i in 0..2) {
            // After the activity is recreated the manager holds its own copies of the tabs.
            val fragment = supportFragmentManager.findFragmentByTag("tab$i") ?: mViewModel.getFragment(i)
            when {
                i == index && !fragment.isAdded -> transaction.add(R.id.fcv_root, fragment, "tab$i")
                i == index -> transaction.show(fragment)
                fragment.isAdded -> transaction.hide(fragment)
            }
        }
        transaction.commit()

        // Index 0 lights the remind tab, 1 the birthday tab and 2 the positive-day tab; for
        // example, index 1 gives the birthday selected icon and dark label while the other two get
        // normal ones.
        binding.tabRemindIv.setImageResource(if (index == 0) R.mipmap.ic_tab_remind_selected else R.mipmap.ic_tab_remind_normal)
        binding.tabBirthdayIv.setImageResource(if (index == 1) R.mipmap.ic_tab_birthday_selected else R.mipmap.ic_tab_birthday_normal)
        binding.tabPositiveIv.setImageResource(if (index == 2) R.mipmap.ic_tab_positive_selected else R.mipmap.ic_tab_positive_normal)
        binding.tabRemindContent.setTextColor(tabColor(index == 0))
        binding.tabBirthdayContent.setTextColor(tabColor(index == 1))
        binding.tabPositivedayContent.setTextColor(tabColor(index == 2))
    }

    private fun tabColor(selected: Boolean) =
        Color.parseColor(if (selected) "#FF0A0A0A" else "#FFA3A3A3")

    companion object {
        // Static entry points that take the activity explicitly; each selects the index that
        // showTab highlights for its tab.
        @JvmStatic
        fun onRemindTabClick(activity: MainActivity, view: View) = activity.mViewModel.selectTab(0)

        @JvmStatic
        fun onBirthdayTabClick(activity: MainActivity, view: View) = activity.mViewModel.selectTab(1)

        @JvmStatic
        fun onPositiveTabClick(activity: MainActivity, view: View) = activity.mViewModel.selectTab(2)
    }
}

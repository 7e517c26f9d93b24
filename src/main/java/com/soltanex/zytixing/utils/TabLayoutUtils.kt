/*
 * Removes the tooltip and long-press behaviour from a TabLayout's tab views, applying it to
 * existing tabs right away and again whenever a tab is selected.
 */
package com.soltanex.zytixing.utils

import android.view.View
import com.google.android.material.tabs.TabLayout

object TabLayoutUtils {

    /**
     * Tabs added after this call are handled only once selected, and each call adds another
     * listener.
     */
    fun disableLongPressTooltip(tabLayout: TabLayout) {
        // 初始化时先处理已有的Tab
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.view?.let { view ->
                handleView(view)
            }
        }
        
        // 添加Tab选中监听器，Tab选中时再处理一次
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.view?.let { view ->
                    handleView(view)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * setOnLongClickListener makes the view long-clickable again, so isLongClickable must be
     * cleared after it. The listener returning true consumes any long click that still arrives.
     */
    private fun handleView(view: View) {
        // 禁用tooltip
        view.tooltipText = null

        // 覆盖长按事件
        view.setOnLongClickListener { true }

        // 禁用长按
        view.isLongClickable = false
    }
}

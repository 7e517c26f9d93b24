/*
 * Shows a grid of life months, one cell per month, colored by life stage, with spent months faded
 * and the last spent month flagged, plus a two-column stage legend and a summary tip. init wires
 * both adapters before asking the view model to fetch, so observe can fill them. On success it
 * fills both lists and reveals the tip block; on error it only shows a toast.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityLifeMonthBinding
import com.soltanex.zytixing.feature.treasurebox.data.GridData
import com.soltanex.zytixing.feature.treasurebox.data.LifeMonthInfo
import com.soltanex.zytixing.feature.treasurebox.data.LifeStage
import com.soltanex.zytixing.feature.treasurebox.ui.adapter.LifeMonthListAdapter
import com.soltanex.zytixing.feature.treasurebox.ui.adapter.LifeMonthTipAdapter
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.LifeMonthViewModel
import com.lorvitix.MyDSeek.core.common.extensions.toVisible

class LifeMonthActivity : BaseBindingActivity<ActivityLifeMonthBinding>(
    R.layout.activity_life_month, ActivityLifeMonthBinding::inflate
) {

    private lateinit var mMonthListAdapter: LifeMonthListAdapter
    private lateinit var mMonthTipAdapter: LifeMonthTipAdapter
    override val mViewModel: LifeMonthViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        binding.toolbar.setText("宝箱")
        // 初始化页面
        setMonthListAdapter()
        setMonthTipAdapter()
        // 获取数据
        mViewModel.fetchLife900Months()
    }

    override fun observe() {
        super.observe()
        // 获取人生月数据
        mViewModel.life900Months.observeState(this) {

            onSuccess = {
                mMonthTipAdapter.submitList(it?.lifeMonthInfo?.lifeStages)
                binding.tvTipTitle.text = "您已经度过了${it?.lifeMonthInfo?.spentMonths}个月的人生"
                binding.tvTipContent.text = it?.lifeMonthInfo?.tips
                val gridDataList = generateGridData(it?.lifeMonthInfo!!)
                mMonthListAdapter.submitList(gridDataList)
                binding.llTip.toVisible()
            }
            onError = {
                showToast(it.message.toString())
            }
        }
    }

    private fun setMonthListAdapter() {
        mMonthListAdapter = LifeMonthListAdapter()
        // Fourteen month cells per row.
        binding.rvMonthsList.layoutManager = GridLayoutManager(this, 14)
        binding.rvMonthsList.adapter = mMonthListAdapter
    }

    private fun setMonthTipAdapter() {
        mMonthTipAdapter = LifeMonthTipAdapter()
        binding.rvMonthsTip.layoutManager = GridLayoutManager(this, 2)
        binding.rvMonthsTip.adapter = mMonthTipAdapter
    }

    /**
     * Builds one GridData per month index from 0 to totalMonths minus 1, with the color taken from
     * the stage covering that index.
     */
    fun generateGridData(info: LifeMonthInfo): List<GridData> {
        val totalMonths = info.totalMonths
        val spentMonths = info.spentMonths
        val lifeStages = info.lifeStages

        // 预构建阶段映射（按月份快速查找所属阶段）
        val stageMap = mutableMapOf<Int, LifeStage>().apply {
            // Stage ranges are inclusive, and put replaces, so where stages overlap the later
            // stage in the list wins.
            lifeStages.forEach { stage ->
                for (month in stage.startMonth..stage.endMonth) {
                    put(month, stage)
                }
            }
        }

        return (0 until totalMonths).map { index ->
            // 未被任何阶段覆盖的月份归入最后一个阶段
            val stage = stageMap.getOrElse(index) { lifeStages.last() }
            // Months already lived get half alpha; e.g. spentMonths 3 fades indices 0, 1 and 2.
            val color = if (index < spentMonths) adjustAlpha(stage.color, 0.5f) else stage.color
            // With spentMonths 0 no cell is flagged.
            val isCurrentMonth = index == spentMonths - 1
            GridData(color,isCurrentMonth)
        }
    }

    private fun adjustAlpha(hexColor: String, alpha: Float): String {
        val baseHex = hexColor.removePrefix("#")
        // Eight-digit input is treated as AARRGGBB, so its existing alpha pair is dropped.
        val colorWithoutAlpha = if (baseHex.length == 8) baseHex.substring(2) else baseHex
        // 0.5 × 255 = 127.5 truncates to 127, giving "7f", so "#FF8800" becomes "#7fFF8800".
        return "#%02x".format((alpha * 255).toInt().coerceIn(0, 255)) + colorWithoutAlpha
    }
}

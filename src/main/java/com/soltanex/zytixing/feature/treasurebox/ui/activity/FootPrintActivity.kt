/*
 * Shows a grid of province items where the user toggles the ones they have visited, mirrors each
 * selection onto a map overlay image, and saves the choice on leaving. On init the view model's
 * getMapList loads the list. Its success callback fills the adapter and calls setMapUI, which sets
 * each matching overlay's visibility and recomputes the count and percentage locally. Item clicks
 * flip the string flag isSelected in place on the adapter's items, so the adapter list is the only
 * selection state. The return button, the back key and the back dispatcher all go through
 * saveAndFinish, and the activity finishes only when saveMapListState reports success.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsetsController
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityFootPrintBinding
import com.soltanex.zytixing.feature.treasurebox.data.BucketInfo
import com.soltanex.zytixing.feature.treasurebox.ui.adapter.FootPrintAdapter
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.FootPrintViewModel
import com.lorvitix.MyDSeek.core.common.extensions.click

/**
 * The layout must provide rvList, tvCount, tvPercent, mReturn and one overlay view for each title
 * handled in setMapUI.
 */
class FootPrintActivity : BaseBindingActivity<ActivityFootPrintBinding>(R.layout.activity_foot_print, ActivityFootPrintBinding::inflate) {
    override val mViewModel: FootPrintViewModel by viewModels()
    /**
     * Assigned only in setFootPrintAdapter; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var footPrintAdapter: FootPrintAdapter
    override fun init(savedInstanceState: Bundle?) {
        enableEdge()
        setFootPrintAdapter()
        setupBackPressHandler()
        // The adapter is created before getMapList is requested, so footPrintAdapter is already
        // assigned when the list result is handled.
        mViewModel.getMapList()
    }

    override fun onClick() {
        super.onClick()
        // Leaving through the on-screen return button saves first; finishing is left to the save
        // result observer.
        binding.mReturn.click {
            saveAndFinish()
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.mapListData.observeState(this) {
            // Server count and percent are written first, but setMapUI runs after them and
            // overwrites both with values recomputed from the list's flags. With null data the
            // texts become "null" and are then replaced by 0 and 0.
            onSuccess = { data ->
                footPrintAdapter.submitList(data?.list)
                binding.tvCount.text = data?.selectCount.toString()
                binding.tvPercent.text = data?.percent.toString()
                setMapUI(data?.list)
            }
            // A load failure only shows a toast; the grid keeps its current items and the activity
            // stays open.
            onError = {
                this@FootPrintActivity.showToast(it.message)
            }
        }
        mViewModel.saveMapListState.observeState(this) {
            // This is the only place the activity finishes after a save, so on a save error it
            // stays open and the user can try to leave again.
            onSuccess = {
                finish()
            }
            onError = {
                this@FootPrintActivity.showToast("保存失败："+it.message)
            }
        }
    }

    fun setFootPrintAdapter() {
        footPrintAdapter = FootPrintAdapter()
        binding.rvList.adapter = footPrintAdapter
        // The grid has six columns per row.
        binding.rvList.layoutManager = GridLayoutManager(this, 6)
        // Toggling mutates the item object held by the adapter instead of submitting a new list,
        // so notifyItemChanged is needed to rebind that cell.
        footPrintAdapter.setOnItemClickListener { adapter, view, position ->
            val footPrint = adapter.items[position]
            // "1" means selected. Any other flag value counts as unselected and becomes "1" on
            // click.
            if (footPrint.isSelected == "1") {
                footPrint.isSelected = "0"
            } else {
                footPrint.isSelected = "1"
            }
            // All overlays, the count and the percent are recomputed from the full item list after
            // every toggle.
            setMapUI(adapter.items)
            adapter.notifyItemChanged(position)
        }
    }

    private fun enableEdge() {
        enableEdgeToEdge()
        window.decorView.setBackgroundColor(Color.parseColor("#040301"))

        // 设置状态栏/导航栏图标样式
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = true  // 状态栏图标深色（适合浅色背景）
        insetsController.isAppearanceLightNavigationBars = true  // 导航栏图标深色

        // 设置内容区域边距（避免被状态栏/导航栏遮挡）
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding the content root by the system bar insets keeps views out from under the
            // bars that edge-to-edge drawing would otherwise overlap.
            view.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // 高版本使用新API，清除浅色状态栏标志
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            // Passing the inverted flag as the appearance, with the flag itself as the mask,
            // leaves that bit zero. This clears the light status bar set above, so status bar
            // icons end up light while navigation bar icons stay dark. Older releases clear the
            // same bit through systemUiVisibility.
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS.inv(),
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        else
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }


    /**
     * Only items flagged "1" are kept, in adapter order; for example, selected titles 北京 and 上海
     * become "北京,上海". The result is handed to saveMapList, and the save observer decides whether
     * to finish.
     */
    private fun saveAndFinish() {
        val selectedProvinces = footPrintAdapter.items.filter { it.isSelected == "1"
        }
        val selectedTitles = selectedProvinces.map { it.title }
        val result = selectedTitles.joinToString(",")
        mViewModel.saveMapList(result)
    }

    /**
     * The back key is consumed here and routed to saveAndFinish, so default back handling does not
     * finish the activity before the save result arrives.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveAndFinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun setupBackPressHandler() {
        // The callback is tied to this activity's lifecycle and enabled from creation. It sends
        // back gestures and dispatched back presses through the same save path instead of
        // finishing directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 返回前保存选中的省份
                saveAndFinish()
            }
        })
    }

    /**
     * Titles without a matching branch are ignored. Each matching overlay is shown for flag "1"
     * and set to GONE otherwise. A null list changes no overlay but still resets the count and
     * percent to 0 through the call at the end.
     */
    private fun setMapUI(list: List<BucketInfo>?) {
        list?.forEach {
            when(it.title){
                "北京" -> {
                    binding.ivBeijing.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "天津" -> {
                    binding.ivTianjing.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "河北" -> {
                    binding.ivHebei.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "山西" -> {
                    binding.ivSx.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "内蒙古" -> {
                    binding.ivNeimeng.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "辽宁" -> {
                    binding.ivLiaoning.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "吉林" -> {
                    binding.ivJilin.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "黑龙江" -> {
                    binding.ivHeilongjiang.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "上海" -> {
                    binding.ivShanghai.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "江苏" -> {
                    binding.ivJiangsu.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "浙江" -> {
                    binding.ivZhejiang.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "安徽" -> {
                    binding.ivAnhui.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "福建" -> {
                    binding.ivFujian.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "江西" -> {
                    binding.ivJiangxi.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "山东" -> {
                    binding.ivShandong.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "河南" -> {
                    binding.ivHenan.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "湖北" -> {
                    binding.ivHubei.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "湖南" -> {
                    binding.ivHunan.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "广东" -> {
                    binding.ivGuangdong.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "广西" -> {
                    binding.ivGuangxi.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "海南" -> {
                    binding.ivHainan.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "重庆" -> {
                    binding.ivChongqing.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "四川" -> {
                    binding.ivSichuan.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "贵州" -> {
                    binding.ivGuizhou.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "云南" -> {
                    binding.ivYunnan.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "西藏" -> {
                    binding.ivXizang.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "陕西" -> {
                    binding.ivShanxi.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "甘肃" -> {
                    binding.ivGansu.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "青海" -> {
                    binding.ivQinghai.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "宁夏" -> {
                    binding.ivNingxia.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "新疆" -> {
                    binding.ivXinjiang.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "台湾" -> {
                    binding.ivTaiwan.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "香港" -> {
                    binding.ivXianggang.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
                "澳门" -> {
                    binding.ivAomen.visibility = if (it.isSelected=="1") View.VISIBLE else View.GONE
                }
            }
        }
        updateSelectedCountAndPercentage(list)
    }

    /**
     * Counts only items flagged "1", with 0 for a null list. It writes both text views, replacing
     * whatever the server values put there.
     */
    private fun updateSelectedCountAndPercentage(list: List<BucketInfo>?) {
        // 统计 isSelected == "1" 的数量
        val userProvinceCount = list?.count { it.isSelected == "1" } ?: 0

        // 计算打败的百分比
        val percentage = calculateBeatenPercentage(userProvinceCount)

        // 更新 UI
        binding.tvCount.text = userProvinceCount.toString()
        binding.tvPercent.text = percentage.toString()
    }

    /**
     * Maps a selected count to a fixed step percentage rather than a ratio. For example, 12 fails
     * count <= 9 and passes count <= 14, giving 75, and any count of 31 or more gives 99.
     */
    private fun calculateBeatenPercentage(userProvinceCount: Int): Int {
        val totalProvinces = 34 // 总省份数（包括直辖市和特别行政区）
        // Clamping turns a count above 34, such as 40, into 34, which still falls to the final 99
        // branch.
        val count = userProvinceCount.coerceIn(0, totalProvinces)

        // 使用百分比阈值法
        return when {
            // Counts of 0 and 1 both return 0, so at least two selected items are needed before
            // the percentage rises.
            count <= 1 -> 0      // 0-1: 未打败
            count <= 4 -> 20
            count <= 9 -> 60
            count <= 14 -> 75
            count <= 19 -> 85
            count <= 25 -> 90
            count <= 30 -> 95
            else -> 99                       // 接近完成，最高99%
        }
    }
}

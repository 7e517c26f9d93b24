/*
 * Fragment base that holds back lazyInit until the view exists and the fragment is resumed, and
 * runs it once for each created view.
 */
package com.soltanex.zytixing.core.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.soltanex.zytixing.core.common.utils.Logger

/**
 * 懒加载 Fragment 基类
 */
abstract class LazyFragment<VB : ViewBinding, VM : BaseViewModel>(
    @LayoutRes contentLayoutId: Int
) : BaseFragment<VB, VM>(contentLayoutId) {

    private var isLoaded = false
    private var isViewCreated = false
    /**
     * This flag is separate from BaseFragment's private flag of the same name; only onResume and
     * onPause here update it.
     */
    private var isFragmentVisible = false
    var mArguments: Bundle? = null

    override fun init(savedInstanceState: Bundle?) {
        // Holds the saved-state bundle given to onViewCreated, which is null on first creation.
        mArguments = savedInstanceState
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        // On first creation this usually does nothing, because onResume has not run yet; the load
        // then happens in onResume.
        tryLoadData()
    }

    override fun onResume() {
        super.onResume()
        isFragmentVisible = true
        tryLoadData()
    }

    override fun onPause() {
        super.onPause()
        isFragmentVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
        // Resetting isLoaded makes lazyInit run again when a recreated view next becomes visible.
        isLoaded = false
    }

    private fun tryLoadData() {
        if (isViewCreated && isFragmentVisible && !isLoaded) {
            Logger.d("LazyFragment", "Lazy loading data for fragment: ${javaClass.simpleName}")
            lazyInit()
            isLoaded = true
        }
    }

    /**
     * 懒加载初始化，每次创建视图后首次可见时执行一次
     */
    abstract fun lazyInit()
}

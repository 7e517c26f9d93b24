/*
 * Adds ViewBinding to BaseActivity: the binding is built from the factory on first access, without
 * thread-safety locking, and its root becomes the content view.
 */
package com.soltanex.zytixing.core.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

/**
 * 带 ViewBinding 的基类 Activity
 *
 * 自动处理：
 * setContentView(binding.root) - 设置视图
 */
abstract class BaseBindingActivity<VB : ViewBinding>(
    @LayoutRes contentLayoutId: Int,
    private val bindingFactory: (LayoutInflater) -> VB
) : BaseActivity() {

    val binding: VB by lazy(LazyThreadSafetyMode.NONE) { bindingFactory(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 先设置内容视图
        setContentView(binding.root)
        // super.onCreate runs init and the other hooks, so the content view must already be set or
        // their view lookups would find nothing.
        super.onCreate(savedInstanceState)
    }
}

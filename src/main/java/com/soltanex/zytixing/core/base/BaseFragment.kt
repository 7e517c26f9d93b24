/*
 * Base fragment that pairs a ViewBinding with a fragment-scoped ViewModel, both found by
 * reflection from the concrete class's first two type arguments. onViewCreated builds the
 * ViewModel before it calls init, observe, onClick and the loading collector, so those hooks can
 * already use mViewModel. A visibility flag shared by onResume, onPause and onHiddenChanged calls
 * refreshData each time the fragment becomes visible again.
 */
package com.soltanex.zytixing.core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.soltanex.zytixing.core.data.model.LoadingState
import com.soltanex.zytixing.core.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.launch

/**
 * Fragment MVVM 基类
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel>(
    @LayoutRes contentLayoutId: Int
) : Fragment(contentLayoutId), IUiView {

    private var _binding: VB? = null
    lateinit var mViewModel: VM
    lateinit var mActivity: AppCompatActivity
    lateinit var mContext: Context

    /**
     * Non-null accessor that works only between onCreateView and onDestroyView; reading it outside
     * that window throws a NullPointerException.
     */
    val binding: VB get() = _binding!!

    private var isFragmentVisible = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout id passed to the constructor is not used for inflation here; the view comes
        // from the binding class instead.
        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Using this fragment's own viewModelStore scopes the ViewModel to the fragment, so it
        // outlives view recreation but not the fragment itself.
        mViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[getViewModelClass()]

        init(savedInstanceState)
        observe()
        onClick()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only on a change from not visible, such as the first resume or a resume after
        // onPause; show and hide transactions do not call onResume, so onHiddenChanged handles
        // them.
        if (!isFragmentVisible) {
            refreshData()
        }
        isFragmentVisible = true
    }

    override fun onPause() {
        super.onPause()
        isFragmentVisible = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            if (!isFragmentVisible) {
                refreshData()
            }
            isFragmentVisible = true
        }
        if (hidden) {
            isFragmentVisible = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * 初始化视图和数据
     */
    abstract fun init(savedInstanceState: Bundle?)

    open fun observe() {}

    open fun onClick() {}

    /**
     * 通过反射调用第一个泛型参数的 inflate 方法创建 ViewBinding
     */
    @Suppress("UNCHECKED_CAST")
    private fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // The direct superclass's first type argument must be the binding class, and its generated
        // static inflate method is called with attachToParent set to false.
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VB>
        val method = type.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        return method.invoke(null, inflater, container, false) as VB
    }

    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass(): Class<VM> {
        return (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[1] as Class<VM>
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // A StateFlow delivers its current value first, so dismissLoading runs at once for the
            // initial Hide state.
            mViewModel.loadingState.collect { state ->
                when (state) {
                    is LoadingState.Show -> showLoading(state.message)
                    is LoadingState.Hide -> dismissLoading()
                }
            }
        }
    }

    open fun refreshData() {}

    override fun showLoading(message: String?) {
        LoadingDialog.show(mActivity)
    }

    override fun dismissLoading() {
        LoadingDialog.dismiss()
    }
}

/*
 * Loading-indicator contract that BaseFragment implements for the ViewModel's loading state.
 */
package com.soltanex.zytixing.core.base

interface IUiView {
    fun showLoading(message: String? = null)
    fun dismissLoading()
}

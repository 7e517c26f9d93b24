package com.soltanex.zytixing.feature.mine.ui.viewmodel

import com.soltanex.zytixing.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * WebView ViewModel
 */
@HiltViewModel
class WebViewViewModel @Inject constructor() : BaseViewModel()

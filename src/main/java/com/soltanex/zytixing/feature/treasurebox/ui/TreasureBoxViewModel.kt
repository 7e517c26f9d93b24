/*
 * Declares a Hilt-injected view model with no state or methods of its own.
 */
package com.soltanex.zytixing.feature.treasurebox.ui

import com.soltanex.zytixing.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TreasureBoxViewModel @Inject constructor(
) : BaseViewModel() {
}

/*
 * Fetches one TreasureBox response from the repository and publishes it through a read-only
 * LiveData that the screen observes after calling fetchLife900Months.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.feature.treasurebox.data.TreasureBox
import com.soltanex.zytixing.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LifeMonthViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {

    private val _life900Months = MutableLiveData<ApiResponse<TreasureBox>>()
    val life900Months: LiveData<ApiResponse<TreasureBox>> = _life900Months

    fun fetchLife900Months() {
        launchWithLoading {
            // A repeated fetch replaces the stored response, so observers keep only the newest
            // one.
            _life900Months.value = repository.fetchLife900Months()
        }
    }
}

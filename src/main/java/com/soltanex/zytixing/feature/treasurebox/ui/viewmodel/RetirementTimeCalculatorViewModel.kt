/*
 * Fetches and saves a retirement countdown through the repository, each in its own
 * launchWithLoading block. The fetched TreasureBox and the save's Boolean response go to two
 * separate read-only LiveData streams. A save never updates the countdown stream, so the caller
 * must fetch again to see new data.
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
class RetirementTimeCalculatorViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {

    private val _retirementCountdown = MutableLiveData<ApiResponse<TreasureBox>>()
    val retirementCountdown: LiveData<ApiResponse<TreasureBox>> = _retirementCountdown

    private val _saveRetirementResult = MutableLiveData<ApiResponse<Boolean>>()
    val saveRetirementResult: LiveData<ApiResponse<Boolean>> = _saveRetirementResult

    /**
     * All three parameters default to null and are forwarded as given, so a call with no arguments
     * passes three nulls to the repository.
     */
    fun fetchRetirementCountdown(
        birthDate: String? = null,
        gender: String? = null,
        originalRetirementAge: String? = null
    ) {
        launchWithLoading {
            _retirementCountdown.value = repository.fetchRetirementCountdown(
                birthDate, gender, originalRetirementAge
            )
        }
    }

    /**
     * Unlike the fetch, birthDate is required here and cannot be null.
     */
    fun saveRetirementCountdown(
        birthDate: String,
        gender: String? = null,
        originalRetirementAge: String? = null
    ) {
        launchWithLoading {
            _saveRetirementResult.value = repository.saveRetirementCountdown(
                birthDate, gender, originalRetirementAge
            )
        }
    }
}

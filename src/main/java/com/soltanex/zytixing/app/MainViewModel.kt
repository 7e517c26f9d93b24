/*
 * Holds the main screen's tab state. selectTab publishes the chosen index through selectedTabIndex
 * and starts a repository activity report. getFragment hands out one of three fragment instances
 * that are built once together with the view model.
 */
package com.soltanex.zytixing.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.soltanex.zytixing.core.base.BaseFragment
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.feature.birthday.ui.BirthDayFragment
import com.soltanex.zytixing.feature.positiveday.ui.PositiveDayFragment
import com.soltanex.zytixing.feature.remind.ui.RemindFragment
import com.soltanex.zytixing.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {

    // 当前选中的Tab
    private val _selectedTabIndex = MutableLiveData<Int>()
    val selectedTabIndex: LiveData<Int> = _selectedTabIndex
    /**
     * Built once per view model, so getFragment returns the same instances on every call. Valid
     * indexes are 0 to 2; any other index makes getFragment throw IndexOutOfBoundsException.
     */
    private val fragments: List<BaseFragment<out ViewBinding, out BaseViewModel>> = listOf(RemindFragment(),BirthDayFragment(),
            PositiveDayFragment() )
    fun getFragment(index:Int): BaseFragment<out ViewBinding, out BaseViewModel> {
        return fragments[index]
    }
    fun reportUserActivity(){
        viewModelScope.launch {
            repository.reportUserActivity()
        }
    }
    fun selectTab(index: Int) {
        // Setting value must happen on the main thread. The report runs in viewModelScope, so it
        // is cancelled when the view model is cleared.
        _selectedTabIndex.value = index
        reportUserActivity()
    }

}

package com.soltanex.zytixing.feature.remind.ui.viewmodel

import com.lorvitix.MyDSeek.constants.Constants
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random

/**
 * 搜索视图模型
 * @property repository 数据仓库
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {

    /**
     * Picks one entry of Constants.avatarResources uniformly at random; Random.nextInt
     * throws if that list is empty.
     */
    fun getRandomAvatar(): Int {
        val avatarResources = Constants.avatarResources
        return avatarResources[Random.nextInt(avatarResources.size)]
    }
}

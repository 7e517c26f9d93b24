/*
 * Each call runs remoteData.processMemoirs on the stored list and wraps the result in a new
 * ApiSuccessResponse.
 */
package com.soltanex.zytixing.repository.remote

import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.feature.remind.data.MemoirInfo

internal class GetMemoirBlock(
    private val remoteData: RemoteData,
    private val resultList: List<MemoirInfo>
) {
    operator fun invoke(): ApiSuccessResponse<List<MemoirInfo>> {
        return ApiSuccessResponse(remoteData.processMemoirs(resultList))
    }
}

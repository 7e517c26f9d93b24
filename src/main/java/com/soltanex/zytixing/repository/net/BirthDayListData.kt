/*
 * Moshi codegen parses one getUserDateList page: a nullable entry list and a total count.
 */
package com.soltanex.zytixing.repository.net

import com.soltanex.zytixing.feature.birthday.data.BirthDayInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BirthDayListData(
    val list: List<BirthDayInfo>?,//list  列表数据
    val count: Int //count 数据总数
)

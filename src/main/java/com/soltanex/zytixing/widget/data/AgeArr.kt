package com.soltanex.zytixing.widget.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/*
 * 年龄进度（我的信息小组件）
 */
@JsonClass(generateAdapter = true)
data class AgeArr(
    @Json(name = "age")
    val age: Int = 0,
    @Json(name = "disTime")
    val disTime: Int = 0,
    @Json(name = "cateInfo")
    val cateInfo: List<CateInfo> = emptyList()
) : Serializable

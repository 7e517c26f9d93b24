package com.soltanex.zytixing.widget.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

// 我的活着tab信息
@JsonClass(generateAdapter = true)
data class MineWidgetInfo(
    @Json(name = "ageArr")
    val ageArr: AgeArr? = null,
    @Json(name = "birthArr")
    val birthArr: BirthArr? = null
) : Serializable

package com.soltanex.zytixing.widget.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/*
 * 生日现有进度
 */
@JsonClass(generateAdapter = true)
data class BirthArr(
    @Json(name = "title")
    val title: String = "",
    @Json(name = "countdownDay")
    val countdownDay: Int = 0,
    @Json(name = "birthday")
    val birthday: String = "",
    @Json(name = "calendar")
    val calendar: String? = "",
    @Json(name = "yearProgress")
    val yearProgress: String = ""
) : Serializable

package com.soltanex.zytixing.feature.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 上传图片响应数据类
 * 包含上传成功的图片地址列表和图片路径列表
 */
@JsonClass(generateAdapter = true)
data class UploadImageResponse(
    /**
     * 图片地址数组
     * JSON字段名: imagesArr
     */
    @Json(name = "imagesArr")
    val imageUrls: List<String>,
    
    @Json(name = "imagesPath")
    val imagePaths: List<String>
)

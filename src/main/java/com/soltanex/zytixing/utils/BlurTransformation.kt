/*
 * A Coil transformation that blurs an image by first shrinking it by the sampling factor, then
 * box-blurring each row and then each column. The result is returned at the reduced size.
 * transform downsizes the bitmap and frees the scaled copy; fastBlur does the blur with running
 * per-channel sums over a sliding window and writes opaque averages into a new bitmap.
 */
package com.soltanex.zytixing.utils

import android.graphics.Bitmap
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import coil3.size.Size
import coil3.transform.Transformation

/**性能优化版本的模糊转换 *@property radius 模糊半径 *@property sampling 采样率，提高性能 */
class BlurTransformation(
    private val radius: Float = 15f,
    private val sampling: Int = 2,
) : Transformation() {

    /**
     * Coil tells cached results apart by this key, and the radius is truncated in it: 15.7 and
     * 15.2 both give "blur(radius=15, sampling=2)".
     */
    override val cacheKey: String = "blur(radius=${radius.toInt()}, sampling=$sampling)"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = withContext(
        Dispatchers.IO
    ) { // 1. 首先降采样以提高性能
        // Radii below 1 return the input untouched. This also keeps the Int radius given to
        // fastBlur at 1 or more.
        if (radius < 1f) return@withContext input

        // 计算缩放后的尺寸
        val scaledWidth = (input.width / sampling).takeIf { it >= 1 } ?: 1
        // Integer division with a floor of 1: a 101×3 input at sampling 2 becomes 50×1.
        val scaledHeight = (input.height / sampling).takeIf { it >= 1 } ?: 1

        // 创建缩放后的Bitmap
        val scaledBitmap = input.scale(scaledWidth, scaledHeight, false)

        // 2. 应用快速模糊
        val blurredBitmap = fastBlur(scaledBitmap, radius.toInt())

        // 3. 释放临时Bitmap
        if (scaledBitmap != input) {
            // scale may return the input itself when the size does not change (sampling 1), and
            // the input must not be recycled here. The scaled copy is no longer needed, because
            // fastBlur writes into a new bitmap.
            scaledBitmap.recycle()
        }

        blurredBitmap
    }

    /**快速模糊算法：基于像素缓冲区的盒式模糊 */
    private fun fastBlur(bitmap: Bitmap, radius: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        // 水平模糊
        val temp = IntArray(pixels.size)
        for (y in 0 until height) {
            var totalRed = 0
            var totalGreen = 0
            var totalBlue = 0
            var count = 0

            // 处理左侧边缘
            for (x in 0 until radius) {
                // Priming adds columns 0 to radius-1, clamped to the last column. Because of this
                // the count is never zero at the divisions below. With radius 2, the first step at
                // x = 0 holds columns 0, 1 and 2, so its count is 3.
                val xIdx = x.coerceIn(0, width - 1)
                val pixel = pixels[y * width + xIdx]
                totalRed += (pixel shr 16) and 0xFF
                totalGreen += (pixel shr 8) and 0xFF
                totalBlue += pixel and 0xFF
                count++
            }

            // 处理中间和右侧
            for (x in 0 until width) {
                // 移除左侧像素
                if (x >= radius) {
                    // From x = radius on, each step drops one column and adds one, so the count
                    // stays at 2 * radius. With radius 2, x = 2 drops column 0 and adds column 4.
                    val leftPixel = pixels[y * width + x - radius]
                    totalRed -= (leftPixel shr 16) and 0xFF
                    totalGreen -= (leftPixel shr 8) and 0xFF
                    totalBlue -= leftPixel and 0xFF
                    count--
                }
                // 添加右侧像素
                val rightPixel = pixels[y * width + (x + radius).coerceIn(0, width - 1)]
                totalRed += (rightPixel shr 16) and 0xFF
                totalGreen += (rightPixel shr 8) and 0xFF
                totalBlue += rightPixel and 0xFF
                count++

                // 计算平均值并保存到临时数组
                val avgRed = totalRed / count
                val avgGreen = totalGreen / count
                val avgBlue = totalBlue / count
                // Alpha is forced to 0xFF, so any transparency in the input is lost.
                temp[y * width + x] =
                    (0xFF shl 24) or (avgRed shl 16) or (avgGreen shl 8) or avgBlue
            }
        }

        // 垂直模糊
        val out = IntArray(pixels.size)
        for (x in 0 until width) {
            var totalRed = 0
            var totalGreen = 0
            var totalBlue = 0
            var count = 0

            // 处理顶部边缘
            for (y in 0 until radius) {
                val yIdx = y.coerceIn(0, height - 1)
                val pixel = temp[yIdx * width + x]
                totalRed += (pixel shr 16) and 0xFF
                totalGreen += (pixel shr 8) and 0xFF
                totalBlue += pixel and 0xFF
                count++
            }

            // 处理中间和底部
            for (y in 0 until height) {
                // 移除顶部像素
                if (y >= radius) {
                    val topPixel = temp[(y - radius) * width + x]
                    totalRed -= (topPixel shr 16) and 0xFF
                    totalGreen -= (topPixel shr 8) and 0xFF
                    totalBlue -= topPixel and 0xFF
                    count--
                }
                // 添加底部像素
                val bottomPixel = temp[((y + radius).coerceIn(0, height - 1)) * width + x]
                totalRed += (bottomPixel shr 16) and 0xFF
                totalGreen += (bottomPixel shr 8) and 0xFF
                totalBlue += bottomPixel and 0xFF
                count++

                // 计算平均值并写入结果数组
                val avgRed = totalRed / count
                val avgGreen = totalGreen / count
                val avgBlue = totalBlue / count
                out[y * width + x] = (0xFF shl 24) or (avgRed shl 16) or (avgGreen shl 8) or avgBlue
            }
        }

        // The output copies the scaled bitmap's config, or uses ARGB_8888 when that config is
        // null.
        val result = createBitmap(width, height, bitmap.config ?: Bitmap.Config.ARGB_8888)
        result.setPixels(out, 0, width, 0, 0, width, height)
        return result
    }
}

/*
 * Bitmap helpers: the mosaic and overlay functions draw on an ARGB_8888 copy and leave their input
 * unchanged, while scaleBitmap resizes with bilinear filtering.
 */
package com.brasavo.lib_base.utils

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * 打码图片：整图马赛克，再把遮罩图盖在中间。
 */
object ImageMosaicLoad {
    /** Side of one mosaic block, in pixels. */
    private const val BLOCK = 32

    /** A copy of bitmap where each BLOCK x BLOCK square takes the colour of its top-left pixel. */
    @JvmStatic
    fun applyMosaicEffect(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Works in place because a block's top-left pixel maps to itself and so still
                // holds its colour when later pixels copy it; with BLOCK 32, pixel (70, 5) takes
                // the colour of (64, 0).
                pixels[y * width + x] = pixels[(y - y % BLOCK) * width + (x - x % BLOCK)]
            }
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)

    /** base with overlay drawn over its middle. */
    @JvmStatic
    fun overlay1Image(base: Bitmap, overlay: Bitmap): Bitmap = overlayCentered(base, overlay)

    @JvmStatic
    fun overlay2Image(base: Bitmap, overlay: Bitmap): Bitmap = overlayCentered(base, overlay)

    private fun overlayCentered(base: Bitmap, overlay: Bitmap): Bitmap {
        val result = base.copy(Bitmap.Config.ARGB_8888, true)
        // Offsets are halved with integer division: a 41 px overlay on a 100 px base starts at 29,
        // and a larger overlay gets a negative offset and is cut off on both sides.
        Canvas(result).drawBitmap(
            overlay,
            ((base.width - overlay.width) / 2).toFloat(),
            ((base.height - overlay.height) / 2).toFloat(),
            null
        )
        return result
    }
}

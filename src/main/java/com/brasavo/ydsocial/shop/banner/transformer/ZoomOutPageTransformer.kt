/*
 * Scales and fades each page by its distance from the centre, with lower limits at MIN_SCALE and
 * MIN_ALPHA.
 */
package com.brasavo.ydsocial.shop.banner.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

/**
 * Pages beside the current one are drawn smaller and fainter, the more the farther they are.
 */
class ZoomOutPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // position is measured in page widths, with 0 for the centred page. At 0.5, scale is
        // max(0.85, 0.925) = 0.925 and alpha is 0.75; from 1 onwards both stay at their lower
        // limits.
        val scale = max(MIN_SCALE, 1 - abs(position) * (1 - MIN_SCALE))
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = max(MIN_ALPHA, 1 - abs(position) * (1 - MIN_ALPHA))
    }

    private companion object {
        const val MIN_SCALE = 0.85f
        const val MIN_ALPHA = 0.5f
    }
}

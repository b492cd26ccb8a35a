/*
 * Gives ViewPager2 a depth effect: the page leaving to the left slides off normally, while the
 * incoming page from the right stays in place behind it, fading in and growing from 85% scale.
 */
package com.brasavo.ydsocial.guide

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class DepthPageTransformer : ViewPager2.PageTransformer {
    // 最小缩放比例
    private val MIN_SCALE = 0.85f
    /**
     * Position is the page's offset from the selected page in page widths: 0 is centered, -1 is
     * one page left, 1 is one page right.
     */
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width

        when {
            position < -1 -> { // 当前页面在不可见位置的左侧
                view.alpha = 0f
            }
            position <= 0 -> { // 当前页面滑入左边
                // Each property is reset here because page views keep whatever values the other
                // branch last set.
                view.alpha = 1f
                view.translationX = 0f
                view.translationZ = 0f
                view.scaleX = 1f
                view.scaleY = 1f

            }
            position <= 1 -> { // 右边页面向左滑动
                // 降低透明度，最终值是0
                view.alpha = 1 - position
                // 抵消默认的滑动动画以实现堆叠
                view.translationX = -position * pageWidth
                // 上方的页面在下方页面的上层
                view.translationZ = -1f
                // Scale runs linearly from MIN_SCALE at position 1 up to 1 at position 0; for
                // example, position 0.5 gives 0.85 + 0.15 × 0.5 = 0.925.
                val scaleFactor = (MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position)))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> { // 当前页面在不可见位置的右侧
                view.alpha = 0f
            }
        }
    }
}

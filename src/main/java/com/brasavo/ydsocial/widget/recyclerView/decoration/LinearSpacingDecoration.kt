/*
 * getItemOffsets reserves the gaps around each item. onDraw runs before the children are drawn and
 * paints only the gap after each child, in the configured colour.
 */
package com.brasavo.ydsocial.widget.recyclerView.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of borderWidth px between the rows of a linear list: below each row when border is
 * RecyclerView.VERTICAL (1), right of each item when HORIZONTAL (0). The last item gets no gap
 * unless isCardStyle, which also puts the gap before the first item and on both long sides.
 * A color with alpha fills the gaps; 0x000000 leaves them transparent.
 */
class LinearSpacingDecoration(
    private val border: Int,
    private val borderWidth: Int,
    private val color: Int,
    private val isCardStyle: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Inside apply, the label picks the constructor's color; a plain color there would be the
     * Paint's own.
     */
    private val paint = Paint().apply { this.color = this@LinearSpacingDecoration.color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position (-1) keeps the zero offsets RecyclerView passes in.
        if (position < 0) {
            return
        }
        val last = position == state.itemCount - 1
        // As left, top, right, bottom, with width 8 in a vertical list of three items: plain style
        // gives 0,0,0,8, then 0,0,0,8, then 0,0,0,0. Card style gives 8,8,8,8, then 8,0,8,8 twice.
        val gap = if (!last || isCardStyle) borderWidth else 0
        val first = if (isCardStyle && position == 0) borderWidth else 0
        val side = if (isCardStyle) borderWidth else 0
        if (border == RecyclerView.VERTICAL) {
            outRect.set(side, first, side, gap)
        } else {
            outRect.set(first, side, gap, side)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Any colour with alpha 0 skips drawing, not only 0x000000.
        if (Color.alpha(color) == 0) {
            return
        }
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (border == RecyclerView.VERTICAL) {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(),
                    (child.bottom + borderWidth).toFloat(), paint)
            } else {
                c.drawRect(child.right.toFloat(), child.top.toFloat(),
                    (child.right + borderWidth).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}

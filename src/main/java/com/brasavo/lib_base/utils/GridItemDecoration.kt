/*
 * Splits spacing across columns so every item gives up the same width; it assumes each item takes
 * one column, since column is position % spanCount.
 */
package com.brasavo.lib_base.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：列与行之间各 spacing 像素；includeEdge 为 true 时四周也留 spacing。
 */
class GridItemDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION (-1), e.g. while an item is being removed: no offsets are set.
        if (position < 0) return
        val column = position % spanCount
        if (includeEdge) {
            // spanCount 3, spacing 30: left/right are 30/10, 20/20 and 10/30; each column gives up
            // 40 px and neighbours meet at 10 + 20 = 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}

/*
 * Turns off vertical scrolling of the staggered grid. spanCount and orientation pass straight
 * through to StaggeredGridLayoutManager.
 */
package com.brasavo.ydsocial.manager

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A staggered grid laid out at its full height: the page's NestedScrollView scrolls it, the list
 * itself does not.
 */
class ExpandStaggeredManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    override fun canScrollVertically(): Boolean = false
}

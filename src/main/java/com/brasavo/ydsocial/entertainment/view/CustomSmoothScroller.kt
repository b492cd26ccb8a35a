/*
 * A smooth scroller whose only change is where vertical scrolling stops.
 */
package com.brasavo.ydsocial.entertainment.view

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Scrolls the home tab's chat ticker one row at a time: the target row comes to rest at the top.
 */
class CustomSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * SNAP_TO_START aligns the target row's top with the top of the list.
     */
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}

/*
 * Posts a HomeImShowEvent on the default EventBus for each scroll state the list enters, and keeps
 * no state of its own.
 */
package com.brasavo.ydsocial.main.fragment

import androidx.recyclerview.widget.RecyclerView
import com.brasavo.ydsocial.event.HomeImShowEvent
import org.greenrobot.eventbus.EventBus

/**
 * The home tab's chat ticker hides while the list is dragged ("0") and shows again when it stops
 * ("1").
 */
class PairFragmentsScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // SCROLL_STATE_SETTLING matches neither branch. A fling posts nothing until the list comes
        // to rest and posts "1".
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> EventBus.getDefault().post(HomeImShowEvent("1"))
            RecyclerView.SCROLL_STATE_DRAGGING -> EventBus.getDefault().post(HomeImShowEvent("0"))
        }
    }
}

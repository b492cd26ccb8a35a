/*
 * Connects ItemTouchHelper to ItemTouchHelperNewAdapter so that a finished swipe reaches the
 * adapter with the card's position and direction.
 */
package com.brasavo.ydsocial.entertainment.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the top card be swiped away to the left or right; the adapter then drops it
 * ([ItemTouchHelperNewAdapter.onItemDismiss]). Cards are not dragged.
 */
class SwiperItemTouchNewCallBack(
    private val adapter: ItemTouchHelperNewAdapter,
    private val activity: FragmentActivity
) : ItemTouchHelper.Callback() {

    /**
     * No drag directions, and left plus right swipe directions.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)

    /**
     * Returning false reports that no move took place.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The direction lets the adapter tell a left swipe from a right one.
        adapter.onItemDismiss(viewHolder.adapterPosition, direction)
    }
}

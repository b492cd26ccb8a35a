/*
 * Stacks the first two adapter items centered in the RecyclerView, adding position 1 before
 * position 0 so position 0 is drawn on top. Only the top card gets the touch listener, and
 * pressing it starts a swipe through the ItemTouchHelper.
 */
package com.brasavo.ydsocial.main.weiget

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwiperLayoutManger(private val mRecyclerView: RecyclerView?, private val mItemTouchHelper: ItemTouchHelper) : RecyclerView.LayoutManager() {
    /**
     * Children default to filling the parent in both directions.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Scrapping all attached views lets each layout pass rebuild the stack from scratch.
        recycler?.let { detachAndScrapAttachedViews(it) }
        val itemCount = itemCount
        if (itemCount > 1) {
            // Positions past 1 are never laid out.
            for (i in 1 downTo 0) {
                val itemView = recycler!!.getViewForPosition(i)
                addView(itemView)
                measureChildWithMargins(itemView, 0, 0)
                val usedWidth = width - getDecoratedMeasuredWidth(itemView)
                val usedHeight = height - getDecoratedMeasuredHeight(itemView)
                // Halving the spare space centers the card, e.g. a parent width of 1080 and a
                // child width of 960 give left 60.
                val left = usedWidth / 2
                val top = usedHeight / 2
                layoutDecoratedWithMargins(itemView, left, top, left + getDecoratedMeasuredWidth(itemView), top + getDecoratedMeasuredHeight(itemView))
                when {
                    // With i equal to 1, (i - 1) is 0, so the lower card keeps scale 1 and no
                    // vertical offset.
                    i == 1 -> {
                        itemView.scaleX = 1 - 0.1f * (i - 1)
                        itemView.scaleY = 1 - 0.1f * (i - 1)
                        //距离变换
                        itemView.translationY = (itemView.measuredHeight * (i - 1) / 14).toFloat()
                    }
                    i > 0 -> {
                        itemView.scaleX = 1 - 0.1f * i
                        itemView.scaleY = 1 - 0.1f * i
                        itemView.translationY = (itemView.measuredHeight * i / 14).toFloat()
                    }
                    else -> itemView.setOnTouchListener(mOnTouchListener)
                }
            }
        } else {
            // One item lays out only position 0; zero items give an empty range and add nothing.
            for (i in itemCount - 1 downTo 0) {
                val itemView = if (recycler != null) recycler.getViewForPosition(i) else null
                addView(itemView)
                measureChildWithMargins(itemView!!, 0, 0)
                val usedWidth = width - getDecoratedMeasuredWidth(itemView)
                val usedHeight = height - getDecoratedMeasuredHeight(itemView)
                val left = usedWidth / 2
                val top = usedHeight / 2
                layoutDecoratedWithMargins(itemView, left, top, left + getDecoratedMeasuredWidth(itemView), top + getDecoratedMeasuredHeight(itemView))
                if (i > 0) {
                    itemView.scaleX = 1 - 0.1f * i
                    itemView.scaleY = 1 - 0.1f * i
                    itemView.translationY = (itemView.measuredHeight * i / 14).toFloat()
                } else {
                    itemView.setOnTouchListener(mOnTouchListener)
                }
            }
        }

    }

    /**
     * Looks the holder up through mRecyclerView, so that must be the RecyclerView this manager
     * lays out.
     */
    var mOnTouchListener: View.OnTouchListener = View.OnTouchListener { v, event ->
        val viewHolder = mRecyclerView?.getChildViewHolder(v)
        // A swipe is started only on the first press, not on later moves.
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
            mItemTouchHelper?.startSwipe(viewHolder!!)
        }
        // Returning false leaves the event unconsumed so it still reaches other handlers.
        false
    }
}

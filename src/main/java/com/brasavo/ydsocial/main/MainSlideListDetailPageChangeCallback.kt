/*
 * Keeps the checked flag of the activity's mainSlideListAdapter items in step with the ViewPager2
 * page and forwards scroll and selection events to the binding's indicatorView. On every scroll
 * frame and every selection it clears checked on all items, then sets it on the item at the
 * reported position.
 */
package com.brasavo.ydsocial.main

import androidx.viewpager2.widget.ViewPager2
import com.brasavo.ydsocial.databinding.ActivitySlideDetailResultNewBinding

class MainSlideListDetailPageChangeCallback(
    private val binding: ActivitySlideDetailResultNewBinding,
    private val activity: MainSlideDetailResultActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        binding.indicatorView?.onPageScrolled(
            position,
            positionOffset,
            positionOffsetPixels
        )
        // Each pass ends with exactly one checked item and issues itemCount plus one
        // notifyItemChanged calls, e.g. eleven for ten items; the !! throws if the adapter is not
        // yet set.
        for (i in 0 until activity.mainSlideListAdapter!!.itemCount) {
            val data = activity.mainSlideListAdapter!!.getItem(i)
            data.checked = false
            activity.mainSlideListAdapter!!.notifyItemChanged(i)
        }
        // During a drag position is the leftmost visible page, so between pages 2 and 3 item 2
        // stays checked until the page settles.
        val data = activity.mainSlideListAdapter!!.getItem(position)
        data.checked = true
        activity.mainSlideListAdapter!!.notifyItemChanged(position)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        binding.indicatorView?.onPageSelected(position)
        for (i in 0 until activity.mainSlideListAdapter!!.itemCount) {
            val data = activity.mainSlideListAdapter!!.getItem(i)
            data.checked = false
            activity.mainSlideListAdapter!!.notifyItemChanged(i)
        }
        val data = activity.mainSlideListAdapter!!.getItem(position)
        data.checked = true
        activity.mainSlideListAdapter!!.notifyItemChanged(position)
    }
}

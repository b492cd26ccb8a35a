/*
 * Keeps its own list of items and shows one page per item. onCreateViewHolder wraps the subclass's
 * createView in a plain Holder, and onBindViewHolder passes the item to bindView and wires a tap
 * to pageClickListener. setData swaps the whole list at once.
 */
package com.brasavo.ydsocial.shop.banner.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The pages of a [BannerViewPager]: one view a page, made by [createView] and filled by [bindView];
 * a tap on a page goes to the banner's [OnPageClickListener] with the page's position and item.
 */
abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseBannerAdapter.Holder>() {

    interface OnPageClickListener<T> {
        fun onPageClick(position: Int, data: T)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private val data = ArrayList<T>()
    var pageClickListener: OnPageClickListener<T>? = null

    /** Replaces the pages; with [notify] false the caller tells the adapter itself. */
    fun setData(list: List<T>?, notify: Boolean) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // are not seen; null leaves the list empty.
        data.clear()
        if (list != null) data.addAll(list)
        if (notify) notifyDataSetChanged()
    }

    /**
     * This returns the backing list itself, which changes with every setData.
     */
    fun getData(): List<T> = data

    protected abstract fun createView(parent: ViewGroup): View

    protected abstract fun bindView(view: View, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(createView(parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        bindView(holder.itemView, data[position], position)
        // Position and listener are both read at tap time, so a page that has moved since binding,
        // or a listener set later, is still reported correctly.
        holder.itemView.setOnClickListener { pageClickListener?.onPageClick(holder.bindingAdapterPosition, data[holder.bindingAdapterPosition]) }
    }

    override fun getItemCount(): Int = data.size
}

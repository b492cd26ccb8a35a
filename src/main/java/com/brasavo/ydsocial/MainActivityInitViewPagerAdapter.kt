/*
 * ViewPager2 adapter for MainActivity's main pages, backed by the activity's own fragments list.
 */
package com.brasavo.ydsocial

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The page count and order follow activity.fragments, and position indexes it directly.
 */
class MainActivityInitViewPagerAdapter(private val activity: MainActivity) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = activity.fragments.size

    override fun createFragment(position: Int): Fragment {
        // Returns the list's existing instance rather than building a new fragment; a position
        // past the end throws.
        return activity.fragments[position]
    }

}

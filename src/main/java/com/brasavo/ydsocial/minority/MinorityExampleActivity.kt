/*
 * Shows four example pages in a ViewPager2 with a TabLayout above it, under a title bar whose back
 * button closes the screen. onCreate binds the layout and sets up the status bar. It then runs
 * initData for the title and initView for the pager and tabs, and both do nothing if binding is
 * null. TabLayoutMediator links the tabs to the pager and labels each tab from exampleList by
 * position, while a tab listener restyles the text view of the selected and unselected tabs.
 */
package com.brasavo.ydsocial.minority

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMinorityExampleBinding
import com.brasavo.ydsocial.minority.Fragment.MinorityBirthdayFragment
import com.brasavo.ydsocial.minority.Fragment.MinorityHouseholdFragment
import com.brasavo.ydsocial.minority.Fragment.MinorityIdCardFragment
import com.brasavo.ydsocial.minority.Fragment.MinorityOtherFragment

class MinorityExampleActivity : AppActivity() {

    /**
     * Set in onCreate. The init methods reach views through it with a null-safe run, so they must
     * run after setContentView.
     */
    private var binding:ActivityMinorityExampleBinding?=null

    /**
     * Tab labels by pager position. The order must match createFragment, and there must be at
     * least as many entries as getItemCount returns, since the mediator indexes this list for
     * every page.
     */
    private val exampleList by lazy {
        listOf("出生证明","身份证","户口本","其他关系证明")
    }

    /**
     * Pages in tab order. The list is built once on first access, and createFragment builds a new
     * page of the same type for each position.
     */
    internal val exampleFragments by lazy {
        listOf(
            MinorityBirthdayFragment.newInstance(),
            MinorityIdCardFragment.newInstance(),
            MinorityHouseholdFragment.newInstance(),
            MinorityOtherFragment.newInstance()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_minority_example)

        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        initData()
        initView()
    }

    private fun initData() = binding?.run {
        viewTitle?.tvTitle?.text = "查看实例"
        // The back button in the title bar only finishes this activity.
        viewTitle?.back?.setOnClickListener {
            finish()
        }
    }

    private fun initView() = binding?.run {
        squareVp2.adapter = object : FragmentStateAdapter(this@MinorityExampleActivity){
            // The page count comes from exampleFragments, which is only read for its size here, so
            // the four entries give positions 0 to 3.
            override fun getItemCount(): Int = exampleFragments.size
            // Position 3, and any higher position, falls to the else branch and gets a
            // MinorityOtherFragment.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> MinorityBirthdayFragment.newInstance()
                1 -> MinorityIdCardFragment.newInstance()
                2 -> MinorityHouseholdFragment.newInstance()
                else -> MinorityOtherFragment.newInstance()
            }
        }
        // -1 equals ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT, so no extra neighbouring pages are
        // kept beyond the default.
        squareVp2.offscreenPageLimit = -1
        // Starts on the first page without a scroll animation.
        squareVp2.setCurrentItem(0,false)
        squareVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
        })

        // Added before the mediator is attached, so the styling also reaches the tab that is
        // selected when the mediator fills the tabs.
        squareTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView
                // Only tabs whose custom view is an AppCompatTextView, as createCustomTabView
                // returns, are restyled. Selection keeps the size at 16 and changes only the
                // colour.
                if (tabView is AppCompatTextView) {
                    tabView.textSize = 16F
                    tabView.setTextColor(Color.parseColor("#FF7D42FF"))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView
                if (tabView is AppCompatTextView) {
                    tabView.textSize = 16F
                    tabView.setTextColor(Color.parseColor("#999999"))
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // For each page index the mediator gives the tab a new custom text view and the same label
        // as its text, so index 1 takes exampleList[1].
        TabLayoutMediator(squareTabLayout, squareVp2) { tab, index ->
            tab.customView = createCustomTabView(exampleList[index])
            tab.text = exampleList[index]
        }.attach()
    }

    /**
     * Inflates the tab layout without a parent, so the root's layout params are not applied. It
     * returns the view with id displayAppTv, with its text set.
     */
    private fun createCustomTabView(content: String): AppCompatTextView {
        val view = layoutInflater.inflate(
            R.layout.fragment_example_tab_layout_text_view,
            null
        )
        val tv = view.findViewById<AppCompatTextView>(R.id.displayAppTv)
        tv.text = content
        return tv
    }

}

/*
 * Shows two swipeable pages for the signed-in user: their own video posts and the videos they
 * liked, each with a tab. onCreate sets the data-binding layout and the status bar style, then
 * initData builds a title list and a fragment list in the same order. The fragments go to the
 * ViewPager2 through a FragmentStateAdapter, and TabLayoutMediator pairs each page with a tab.
 * Each tab shows a custom text view that is bold and dark when selected and regular grey when not.
 * Both lists are read by the same position, so they must keep the same length and order.
 */
package com.brasavo.ydsocial.mine.securitycenter

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMineDropLikeBinding
import com.brasavo.ydsocial.mine.video.MineVideoLikeFragment
import com.brasavo.ydsocial.mine.video.MineVideoShowFragment

class MineDropLikeActivity : AppActivity() {

    private var binding: ActivityMineDropLikeBinding? = null

    /**
     * Tab titles by page position: index 0 is the trends title and index 1 the like title, read by
     * the mediator callback.
     */
    private val tabMineMenuTitleList: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_mine_drop_like
        )
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // Runs after setContentView because it reaches every view through binding, which is still
        // null before that.
        this.initData()
    }

    private fun initData(){
        tabMineMenuTitleList.add(getString(R.string.mine_trends))
        tabMineMenuTitleList.add(getString(R.string.mine_like))
        // Both pages get the same "Mi" argument and the signed-in user's ID as a string.
        val mineShowFragment: Fragment = MineVideoShowFragment.newInstance(
            "Mi",UserManager.getUserID().toString()
        )
        val mineLikeFragment: Fragment = MineVideoLikeFragment.newInstance(
            "Mi", UserManager.getUserID().toString()
        )
        val tabMineMenuFragmentList: MutableList<Fragment> = mutableListOf()
        tabMineMenuFragmentList.add(mineShowFragment)
        tabMineMenuFragmentList.add(mineLikeFragment)
        // Each position returns the fragment already built for it, and the count is 2, the size of
        // the fragment list, which must match the title list the mediator indexes.
        binding?.mineVpFragment?.adapter = object : FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return tabMineMenuFragmentList.size
            }
            override fun createFragment(position: Int): Fragment {
                return tabMineMenuFragmentList[position]
            }
        }
        binding?.mineVpFragment?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // Opens on page 0, the trends page, without a scroll animation.
        binding?.mineVpFragment?.setCurrentItem(0,false)
        binding?.mineVpFragment?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        })

        // Registered before the mediator attaches, so the tab it selects while filling the
        // TabLayout also gets the selected style.
        binding?.mineTabLayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tvCustomView = tab?.customView
                // Only a custom view of type AppCompatTextView is restyled; createCustomTabView
                // returns that type, so each tab built by the mediator matches.
                if (tvCustomView is AppCompatTextView) {
                    val customViewTab = tvCustomView
                    customViewTab.textSize = 18f
                    customViewTab.setTextColor(resources.getColor(R.color.c_333333))
                    customViewTab.typeface = Typeface.DEFAULT_BOLD
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvCustomView = tab?.customView
                if (tvCustomView is AppCompatTextView) {
                    val customViewTab = tvCustomView
                    // The text size stays at 18 in both states, so switching tabs changes only
                    // colour and weight and the tab width does not change.
                    customViewTab.textSize = 18f
                    customViewTab.setTextColor(resources.getColor(R.color.c_999999))
                    customViewTab.typeface = Typeface.DEFAULT
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // The !! throws if binding or either view is null. The lambda runs once per page, for
        // positions 0 and 1, and reads the title at the same index.
        TabLayoutMediator(
            binding?.mineTabLayout!!, binding?.mineVpFragment!!
        ) { tab, position ->
            tab.customView = createCustomTabView(tabMineMenuTitleList[position])
            tab.text = tabMineMenuTitleList[position]
        }.attach()

        // The left view closes the screen.
        binding?.left?.setOnClickListener {
           finish()
        }
    }

    /**
     * Inflates the tab layout with no parent and returns only its displayAppTv text view, which
     * becomes the tab's custom view; styling comes later from the selection listener.
     */
    private fun createCustomTabView(content: String): AppCompatTextView {
        val tvTabView: View =layoutInflater.inflate(R.layout.fragment_metaverse_tab_layout_text_view,null)
        val tvTabContent: AppCompatTextView = tvTabView.findViewById(R.id.displayAppTv)
        tvTabContent.text = content
        return tvTabContent
    }

}

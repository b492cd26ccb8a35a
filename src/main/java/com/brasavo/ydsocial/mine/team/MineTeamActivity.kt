/*
 * Builds the "my team" screen: a TabLayout above a ViewPager2 that holds one page,
 * MineActivityFragment. Each tab uses a custom view with a title in text1 and a badge view in
 * text2. onCreate sets the layout and status bar, then initData wires the buttons and initView
 * builds the pages, the tab styling and the tab listener. The title list and fragment list are
 * local to initView, and the adapter, the listener and the mediator lambda all share them.
 */
package com.brasavo.ydsocial.mine.team

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.hide
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMineTeamBinding

/**
 * 我的团队
 */
class MineTeamActivity : AppActivity() {

    /**
     * Set once in onCreate; every later access uses safe calls or !!.
     */
    private var binding: ActivityMineTeamBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_team)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        initView()
    }

    private fun initData() {

        binding?.back?.setOnClickListener {
            onBackPressed()
        }

        // The help icon opens AboutMineTeamActivity on top of this screen.
        binding?.question?.setOnClickListener {
            startActivity(Intent(this, AboutMineTeamActivity::class.java))
        }

    }

    private fun initView() {

        // These two lists must stay index-aligned: entry i of each describes the same page and
        // tab.
        val squareFragments = mutableListOf<Fragment>()
        val tabMenuTitleList = mutableListOf<String>()

        squareFragments.clear()
        tabMenuTitleList.clear()
        binding?.squareTabLayout?.removeAllTabs()

        tabMenuTitleList.add(getString(R.string.mine_activity))
        // The !! throws if the binding or the tab layout is null.
        binding?.squareTabLayout?.addTab(binding?.squareTabLayout?.newTab()!!.setCustomView(R.layout.fragment_mine_team_tab_layout_text_view))
        squareFragments.add(MineActivityFragment.newInstance())

        // getItemCount follows squareFragments.size, which is 1 here. createFragment hands back
        // the instance already built, not a new one.
        binding?.squareVp2?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = squareFragments.size
            override fun createFragment(position: Int): Fragment = squareFragments[position]
        }
        binding?.squareVp2?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // Swiping is off, so the page only changes through setCurrentItem when a tab is selected.
        binding?.squareVp2?.isUserInputEnabled = false

        // Kotlin's equals on a nullable String gives false for a missing extra. Only "0" jumps to
        // page 0, without animation.
        if (intent.getStringExtra("type").equals("0")) {
            binding?.squareVp2?.setCurrentItem(0, false)
        }

        // The first tab gets the selected style with its badge hidden. Any later tab gets the
        // normal style with its badge shown.
        for (i in 0 until tabMenuTitleList.size) {
            val view: TextView? = binding?.squareTabLayout?.getTabAt(i)?.customView?.findViewById<TextView>(R.id.text1)
            val view2 = binding?.squareTabLayout?.getTabAt(i)?.customView?.findViewById<View>(R.id.text2)
            if (i == 0) {
                view?.visible()
                view2?.hide()
                view?.setTextAppearance(this, R.style.tab_select_team_style)
            } else {
                view?.visible()
                view2?.visible()
                view?.setTextAppearance(this, R.style.tab_normal_team_style)
            }
            view?.text = tabMenuTitleList[i]
        }
        binding?.squareTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Inflates the custom view if the tab has none, so the !! lookups below find text1
                // and text2.
                if (tab?.customView == null) tab?.setCustomView(R.layout.fragment_mine_team_tab_layout_text_view)
                val tabText = tab!!.customView!!.findViewById<TextView>(R.id.text1)
                val view2 = tab.customView!!.findViewById<View>(R.id.text2)
                tabText.visible()
                view2.visible()
                tabText.setTextAppearance(activity, R.style.tab_select_team_style)
                // Hides the badge on every tab. For tabs after the first it also sets the badge
                // text to "999", which stays hidden.
                for (i in 0 until tabMenuTitleList.size) {
                    val tabRead = binding?.squareTabLayout?.getTabAt(i)?.customView?.findViewById<TextView>(R.id.text2)
                    if (i == 0) {
                        tabRead?.hide()
                    }else {
                        tabRead?.hide()
                        tabRead?.text = "999"
                    }
                }
                binding?.squareVp2?.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab!!.customView == null) tab.setCustomView(R.layout.fragment_mine_team_tab_layout_text_view)
                val view = tab.customView!!.findViewById<TextView>(R.id.text1)
                view.setTextAppearance(activity, R.style.tab_normal_team_style)
                val view2 = tab.customView!!.findViewById<View>(R.id.text2)
                // Position 0 hides the badge and position 1 shows it. Any other position leaves
                // the badge as it is.
                when (tab.position) {
                    0 -> view2.hide()
                    1 -> view2.visible()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // attach() rebuilds the tabs from the adapter and gives each one the view returned by
        // getViewAtI for its position.
        TabLayoutMediator(binding?.squareTabLayout!!, binding?.squareVp2!!, TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.customView = getViewAtI(position, tabMenuTitleList) }).attach()

    }

    private fun getViewAtI(position: Int, tabMenuTitleList: MutableList<String>): View {
        // Inflated without a parent. Only the title is set, so text2 keeps whatever state the
        // layout gives it.
        val view = layoutInflater.inflate(R.layout.fragment_mine_team_tab_layout_text_view, null, false)
        (view.findViewById<View>(R.id.text1) as TextView).text = tabMenuTitleList[position]
        return view
    }
}

/*
 * Presents two tabbed pages, an activity web page and a team page, using a ViewPager2 with a
 * TabLayout header. onCreate binds the layout and styles the status bar, initData wires the back
 * button, and initView connects the pager adapter, the tab styling listener and the
 * TabLayoutMediator. Both tabMenuTitleList and aboutMineTeamFragments are built lazily and are
 * indexed by the same page position. The adapter hands out fragments by position, and the mediator
 * reads titles by that same position, so the two lists must keep the same length and order.
 */
package com.brasavo.ydsocial.mine.team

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
import com.brasavo.ydsocial.databinding.ActivityAboutMineTeamBinding

class AboutMineTeamActivity: AppActivity()  {
    private var binding : ActivityAboutMineTeamBinding?=null

    /**
     * Index 0 titles the activity fragment's page and index 1 titles the team fragment's page, in
     * the same order as aboutMineTeamFragments.
     */
    private val tabMenuTitleList: List<String> by lazy {
        val tabMenuTitleList: MutableList<String> = arrayListOf(
            getString(R.string.about_mine_activity), getString(R.string.about_mine_team)

        )
        tabMenuTitleList
    }

    /**
     * createFragment returns these exact instances instead of building new ones per call.
     * AboutMineActivityFragment only stores the "1","2" arguments.
     */
    internal val aboutMineTeamFragments: List<Fragment> by lazy {
        val fragmentList: MutableList<Fragment> = arrayListOf(
            AboutMineActivityFragment.newInstance("1","2")  ,  AboutMineTeamFragment.newInstance("1","2")

        )
        fragmentList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set here, before initData and initView read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_mine_team)
        //設為白底黑字
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        //全透明狀態欄
        QMUIStatusBarHelper.translucent(this)
        initData()
        // Inside let, initView receives a non-null binding, so it can use it without safe calls.
        binding?.let { initView(it) }
    }

    private fun initData() {
        binding?.back?.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initView(binding: ActivityAboutMineTeamBinding) {
        binding.squareVp2.adapter = object : FragmentStateAdapter(this@AboutMineTeamActivity) {
            override fun getItemCount(): Int {
                // The page count comes from the fragment list alone, so adding a page means
                // extending both lists.
                return aboutMineTeamFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return aboutMineTeamFragments[position]
            }
        }
        //使用默认的离屏页面数量
        binding.squareVp2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        //切换到第一页
        binding.squareVp2.setCurrentItem(0, false)
        binding.squareVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

        })

        //tablayout
        binding.squareTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A selected tab grows to 18sp with c_c9c9c9, and an unselected one returns to 16sp
            // with c_999999. Only custom views that are an AppCompatTextView are restyled, and
            // createCustomTabView supplies exactly that type.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView is AppCompatTextView) {
                    customView.apply {
                        textSize = 18f
                        setTextColor(this@AboutMineTeamActivity.resources.getColor(R.color.c_c9c9c9))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView is AppCompatTextView) {
                    customView.apply {
                        textSize = 16f
                        setTextColor(this@AboutMineTeamActivity.resources.getColor(R.color.c_999999))
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // The callback runs once per page on attach, and the position indexes tabMenuTitleList. A
        // pager with more pages than titles would therefore throw.
        TabLayoutMediator(
            binding.squareTabLayout,
            binding.squareVp2
        ) { tab, position ->
            tab.customView = createCustomTabView(tabMenuTitleList[position])
            tab.text = tabMenuTitleList[position]
        }.attach()
    }


    private fun createCustomTabView(text: String): AppCompatTextView {
        // The layout is inflated with a null parent, so the XML root's layout params are not
        // applied. The method returns the displayAppTv view that the tab listener later restyles.
        val tabView =
            layoutInflater.inflate(
                R.layout.fragment_vip_privilege_tab_layout_text_view,
                null
            )
        val textView = tabView.findViewById<AppCompatTextView>(R.id.displayAppTv)
        textView.text = text
        return textView
    }
}

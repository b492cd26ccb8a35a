/*
 * Shows four swipeable pages of MyBroadcastFragment under a tab strip, with a title bar whose
 * right-hand text opens BroadcastRecordActivity and a release image that opens
 * SquareBroadcastActivity. onCreate inflates the data-binding layout and sets the status bar. It
 * then calls initData to wire the title bar and button, and initView to build the pager. Pages
 * come from mFragments and tab labels from tabMenuTitleList at the same index, and a tab listener
 * recolours the custom tab text as the selection moves.
 */
package com.brasavo.ydsocial.mine.broadcast

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMyBroadcastBinding
import com.brasavo.ydsocial.square1.BroadcastRecordActivity
import com.brasavo.ydsocial.square1.SquareBroadcastActivity

class MyBroadcastActivity : AppActivity() {

    /**
     * Assigned once in onCreate before initData and initView run, and both of them reach the views
     * only through it.
     */
    private var binding: ActivityMyBroadcastBinding? = null

    /**
     * Labels are read by pager position, so this list must keep the same length and order as
     * mFragments; the mediator reads tabMenuTitleList[position] for every page the adapter
     * reports.
     */
    private val tabMenuTitleList: List<String> by lazy {
        listOf(
            "报名中",
            "审核中",
            "已结束",
            "已驳回"
        )
    }

    /**
     * Each fragment receives a status string as its first argument, and these strings do not
     * follow tab order: position 0 gets "1", 1 gets "0", 2 gets "3" and 3 gets "2". Move the
     * fragment and its label together when reordering.
     */
    private val mFragments: List<Fragment> by lazy {
        listOf(
            MyBroadcastFragment.newInstance("1",""),//报名中,
            MyBroadcastFragment.newInstance("0",""),//审核中,
            MyBroadcastFragment.newInstance("3",""),//已结束,
            MyBroadcastFragment.newInstance("2","")//已驳回
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_broadcast)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        initData()

        binding?.let { initView(binding = it) }
    }

    private fun initData() {
        binding?.apply {
            viewTitle.back.setOnClickListener { onBackPressed() }
            viewTitle.tvTitle.text = "我的广播"
            viewTitle.tvRight.visible()
            viewTitle.tvRight.text = "参与记录"
            viewTitle.tvRight.setTextColor(resources.getColor(com.brasavo.lib_base.R.color.c_7d42ff))
            viewTitle.tvRight.setOnClickListener {
                startActivity(Intent(this@MyBroadcastActivity,BroadcastRecordActivity::class.java))
            }

            imgRelease.setOnClickListener {
                startActivity(Intent(this@MyBroadcastActivity,SquareBroadcastActivity::class.java))
            }
        }
    }

    private fun initView(binding: ActivityMyBroadcastBinding) {
        binding.run {

            // createFragment returns the prebuilt instance at that index instead of building a new
            // one, so page i always shows mFragments[i].
            vpFragment.adapter = object : FragmentStateAdapter(this@MyBroadcastActivity) {
                override fun getItemCount(): Int {
                    return mFragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return mFragments[position]
                }
            }

            // With the default limit, no neighbouring pages are built ahead of time, and pages are
            // created as the user swipes to them.
            vpFragment.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT


            vpFragment.setCurrentItem(0, false)


            vpFragment.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            })


            // Both selected and unselected states keep 13sp, so only the colour changes. The
            // checks act only on an AppCompatTextView custom view, which is what
            // createCustomTabView returns.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val customView = tab?.customView
                    when (customView) {
                        is AppCompatTextView -> {
                            customView.textSize = 13f
                            customView.setTextColor(resources.getColor(com.brasavo.lib_base.R.color.c_7d42ff))
                        }
                    }

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val customView = tab?.customView
                    when (customView) {
                        is AppCompatTextView -> {
                            customView.textSize = 13f
                            customView.setTextColor(resources.getColor(R.color.c_333333))
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })

            // attach() creates one tab per adapter item, and its custom text view replaces the
            // default label, starting grey until a selection recolours it.
            TabLayoutMediator(tabLayout, vpFragment) { tab, position ->
                tab.customView = createCustomTabView(tabMenuTitleList[position])
                tab.text = tabMenuTitleList[position]

            }.attach()

        }

    }

    /**
     * Inflates with no parent and returns the view found by displayAppTv rather than the inflated
     * root, already in the unselected style that onTabUnselected applies.
     */
    private fun createCustomTabView(content: String): AppCompatTextView {
        val customTabView = layoutInflater.inflate(
            R.layout.fragment_vip_privilege_tab_layout_text_view,
            null
        )
        val displayAppTv = customTabView.findViewById<AppCompatTextView>(R.id.displayAppTv)

        displayAppTv.textSize = 13f
        displayAppTv.setTextColor(resources.getColor(R.color.c_333333))
        displayAppTv.text = content
        return displayAppTv
    }
}

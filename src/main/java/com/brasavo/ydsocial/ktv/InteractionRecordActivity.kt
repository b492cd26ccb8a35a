/*
 * Shows karaoke records and game records in a two-page pager linked to a tab strip, with the
 * karaoke page first. Each tab uses a custom text view that the selection listener colors dark
 * gray when selected and light gray when unselected. onCreate builds the data-bound layout before
 * initView wires the pager, listener and mediator, and the back control finishes the activity.
 */
package com.brasavo.ydsocial.ktv

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityInteractionRecordBinding
import com.brasavo.ydsocial.game.GameRecordFragment

class InteractionRecordActivity : AppActivity() {
    private var binding: ActivityInteractionRecordBinding? = null
    /**
     * Titles are indexed by page position and must stay in the same order as mFragments.
     */
    private val tabMenuTitleList by lazy { listOf("K歌记录", "游戏记录") }
    /**
     * The list type is declared as the common Fragment type so that both record fragments fit in
     * it. The pager adapter returns these same instances.
     */
    val mFragments by lazy {
        listOf<androidx.fragment.app.Fragment>(KtvRecordFragment.newInstance(),GameRecordFragment.newInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_interaction_record)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        // Pager and tabs are set up only when the binding was created.
        binding?.let { initView(it) }
    }
    private fun initData() {
        binding?.back?.setOnClickListener {
            finish()
        }
    }


    private fun initView(binding: ActivityInteractionRecordBinding) {
        binding.squareVp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = mFragments.size
            override fun createFragment(position: Int) = mFragments[position]
        }
        // -1 is ViewPager2's default limit value, so offscreen page retention is left to the
        // underlying RecyclerView instead of a fixed page count.
        binding.squareVp2.offscreenPageLimit = -1
        // Opens on the karaoke record page, index 0, without animation.
        binding.squareVp2.setCurrentItem(0, false)
        binding.squareVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        })
        // This listener is registered before the mediator attaches, so the tab selected during
        // population is colored too. Only the color differs between the two states; the size is 18
        // in both.
        binding.squareTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView is AppCompatTextView) {
                    val tabText: AppCompatTextView = customView
                    tabText.textSize = 18f
                    tabText.setTextColor(resources.getColor(R.color.c_333333))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView is AppCompatTextView) {
                    val tabText: AppCompatTextView = customView
                    tabText.textSize = 18f
                    tabText.setTextColor(resources.getColor(R.color.c_999999))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Attaching the mediator creates one tab per adapter item and titles it from
        // tabMenuTitleList at the same position.
        TabLayoutMediator(binding.squareTabLayout, binding.squareVp2) { tab, position ->
            tab.customView = createCustomTabView(tabMenuTitleList[position])
            tab.text = tabMenuTitleList[position]
        }.attach()
    }


    /**
     * Unlike a selected tab, the text here gets no color, so it keeps the layout's own color until
     * a selection callback recolors it.
     */
    private fun createCustomTabView(content: String): AppCompatTextView {
        val customView: View =
            layoutInflater.inflate(R.layout.fragment_common_text_view, null)
        val displayAppTv = customView.findViewById<AppCompatTextView>(R.id.displayAppTv)
        displayAppTv.text = content
        return displayAppTv
    }
}

/*
 * Red envelope square screen. A ViewPager2 shows the fragments in redEnvelopeFragments, and a
 * TabLayout linked through TabLayoutMediator shows one custom text tab per page, titled from
 * tabMenuTitleList. Selecting a tab enlarges and darkens its text and swaps the clEmpty
 * background, while leaving a tab shrinks it back. Both lists are built lazily on first use and
 * hold one entry each.
 */
package com.brasavo.ydsocial.redenvelope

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
import com.brasavo.ydsocial.databinding.ActivityRedEnvelopeSquareBinding

class RedEnvelopeSquareActivity : AppActivity() {
    private var binding: ActivityRedEnvelopeSquareBinding? = null

    /**
     * Read by page position in the mediator, so it must hold at least as many titles as
     * redEnvelopeFragments has fragments.
     */
    private val tabMenuTitleList: List<String> by lazy {
        listOf(getString(R.string.red_assistance))
    }

    private val redEnvelopeFragments: List<Fragment> by lazy {
        listOf(
            RedAssistanceFragment.newInstance()
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_red_envelope_square
        )
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        binding?.let { initView(it) }
    }

    private fun initData() {
        binding?.back?.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initView(binding: ActivityRedEnvelopeSquareBinding) {
        // Page count comes from the fragment list, and each position returns the stored instance
        // at that index, so position 0 is the RedAssistanceFragment.
        binding.squareVp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = redEnvelopeFragments.size
            override fun createFragment(position: Int): Fragment {
                return redEnvelopeFragments[position]
            }
        }
        binding.squareVp2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // Starts on the first page without a scroll animation.
        binding.squareVp2.setCurrentItem(0, false)
        binding.squareVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

        })
        // Added before attach, so it is in place before the mediator creates any tab.
        binding.squareTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView
                // Tabs whose custom view is not an AppCompatTextView are left unstyled.
                if (tabView is AppCompatTextView) {
                    val textView = tabView
                    textView.textSize = 15f
                    textView.setTextColor(Color.parseColor("#333333"))
                    // Only a tab reading exactly 商家红包 gets the left background; any other title
                    // gets the right one.
                    if (textView.text == "商家红包") {
                        // Goes through the activity's nullable binding property rather than the
                        // initView parameter.
                        this@RedEnvelopeSquareActivity.binding?.clEmpty?.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_red_envelope_square_bg_left)
                    } else {
                        this@RedEnvelopeSquareActivity.binding?.clEmpty?.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_red_envelope_square_bg_right)
                    }

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView
                if (tabView is AppCompatTextView) {
                    val textView = tabView
                    textView.textSize = 14f
                    textView.setTextColor(Color.parseColor("#AD6161"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // For each page, sets both the custom text view and the tab text to the same title.
        TabLayoutMediator(
            binding.squareTabLayout,
            binding.squareVp2
        ) { tab, position ->
            tab.customView = createCustomTabView(tabMenuTitleList[position])
            tab.text = tabMenuTitleList[position]
        }.attach()
    }

    /**
     * 创建tab布局
     */
    private fun createCustomTabView(content: String): AppCompatTextView {
        // Inflated with a null parent, so layout params on the root of the XML are not applied;
        // only the view with id displayAppTv is returned.
        val menuItemView = layoutInflater
            .inflate(R.layout.fragment_vip_privilege_tab_layout_text_view, null)
        val textView: AppCompatTextView = menuItemView.findViewById(R.id.displayAppTv)
        textView.text = content
        return textView
    }
}

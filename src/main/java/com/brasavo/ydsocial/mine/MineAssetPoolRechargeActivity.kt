/*
 * Hosts a recharge screen made of a ViewPager2 and a TabLayout joined by TabLayoutMediator. The
 * tab titles and the fragments come from two lazily built lists that must keep the same length and
 * order, because both the mediator and the adapter index them by pager position. Each tab shows a
 * custom text view that the selection listener enlarges and whitens when selected and shrinks and
 * dims when unselected.
 */
package com.brasavo.ydsocial.mine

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
import com.brasavo.ydsocial.databinding.ActivityMineAssetPoolRechargeBinding
import com.brasavo.ydsocial.mine.vip.RechargeCenterFragment

class MineAssetPoolRechargeActivity : AppActivity() {
    private var binding: ActivityMineAssetPoolRechargeBinding? = null

    /**
     * The mediator reads this by pager position, so it needs one entry per fragment in mFragments.
     */
    private val tabMenuTitleList by lazy {
        listOf(getString(R.string.recharge_center))
    }

    /**
     * The fragments are built once and the adapter hands back these same instances for each
     * position.
     */
    val mFragments: List<Fragment> by lazy {
        listOf(RechargeCenterFragment.newInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_mine_asset_pool_recharge)

        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        initData()
        // initView needs a non-null binding, and the elvis return skips view setup if there is
        // none.
        initView(binding ?: return)
    }

    private fun initData() {
        binding?.back?.setOnClickListener { onBackPressed() }
    }

    private fun initView(binding: ActivityMineAssetPoolRechargeBinding) {
        binding.squareVp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }
        }
        // Swiping is off, so the page changes only through the tabs.
        binding.squareVp2.isUserInputEnabled = false
        // Keeps every page alive offscreen; with one fragment the limit is 1.
        binding.squareVp2.offscreenPageLimit = mFragments.size
        binding.squareVp2.setCurrentItem(0, false)
        binding.squareVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

        })

        // This listener is added before the mediator attaches, so the tab the mediator selects
        // while populating gets the selected style.
        binding.squareTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // customView is set in the mediator callback; a null view or any view that is not
                // an AppCompatTextView is left unchanged.
                tab?.customView.let {
                    if (it is AppCompatTextView) {
                        it.textSize = 18F
                        it.setTextColor(resources.getColor(R.color.white))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView.let {
                    if (it is AppCompatTextView) {
                        it.textSize = 16F
                        it.setTextColor(resources.getColor(com.brasavo.lib_base.R.color.c_80ffffff))
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        TabLayoutMediator(binding.squareTabLayout, binding.squareVp2) { tab, position ->
            tab.customView = createCustomTabView(tabMenuTitleList[position])
            tab.text = tabMenuTitleList[position] // 设置文本
        }.attach()
    }

    /**
     * Returns the inner text view, not the inflated root; because the parent is null, the root's
     * XML layout params are not applied.
     */
    private fun createCustomTabView(content: String): AppCompatTextView {
        val view = layoutInflater.inflate(R.layout.fragment_vip_privilege_tab_layout_text_view, null)
        val tabText = view.findViewById<AppCompatTextView>(R.id.displayAppTv)
        tabText.text = content
        return tabText
    }
}

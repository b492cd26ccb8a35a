/*
 * Shows a single-page ViewPager2 with a matching tab strip, where the one page is a
 * VipNewCenterFragment and its tab is labelled with the vip_center string. onCreate binds the
 * layout, makes the status bar light and translucent, wires the back button, and then builds the
 * pager and the tabs. The two lazy lists mFragments and tabMenuTitleList are read by the same
 * position, so they must stay the same length for the mediator's title lookup.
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
import com.brasavo.ydsocial.mine.vip.VipNewCenterFragment

class MineAssetPoolVipActivity : AppActivity() {


    private var binding: ActivityMineAssetPoolRechargeBinding? = null
    private val tabMenuTitleList: List<String> by lazy { listOf(getString(R.string.vip_center)) }
    /**
     * Each fragment is built once on first access, and createFragment hands back that same
     * instance for its position.
     */
    internal val mFragments: List<Fragment> by lazy {
        listOf(
            VipNewCenterFragment.newInstance()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_asset_pool_recharge)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        // initView runs only when the binding is non-null, while initData uses safe calls and may
        // run either way.
        binding?.let { initView(it) }
    }

    private fun initData() {
        binding?.back?.setOnClickListener { onBackPressed() }
    }

    private fun initView(binding: ActivityMineAssetPoolRechargeBinding) {
        binding.squareVp2.let { vp2 ->
            vp2.adapter = object : FragmentStateAdapter(this) {
                // The page count follows mFragments; with its single entry the pager has exactly
                // one page, at position 0.
                override fun getItemCount(): Int = mFragments.size
                override fun createFragment(position: Int): Fragment = mFragments[position]
            }
            // Swiping is off, so pages change only in code or through tab taps forwarded by the
            // mediator.
            vp2.isUserInputEnabled = false
            //默认加载全部
            vp2.offscreenPageLimit = mFragments.size
            vp2.setCurrentItem(0, false)
            vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
        }

        binding.squareTabLayout.run {
            // The listener is added before the mediator attaches, so it already sees the tab
            // selection made while the tabs are filled in.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // A selected tab's custom text view becomes 18sp white; an unselected one drops to
                // 16sp in c_80ffffff. Tabs without an AppCompatTextView custom view are ignored.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    /** 选中 */
                    (tab?.customView as? AppCompatTextView)?.run {
                        textSize = 18f
                        setTextColor(this@MineAssetPoolVipActivity.resources.getColor(R.color.white))
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    /** 未选中 */
                    (tab?.customView as? AppCompatTextView)?.run {
                        textSize = 16f
                        setTextColor(this@MineAssetPoolVipActivity.resources.getColor(com.brasavo.lib_base.R.color.c_80ffffff))
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    /** 再次选中 */
                }
            })
            // For each pager position the mediator calls this lambda to configure a tab; attach()
            // creates the tabs and keeps tab selection and pager position in step.
            TabLayoutMediator(binding.squareTabLayout, binding.squareVp2) { tab, position ->
                tab.customView = createCustomTabView(tabMenuTitleList[position])
                tab.text = tabMenuTitleList[position]
            }.also { it.attach() }
        }
    }

    /**
     * Inflates with no parent, so no layout params from a container are applied, and returns the
     * displayAppTv view found in the inflated layout with its text preset.
     */
    private fun createCustomTabView(content: String): AppCompatTextView =
        layoutInflater.inflate(R.layout.fragment_vip_privilege_tab_layout_text_view, null)
            .findViewById<AppCompatTextView>(R.id.displayAppTv).also { it.text = content }
}

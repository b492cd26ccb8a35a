/*
 * Shows the report screen as a ViewPager2 of fragments under a TabLayout strip. onCreate sets the
 * content view and status bar, initData wires the back button, and initView builds the pager and
 * tabs. The pager adapter, the tab titles and the TabLayoutMediator all index two lazy lists by
 * the same position. This means mineReportFragments and tabMenuTitleList must keep the same length
 * and order, and at present each holds one entry.
 */
package com.brasavo.ydsocial.mine.report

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
import com.brasavo.ydsocial.databinding.ActivityMineReportBinding

@Suppress("NAME_SHADOWING")
class MineReportActivity : AppActivity() {

    private var binding: ActivityMineReportBinding? = null

    private val tabMenuTitleList: List<String> by lazy {
        listOf(
            this.getString(R.string.social_report),
        )
    }

    /**
     * Because the list is lazy, every createFragment call for a position returns the same
     * instance, and the list size sets how many pages exist.
     */
    internal val mineReportFragments: List<Fragment> by lazy {
        listOf<Fragment>(SocialReportFragment.newInstance("1", "2"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_report)
        /**侵入式状态栏，并设置状态栏字体为黑色*/
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        // initView runs only when setContentView returned a binding, and it receives that binding
        // as a non-null parameter.
        binding?.let { initView(it) }
    }

    private fun initData() {
        binding?.img1?.setOnClickListener { onBackPressed() }
    }

    private fun initView(binding: ActivityMineReportBinding) {
        binding.mineReportVp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mineReportFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mineReportFragments[position]
            }

        }

        binding.mineReportVp2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        /** 翻页 默认显示第一页 */
        binding.mineReportVp2.setCurrentItem(0, false)

        binding.mineReportVp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
        })
        /*** 选中时TabItem文字变色，未选中恢复原来的颜色 */
        binding.mineReportTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Restyles the selected tab's custom text view. A tab whose customView is not an
            // AppCompatTextView is left unchanged, and so is one with no customView.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? AppCompatTextView)?.apply {
                    setTextSize(14f)
                    setTextColor(resources.getColor(R.color.c_f858a5))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? AppCompatTextView)?.apply {
                    setTextSize(14f)
                    setTextColor(resources.getColor(R.color.c_999999))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        //绑定到ViewPager2
        TabLayoutMediator(binding.mineReportTabLayout, binding.mineReportVp2) { tab, position ->
            //设置自定义View
            tab.customView = createCustomTabView(tabMenuTitleList[position])
            // The tab gets both a custom view and the same title as text, and the select and
            // unselect listeners recolour that custom view.
            tab.text = tabMenuTitleList[position]
        }.attach()

    }

    /**
     * 创建自定义的TabItem
     */
    private fun createCustomTabView(content: String): AppCompatTextView {
        // The item is inflated with no parent. The method returns the displayAppTv child rather
        // than the inflated root, which is the view the tab listeners cast to AppCompatTextView.
        val tabItemView = layoutInflater.inflate(
            R.layout.fragment_vip_privilege_tab_layout_text_view, null
        )
        val templateDisplayAppMusicTv = tabItemView.findViewById<AppCompatTextView>(R.id.displayAppTv)
        templateDisplayAppMusicTv.text = content
        return templateDisplayAppMusicTv
    }

}

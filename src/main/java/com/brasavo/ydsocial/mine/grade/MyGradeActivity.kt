/*
 * Hosts the grade screens in a ViewPager2 with a linked TabLayout. Both the tab titles and the
 * fragments are chosen by the same UserManager.getSex() check: "0" gives heroic and glamour tabs,
 * and any other value gives one glamour tab. Tabs use inflated text views that grow and turn white
 * when selected.
 */
package com.brasavo.ydsocial.mine.grade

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
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.ActivityMyGradeBinding

class MyGradeActivity : AppActivity() {

    private var binding: com.brasavo.ydsocial.databinding.ActivityMyGradeBinding? = null

    /**
     * Must match mFragments in length and order, because the mediator looks up titles by adapter
     * position.
     */
    private val tabMenuTitleList: List<String> by lazy {
        if (UserManager.getSex() == "0") {
            listOf(getString(R.string.heroic_value), getString(R.string.glamour_value))
        } else {
            listOf(getString(R.string.my_grade))
        }
    }

    /**
     * Built lazily on first adapter use; the single-tab case still uses GlamourValueFragment.
     */
    private val mFragments: List<AppFragment<MainActivity>> by lazy {
        if (UserManager.getSex() == "0") {
            listOf(HeroicValueFragment.newInstance(), GlamourValueFragment.newInstance())
        } else {
            listOf(GlamourValueFragment.newInstance())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initData and initView run; both skip their work if it is
        // null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_grade)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        binding?.let { initView(it) }
    }

    private fun initData() {
        binding?.let {
            it.back.setOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Wires the adapter, the tab styling and the mediator, in that order.
     */
    private fun initView(it: com.brasavo.ydsocial.databinding.ActivityMyGradeBinding) {
        // ViewPage2 绑定adapter
        it.vpFragment.adapter = object : FragmentStateAdapter(this@MyGradeActivity) {
            // The page count comes from mFragments, so it is 1 or 2.
            override fun getItemCount(): Int = mFragments.size
            override fun createFragment(position: Int): Fragment = mFragments[position]
        }
        //隐藏选中指示器
        if (UserManager.getSex() == "1") {
            it.tabLayout.setSelectedTabIndicator(com.brasavo.lib_base.R.drawable.bg_indicator_hide)
        }

        // 同时，通过offscreenPageLimit发现控制预加载的 item 数量
        it.vpFragment.offscreenPageLimit = -1
        it.vpFragment.setCurrentItem(0, false)

        it.vpFragment.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})

        it.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only tabs whose custom view is an AppCompatTextView are restyled, which holds for
            // every tab built by createCustomTabView.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView
                if (tabView is AppCompatTextView) {
                    tabView.textSize = 18.0f
                    tabView.setTextColor(resources.getColor(R.color.white))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView
                if (tabView is AppCompatTextView) {
                    tabView.textSize = 16.0f
                    tabView.setTextColor(resources.getColor(com.brasavo.lib_base.R.color.c_99ffffff))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // 两者关联
        TabLayoutMediator(it.tabLayout, it.vpFragment) { tab, position ->
            tab.customView = createCustomTabView(tabMenuTitleList[position])
            tab.text = tabMenuTitleList[position]
        }.attach()
    }

    /**
     * Inflates with a null parent and returns the inner displayAppTv view, not the inflated root,
     * as the tab's custom view.
     */
    private fun createCustomTabView(content: String): AppCompatTextView {
        val mTitleTvContainerView: View =
            layoutInflater.inflate(
                R.layout.fragment_vip_privilege_tab_layout_text_view, null
            )
        val mTitleTv = mTitleTvContainerView.findViewById<View>(R.id.displayAppTv) as AppCompatTextView
        mTitleTv.text = content
        return mTitleTv
    }
}

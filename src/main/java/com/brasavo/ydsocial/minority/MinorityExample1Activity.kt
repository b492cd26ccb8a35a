/*
 * Shows two tabs, labelled from exampleList, whose pages are the two fragments in
 * exampleFragments, paged by a ViewPager2. onCreate binds the layout and sets the status bar.
 * initData sets the fixed title and back button, then initView installs the adapter and the tab
 * listener before TabLayoutMediator links the tabs to the pager. The two lists are matched by
 * index, so label n belongs to fragment n.
 */
package com.brasavo.ydsocial.minority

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
import com.brasavo.ydsocial.databinding.ActivityMinorityExample1Binding
import com.brasavo.ydsocial.minority.Fragment.MinorityAlipayFragment
import com.brasavo.ydsocial.minority.Fragment.MinorityWechatFragment

class MinorityExample1Activity: AppActivity() {
    private var binding: ActivityMinorityExample1Binding? = null
    //分栏Tab的标题
    private val exampleList by lazy { listOf("支付宝", "微信") }
    //分栏Tab的Fragment
    private val exampleFragments by lazy {
        // Created once on first use; the adapter returns these same instances for each position
        // instead of building new ones.
        listOf(MinorityAlipayFragment.newInstance(), MinorityWechatFragment.newInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_minority_example1)

        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        initData()
        initView()
    }

    private fun initData(){
        binding?.apply {
            //设置标题内容
            viewTitle?.tvTitle?.text = "查看实例"
            //关闭按钮
            viewTitle?.back?.setOnClickListener {
                finish()
            }
        }
    }

    private fun initView(){
        binding?.apply {
            squareVp2.adapter = object : FragmentStateAdapter(this@MinorityExample1Activity) {
                override fun getItemCount(): Int {
                    // The page count comes from the fragment list, so exampleList needs at least
                    // as many entries for the mediator's lookup by position.
                    return exampleFragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return exampleFragments[position]
                }
            }
            squareVp2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // Selects the first page without a scroll animation.
            squareVp2.setCurrentItem(0, false)
            //设置页面监听滑动事件
            squareVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            })

            //切换Tab时更新标题样式
            squareTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Selected and unselected tabs both get 16 sp text, so only the colour marks the
                // selection; tabs whose custom view is not an AppCompatTextView are left
                // unchanged.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val customView = tab?.customView
                    if (customView is AppCompatTextView) {
                        customView.textSize = 16f
                        // Color.parseColor reads an eight-digit value as alpha followed by red,
                        // green and blue.
                        customView.setTextColor(Color.parseColor("#FF7D42FF"))
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val customView = tab?.customView
                    if (customView is AppCompatTextView) {
                        customView.textSize = 16f
                        customView.setTextColor(Color.parseColor("#999999"))
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
            //关联TabLayout与ViewPager2
            TabLayoutMediator(squareTabLayout, squareVp2) { tab, position ->
                tab.customView = createCustomTabView(exampleList[position])
                // The mediator calls this once per page when attached, giving each tab a custom
                // text view and the same label as its text.
                tab.text = exampleList[position]
            }.attach()
        }
    }

    /**
     * Tab相关Title设置
     */
    private fun createCustomTabView(content: String): AppCompatTextView {
        // Returns the text view found inside the inflated layout, with its text set to content,
        // for use as the tab's custom view.
        val v = layoutInflater.inflate(R.layout.fragment_example_tab_layout_text_view, null)
        val displayAppTv = v.findViewById<AppCompatTextView>(R.id.displayAppTv)
        displayAppTv.text = content
        return displayAppTv
    }
}

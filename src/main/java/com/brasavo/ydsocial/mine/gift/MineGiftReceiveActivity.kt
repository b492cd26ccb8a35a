/*
 * Hosts a two-page pager of gift fragments (received and given) with a tab strip above it.
 * onCreate inflates the data-binding layout and sets a light, translucent status bar. It then
 * wires the title bar in initData and builds the pager in initView. The tab titles and the
 * fragment list are lazy lists in the same order, so position n pairs the n-th title with the n-th
 * fragment. TabLayoutMediator keeps tab selection and page selection in step.
 */
package com.brasavo.ydsocial.mine.gift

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
import com.brasavo.ydsocial.databinding.ActivityMineGiftReceiveBinding

class MineGiftReceiveActivity : AppActivity() {
    /**
     * Null until setContentView runs in onCreate, and read with safe calls afterwards.
     */
    private var binding : ActivityMineGiftReceiveBinding? = null
    /**
     * Indexed by pager position in the mediator below, so it must keep the same length and order
     * as mineGiftReceiveFragments.
     */
    private val tabMenuTitleList: List<String> by lazy {
        listOf(getString(R.string.gift_receive), getString(R.string.gift_give_present))
    }

    /**
     * Built once, on first access. The adapter returns these same instances rather than creating
     * new ones, and its item count is this list's size.
     */
    internal val mineGiftReceiveFragments: List<Fragment> by lazy {
        listOf(
            GiftReceiveFragment.newInstance("1", "2"),
            GiftGivePresentFragment.newInstance("1", "2")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_gift_receive)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        // initView receives the non-null binding, so the view code below needs no null checks.
        binding?.let { initView(it) }
    }
    private fun initView(binding: ActivityMineGiftReceiveBinding){
        //设置viewpager的页面，fragment有多少，就有多少个tab
        binding.squareVp2.let { vp ->
            vp.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = mineGiftReceiveFragments.size//fragment的总数
                override fun createFragment(position: Int) = mineGiftReceiveFragments[position]

            }
            // -1 is ViewPager2's default limit, which leaves the keeping of offscreen pages to the
            // underlying RecyclerView.
            vp.offscreenPageLimit = -1
            // Starts on the received-gifts page, with no scroll animation.
            vp.setCurrentItem(0, false)
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})

            //对tablayout设置监听器，当选中时change
            binding.squareTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Only tabs whose custom view is an AppCompatTextView are restyled. Selected tabs
                // get 15sp dark text and unselected tabs get 14sp grey text, so the two handlers
                // must change together.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    //动态设置选中和未选中两种状态TabItem字体大小和颜色
                    tab?.customView?.let { view ->
                        if (view is AppCompatTextView) {
                            view.textSize = 15f
                            view.setTextColor(resources.getColor(R.color.c_333333))
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    //动态设置选中和未选中两种状态TabItem字体大小和颜色
                    tab?.customView?.let { view ->
                        if (view is AppCompatTextView) {
                            view.textSize = 14f
                            view.setTextColor(resources.getColor(R.color.c_999999))
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            // Called for each position when attach() builds the tabs. The custom view shows the
            // title, and tab.text holds the same string on the tab itself.
            TabLayoutMediator(binding.squareTabLayout, vp) { tab, position ->
                tab.customView = createCustomTabView(tabMenuTitleList[position])
                tab.text = tabMenuTitleList[position]
            }.attach()
        }
    }

    /**
     *  动态创建tab的自定义视图
     */
    private fun createCustomTabView(content: String): AppCompatTextView {
        // Inflated with no parent. Only the inner AppCompatTextView is kept, and it becomes the
        // tab's custom view.
        return layoutInflater.inflate(R.layout.fragment_mine_gift_text_receive_view, null).findViewById<AppCompatTextView>(R.id.displayAppTv).apply {
            text = content
        }

    }

    private fun initData() {
        // The title bar's back button acts like the system back key.
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text = "我的礼物"
    }
}

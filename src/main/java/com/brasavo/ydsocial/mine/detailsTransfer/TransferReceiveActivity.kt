/*
 * Shows a two-page pager of the transfer and receive lists in a full-screen activity, with a tab
 * strip above it whose tabs are custom text views. onCreate inflates the layout, makes the status
 * bar translucent with dark icons and wires the back button. initView then opens the page chosen
 * by the required "type" extra, and TabLayoutMediator keeps the selected tab and pager position in
 * step.
 */
package com.brasavo.ydsocial.mine.detailsTransfer

import android.annotation.SuppressLint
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
import com.brasavo.ydsocial.databinding.ActivityDetailsTransferBinding

@SuppressLint("UseCompatLoadingForDrawables")
class TransferReceiveActivity : AppActivity() {
    private var binding: ActivityDetailsTransferBinding? = null
    private lateinit var mType: String
    private val tabMenuTitleList by lazy { listOf(getString(R.string.transfer), getString(R.string.receive)) }
    /**
     * Built once on first use, and createFragment returns these same two instances by position, so
     * the pager always has exactly two pages.
     */
    internal val detailsTransferFragments by lazy { listOf<Fragment>(TransferFragment.newInstance(), ReceiveFragment.newInstance()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details_transfer)
        QMUIStatusBarHelper.setStatusBarLightMode(this)//处理状态栏字体颜色
        QMUIStatusBarHelper.translucent(this)//设置状态栏透明
        initData()
        binding?.let { initView(it) }
    }

    private fun initData() {
        binding?.img1?.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initView(binding: ActivityDetailsTransferBinding) {
        // 设置适配器
        binding.squareVp2.adapter =
            object : FragmentStateAdapter(this@TransferReceiveActivity) {
                override fun getItemCount(): Int {
                    return detailsTransferFragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return detailsTransferFragments[position]
                }
            }
        // -1 is ViewPager2's default-limit constant, which leaves keeping off-screen pages to the
        // RecyclerView's own caching.
        binding.squareVp2.offscreenPageLimit = -1
        // A missing "type" extra throws a NullPointerException here, and any value other than "0"
        // or "1" leaves the pager on page 0. The page switch is not animated and happens before
        // the mediator attaches, so the tab for that page starts selected.
        mType = intent.getStringExtra("type")!!
        when (mType) {
            "0" -> {
                binding.squareVp2.setCurrentItem(0, false)
            }
            "1" -> {
                binding.squareVp2.setCurrentItem(1, false)
            }
        }
        // 注册切换回调
        binding.squareVp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
        })
        // This listener is added before the mediator attaches, so the first selection is styled as
        // well: the selected title becomes 16sp in c_333333 and the others 14sp in c_999999.
        binding.squareTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    if (view is AppCompatTextView) {
                        view.textSize = 14f
                        view.setTextColor(resources.getColor(R.color.c_999999))
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    if (view is AppCompatTextView) {
                        view.textSize = 16f
                        view.setTextColor(resources.getColor(R.color.c_333333))
                    }
                }
            }
        })
        // 与ViewPager2绑定
        TabLayoutMediator(binding.squareTabLayout, binding.squareVp2) { tab, position ->
            tab.customView = createCustomTabView(tabMenuTitleList[position])
            // The title is also stored as the tab's own text, next to the custom view that
            // displays it.
            tab.text = tabMenuTitleList[position]
        }.attach()
    }
    /**
     * Inflates the tab item layout with no parent, writes the title into displayAppTv and returns
     * that view. Because it is typed as AppCompatTextView, the tab listener's type check matches
     * it.
     */
    private fun createCustomTabView(content: String): AppCompatTextView {
        val customTabView =
            layoutInflater.inflate(R.layout.fragment_details_transfer_text_view, null)
        customTabView.findViewById<AppCompatTextView>(R.id.displayAppTv).text = content
        return customTabView.findViewById(R.id.displayAppTv)
    }
}

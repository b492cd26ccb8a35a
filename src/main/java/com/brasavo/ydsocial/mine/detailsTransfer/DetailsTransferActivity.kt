/*
 * Hosts five fragment pages (withdrawal, diamond, ruby, cash, transfer) in a ViewPager2 linked to
 * a TabLayout with custom text tabs. onCreate binds the layout, styles the status bar, wires the
 * back icon, and then initView sets the pager adapter, jumps to the page named by the required
 * "type" extra, adds tab styling and attaches TabLayoutMediator. The title list and the fragment
 * list are index-aligned, so page i always gets title i.
 */
package com.brasavo.ydsocial.mine.detailsTransfer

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
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.ActivityDetailsTransferBinding

/**
 * @Classname DetailsTransferActivity
 * @Description 明细转移页面
 */
class DetailsTransferActivity : AppActivity(){

    /**
     * Set in onCreate; initView is only called when it is non-null.
     */
    private var binding: ActivityDetailsTransferBinding? = null

    /**
     * Holds the "type" extra; assigned in initView, so reading it earlier throws.
     */
    private lateinit var mType: String

    /**
     * Order must match detailsTransferFragments, since the mediator looks up titles by pager
     * position.
     */
    private val tabMenuTitleList by lazy {
        listOf(
            getString(R.string.withdrawal),
            getString(R.string.diamond),
            getString(R.string.ruby),
            getString(R.string.cash),
            getString(R.string.transfer)
        )
    }

    /**
     * Each fragment is built once on first access and the same instance is handed back by the
     * adapter; internal so code in the same module can reach them.
     */
    internal val detailsTransferFragments by lazy {
        listOf(
            WithdrawalFragment.newInstance() as AppFragment<DetailsTransferActivity>,
            DiamondFragment.newInstance() as AppFragment<DetailsTransferActivity>,
            RubyFragment.newInstance() as AppFragment<DetailsTransferActivity>,
            ReadyMoneyFragment.newInstance() as AppFragment<DetailsTransferActivity>,
            TransferReceiveFragment.newInstance() as AppFragment<DetailsTransferActivity>
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details_transfer)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        //透明状态栏
        QMUIStatusBarHelper.translucent(this)
        initData()
        binding?.let { initView(it) }
    }

    private fun initData() {
        // The top-left icon behaves exactly like the system back key.
        binding?.img1?.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initView(binding: ActivityDetailsTransferBinding) {
        binding.squareVp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return detailsTransferFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the prebuilt instance for the position instead of creating a new
                // fragment.
                return detailsTransferFragments[position]
            }
        }
        // The default value leaves offscreen page retention to RecyclerView's own caching.
        binding.squareVp2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        // The caller must pass "type"; if absent, the !! throws NullPointerException.
        mType = intent.getStringExtra("type")!!
        // "0" to "4" map to pager positions, e.g. "2" opens the ruby page; any other value leaves
        // page 0. Jumping without animation before the mediator attaches lets the tabs pick up the
        // current page on attach.
        when (mType) {
            "0" -> binding.squareVp2.setCurrentItem(0, false)
            "1" -> binding.squareVp2.setCurrentItem(1, false)
            "2" -> binding.squareVp2.setCurrentItem(2, false)
            "3" -> binding.squareVp2.setCurrentItem(3, false)
            "4" -> binding.squareVp2.setCurrentItem(4, false)
        }

        binding.squareVp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
        })

        // The selected tab's text grows to 18sp and the others return to 16sp; the color stays the
        // same in both states.
        binding.squareTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only custom views that are AppCompatTextView are restyled; a null tab or other
                // view type is ignored.
                when (val view = tab?.customView) {
                    is AppCompatTextView -> {
                        view.textSize = 18f
                        view.setTextColor(resources.getColor(R.color.c_333333))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                when (val view = tab?.customView) {
                    is AppCompatTextView -> {
                        view.textSize = 16f
                        view.setTextColor(resources.getColor(R.color.c_333333))
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // attach must follow setting the adapter; the mediator then calls this lambda once per
        // position to fill each tab.
        TabLayoutMediator(
            binding.squareTabLayout,
            binding.squareVp2
        ) { tab, position ->
            tab.customView = createCustomTabView(tabMenuTitleList[position])
            // The plain text is set as well; the custom view is what the tab displays.
            tab.text = tabMenuTitleList[position]
        }.attach()
    }

    /**
     * create tab menu
     */
    private fun createCustomTabView(content: String): AppCompatTextView {
        // Inflated without a parent; only the view with id displayAppTv is returned as the tab's
        // custom view.
        val tabView =
            layoutInflater.inflate(R.layout.fragment_details_transfer_text_view, null)
        val displayButton: AppCompatTextView = tabView.findViewById(R.id.displayAppTv)
        displayButton.text = content
        return displayButton
    }
}

/*
 * Puts the same transfer/receive pager and tab strip inside a fragment instead of an activity.
 * onCreateView inflates the view binding, and onViewCreated passes it to initView. initView sets
 * an adapter over two pre-built child pages, always opens the first page and attaches the tabs
 * through TabLayoutMediator. The tab titles are custom text views from createCustomTabView, and
 * the selection listener shows the selected one at 15sp in a dark colour and the others at 14sp in
 * grey.
 */
package com.brasavo.ydsocial.mine.detailsTransfer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentTransferReceiveBinding

/**
 * A simple [Fragment] subclass.
 * Use the [TransferReceiveFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@SuppressLint("UseCompatLoadingForDrawables")
class TransferReceiveFragment : AppFragment<DetailsTransferActivity>() {
    /**
     * Assigned in onCreateView and read in onViewCreated. The fragment lifecycle runs these in
     * that order, so initView only gets a binding once the view exists.
     */
    private var binding: FragmentTransferReceiveBinding? = null
    private val tabMenuTitleList by lazy { listOf(getString(R.string.transfer), getString(R.string.receive)) }
    /**
     * Created on first access and returned unchanged by createFragment, so positions 0 and 1
     * always map to these two objects.
     */
    internal val transferReceiveFragments by lazy { listOf<Fragment>(TransferFragment.newInstance(), ReceiveFragment.newInstance()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentTransferReceiveBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { initView(it) }
    }

    private fun initView(binding: FragmentTransferReceiveBinding) {
        // 设置适配器
        binding.squareVp2.adapter =
            object : FragmentStateAdapter(this@TransferReceiveFragment) {
                override fun getItemCount(): Int {
                    return transferReceiveFragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return transferReceiveFragments[position]
                }
            }

        // -1 is ViewPager2's default-limit constant, so keeping off-screen pages is left to the
        // RecyclerView's cache.
        binding.squareVp2.offscreenPageLimit = -1
        // No intent extra chooses the start page here: it is always page 0, set without animation
        // before the tabs attach.
        binding.squareVp2.setCurrentItem(0, false)
        // 注册切换回调
        binding.squareVp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
        })
        // This listener is added before attach, so the mediator's first selection is styled too.
        // It only changes views that are AppCompatTextView; for example, when position 1 loses
        // selection its title drops to 14sp in c_999999.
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
                        view.textSize = 15f
                        view.setTextColor(resources.getColor(R.color.c_333333))
                    }
                }
            }
        })

        // 与ViewPager2绑定
        TabLayoutMediator(binding.squareTabLayout, binding.squareVp2) { tab, position ->
            tab.customView = createCustomTabView(tabMenuTitleList[position])
            // The title is stored as the tab's own text as well as in the custom view.
            tab.text = tabMenuTitleList[position]
        }.attach()
    }
    /**
     * Returns the displayAppTv text view from the tab item layout, inflated with no parent, with
     * the given title already set.
     */
    private fun createCustomTabView(content: String): AppCompatTextView {
        val customTabView =
            layoutInflater.inflate(R.layout.fragment_details_transfer_text_view, null)
        customTabView.findViewById<AppCompatTextView>(R.id.displayAppTv).text = content
        return customTabView.findViewById(R.id.displayAppTv)
    }
    /**
     * newInstance takes no arguments and sets none, so each call returns a new fragment with no
     * arguments.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment TransferReceiveFragment.
         */
        @JvmStatic
        fun newInstance() = TransferReceiveFragment().apply {
        }
    }
}

/*
 * Hosts a five-page entertainment screen: a TabLayout bound to a ViewPager2 whose pages are the
 * fragments created in initView, with swiping turned off so only tab selection moves pages.
 * initView fills a title list and a fragment list in matching order, installs the adapter and a
 * tab listener, and then lets TabLayoutMediator rebuild the tabs with views from getViewAtI.
 * Selecting a tab records a type code from its position. That code and the tab's title decide the
 * page background and which icon or text colour each tab shows. EventBus is registered from
 * onCreate to onDestroy, so a HomeRefreshEvent rebuilds everything, while a back-key release or a
 * tap on the underage notice posts MineBackRefreshEvent.
 */
package com.brasavo.ydsocial.entertainment

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.http.listener.OnHttpListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentEntertainmentBinding
import com.brasavo.ydsocial.event.HomeRefreshEvent
import com.brasavo.ydsocial.event.MineBackRefreshEvent
import com.brasavo.ydsocial.ktv.KaraokeFragments
import com.brasavo.ydsocial.main.fragment.RedEnvelopeFragments
import com.brasavo.ydsocial.shop.fragment.ShopMainFragment
import com.brasavo.ydsocial.square.SquarePrideListTabFragment
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.brasavo.lib_base.R as BaseR

class EntertainmentFragment : AppFragment<MainActivity>(), OnHttpListener<Any> {

    /**
     * Set in onCreateView; views are reached only through safe calls on it, so any step made while
     * it is null is skipped.
     */
    var binding: FragmentEntertainmentBinding? = null
    /**
     * Written by onTabSelected: "1" for the first tab, "2" for the second, and "3" for any other.
     * It then picks which icon-and-colour loop runs and the background used for tabs with an empty
     * title.
     */
    private var type = "1"

    /**
     * Tab titles in page order. The first two are empty because those tabs show images, and
     * onTabSelected matches the other three literally to choose backgrounds.
     */
    private val tabMenuTitleList: MutableList<String> = mutableListOf()
    /**
     * Pages in the same order as tabMenuTitleList. The adapter returns these exact instances, so
     * index i of both lists describes tab i.
     */
    private val squareFragments: MutableList<Fragment> = mutableListOf()

    companion object {
        @JvmStatic
        fun newInstance(): EntertainmentFragment {
            return EntertainmentFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans onCreate to onDestroy, so homeRefreshEvent can arrive outside the
        // view's lifetime; initView reaches views only through binding safe calls.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment container adds the returned root itself.
        binding = FragmentEntertainmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs and pages are built only once the view exists, since initView reads binding.
        initView()
        // The underage notice's button posts the same MineBackRefreshEvent that the back key posts
        // in onResume.
        binding?.txtUnderageModeKnow?.setOnClickListener {
            EventBus.getDefault().post(MineBackRefreshEvent(""))
        }
    }

    override fun onResume() {
        super.onResume()
        if (requireView() != null){
            // The root must be focusable and focused to receive key events; without this the
            // back-key listener below never fires.
            requireView().isFocusableInTouchMode = true
            requireView().requestFocus()
            // Only the release of the back key is consumed and turned into a MineBackRefreshEvent.
            // Its press and all other keys return false and pass on to normal handling.
            requireView().setOnKeyListener { _, keyCode, event ->
                // 监听按键
                if (event.action == KeyEvent.ACTION_UP) {
                    // 判断是否是返回键
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        EventBus.getDefault().post(MineBackRefreshEvent(""))
                        return@setOnKeyListener true
                    }
                }
                false
            }
        }

        // A non-age flag of exactly "1" hides con1 and shows con4. Any other value, null included,
        // shows con1. The check runs on every resume, so a change made elsewhere shows on return.
        if (UserManager.getNonAge() == "1"){
            binding?.con1?.gone()
            binding?.con4?.visible()
        }else{
            binding?.con1?.visible()
            binding?.con4?.gone()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun homeRefreshEvent(homeRefreshEvent: HomeRefreshEvent) {
        initView()
    }

    fun initView() {
        // Both lists and the tab strip are cleared first, so a repeat call starts again from five
        // titles, five tabs and five new fragment instances rather than appending.
        tabMenuTitleList.clear()
        squareFragments.clear()
        binding?.squareTabLayout?.removeAllTabs()
        tabMenuTitleList.add("")
        tabMenuTitleList.add("")
        tabMenuTitleList.add("活动")
        tabMenuTitleList.add("购物")
        tabMenuTitleList.add("榜单")

        // The addTab argument is evaluated only after the safe calls find binding and the tab
        // layout non-null, so the !! inside it follows that check.
        binding?.squareTabLayout?.addTab(binding!!.squareTabLayout.newTab().setCustomView(R.layout.fragment_entertainment_text_view))
        squareFragments.add(KaraokeFragments.newInstance())

        binding?.squareTabLayout?.addTab(binding!!.squareTabLayout.newTab().setCustomView(R.layout.fragment_entertainment_text_view))
        squareFragments.add(EntertainmentQuyueFragments.newInstance())

        binding?.squareTabLayout?.addTab(binding!!.squareTabLayout.newTab().setCustomView(R.layout.fragment_entertainment_text_view))
        squareFragments.add(RedEnvelopeFragments.newInstance())

        binding?.squareTabLayout?.addTab(binding!!.squareTabLayout.newTab().setCustomView(R.layout.fragment_entertainment_text_view))
        squareFragments.add(ShopMainFragment.newInstance())

        binding?.squareTabLayout?.addTab(binding!!.squareTabLayout.newTab().setCustomView(R.layout.fragment_entertainment_text_view))
        squareFragments.add(SquarePrideListTabFragment.newInstance())

        // Gives the first tab the selected text style up front; its title is empty, so no text
        // shows.
        binding?.squareTabLayout?.getTabAt(0)?.customView?.findViewById<View>(R.id.text1)?.visible()
        binding?.squareTabLayout?.getTabAt(0)?.customView?.findViewById<TextView>(R.id.text1)?.setTextAppearance(requireContext(), R.style.tab_select_entertainment_style)
        binding?.squareTabLayout?.getTabAt(0)?.customView?.findViewById<TextView>(R.id.text1)?.text = tabMenuTitleList[0]

        // A new adapter is made on each initView and serves the stored instances by position, so
        // page order equals squareFragments order. FragmentStateAdapter(this) keeps the pages in
        // this fragment's child fragment manager.
        binding?.squareVp2?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return squareFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return squareFragments[position]
            }
        }
        // Keeps one neighbouring page created on each side of the current one.
        binding?.squareVp2?.offscreenPageLimit = 1
        binding?.squareVp2?.setCurrentItem(0, false)
        // Swiping is disabled, so tab selection, through setCurrentItem in onTabSelected, is the
        // only way to change page.
        binding?.squareVp2?.isUserInputEnabled = false

        binding?.squareVp2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

        })

        // Drives all tab styling. It restyles the chosen tab, sets type, paints the container
        // background, then walks every tab to set icons and colours, and finally moves the pager.
        binding?.squareTabLayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Recreates a missing custom view so the text1 lookup below finds a view.
                if (tab?.customView == null) {
                    tab?.setCustomView(R.layout.fragment_entertainment_text_view)
                }

                val tabTextView = tab?.customView!!.findViewById<TextView>(R.id.text1)
                tabTextView.setTextAppearance(requireContext(), R.style.tab_select_entertainment_style)

                // Example: choosing the third tab (position 2) sets type "3", and its title then
                // picks the background below.
                if (tab.position == 0) {
                    this@EntertainmentFragment.type = "1"
                } else if (tab.position == 1){
                   this@EntertainmentFragment.type = "2"
                }else {
                   this@EntertainmentFragment.type = "3"
                }

                // Matched on the tab's shown text, which getViewAtI copied from tabMenuTitleList.
                // Each of the three titled tabs forces white text, and both empty-title tabs get
                // the same dark colour.
                when (tabTextView.text) {
                    "活动" -> {
                        binding?.container?.setBackgroundResource(BaseR.mipmap.img_community_move)
                        tabTextView.setTextColor(Color.parseColor("#ffffff"))
                    }
                    "购物" -> {
                        binding?.container?.setBackgroundColor(resources.getColor(R.color.c_111111))
                        tabTextView.setTextColor(Color.parseColor("#ffffff"))
                    }
                    "榜单" -> {
                        binding?.container?.setBackgroundResource(BaseR.drawable.bg_shape_gradient_0_fe8cb9_ed5788)
                        tabTextView.setTextColor(Color.parseColor("#ffffff"))
                    }
                    "" -> {
                        if (this@EntertainmentFragment.type.equals("1")){
                            binding?.container?.setBackgroundColor(resources.getColor(BaseR.color.c_1c143b))
                        }else if (this@EntertainmentFragment.type.equals("2")){
                            binding?.container?.setBackgroundColor(resources.getColor(BaseR.color.c_1c143b))
                        }
                    }
                }
                // 切换各标签的图标显示与文字颜色
                if (this@EntertainmentFragment.type.equals("1")){
                    for (i in tabMenuTitleList.indices) {
                        val tabImageView = binding?.squareTabLayout?.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.img)
                        val ivImage1 = binding?.squareTabLayout?.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.img1)
                        val tabItemTextView = binding?.squareTabLayout?.getTabAt(i)?.customView?.findViewById<TextView>(R.id.text1)
                        when(i){
                            tab.position -> {
                                tabImageView?.visible()
                                ivImage1?.gone()
                                tabImageView?.setImageResource(BaseR.mipmap.icon_yl_selected)
                            }
                            1 -> {
                                tabImageView?.gone()
                                ivImage1?.visible()
                                ivImage1?.setImageResource(BaseR.mipmap.icon_karaoke_unselected)
                            }
                            2,3,4 -> {
                                tabImageView?.gone()
                                ivImage1?.gone()
                                tabItemTextView?.setTextColor(Color.parseColor("#858295"))
                            }
                        }
                    }
                }else if (this@EntertainmentFragment.type.equals("2")){
                    for (i in tabMenuTitleList.indices) {
                        val tabImageView = binding?.squareTabLayout?.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.img)
                        val ivImage1 = binding?.squareTabLayout?.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.img1)
                        val tabItemTextView = binding?.squareTabLayout?.getTabAt(i)?.customView?.findViewById<TextView>(R.id.text1)
                        when(i){
                            tab.position -> {
                                tabImageView?.gone()
                                ivImage1?.visible()
                                ivImage1?.setImageResource(BaseR.mipmap.icon_karaoke_selected)
                            }
                            0 -> {
                                tabImageView?.visible()
                                ivImage1?.gone()
                                tabImageView?.setImageResource(BaseR.mipmap.icon_yl_unselected)
                            }
                            2,3,4 -> {
                                tabImageView?.gone()
                                ivImage1?.gone()
                                tabItemTextView?.setTextColor(Color.parseColor("#858295"))
                            }
                        }
                    }
                }else{
                    for (i in tabMenuTitleList.indices) {
                        val tabImageView = binding?.squareTabLayout?.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.img)
                        val ivImage1 = binding?.squareTabLayout?.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.img1)
                        val tabItemTextView = binding?.squareTabLayout?.getTabAt(i)?.customView?.findViewById<TextView>(R.id.text1)
                        when (i) {
                            tab.position -> {
                                tabItemTextView?.visible()
                            }
                            0 -> {
                                tabImageView?.visible()
                                ivImage1?.gone()
                                tabImageView?.setImageResource(BaseR.mipmap.icon_yl_unselected)
                            }
                            1 -> {
                                tabImageView?.gone()
                                ivImage1?.visible()
                                ivImage1?.setImageResource(BaseR.mipmap.icon_karaoke_unselected)
                            }
                            else -> {
                                // Example: with tab 3 chosen, index 3 matched the first branch,
                                // while indexes 2 and 4 land here and take the 3, 4 case.
                                when (tab.position) {
                                    2 -> {
                                        tabImageView?.gone()
                                        ivImage1?.gone()
                                        tabItemTextView?.setTextColor(Color.parseColor("#ffffff"))
                                    }
                                    3, 4 -> {
                                        tabImageView?.gone()
                                        ivImage1?.gone()
                                        tabItemTextView?.setTextColor(Color.parseColor("#73FFFFFF"))
                                    }
                                }
                            }
                        }
                    }
                }

                tabTextView.visible()
                // Smooth-scrolls the pager to the tab's page, since user swiping is off.
                binding?.squareVp2?.setCurrentItem(tab.position, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Same fallback as onTabSelected, then resets the leaving tab's text to the normal
                // style; colours set by the loop in onTabSelected are not undone here.
                if (tab!!.customView == null) {
                    tab.setCustomView(R.layout.fragment_entertainment_text_view)
                }
                val customView = tab.customView!!.findViewById<TextView>(R.id.text1)
                customView.setTextAppearance(requireContext(), R.style.tab_normal_entertainment_style)
            }
        })

        // attach rebuilds the tab strip from the adapter's five items and gives each tab a custom
        // view from getViewAtI. If binding or either view is null, initView returns here without
        // attaching.
        TabLayoutMediator(
            binding?.squareTabLayout ?: return,
            binding?.squareVp2 ?: return,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.customView = getViewAtI(position, tabMenuTitleList)
            }).attach()
    }

    /**
     * Builds one tab view: inflates the shared tab layout without a parent and writes this
     * position's title into text1.
     */
    private fun getViewAtI(position: Int, tabMenuTitleList: List<String>): View {
        val view = layoutInflater.inflate(R.layout.fragment_entertainment_text_view, null, false)
        val textView = view.findViewById<TextView>(R.id.text1)
        textView.text = tabMenuTitleList[position]

        // The second tab's empty text gets a quarter of the screen width; on a 1080 px wide
        // display that is 270 px.
        if (position == 1){
            val layoutParams = textView.layoutParams
            layoutParams.width = (resources.displayMetrics.widthPixels * 0.25).toInt()
            textView.layoutParams = layoutParams
        }

        return view
    }

}

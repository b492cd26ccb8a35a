/*
 * Hosts two tabbed pages in a ViewPager2 with swiping turned off, so pages change only through the
 * TabLayout or calls to setCurrentItem. On each resume, the value from UserManager.getNonAge()
 * decides whether con1 or con4 is shown. Both the back key and the con4 "know" text post
 * MineBackRefreshEvent for other subscribers to handle. ToShopMainEvent moves the pager and the
 * tab strip to index 3. The binding exists only between onCreateView and the view's teardown, so
 * every access goes through a safe call.
 */
package com.brasavo.ydsocial.main

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.http.listener.OnHttpListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentMainNewBinding
import com.brasavo.ydsocial.event.MineBackRefreshEvent
import com.brasavo.ydsocial.event.ToShopMainEvent
import com.brasavo.ydsocial.main.fragment.FindNew2Fragments
import com.brasavo.ydsocial.mine.securitycenter.MineDropLikeActivity
import com.brasavo.ydsocial.square.SquareDynamicNewFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainNewFragment : AppFragment<MainActivity>(), OnHttpListener<Any> {

    /**
     * Null until onCreateView runs, so any binding?.… call made before then does nothing.
     */
    private var binding: FragmentMainNewBinding? = null

    companion object {

        const val TAG = "MainNewFragment"

        fun newInstance() = MainNewFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMainNewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        binding?.txtUnderageModeKnow?.setOnClickListener {
            EventBus.getDefault().post(MineBackRefreshEvent(""))
        }
    }

    override fun onResume() {
        super.onResume()
        if (requireView() != null) {
            // The view must be focusable and hold focus, or its key listener never receives the
            // back-key events.
            requireView().isFocusableInTouchMode = true
            requireView().requestFocus()
            // Releasing the back key posts a refresh event instead of the default back handling
            requireView().setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    EventBus.getDefault().post(MineBackRefreshEvent(""))
                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            }
        }
        // Checked on every resume, so a change to the flag made on another screen takes effect
        // when the user returns here. When the value is "1", con4 replaces con1; any other value,
        // including null, shows con1.
        if(UserManager.getNonAge() == "1"){
            binding?.con1?.let { gone(it) }
            binding?.con4?.let { visible(it) }

        }else{
            binding?.con1?.let { visible(it) }
            binding?.con4?.let { gone(it) }
        }

    }

    @Subscribe
    fun toShopMainEvent(toShopMainEvent: ToShopMainEvent) {
        // The pager and the tab strip are set separately so that both end on the same index.
        binding?.squareVp3?.setCurrentItem(3, true)
        binding?.squareTabLayout1?.getTabAt(3)?.select()
    }
    /**
     * Builds the title and page lists by position, wires the adapter and the listeners, then lets
     * TabLayoutMediator create the real tabs.
     */
    private fun initView() {
        val tabMenuTitleList = ArrayList<String>()
        val tabMenuFragmentList = ArrayList<Fragment>()
        tabMenuFragmentList.clear()
        tabMenuTitleList.clear()
        binding?.squareTabLayout1?.removeAllTabs()

        // Titles are read by position in getViewAtI, so their order must match
        // tabMenuFragmentList: index 0 for the first page, index 1 for the second.
        tabMenuTitleList.add("动态")
        tabMenuTitleList.add("关注")

        // TabLayoutMediator.attach() clears the tabs and rebuilds them from the adapter, so the
        // tabs added by hand here are replaced later.
        binding?.squareTabLayout1?.addTab(
            binding?.squareTabLayout1!!.newTab().setCustomView(
                R.layout.fragment_entertainment_text_view
            )
        )

        tabMenuFragmentList.add(FindNew2Fragments.newInstance())

        binding?.squareTabLayout1?.addTab(
            binding?.squareTabLayout1!!.newTab().setCustomView(
                R.layout.fragment_entertainment_text_view
            )
        )

        tabMenuFragmentList.add(SquareDynamicNewFragment.newInstance())

        // createFragment returns the instances built above, and the adapter uses this fragment's
        // child fragment manager.
        binding?.squareVp3?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabMenuFragmentList.size
            override fun createFragment(position: Int) = tabMenuFragmentList[position]
        }
        // With two pages the limit is 2, so both pages stay created and keep their state while the
        // user switches tabs.
        binding?.squareVp3?.offscreenPageLimit = tabMenuFragmentList.size
        binding?.squareVp3?.setCurrentItem(0, false)
        binding?.squareVp3?.isUserInputEnabled = false
        binding?.squareTabLayout1?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Guards against a tab that has no custom view by inflating the same layout before
                // text1 is looked up.
                if (tab?.customView == null && tab != null) {
                    tab.setCustomView(R.layout.fragment_entertainment_text_view)
                }

                tab!!.customView!!.findViewById<TextView>(R.id.text1).let {
                    visible(it)
                    it.setTextAppearance(requireContext(), R.style.tab_select_entertainment_style_new2)

                }

                // Tab selection drives the pager, because swiping is disabled.
                binding?.squareVp3?.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab!!.customView == null) {
                    tab.setCustomView(R.layout.fragment_entertainment_text_view)
                }

                tab.customView!!.findViewById<TextView>(R.id.text1)
                    .setTextAppearance(requireContext(), R.style.tab_normal_entertainment_style_new2)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // For each adapter position, the mediator asks the strategy for the tab's custom view, so
        // the tab count follows getItemCount.
        TabLayoutMediator(
            binding?.squareTabLayout1!!,
            binding?.squareVp3!!,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, i: Int ->
                tab.customView = getViewAtI(
                    i,
                    tabMenuTitleList
                )
            }).attach()

        binding?.imgCommunityLikeSkip?.setOnClickListener {
            startActivity(Intent(activity,MineDropLikeActivity::class.java))
        }

    }


    /**
     * Inflates the tab layout with no parent and sets the title for the given position. Position 0
     * gets the selected style because the pager starts on page 0; position 1 gets "关注" in the
     * normal style.
     */
    private fun getViewAtI(position: Int, tabMenuTitleList: List<String>): View {
        val v = layoutInflater.inflate(R.layout.fragment_entertainment_text_view, null, false)
        val textView = v.findViewById<TextView>(R.id.text1)
        textView.text = tabMenuTitleList[position]
        if (position == 0) {
            textView.setTextAppearance(requireContext(), R.style.tab_select_entertainment_style_new2)
        } else {
            textView.setTextAppearance(
                requireContext(),
                R.style.tab_normal_entertainment_style_new2
            )
        }
        return v
    }

}

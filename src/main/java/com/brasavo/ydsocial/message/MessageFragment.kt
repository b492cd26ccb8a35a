/*
 * Hosts two tabs, "消息" and "通讯录", over a ViewPager2 whose pages are a MessageHomeFragment and a
 * MessageCloseFriendFragment. onViewCreated calls initView, which builds the adapter, the tab
 * listeners and the TabLayoutMediator, and then it wires two click handlers. Each onResume takes
 * focus so the fragment can catch the back key, and switches between con1 and con4 based on
 * UserManager.getNonAge(). Back presses and the txtUnderageModeKnow button both post a
 * MineBackRefreshEvent on the default EventBus. tabMenuTitleList holds the titles that initView
 * fills and getViewAtI reads by page position.
 */
package com.brasavo.ydsocial.message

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
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentMessageBinding
import com.brasavo.ydsocial.event.MineBackRefreshEvent

import org.greenrobot.eventbus.EventBus

class MessageFragment : AppFragment<MainActivity>() {
    private var binding: FragmentMessageBinding? = null
    /**
     * Titles are indexed by page position, so their order must match the order of fragments in
     * initView. initView clears the list first, so a second call does not duplicate entries.
     */
    private val tabMenuTitleList = ArrayList<String>()

    companion object {
        /**
         * 获取实例
         */
        @JvmStatic
        fun newInstance(): MessageFragment {
            return MessageFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        if (requireView() != null) {
            // The root view must be focusable in touch mode and hold focus, or setOnKeyListener
            // never receives key events.
            requireView().isFocusableInTouchMode = true;
            requireView().requestFocus();
            // Only the ACTION_UP of BACK is consumed, by returning true, and posts the event.
            // Every other key or action returns false and falls through to default handling.
            requireView().setOnKeyListener { v, keyCode, event ->
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            EventBus.getDefault().post(MineBackRefreshEvent(""))
                            return@setOnKeyListener true
                        }
                    }
                }
                false
            }
        }
        // This runs on every resume, so a changed value takes effect when the user returns. "1"
        // shows con4, and any other value, including null, shows con1.
        if (UserManager.getNonAge() == "1"){
            binding?.con1?.gone()
            binding?.con4?.visible()
        }else{
            binding?.con1?.visible()
            binding?.con4?.gone()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentMessageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        binding?.txtUnderageModeKnow?.setOnClickListener{
            EventBus.getDefault().post(MineBackRefreshEvent(""))
        }
        binding?.img1?.setOnClickListener{
            startActivity(Intent(requireActivity(),MessageIncomingCallActivity::class.java))
        }
    }

    private fun initView() {
        val listTabItemFragments = ArrayList<Fragment>()
        tabMenuTitleList.clear()
        listTabItemFragments.clear()
        binding?.squareTabLayout?.removeAllTabs() //先删除所有的tab
        tabMenuTitleList.add("消息")
        tabMenuTitleList.add("通讯录")
        binding?.squareTabLayout?.addTab(binding?.squareTabLayout!!.newTab().setCustomView(R.layout.fragment_entertainment_text_view))
        // Fragments are created once and kept in this list. Position 0 is MessageHomeFragment,
        // matching the title "消息" at index 0.
        listTabItemFragments.add(MessageHomeFragment.newInstance())
        binding?.squareTabLayout?.addTab(binding?.squareTabLayout!!.newTab().setCustomView(R.layout.fragment_entertainment_text_view))
        listTabItemFragments.add(MessageCloseFriendFragment.newInstance())
        // createFragment returns the pre-built instance for each position rather than creating a
        // new one. getItemCount is 2.
        binding?.squareVp2?.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return listTabItemFragments[position]
            }

            override fun getItemCount(): Int {
                return listTabItemFragments.size
            }
        }
        binding?.squareVp2?.offscreenPageLimit = -1 //使用默认的预加载策略
        // With swiping off, pages change only through tab selection, which calls setCurrentItem in
        // onTabSelected.
        binding?.squareVp2?.isUserInputEnabled = false //是否可以滑动pager切换页面
        binding?.squareVp2?.setCurrentItem(0, false) //是否需要平滑跳转到指定索引,false不需要
        binding?.squareTabLayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Restyles the newly selected tab's text1 with the select style and scrolls the pager
            // smoothly to the tab's position.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view: View? = tab?.customView
                if (view == null && tab != null) {
                    tab.setCustomView(R.layout.fragment_entertainment_text_view)
                }
                val textView = view!!.findViewById<View>(R.id.text1) as TextView
                textView.visible()
                textView.setTextAppearance(
                    requireContext(),
                    R.style.tab_select_entertainment_style_new2
                )
                binding?.squareVp2?.setCurrentItem(tab!!.position, true)
            }

            // Puts the normal style back on the previously selected tab's label.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view: View? = tab?.customView
                if (view == null) {
                    tab!!.setCustomView(R.layout.fragment_entertainment_text_view)
                }
                val textView = view!!.findViewById<View>(R.id.text1) as TextView
                textView.setTextAppearance(
                    requireContext(),
                    R.style.tab_normal_entertainment_style_new2
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // attach() rebuilds the tabs from the adapter and calls this lambda once per position.
        // Each tab therefore gets a fresh custom view from getViewAtI.
        TabLayoutMediator(
            binding!!.squareTabLayout,
            binding!!.squareVp2
        ) { tab, position ->
            tab.customView = getViewAtI(position, tabMenuTitleList)
        }.attach()
    }

    /**
     * Inflates a tab label and sets its text from the list at this position, so position must be
     * below the list size. Position 0 gets the selected style because the pager starts at item 0.
     * Position 1 shows "通讯录" in the normal style.
     */
    private fun getViewAtI(position: Int, tabMenuTitleList: List<String>): View {
        val v: View = layoutInflater.inflate(
            R.layout.fragment_entertainment_text_view, null, false
        )
        val textView: TextView = v.findViewById<View>(R.id.text1) as TextView
        textView.text = tabMenuTitleList[position]
        if (position == 0) {
            textView.setTextAppearance(
                requireContext(),
                R.style.tab_select_entertainment_style_new2
            )
        } else {
            textView.setTextAppearance(
                requireContext(),
                R.style.tab_normal_entertainment_style_new2
            )
        }
        return v
    }


}

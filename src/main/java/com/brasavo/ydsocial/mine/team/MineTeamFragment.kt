/*
 * Shows the user's team screen: a head count fetched from TeamPeopleApi, a nickname search box
 * that opens MineTeamSearchActivity, and four tabs backed by a non-swipeable ViewPager2.
 * onViewCreated builds the tabs and pages first, then starts the request and wires the search
 * controls; both steps rely on the binding created in onCreateView. Tab titles and page fragments
 * sit in two parallel lists whose index order must match, and TabLayoutMediator ties the tab strip
 * to the pager. A flag captured by the tab listener tracks the sort direction of the
 * yesterday-income tab, and each change is posted as a MineTeamYesterdayIncomeEvent with "asc" or
 * "desc" on the default EventBus.
 */
package com.brasavo.ydsocial.mine.team

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentMineTeamBinding
import com.brasavo.ydsocial.event.MineTeamYesterdayIncomeEvent
import com.brasavo.ydsocial.model.TeamPeopleApi
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

/**
 * 我的团队
 */
class MineTeamFragment : AppFragment<MineTeamActivity>() {

    /**
     * Set in onCreateView; every later access is null-safe or force-unwrapped, so the setup
     * methods must only run after inflation.
     */
    private var binding: FragmentMineTeamBinding? = null
    /**
     * Tab titles by position; entry i must match fragment i in the list built in initViewEmpty,
     * because labels and pages are both looked up by the same position.
     */
    private val tabMenuTitleList: MutableList<String> = mutableListOf()

    companion object {
        // @JvmStatic lets Java callers write MineTeamFragment.newInstance() without the Companion
        // qualifier.
        @JvmStatic
        fun newInstance() = MineTeamFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMineTeamBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewEmpty()
        initView()
    }

    private fun initView() {
        // Fetches the team head count; onStart and onEnd bracket the request with a loading
        // dialog, and only onSucceed touches the view.
        EasyHttp.get(this).api(TeamPeopleApi())
            .request(object : HttpCallback<HttpData<TeamPeopleApi.TeamPeopleData>>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HttpData<TeamPeopleApi.TeamPeopleData>?) {
                    // Renders the number followed by a smaller "人" suffix, e.g. a peopleNum of 12
                    // shows as 12 with a small 人 after it.
                    binding?.txt6?.text =
                        Html.fromHtml("${result?.data?.peopleNum}<small>人</font></small>")
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)

                    // On failure only a toast of the exception message appears; the count text
                    // keeps its previous value.
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    // Closes the dialog opened in onStart.
                    hideDialog()
                }
            })
        binding?.img1?.setOnClickListener {
            // isTrimEmpty treats whitespace-only input as empty, so "  " is rejected with a toast
            // and no activity starts.
            if (StringUtils.isTrimEmpty("${binding?.edt1?.text}")) {
                ToastUtils.showShort("请输入搜索的昵称")
                return@setOnClickListener
            }
            // The trimmed check does not alter what is sent: the raw text, surrounding spaces
            // included, goes out as the "nickName" extra.
            startActivity(
                Intent(
                    requireContext(),
                    MineTeamSearchActivity::class.java
                )
                    .putExtra("nickName", "${binding?.edt1?.text}")
            )
        }
        // Only the IME search action starts a search; other actions fall straight through.
        binding?.edt1?.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (StringUtils.isTrimEmpty("${binding?.edt1?.text}")) {
                    ToastUtils.showShort("请输入搜索的昵称")
                    return@setOnEditorActionListener false
                }
                startActivity(
                    Intent(
                        requireContext(),
                        MineTeamSearchActivity::class.java
                    )
                        .putExtra("nickName", "${binding?.edt1?.text}")
                )
            }
            // Every branch returns false, leaving the editor action unconsumed so the keyboard's
            // default handling still runs.
            return@setOnEditorActionListener false
        }
    }

    private fun initViewEmpty() {

        // This order fixes tab positions 0 to 3, which the when blocks below and in getViewAtI key
        // on.
        tabMenuTitleList.add(getString(R.string.all))
        tabMenuTitleList.add(getString(R.string.yesterday_income))
        tabMenuTitleList.add(getString(R.string.certified))
        tabMenuTitleList.add(getString(R.string.not_certified))
        val list: MutableList<Fragment> = mutableListOf()

        // Each addTab is paired with the fragment added on the following line, so tab and page
        // positions line up.
        binding?.squareTabLayout?.addTab(
            binding?.squareTabLayout?.newTab()!!.setCustomView(R.layout.item_mine_team)
        )
        list.add(MineTeamAllFragment.newInstance())
        binding?.squareTabLayout?.addTab(
            binding?.squareTabLayout?.newTab()!!.setCustomView(R.layout.item_mine_team)
        )
        list.add(MineTeamYesterdayIncomeFragment.newInstance())
        binding?.squareTabLayout?.addTab(
            binding?.squareTabLayout?.newTab()!!.setCustomView(R.layout.item_mine_team)
        )
        list.add(MineTeamCertifiedFragment.newInstance())
        binding?.squareTabLayout?.addTab(
            binding?.squareTabLayout?.newTab()!!.setCustomView(R.layout.item_mine_team)
        )
        list.add(MineTeamNotCertifiedFragment.newInstance())


        // Sets indicator visibility by position: position 0 shows view1 only, positions 1 and 2
        // show view2 only, and position 3 shows neither.
        for (i in tabMenuTitleList.indices) {
            val tab = binding?.squareTabLayout?.getTabAt(i)
            val customView = tab?.customView
            val view1 = customView?.findViewById<TextView>(R.id.text1)
            val view2 = customView?.findViewById<View>(R.id.view1)
            val view3 = customView?.findViewById<View>(R.id.view2)
            when (i) {
                0 -> {
                    view2?.visible()
                    view3?.gone()
                }
                1 -> {
                    view2?.gone()
                    view3?.visible()
                }
                2 -> {
                    view2?.gone()
                    view3?.visible()
                }
                else -> {
                    view2?.gone()
                    view3?.gone()
                }
            }

            view1?.text = tabMenuTitleList[i]
        }
        // The adapter returns the prebuilt instances from list instead of creating fragments per
        // position, so getItemCount is 4 here.
        binding?.squareVp2?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                return list[position]
            }
        }

        // Drives the reselect toggle below: while true the next reselect of the income tab posts
        // "desc", while false it posts "asc".
        var isYestsedayIncome = false

        binding?.squareTabLayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Any selected tab shows its view1, takes the selected text style and moves the pager
            // to its position; only the tab whose text equals "昨日收益" also shows the up icon, sets
            // the flag and posts an "asc" event.
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Inflates the custom view if it is missing, so the force-unwrapped lookups below
                // have a view to search.
                if (null == tab.customView) {
                    tab.setCustomView(R.layout.item_mine_team)
                }
                val view1 = tab.customView!!.findViewById(R.id.text1) as TextView
                val view2 = tab.customView!!.findViewById(R.id.view1) as View
                val view3 = tab.customView!!.findViewById(R.id.view2) as View
                view2.visible()
                if (view1.text == "昨日收益") {
                    isYestsedayIncome = true
                    view3.visible()
                    view3.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_top_activation)
                    EventBus.getDefault().post(MineTeamYesterdayIncomeEvent("asc", "1"))
                }
                view1.setTextAppearance(requireContext(), R.style.mine_team_tab_select_style)
                binding?.squareVp2?.setCurrentItem(tab.position, true)
            }

            // Unselecting hides view1 and restores the normal text style; for the "昨日收益" tab the
            // indicator stays visible with the default icon and the flag becomes true, while
            // leaving any other tab sets it false.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (null == tab.customView) {
                    tab.setCustomView(R.layout.item_mine_team)
                }
                val view1 = tab.customView!!.findViewById(R.id.text1) as TextView
                val view2 = tab.customView!!.findViewById(R.id.view1) as View
                val view3 = tab.customView!!.findViewById(R.id.view2) as View
                view2.gone()
                if (view1.text == "昨日收益") {
                    isYestsedayIncome = true
                    view3.visible()
                    view3.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_default_activation)
                } else {
                    isYestsedayIncome = false
                }
                view1.setTextAppearance(requireContext(), R.style.mine_team_tab_normal_style)
            }

            // Reselecting the "昨日收益" tab toggles the sort: select it (asc, flag true), tap again
            // (desc, flag false), tap again (asc, flag true).
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (null == tab.customView) {
                    tab.setCustomView(R.layout.item_mine_team)
                }
                val view1 = tab.customView!!.findViewById(R.id.text1) as TextView
                val view2 = tab.customView!!.findViewById(R.id.view1) as View
                val view3 = tab.customView!!.findViewById(R.id.view2) as View
                view2.visible()
                // Hidden first so that reselecting any other tab leaves it hidden; the income
                // branch shows it again.
                view3.gone()
                if (view1.text == "昨日收益") {
                    if (isYestsedayIncome) {
                        isYestsedayIncome = false
                        view3.visible()
                        view3.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_bottom_activation)
                        EventBus.getDefault().post(MineTeamYesterdayIncomeEvent("desc", "1"))
                    } else {
                        isYestsedayIncome = true
                        view3.visible()
                        view3.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_top_activation)
                        EventBus.getDefault().post(MineTeamYesterdayIncomeEvent("asc", "1"))
                    }
                }
            }
        })
        // attach() rebuilds the tabs from the adapter's item count and calls this lambda for each
        // position, so the views built by getViewAtI replace the ones configured in the loop
        // above.
        TabLayoutMediator(binding?.squareTabLayout!!, binding?.squareVp2!!, { tab, position ->
            tab.customView = getViewAtI(position, tabMenuTitleList)
        }).attach()
        // Swiping is disabled, so the page only changes through tab selection.
        binding?.squareVp2?.isUserInputEnabled = false
        // Keeps all four pages alive off-screen, so each page keeps its state while the user
        // switches tabs.
        binding?.squareVp2?.offscreenPageLimit = list.size
        // Starts on the first page without a scroll animation.
        binding?.squareVp2?.setCurrentItem(0, false)
    }

    /**
     * Builds one tab's custom view: the title at position from tabMenuTitleList, with view2 shown
     * only for position 1 and view1 hidden at every position.
     */
    private fun getViewAtI(position: Int, tabMenuTitleList: MutableList<String>): View {
        //因为自定义view时我们定义了item.xml中的布局，所以自定义时只需要inflate进来就可以了
        val view = layoutInflater.inflate(R.layout.item_mine_team, null, false)
        val view1 = view.findViewById<TextView>(R.id.text1)
        val view2 = view.findViewById<View>(R.id.view1)
        val view3 = view.findViewById<View>(R.id.view2)
        view1.text = tabMenuTitleList[position]
        // Unlike the loop in initViewEmpty, positions 0 and 2 hide both indicators here.
        when (position) {
            0 -> {
                view2.gone()
                view3.gone()
            }
            1 -> {
                view2.gone()
                view3.visible()
            }
            2 -> {
                view2.gone()
                view3.gone()
            }
            else -> {
                view2.gone()
                view3.gone()
            }
        }
        return view
    }
}

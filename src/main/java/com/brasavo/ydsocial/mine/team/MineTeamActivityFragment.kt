/*
 * Shows a paged list of team members fetched from TeamApi, with pull-to-refresh and load-more. A
 * refresh, load-more or MineTeamEvent sets the page number and sort key, and then getData sends a
 * request with the page number, a page size of 10 and the sort key. The TeamData extension handles
 * each response. On page 1 it replaces the adapter's rows, or shows an empty-state view if there
 * are none; on later pages it appends rows and sets the no-more-data flag from the total. The
 * fragment registers with EventBus in onCreate and unregisters in onDestroy, and tapping a row
 * opens OtherMineTeamActivity.
 */
package com.brasavo.ydsocial.mine.team

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.dip2px
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterMineTeamAllItemBinding
import com.brasavo.ydsocial.databinding.FragmentMineTeamActivityBinding
import com.brasavo.ydsocial.event.MineTeamEvent
import com.brasavo.ydsocial.model.TeamApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.widget.recyclerView.decoration.LinearSpacingDecoration
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Bundle keys that newInstance writes and onCreate reads back into param1 and param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [MineTeamActivityFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MineTeamActivityFragment : AppFragment<MineTeamActivity>(), OnRefreshLoadMoreListener {

    private var param1: String? = null
    private var param2: String? = null
    private var binding: FragmentMineTeamActivityBinding? = null
    /**
     * Page number sent as pageNum, starting at 1. Refresh and MineTeamEvent reset it to 1, and
     * load-more increments it. The response handler uses it to decide between replacing and
     * appending rows.
     */
    private var mPageNum = 1
    /**
     * Sent as orderBy and stays empty until the first MineTeamEvent supplies a sort key.
     */
    private var sort = ""
    /**
     * One lazily created adapter is shared by initView, the response handler and the item click
     * listener.
     */
    private val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }

    inner class ItemTypeAdapter :
        BaseQuickAdapter<TeamApi.TeamChildData, BaseDataBindingHolder<AdapterMineTeamAllItemBinding>>(R.layout.adapter_mine_team_all_item) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterMineTeamAllItemBinding>,
            item: TeamApi.TeamChildData
        ) {
            holder.dataBinding?.apply {
                img1.loadCircleImage(item.headImg, R.mipmap.ic_launcher_round)
                txt1.text = item.nickName
                // The img2 badge is visible only when userType equals "2"; any other value,
                // including null, hides it.
                if (StringUtils.equals(item.userType, "2")) {
                    img2.visible()
                } else {
                    img2.gone()
                }
                // A null rubyIncomeNumStr is shown as "0" rather than left blank.
                item.rubyIncomeNumStr?.let {
                    txt5.text = "$it"
                } ?: kotlin.run {
                    txt5.text = "0"
                }

                txt6.text = "ID56565｜1585656565"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with the unregister call in onDestroy. Events can therefore
        // arrive while no view exists, which is why every binding access in the chain is
        // null-safe.
        EventBus.getDefault().register(this)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMineTeamActivityBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView needs the binding that onCreateView has just inflated.
        binding?.let { initView(it) }
    }


    /**
     * A new sort key restarts the list at page 1, so the response replaces the rows instead of
     * appending to them.
     */
    @Subscribe
    fun mineTeamEvent(mineTeamValue: MineTeamEvent) {
        sort = mineTeamValue.sort
        mPageNum = 1
        getData()
    }

    private fun getData() {
        EasyHttp.get(this)
            .api(TeamApi().apply {
                setPageNum(mPageNum.toString())
                // The end-of-list checks in TeamData assume this page size of 10.
                setPageSize("10")
                setOrderBy(sort)
            })
            .request(object : HttpCallback<TeamApi.TeamData>(this) {
                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                // Runs after both success and failure, so the loading dialog and the refresh and
                // load-more spinners always stop.
                override fun onEnd(call: Call?) {
                    hideDialog()
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }

                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                // The handler accepts a null result; a null code matches neither "200" nor "401",
                // so that case falls through to the msg toast.
                override fun onSucceed(result: TeamApi.TeamData?) {
                    result.TeamData()
                }
            })
    }

    /**
     * Shows one page of team members and updates the refresh/load-more state.
     */
    fun TeamApi.TeamData?.TeamData(){
        // Code "200" means success and "401" triggers logout; any other code shows the server's
        // msg.
        if (StringUtils.equals("200", this?.code)){
            val rows = this?.rows
            // An empty first page shows the empty-state view and keeps load-more enabled. An empty
            // later page marks the end of the list.
            if (rows.isNullOrEmpty()) {
                if (mPageNum == 1) {
                    pageMineLikeSpace()
                    binding?.smartRefreshLayout?.setNoMoreData(false)
                } else {
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                }
            } else {
                if (mPageNum ==1){
                    // The first page replaces all rows and swaps the list container con2 in for
                    // the empty-state view con3.
                    mAdapter.setNewInstance(rows)
                    binding?.con2?.visible()
                    binding?.con3?.gone()
                    if (rows.isNullOrEmpty()){
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        // A total of 10 or fewer fits on one page. For example, total 7 leaves no
                        // more data to load.
                        if (this?.total!! <= 10){
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        }else{
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                    }
                }else{
                    // The end is reached once the pages loaded so far cover the total. With total
                    // 23, page 2 gives 23 <= 20, which is false, so more remains; page 3 gives 23
                    // <= 30, so there is no more data.
                    if (this?.total!! <= (mPageNum * 10)) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }

                    rows.let {
                        mAdapter.addData(it)
                    }

                }
            }
            // This repeats the finishing that onEnd also performs, so the spinners stop as soon as
            // a successful response is handled.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals("401", this?.code)) {
            //退出登录
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
        } else {
            ToastUtils.showShort(this?.msg)
        }
    }

    /**
     * Shows the empty-state container in place of the list.
     */
    private fun pageMineLikeSpace() {
        binding?.con3?.visible()
        binding?.con2?.gone()
    }


    private fun initView(viewBinding: FragmentMineTeamActivityBinding) {
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.recycle1.apply {
            this?.adapter = mAdapter
            // A vertical list with 10dp vertical spacing between items.
            this?.layoutManager = LinearLayoutManager(getActivity())
            this?.addItemDecoration(
                LinearSpacingDecoration(
                    RecyclerView.VERTICAL,
                    dip2px(10f), 0, false
                )
            )
        }
        // Passes the tapped member's id, hasFollow, headImg and nickName to the detail screen as
        // extras.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    requireContext(),
                    OtherMineTeamActivity::class.java
                ).putExtra("id", mAdapter.getItem(position).id)
                    .putExtra("hasFollow", mAdapter.getItem(position).hasFollow)
                    .putExtra("avatar", mAdapter.getItem(position).headImg)
                    .putExtra("name", mAdapter.getItem(position).nickName)
            )
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads from the first page, which replaces the current rows.
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is advanced before the request so that getData sends the next page and
        // the handler appends its rows.
        mPageNum++
        getData()

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MineTeamActivityFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MineTeamActivityFragment().apply {
                // Stores both parameters in the arguments Bundle, where onCreate reads them back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so this fragment stops receiving MineTeamEvent
        // once destroyed.
        EventBus.getDefault().unregister(this)
    }
}

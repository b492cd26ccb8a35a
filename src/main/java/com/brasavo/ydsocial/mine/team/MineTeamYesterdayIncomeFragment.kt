/*
 * Shows a paged list of team members with their income, loaded ten rows at a time from TeamApi
 * into a pull-to-refresh list. An EventBus event supplies the sort order and income filter and
 * restarts loading from page one. Refresh also resets to page one, while load-more advances the
 * page counter before each request. The response handler replaces the list for page one and
 * appends later pages, switching between the list container and the empty container. The page
 * counter is stepped back when a request or its result code fails, so the next load-more asks for
 * the same page again.
 */
package com.brasavo.ydsocial.mine.team

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.brasavo.ydsocial.databinding.FragmentMineTeamYesterdayIncomeBinding
import com.brasavo.ydsocial.event.MineTeamYesterdayIncomeEvent
import com.brasavo.ydsocial.model.TeamApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.widget.recyclerView.decoration.LinearSpacingDecoration
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.jvm.JvmStatic

class MineTeamYesterdayIncomeFragment : AppFragment<MineTeamActivity>(), OnRefreshLoadMoreListener {
    companion object {
        @JvmStatic
        fun newInstance(): MineTeamYesterdayIncomeFragment {
            val fragment = MineTeamYesterdayIncomeFragment()
            return fragment
        }
    }

    /**
     * Nullable and always read with safe calls, so a callback that arrives while no view exists
     * leaves the UI untouched.
     */
    private var binding: FragmentMineTeamYesterdayIncomeBinding? = null
    /**
     * Current page, starting at 1; shared by getData, TeamData and the refresh and load-more
     * listeners.
     */
    private var mPageNum = 1
    /**
     * The sort and income filter are sent with every request and stay empty until the first event
     * arrives.
     */
    private var sort = ""
    private var hasIncome = ""

    private val mAdapter: ItemTypeAdapter by lazy {
        ItemTypeAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so events are handled for the
        // whole fragment lifetime, even while its view is gone.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMineTeamYesterdayIncomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            initView(it)
        }
    }

    /**
     * 接收event消息
     */
    @Subscribe
    fun mineTeamYesterdayIncomeEvent(mineTeamYesterdayIncomeEvent: MineTeamYesterdayIncomeEvent) {
        sort = mineTeamYesterdayIncomeEvent.sort
        hasIncome = mineTeamYesterdayIncomeEvent.hasIncome
        // New filters restart paging so the reply replaces the list instead of being appended to
        // it.
        mPageNum = 1
        getData()
    }

    //get请求
    private fun getData() {
        EasyHttp.get(this)
            .api(TeamApi().apply {
                setPageNum(mPageNum.toString())
                // This page size of 10 is the same number TeamData uses when deciding whether more
                // pages exist.
                setPageSize("10")
                setOrderBy(sort)
                // Inside apply, a bare hasIncome names TeamApi's property, so the fragment's value
                // is reached through the labelled this.
                hasIncome = this@MineTeamYesterdayIncomeFragment.hasIncome
            })
            .request(object : HttpCallback<TeamApi.TeamData?>(this) {
                override fun onStart(call: Call) {
                    showDialog("\u6b63\u5728\u52a0\u8f7d\u4e2d")
                }

                override fun onSucceed(result: TeamApi.TeamData?) {
                    TeamData(result)
                }

                override fun onFail(e: Exception) {
                    super.onFail(e)
                    // Undoes the load-more increment so the failed page is requested again; the
                    // counter never drops below 1.
                    if (mPageNum > 1) mPageNum--
                    ToastUtils.showShort(e.message)
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                    // onEnd runs after both success and failure, so both indicators are stopped
                    // whatever the outcome.
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }
            })
    }

    //处理返回的数据
    private fun TeamData(result: TeamApi.TeamData?) {
        //如果是200的话，那么证明登录是成功的
        if (StringUtils.equals(result?.code, "200")) {
            // Only code "200" fills the list; "401" ends the session through LoginExpireQuit, and
            // any other code shows the server message.
            val listJava = result?.rows
            listJava.let {
                if (listJava.isNullOrEmpty()) {
                    if (mPageNum == 1) {
                        // An empty first page shows the empty layout, and clearing the
                        // no-more-data flag lets a later refresh page again.
                        pageMineLikeSpace()
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    } else {
                        // An empty later page means the end of the list was reached.
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                } else {
                    //如果是第一次数据
                    if (mPageNum == 1) {
                        // Replaces whatever was shown before, including rows loaded under an
                        // earlier filter.
                        mAdapter.setNewInstance(listJava)
                        binding?.con2?.visible()
                        binding?.con3?.gone()
                        if (listJava.isNullOrEmpty()) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            // Example: total 8 fits on one page, so load-more is switched off;
                            // total 25 leaves it on.
                            if (result?.total!! <= 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                        }
                    } else {
                        //如果不是第一次数据
                        if (result?.total!! <= mPageNum * 10) {
                            // Compares total with rows loaded so far: total 25 at page 3 gives 25
                            // <= 30 and stops paging, while at page 2, 25 > 20 keeps it on.
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }

                        //添加
                        if (listJava != null) {
                            // Later pages are appended after the existing rows.
                            mAdapter.addData(listJava)
                        }
                    }
                }
            }
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            // An expired login keeps the counter on the last page that loaded, the same as a
            // failed request.
            if (mPageNum > 1) mPageNum--
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
        }else{
            if (mPageNum > 1) mPageNum--
            ToastUtils.showShort(result?.msg)
        }
    }

    //无数据时切换布局
    private fun pageMineLikeSpace() {
        // Only one of con2 and con3 is visible at a time; con2 is shown again when page one
        // returns rows.
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    private fun initView(binding: FragmentMineTeamYesterdayIncomeBinding) {
        this.binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        this.binding?.recycle1?.adapter = mAdapter
        this.binding?.recycle1?.layoutManager = LinearLayoutManager(activity)
        this.binding?.recycle1?.addItemDecoration(
            LinearSpacingDecoration(
                1,
                dip2px(
                    10f
                ),
                0,
                false
            )
        )

        // Every extra is read from the tapped row, and these keys are what OtherMineTeamActivity
        // receives.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    requireContext(),
                    OtherMineTeamActivity::class.java
                )
                    .putExtra("id", mAdapter.getItem(position).id)
                    .putExtra("hasFollow", mAdapter.getItem(position).hasFollow)
                    .putExtra("avatar", mAdapter.getItem(position).headImg)
                    .putExtra("name", mAdapter.getItem(position).nickName)
            )
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads from the first page with the current filters.
        mPageNum = 1;
        this.getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter is raised before the request, and a failed or rejected reply steps it back.
        mPageNum++;
        this.getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Inner so it can be created by the fragment's lazy property; each row binds one TeamChildData
     * to the team item layout.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<TeamApi.TeamChildData, BaseDataBindingHolder<AdapterMineTeamAllItemBinding>>(
            R.layout.adapter_mine_team_all_item
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterMineTeamAllItemBinding>,
            item: TeamApi.TeamChildData
        ) {
            holder.dataBinding?.apply {
                img1.loadCircleImage(item.headImg, com.brasavo.lib_base.R.mipmap.ic_default_avatar)
                txt1.text = (item.nickName)


                //是否是vip
                if (StringUtils.equals(item.isVip, "1")) {
                    // The VIP badge is shown only when isVip equals "1"; any other value,
                    // including null, hides it.
                    img2.visible()
                } else {
                    img2.gone()
                }
                // A missing income string shows "0" instead of the text "null".
                if (item.rubyIncomeNumStr != null) {
                    txt5.setText(
                        item.rubyIncomeNumStr.toString()
                    )
                } else {
                    txt5.setText("0")
                }
                // The invitation code is shown after an "ID" prefix.
                txt6.setText("ID" + item.invitationCode)
            }
        }
    }
}

/*
 * Shows a paged list of team members, fetched with flag "1" and ten per page, inside a
 * pull-to-refresh layout that also drives load-more. mPageNum is the shared cursor: onResume and
 * onRefresh reset it to 1, onLoadMore advances it, and getData sends it with each request.
 * TeamData handles the response: it replaces or appends adapter items, switches between the list
 * container con2 and the empty container con3, and sets the no-more-data state. Failures go
 * through finishFailedLoad, which rolls the page back. Tapping a row opens OtherMineTeamActivity
 * with that member's fields.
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
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.dip2px
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterMineTeamAllItemBinding
import com.brasavo.ydsocial.databinding.FragmentMineTeamCertifiedBinding
import com.brasavo.ydsocial.model.TeamApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.widget.recyclerView.decoration.LinearSpacingDecoration
import okhttp3.Call

class MineTeamCertifiedFragment : AppFragment<MineTeamActivity>(), OnRefreshLoadMoreListener {
    /**
     * Nullable because it is set only in onCreateView, so every use goes through safe calls.
     */
    private var binding: FragmentMineTeamCertifiedBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMineTeamCertifiedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): MineTeamCertifiedFragment {
            return MineTeamCertifiedFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            initView(it)
        }
    }

    /**
     * Reloads from the first page each time the fragment resumes, so the list is rebuilt after
     * returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        mPageNum = 1
        getData()
    }

    /**
     * One-based page index sent with each request. It is incremented before a load-more request
     * and rolled back by finishFailedLoad if that request fails.
     */
    private var mPageNum = 1
    private fun getData() {
        // Page size is fixed at 10 here, and TeamData assumes the same 10 when comparing total
        // against loaded pages.
        EasyHttp.get(this)
            .api(TeamApi().apply {
                setPageNum(mPageNum.toString())
                setPageSize("10")
                setFlag("1")
            })
            .request(object : HttpCallback<TeamApi.TeamData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: TeamApi.TeamData?) {
                    TeamData(result)
                }

                // Network or parse failures undo any page advance and stop both refresh animations
                // before the message is shown.
                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    finishFailedLoad()
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    /**
     * Only code "200" updates the list. Code "401" hands off to the login-expiry quit, and any
     * other code shows the server message; both of these first run finishFailedLoad.
     */
    fun TeamData(result: TeamApi.TeamData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // The if expression picks Success for a null or empty page and OtherWise otherwise.
            // The argument to Success is evaluated for its side effects before the when runs.
            result?.rows.let { dataList ->
                (if (dataList == null || dataList.isEmpty()) {
                    // On page 1 an empty result shows the empty container. On a later page it only
                    // marks that no more data is available.
                    Success(
                        if (mPageNum == 1) {
                            pageMineLikeSpace()
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        }
                    )
                } else {
                    OtherWise
                }).run {
                    when (this) {
                        is Success<*> -> { // 数据为空
                        }
                        OtherWise -> {  // 数据不为空
                            binding?.con2?.visible()
                            binding?.con3?.gone()
                            // On page 1 the list is replaced, and load-more is disabled when total
                            // is 10 or less.
                            if (mPageNum == 1) { // 下拉刷新
                                mAdapter.setNewInstance(dataList)
                                if (dataList == null || dataList.isEmpty()) {
                                    binding?.smartRefreshLayout?.setNoMoreData(true)
                                } else if (result?.total!! <= 10) {
                                    binding?.smartRefreshLayout?.setNoMoreData(true)
                                } else {
                                    binding?.smartRefreshLayout?.setNoMoreData(false)
                                }

                            } else { // 上拉加载
                                // For example, with total 25, page 2 gives 25 <= 20, which is
                                // false, so loading stays enabled. Page 3 gives 25 <= 30, which is
                                // true, so it stops.
                                if (result?.total!! <= (mPageNum * 10)) {
                                    binding?.smartRefreshLayout?.setNoMoreData(true)
                                } else {
                                    binding?.smartRefreshLayout?.setNoMoreData(false)
                                }
                                if (dataList != null) {
                                    mAdapter.addData(dataList)
                                }
                            }

                        }
                    }
                }
            }
            // Both finish calls run on every 200 response because the same method serves refresh
            // and load-more.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            finishFailedLoad()
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
        } else {
            finishFailedLoad()
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * Decrementing keeps the failed page as the next one requested. Page 1 is never taken below 1.
     */
    private fun finishFailedLoad() {
        if (mPageNum > 1) {
            mPageNum--
        }
        binding?.smartRefreshLayout?.finishRefresh(false)
        binding?.smartRefreshLayout?.finishLoadMore(false)
    }

    private fun pageMineLikeSpace() {
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    private fun initView(binding: FragmentMineTeamCertifiedBinding) {
        // The fragment itself handles both the refresh and the load-more gestures.
        this.binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        this.binding?.recycle1?.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(
                LinearSpacingDecoration(
                    1,
                    dip2px(10f),
                    0,
                    false
                )
            )
        }
        // Passes the tapped member's id, follow state, avatar and nickname as extras keyed "id",
        // "hasFollow", "avatar" and "name".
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

    /**
     * 列表
     */
    private val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }
    /**
     * Binds each member row. The avatar goes in img1 with a default head image, and img2 is shown
     * only when isVip equals "1". txt5 falls back to "0" when rubyIncomeNumStr is null, and txt6
     * gets an "ID" prefix before the invitation code.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<TeamApi.TeamChildData, BaseDataBindingHolder<AdapterMineTeamAllItemBinding>>(
            R.layout.adapter_mine_team_all_item
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterMineTeamAllItemBinding>,
            item: TeamApi.TeamChildData
        ) {
            holder.dataBinding?.let {
                it.img1.loadCircleImage(
                    item.headImg,
                    R.drawable.svg_default_image_head
                )
                it.txt1.text = item.nickName
                if (StringUtils.equals(item.isVip, "1")) {
                    it.img2.visible()
                } else {
                    it.img2.gone()
                }
                if (item.rubyIncomeNumStr != null) {
                    it.txt5.text = item.rubyIncomeNumStr.toString()
                } else {
                    it.txt5.text = "0"
                }

                it.txt6.text = "ID${item.invitationCode}"
            }
        }
    }

    /**
     * 强制刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-down restarts at page 1, so TeamData replaces the list rather than appending to
        // it.
        mPageNum = 1
        getData()
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances the page before requesting. TeamData then appends the rows, and a failure steps
        // the page back.
        mPageNum++
        getData()
    }
}

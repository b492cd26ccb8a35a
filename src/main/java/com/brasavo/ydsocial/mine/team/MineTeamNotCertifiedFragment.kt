/*
 * Shows a paged list of team members, requested with flag "0" in pages of 10, inside a
 * pull-to-refresh layout. onResume and onRefresh reset mPageNum to 1 before calling getData, while
 * onLoadMore increments it first. getData sends the request and passes the response to TeamData.
 * TeamData either replaces the adapter list (page 1) or appends to it, switches between con3 and
 * con2, and sets the no-more-data flag from total. On a failure or a non-200 code, mPageNum steps
 * back so that the next load-more asks for the same page again.
 */
package com.brasavo.ydsocial.mine.team

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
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
import com.brasavo.ydsocial.databinding.FragmentMineTeamNotCertifiedBinding
import com.brasavo.ydsocial.model.TeamApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.widget.recyclerView.decoration.LinearSpacingDecoration
import okhttp3.Call

class MineTeamNotCertifiedFragment:AppFragment<MineTeamActivity>() ,OnRefreshLoadMoreListener{
    /**
     * Set in onCreateView and always read through safe calls, so a response that arrives while it
     * is null skips the UI updates.
     */
    private var binding: FragmentMineTeamNotCertifiedBinding? = null

    private val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }

    /**
     * 1-based page that getData requests; callers change it before the request, and failures roll
     * it back.
     */
    private var mPageNum: Int = 1

    inner class ItemTypeAdapter  : BaseQuickAdapter<TeamApi.TeamChildData, BaseDataBindingHolder<AdapterMineTeamAllItemBinding>>(R.layout.adapter_mine_team_all_item
       ){
        override fun convert(
            holder: BaseDataBindingHolder<AdapterMineTeamAllItemBinding>,
            item: TeamApi.TeamChildData
        ) {
            holder.dataBinding?.run {
                img1.loadCircleImage(item.headImg,R.drawable.photo_mine_post)
                txt1.text = item.nickName
                // isVip is a string flag, and only "1" shows the badge; a null value hides it.
                if (StringUtils.equals(item.isVip,"1")) {
                    img2.visible()
                } else {
                    img2.gone()
                }
                // A missing earnings value shows as "0" rather than leaving the text from a
                // recycled row.
                if(item.rubyIncomeNumStr != null){
                    txt5.text = item.rubyIncomeNumStr.toString()
                }else{
                    txt5.text = "0"
                }
                txt6.text = "ID" + item.invitationCode
            }
        }
    }

    companion object{
        @JvmStatic
        fun newInstance():MineTeamNotCertifiedFragment{
            return MineTeamNotCertifiedFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMineTeamNotCertifiedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { initView(it) }
    }

    /**
     * Reloads from page 1 on every resume, so the list is fetched again when coming back from
     * OtherMineTeamActivity.
     */
    override fun onResume() {
        super.onResume()
        mPageNum = 1
        getData()
    }

    private fun getData(){
        EasyHttp.get(this)
            .api(TeamApi().apply {
                setPageNum(mPageNum.toString())
                // Page size "10" must match the literal 10 used in TeamData's total checks.
                setPageSize("10")
                setFlag("0")
            })
            .request(object : HttpCallback<TeamApi.TeamData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(data: TeamApi.TeamData?) {
                    TeamData(data)
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    // Undoes the increment made by onLoadMore: after a failed move from page 2 to
                    // page 3 it returns to 2, so the next pull requests page 3 again. Page 1 is
                    // never lowered.
                    if (mPageNum > 1) mPageNum--
                    ToastUtils.showShort(e?.message)
                }

                // Runs after both success and failure, and ends both indicators because either a
                // refresh or a load-more may have started this request.
                override fun onEnd(call: Call?) {
                    hideDialog()
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }

            })
    }

    /**
     * Handles code "200" as data, "401" as an expired login, and anything else as an error
     * message; the last two also roll back mPageNum.
     */
    fun TeamData(data: TeamApi.TeamData?){
        if (StringUtils.equals(data?.code, "200")) {
            val result: MutableList<TeamApi.TeamChildData>? = data?.rows
            if (result.isNullOrEmpty()) {
                // With an empty first page, the empty layout is shown and load-more stays enabled;
                // with an empty later page, paging stops.
                if (mPageNum == 1) { // 第一页没有数据显示空布局
                    pageMineLikeSpace()
                    binding?.smartRefreshLayout?.setNoMoreData(false) // 开启加载更多
                } else {
                    binding?.smartRefreshLayout?.setNoMoreData(true) // 没有更多数据
                }
            } else {
                pageMineLikeSpace1()
                if (mPageNum == 1) { // 第一页
                    mAdapter.setNewInstance(result) //设置新数据
                    if (result.isNullOrEmpty()) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        // With total 25, page 1 gives 25 > 10, so load-more stays on.
                        if (data?.total!! <= 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                    }
                } else { // 加载更多
                    // With total 25, page 2 gives 25 > 20 and stays on; page 3 gives 25 <= 30 and
                    // sets no more data.
                    if (data?.total!! <= mPageNum * 10) {
                        binding?.smartRefreshLayout?.setNoMoreData(true) // 没有更多数据
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false) // 开启加载更多
                    }
                    // Appends after the flag is set, so earlier rows are kept.
                    result?.let { mAdapter.addData(it) }

                }
            }
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        }
        else if (StringUtils.equals(data?.code, "401")) {
            // Before logging out through LoginExpireQuit, it rolls back the page in the same way
            // as a failed request.
            if (mPageNum > 1) mPageNum--
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
        } else {
            if (mPageNum > 1) mPageNum--
            ToastUtils.showShort(data?.msg)
        }
    }

    /**
     * Empty state: shows con3 and hides the list container con2.
     */
    private fun pageMineLikeSpace(){
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    /**
     * Reverse of pageMineLikeSpace, used whenever a page has rows.
     */
    private fun pageMineLikeSpace1(){
        binding?.con3?.gone()
        binding?.con2?.visible()
    }

    private fun initView(viewBinding: FragmentMineTeamNotCertifiedBinding) {
        viewBinding.run {
            // The fragment itself receives both the pull-to-refresh and the load-more callbacks.
            smartRefreshLayout.setOnRefreshLoadMoreListener(this@MineTeamNotCertifiedFragment) // 设置刷新加载回调

            recycle1.adapter = mAdapter //列表
            recycle1.layoutManager = LinearLayoutManager(activity)
            recycle1.addItemDecoration( // 列表中间填充
               LinearSpacingDecoration(
                    LinearLayout.VERTICAL,
                    dip2px(10f),
                    0,
                    false
                )
            )
            // Opens OtherMineTeamActivity and passes the tapped row's id, hasFollow, headImg and
            // nickName as extras.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                startActivity(
                    Intent(requireContext(), OtherMineTeamActivity::class.java)
                        .putExtra("id", mAdapter.getItem(position).id)
                        .putExtra("hasFollow", mAdapter.getItem(position).hasFollow)
                        .putExtra("avatar", mAdapter.getItem(position).headImg)
                        .putExtra("name", mAdapter.getItem(position).nickName)
                )
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets to the first page so that TeamData replaces the list instead of appending to it.
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Increments before the request because getData reads mPageNum when it builds the API
        // parameters.
        ++mPageNum
        getData()
    }
}

/*
 * Shows a paged list of game records in a pull-to-refresh list and opens a detail screen when a
 * row is tapped. After the view is inflated, initData wires the refresh layout, list and click
 * handler, and then getData requests page one. Refresh resets mPageNum to 1 and load-more
 * increments it. Both then call getData, which sends the current mPageNum with a page size of 10.
 * Each successful response goes to GameRecordListData, which replaces or appends rows, sets the
 * no-more-data flag and stops the refresh and load-more animations.
 */
package com.brasavo.ydsocial.game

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
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterInteractionRecordBinding
import com.brasavo.ydsocial.databinding.FragmentInteractionRecordBinding
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.model.GameRecordListApi
import okhttp3.Call

class GameRecordFragment : AppFragment<MainActivity>(), OnRefreshLoadMoreListener {

    /**
     * Created lazily on first access, which happens in initData when it is attached to the list.
     */
    private val mAdapter by lazy { GameRecordListAdapter() }

    /**
     * Every use goes through safe calls, so code that runs when no view is bound does nothing.
     */
    private var binding: FragmentInteractionRecordBinding? = null
    /**
     * One-based page index sent as pageNum. onRefresh and onLoadMore set it before calling
     * getData, and GameRecordListData reads it to decide whether rows are replaced or appended.
     */
    private var mPageNum: Int = 1

    companion object {
        @JvmStatic
        fun newInstance(): GameRecordFragment {
            return GameRecordFragment()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInteractionRecordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs first so the listener and adapter are in place before the first response
        // arrives.
        initData()
        getData()
    }

    private fun initData() {
        binding?.run {
            smartRefreshLayout.setOnRefreshLoadMoreListener(this@GameRecordFragment)
            recyclerView.run {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(requireActivity())
            }
            // The tapped row's roomInfoId is passed to the detail screen under the extra key
            // "roomInfoId".
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val roomInfoId = mAdapter.getItem(position).roomInfoId
                startActivity(Intent(requireActivity(), GameRecordDetailActivity::class.java)
                    .putExtra("roomInfoId", roomInfoId))
            }
        }
    }

    private fun getData() {
        EasyHttp.get(this)
            .api(GameRecordListApi().apply {
                pageNum = this@GameRecordFragment.mPageNum.toString()
                // This page size must match the 10 used in the no-more-data checks in
                // GameRecordListData.
                pageSize = "10"
            })
            .request(object : HttpCallback<GameRecordListApi.GameRecordListData>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }

                override fun onSucceed(result: GameRecordListApi.GameRecordListData?) {
                    // Non-200 codes also arrive here, and GameRecordListData handles them.
                    GameRecordListData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Both animations are stopped because this one callback serves both refresh
                    // and load-more.
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                    ToastUtils.showShort(e?.message)
                }
            })
    }

    internal fun GameRecordListData(result: GameRecordListApi.GameRecordListData?) {
        // The server status is compared as the string "200".
        if (StringUtils.equals(result?.code, "200")) {
            // An empty first page shows the clHide placeholder and resets the no-more flag. An
            // empty later page only marks that there is no more data.
            if (result?.data?.records.isNullOrEmpty()) {
                if (mPageNum == 1) {
                    binding?.smartRefreshLayout?.run {
                        setNoMoreData(false)
                        pageSquareSearchListSpace()
                    }
                } else {
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                }
            } else {
                pageSquareSearchListSpace1()
                val records = result?.data?.records
                if (mPageNum == 1) {
                    mAdapter.setNewInstance(records)
                    if (records.isNullOrEmpty()) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else if (result?.data?.total!! <= 10) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }
                } else {
                    // After page n, up to 10*n rows have been shown. With a total of 25, page 2
                    // gives 25 > 20, so more data remains; page 3 gives 25 <= 30, so there is no
                    // more.
                    if (result?.data?.total!! <= 10*mPageNum) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }
                    records?.let { mAdapter.addData(it) }
                }
            }
            // Both animations are finished for the same reason as in onFail, since this handler
            // serves both refresh and load-more.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else {
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
            // Code 401 shows the token-error text and opens the SMS login screen. Any other code
            // shows the server's msg.
            if (StringUtils.equals(result?.code, "401")) {
                ToastUtils.showShort(getString(R.string.http_token_error))
                startActivity(Intent(requireContext(), LoginBySmsActivity::class.java))
            } else {
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    /**
     * Shows the empty-state placeholder and hides the list. It is used only when the first page
     * returns no records.
     */
    private fun pageSquareSearchListSpace() {
        binding?.clHide?.visible()
        binding?.recyclerView?.gone()
    }

    /**
     * Reverses the placeholder state whenever records arrive.
     */
    private fun pageSquareSearchListSpace1() {
        binding?.clHide?.gone()
        binding?.recyclerView?.visible()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances to the next page before fetching. The rows from that page are appended in
        // GameRecordListData.
        mPageNum = mPageNum + 1
        getData()
    }

    /**
     * Binds one game record to a row of the interaction-record layout.
     */
    inner class GameRecordListAdapter :
        BaseQuickAdapter<GameRecordListApi.GameRecordListChildData, BaseDataBindingHolder<AdapterInteractionRecordBinding>>(
            R.layout.adapter_interaction_record
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterInteractionRecordBinding>,
            item: GameRecordListApi.GameRecordListChildData
        ) {
            holder.dataBinding?.run {
                // Maps type values "0" to "5" to icons. Any other value sets no image on the type
                // view.
                when (item.type) {
                    "0" -> {
                        type.setImageResource(com.brasavo.lib_base.R.mipmap.icon_interaction_record_type_3)
                    }
                    "1" -> {
                        type.setImageResource(com.brasavo.lib_base.R.mipmap.icon_interaction_record_type_4)
                    }
                    "2" -> {
                        type.setImageResource(com.brasavo.lib_base.R.mipmap.icon_interaction_record_type_6)
                    }
                    "3" -> {
                        type.setImageResource(com.brasavo.lib_base.R.mipmap.icon_interaction_record_type_5)
                    }
                    "4" -> {
                        type.setImageResource(com.brasavo.lib_base.R.mipmap.icon_interaction_record_type_7)
                    }
                    "5" -> {
                        type.setImageResource(com.brasavo.lib_base.R.mipmap.icon_interaction_record_type_8)
                    }
                }
                totalTime.text = "累计时长：${item.participateTimeStr}"
                time.text = "${item.createTime.toString()}"
                roomName.text = "房间名：${item.roomName}"
                roomNum.text = "房间号：${item.roomId}"
                // The gift line is shown only when the count is above zero. A null or zero count
                // hides it, so a recycled row never keeps a previous row's gift text.
                item.receiveGiftNum?.let {
                    if (it.toDouble() > 0) {
                        giftNum.visible()
                        giftNum.text = "获得礼物：${it}个"
                    } else {
                        giftNum.gone()
                    }
                } ?: run {
                    giftNum.gone()
                }
            }
        }

    }
}

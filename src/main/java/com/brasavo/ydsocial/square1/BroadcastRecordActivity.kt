/*
 * Shows the user's sign-up records as a paged list with pull-to-refresh and load-more. onCreate
 * sets up the view, and initData then requests page 1. A refresh resets mPageNum to 1 and
 * load-more increments it, and then getData fetches that page with a size of 10.
 * recordBindingListData reads the reply by its code string: 200 fills or extends the adapter, 401
 * ends the login, and anything else shows the message. A failed request steps mPageNum back, so
 * the next load-more asks for the same page again.
 */
package com.brasavo.ydsocial.square1

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMineRecordBroadcastBinding
import com.brasavo.ydsocial.model.MyBroadcastRecordApi
import com.brasavo.ydsocial.square1.adapter.RecordBroadcastItemAdapter
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class BroadcastRecordActivity : AppActivity(), OnRefreshLoadMoreListener {

    /**
     * One-based page index that is sent as current and names the page being requested or last
     * loaded.
     */
    private var mPageNum = 1

    private val mAdapter: RecordBroadcastItemAdapter by lazy {
        RecordBroadcastItemAdapter()
    }

    private var binding: ActivityMineRecordBroadcastBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_record_broadcast)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {
        binding?.run {
            viewTitle.tvTitle.text = "我报名的记录"
            viewTitle.back.setOnClickListener {
                finish()
            }
            mPageNum = 1
            getData()
            smartRefreshLayout.setOnRefreshLoadMoreListener(this@BroadcastRecordActivity)
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(this@BroadcastRecordActivity)
        }
    }

    private fun getData() {
        // The literal 10 here must match the 10 in recordBindingListData's total checks, or the
        // no-more-data decision will not line up with the pages actually fetched.
        val api = MyBroadcastRecordApi()
            .apply {
                this.current = mPageNum.toString()
                this.size = "10"
            }
        EasyHttp.get(this).api(api).request(object :
            HttpCallback<MyBroadcastRecordApi.MyBroadcastRecordData>(this@BroadcastRecordActivity) {
            override fun onStart(call: Call?) {
                super.onStart(call)
            }

            override fun onSucceed(result: MyBroadcastRecordApi.MyBroadcastRecordData?) {
                recordBindingListData(result)
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                // Undoes the increment from onLoadMore, and on page 1 it changes nothing.
                if (mPageNum > 1) mPageNum--
                ToastUtils.showShort(e?.message)
            }

            // Runs after success or failure, so the refresh and load-more spinners also stop when
            // recordBindingListData takes the 401 or error branch.
            override fun onEnd(call: Call?) {
                super.onEnd(call)
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
        })
    }

    fun recordBindingListData(result: MyBroadcastRecordApi.MyBroadcastRecordData?) {
        when {
            StringUtils.equals(result?.code, "200") -> {
                val recordData: MyBroadcastRecordApi.MyBroadcastRecordChilddata? = result?.data
                // Null when either the reply or its data section is missing, and that case is then
                // handled as an empty page.
                val recods: MutableList<MyBroadcastRecordApi.Record>? = if (result != null && recordData != null) {
                    recordData.records
                } else null
                // An empty page shows the placeholder on the first page, otherwise it ends loading more
                val ext = if (recods.isNullOrEmpty()) {
                    // Success only carries the Unit result of the if, because the branch is there
                    // for its effects on the placeholder and the no-more-data flag.
                    Success(
                        if (mPageNum == 1) {
                            pageMinoritySecondSpace()
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        }
                    )
                } else {
                    OtherWise
                }
                when (ext) {
                    is Success<*> -> ext.data
                    OtherWise -> {
                        pageMinoritySecondData()
                        if (mPageNum == 1) {
                            // Page 1 replaces everything shown, and when total is 10 or fewer, all
                            // records fit on that page, so load-more is turned off.
                            mAdapter.setNewInstance(recods)
                            if (recods.isNullOrEmpty()) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else if (result?.data?.total!! <= 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                        } else {
                            // Compares total with the records fetched so far. For example, a total
                            // of 25 stops at page 3 (25 <= 30) but not at page 2 (25 > 20).
                            if (result?.data?.total!! <= (mPageNum * 10)) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                            recods?.let { mAdapter.addData(it) }
                        }
                    }
                }
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
            StringUtils.equals(result?.code, "401") -> {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
            }
            else -> {
                // Uses the same rollback as onFail, because a non-200 reply means the requested
                // page was not loaded.
                if (mPageNum > 1) mPageNum--
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    /**
     * Hides con5 and shows con4, and the empty-page path calls pageMinoritySecondSpace for the
     * reverse.
     */
    private fun pageMinoritySecondData(){
        binding?.con5?.gone()
        binding?.con4?.visible()
    }

    private fun pageMinoritySecondSpace(){
        binding?.con5?.visible()
        binding?.con4?.gone()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request so that getData asks for the next page, and a failure steps
        // it back again.
        mPageNum++
        getData()
    }

}

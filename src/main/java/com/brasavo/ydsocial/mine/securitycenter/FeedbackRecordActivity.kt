/*
 * Shows feedback records as a paged list with pull-to-refresh and load-more. onResume and
 * onRefresh reset to page one and onLoadMore advances the page, and each then calls getData, which
 * requests ten rows and hands the response to FeedbackListData. That method replaces or appends
 * rows, switches to the empty view and uses the reported total to decide whether more pages
 * remain. mPageNum is the shared state that failed loads roll back. Each row shows its attached
 * images in a nested horizontal list and, once answered, the reply.
 */
package com.brasavo.ydsocial.mine.securitycenter

import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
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
import com.brasavo.ydsocial.databinding.ActivityFeedbackRecordBinding
import com.brasavo.ydsocial.databinding.AdapterFeedbackRecordBinding
import com.brasavo.ydsocial.databinding.AdapterFeedbackRecordPictureBinding
import com.brasavo.ydsocial.model.FeedbackListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class FeedbackRecordActivity : AppActivity(), OnRefreshLoadMoreListener{
    private var binding: ActivityFeedbackRecordBinding ?= null
    /**
     * One-based page to request. onLoadMore raises it before the request, and finishFailedLoad
     * lowers it again on failure without going below 1.
     */
    private var mPageNum = 1
    private val mAdapter by lazy { ItemTypeAdapter() }
    /**
     * Reloads page one every time the screen comes to the foreground, including the first show
     * after onCreate, so the initial fetch happens here rather than in onCreate.
     */
    override fun onResume() {
        super.onResume()
        mPageNum = 1
        getData()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@FeedbackRecordActivity, R.layout.activity_feedback_record)
        QMUIStatusBarHelper.setStatusBarLightMode(this@FeedbackRecordActivity)
        QMUIStatusBarHelper.translucent(this@FeedbackRecordActivity)
        initData()
    }
    private fun initData() {
        binding?.apply {
            viewTitle.back.setOnClickListener {
                onBackPressed()
            }
            viewTitle.tvTitle.text = "反馈记录"

            // Both gestures call back into this activity, which drives mPageNum from them.
            smartRefreshLayout?.setOnRefreshLoadMoreListener(this@FeedbackRecordActivity)

            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(this@FeedbackRecordActivity)
        }
    }
    private fun getData() {
        EasyHttp.get(this)
            .api(FeedbackListApi().apply {
                setPageNum(mPageNum.toString())
                // The page size of 10 must match the literal 10 used in the total checks in
                // FeedbackListData.
                setPageSize("10")
            })
            .request(object : HttpCallback<FeedbackListApi.FeedbackListData>(this){
                override fun onStart(call: Call?) {
                    // The loading dialog opened here is closed in onEnd, which runs after both
                    // success and failure.
                    showDialog("正在加载中")
                }
                override fun onSucceed(result: FeedbackListApi.FeedbackListData?) {
                    Log.i("======rows", "onSucceed: ${result?.rows}")
                    FeedbackListData(result)

                }
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    // A transport failure rolls back the page and stops the refresh and load-more
                    // indicators.
                    finishFailedLoad()
                }
                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }
    private fun FeedbackListData(result: FeedbackListApi.FeedbackListData?) {
        when{
            StringUtils.equals("200", result?.code) -> {
                val rows = result?.rows
                // An empty page shows the empty view on the first page, otherwise it stops loading more
                val ext = if (rows.isNullOrEmpty()) {
                    // The branch's work is done while building Success, and the later when only
                    // evaluates ext.data. An empty first page shows the empty view, and an empty
                    // later page marks the end of data.
                    Success(if (mPageNum == 1) {
                        pageFeedbackListSpace()
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    })
                } else {
                    OtherWise
                }
                when (ext) {
                    is Success -> ext.data
                    OtherWise -> {
                        if (mPageNum == 1) {
                            // Page one replaces everything in the adapter, so a refresh drops
                            // previously appended pages.
                            mAdapter.setNewInstance(rows)
                            binding?.emptyRecord?.gone()
                            binding?.recyclerView?.visible()
                            if (!rows.isNullOrEmpty()) {
                                // With a page size of 10, a total of 8 marks no more data, while a
                                // total of 25 leaves load-more enabled.
                                if (result?.total!! <= 10) {
                                    binding?.smartRefreshLayout?.setNoMoreData(true)
                                } else {
                                    binding?.smartRefreshLayout?.setNoMoreData(false)
                                }
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            }
                        } else {
                            // Page 3 with a total of 25 gives 25 <= 30, so loading stops. A total
                            // of 35 keeps it enabled.
                            if (result?.total!! <= mPageNum * 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                            rows?.let { mAdapter.addData(it) }
                        }
                    }
                }
                // Both indicators are finished because the response does not record whether a
                // refresh or a load-more started it.
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
            // Code 401 rolls back the page, then hands off to the login-expiry flow.
            StringUtils.equals("401", result?.code) ->{
                finishFailedLoad()
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
            }
            else ->{
                finishFailedLoad()
                // Any other code shows the server's message.
                ToastUtils.showShort(result?.msg)
            }
        }
    }
    private fun finishFailedLoad() {
        // If loading page 2 fails, the page drops back to 1, so the next load-more requests page 2
        // again.
        if (mPageNum > 1) mPageNum--
        binding?.smartRefreshLayout?.finishRefresh()
        binding?.smartRefreshLayout?.finishLoadMore()
    }
    /**
     * Swaps the list for the empty-record view. The success path reverses this when page one has
     * rows.
     */
    private fun pageFeedbackListSpace(){
        binding?.emptyRecord?.visible()
        binding?.recyclerView?.gone()
    }
    inner class ItemTypeAdapter : BaseQuickAdapter<FeedbackListApi.FeedbackListChildData, BaseDataBindingHolder<AdapterFeedbackRecordBinding>>(R.layout.adapter_feedback_record){
        override fun convert(holder: BaseDataBindingHolder<AdapterFeedbackRecordBinding>, item: FeedbackListApi.FeedbackListChildData) {
            holder.dataBinding?.apply {
                title.text = item.askTitle.toString()
                item.askUrl?.let {
                    // A fresh picture adapter is built on every bind because row holders are
                    // recycled across different items.
                    val mPictureAdapter by lazy { ItemTypePictureAdapter() }
                    // askUrl holds image URLs separated by semicolons, so "a;b" becomes two
                    // picture items.
                    val indexOf = it.split(";")
                    mPictureAdapter.setNewInstance(indexOf.toMutableList())
                    rvPicture.apply {
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        adapter =mPictureAdapter
                    }
                } ?: run { rvPicture.adapter = null }
                time.text = item.createTime.toString()
                // Status "0" means pending and hides the reply views. "1" means answered and fills
                // in the reply text and its time. Any other value only blanks the status text.
                when(item.status){
                    "0" ->{
                        status.text = "待反馈"
                        status.setTextColor(resources.getColor(R.color.c_f858a5))
                        view.gone()
                        content.gone()
                        time2.gone()
                    }
                    "1" ->{
                        status.text = "已反馈"
                        status.setTextColor(resources.getColor(R.color.c_999999))
                        view.visible()
                        content.visible()
                        time2.visible()
                        content.text = item.askRecover.toString()
                        time2.text = item.recoverTime.toString()
                    }
                    else ->{
                        status.text = ""
                    }
                }
            }
        }
    }
    inner class ItemTypePictureAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<AdapterFeedbackRecordPictureBinding>>(R.layout.adapter_feedback_record_picture){
        override fun convert(holder: BaseDataBindingHolder<AdapterFeedbackRecordPictureBinding>, item: String) {
            holder.dataBinding?.apply {
                // Each URL string loads into the icon, with the same placeholder image shown while
                // loading and on error.
                Glide.with(context)
                    .load(item)
                    .error(R.mipmap.icon_placeholder_square_mask)
                    .placeholder(R.mipmap.icon_placeholder_square_mask)
                    .into(icon)
            }
        }
    }
    /**
     * Pull-to-refresh restarts from page one, and the response then replaces the whole list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }
    /**
     * The page is advanced before the request, and a failed response undoes this through
     * finishFailedLoad.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPageNum++
        getData()
    }
}

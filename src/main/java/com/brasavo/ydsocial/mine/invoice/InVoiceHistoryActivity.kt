/*
 * Shows the user's invoice records as a paged list that loads ten at a time, with pull-to-refresh
 * and pull-up load-more. The page number mPageNum is shared by every path: onResume and onRefresh
 * reset it to 1, onLoadMore increments it before the request, and the failure paths roll it back.
 * Page 1 replaces the adapter content or switches to the empty view, while later pages append to
 * the list. A 401 response code hands control to LoginExpireQuit instead of showing data.
 */
package com.brasavo.ydsocial.mine.invoice

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityInvoiceHistoryBinding
import com.brasavo.ydsocial.databinding.AdapterInvoiceHistoryBinding
import com.brasavo.ydsocial.model.InVoiceRecordApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class InVoiceHistoryActivity : AppActivity(), OnRefreshLoadMoreListener {
    /**
     * Set in onCreate, so every later access goes through a safe call.
     */
    private var binding: ActivityInvoiceHistoryBinding? = null
    private val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }
    /**
     * One-based page index sent with each request; the page size of 10 in getData must match the
     * multiplier used in the no-more-data checks.
     */
    private var mPageNum = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_history)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    /**
     * Runs after onCreate and on every return to the foreground, so it makes the first request and
     * always reloads from page 1.
     */
    override fun onResume() {
        super.onResume()
        mPageNum = 1
        getData()
    }
    private fun initData() {
        binding?.run {
            viewTitle.run {
                clEmpty.setBackgroundColor(resources.getColor(R.color.white))
                back.setImageResource(com.brasavo.lib_base.R.mipmap.img_social_materials_more_left)
                back.setOnClickListener {
                    onBackPressed()
                }
                tvTitle.setTextColor(resources.getColor(R.color.c_333333))
                tvTitle.text = "开具历史"
            }
            // Routes both pull gestures to onRefresh and onLoadMore below.
            smartRefreshLayout?.setOnRefreshLoadMoreListener(this@InVoiceHistoryActivity)
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(this@InVoiceHistoryActivity)
        }
    }

    /**
     * Requests whatever page mPageNum holds, so callers set the page before calling.
     */
    private fun getData() {
        EasyHttp.get(this)
            .api(InVoiceRecordApi().apply {
                setPageNum(mPageNum.toString())
                setPageSize("10")
            })
            .request(object : HttpCallback<InVoiceRecordApi.InVoiceRecordData?>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                // Runs whatever the outcome, so the refresh and load-more spinners stop even when
                // the request fails.
                override fun onEnd(call: Call?) {
                    hideDialog()
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }

                override fun onSucceed(result: InVoiceRecordApi.InVoiceRecordData?) {
                    // The server status arrives as a string, so it is compared as text.
                    if (StringUtils.equals(result?.code, "200")) {
                        // Inside this run block, this is the nullable rows list, which is why the
                        // activity is reached through this@InVoiceHistoryActivity.
                        result?.rows.run {
                            when (isNullOrEmpty()) {
                                true -> {
                                    // An empty first page clears the list and shows the empty
                                    // view, and it resets no-more-data so pulling up works again
                                    // after later data arrives. An empty later page only ends
                                    // loading.
                                    if (mPageNum == 1) {
                                        mAdapter.setNewInstance(null)
                                        pageMineLikeSpace()
                                        binding?.smartRefreshLayout?.setNoMoreData(false)
                                    } else {
                                        binding?.smartRefreshLayout?.setNoMoreData(true)
                                    }
                                }

                                false -> {
                                    if (mPageNum == 1) {
                                        binding?.con2?.visible()
                                        binding?.con3?.gone()
                                        mAdapter.setNewInstance(this)
                                        if (isNullOrEmpty())
                                            binding?.smartRefreshLayout?.setNoMoreData(true)
                                        else {
                                            // More than one page exists only when total exceeds
                                            // the page size; total 25 allows load-more, total 8
                                            // disables it.
                                            if (result?.total!! > 10)
                                                binding?.smartRefreshLayout?.setNoMoreData(false)
                                            else
                                                binding?.smartRefreshLayout?.setNoMoreData(true)
                                        }
                                    } else {
                                        // Compares total against the rows covered so far; on page
                                        // 3, total 30 means no more (30 <= 30), while total 31
                                        // keeps load-more on.
                                        if (result?.total!! <= (mPageNum * 10))
                                            binding?.smartRefreshLayout?.setNoMoreData(true)
                                        else
                                            binding?.smartRefreshLayout?.setNoMoreData(false)
                                        if (this != null) mAdapter.addData(this)
                                    }
                                }
                            }
                            binding?.smartRefreshLayout?.finishRefresh()
                            binding?.smartRefreshLayout?.finishLoadMore()
                        }
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit
                            .createLoginExpireQuit()
                            .QuitLogin(this@InVoiceHistoryActivity)
                    } else {
                        // Undoes the increment from onLoadMore, so the next pull-up asks for the
                        // same page again; on page 3 the value goes back to 2 and the retry
                        // requests 3.
                        if (mPageNum > 1) mPageNum--
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Uses the same rollback as a non-200 response, for network or parsing
                    // failures.
                    if (mPageNum > 1) mPageNum--
                    ToastUtils.showShort(e?.message)
                }
            })
    }

    /**
     * Shows the empty-state container con3 and hides the list container con2; a non-empty first
     * page reverses this.
     */
    private fun pageMineLikeSpace() {
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request; the failure paths decrement it if the page does not
        // arrive.
        mPageNum++
        getData()
    }

    /**
     * Inner class so it can be created from the activity's lazy property; it binds one invoice
     * record per row.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<InVoiceRecordApi.InVoiceRecordChildData, BaseDataBindingHolder<AdapterInvoiceHistoryBinding>>(R.layout.adapter_invoice_history) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterInvoiceHistoryBinding>,
            item: InVoiceRecordApi.InVoiceRecordChildData
        ) {
            holder.dataBinding?.run {
                //开票金额
                money.text = item.amountInvoice.toString()
                //申请时间
                time.text = item.applicationTimeline.toString()
                // Type "0" shows the company name with the tax row, and "1" shows the personal
                // name with the tax row hidden; any other value changes neither the label nor the
                // visibility.
                when (item.type) {
                    //公司
                    "0" -> {
                        tvEmpty3.text = "公司名称："
                        view3.visible()
                        tvEmpty4.visible()
                        tax.visible()
                        name.text = item.companyName.toString()
                        tax.text = item.tax.toString()
                    }

                    //个人
                    "1" -> {
                        tvEmpty3.text = "名称："
                        view3.gone()
                        tvEmpty4.gone()
                        tax.gone()
                        name.text = item.name.toString()
                    }
                }
                //申请邮箱
                eMail.text = item.email.toString()

            }
        }
    }
}

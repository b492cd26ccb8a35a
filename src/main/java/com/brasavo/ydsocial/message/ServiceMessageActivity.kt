/*
 * Shows the user's service messages as a paged list with pull-to-refresh and load-more, and marks
 * them all read. Each time the screen resumes, it reloads page 1 and sends a read-status update.
 * When that update returns "200", a MessageDataEvent is posted on the EventBus. mPageNum is the
 * paging state, shared by onRefresh, onLoadMore, the failure path of getData and
 * serviceMessageData. serviceMessageData uses it to choose between the empty view and the list,
 * and between replacing and appending rows. It also decides whether more pages remain, assuming 10
 * rows per page. Either request answering "401" hands the activity to LoginExpireQuit.
 */
package com.brasavo.ydsocial.message

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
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
import com.brasavo.lib_base.utils.dip2px
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityServiceMessagesBinding
import com.brasavo.ydsocial.databinding.AdapterServiceNewsBinding
import com.brasavo.ydsocial.event.MessageDataEvent
import com.brasavo.ydsocial.model.UpdateUserServiceReadStatusApi
import com.brasavo.ydsocial.model.UpdateUserServiceStatusApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.widget.recyclerView.decoration.LinearSpacingDecoration
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

class ServiceMessageActivity : AppActivity(), OnRefreshLoadMoreListener {
    private var binding: ActivityServiceMessagesBinding? = null
    /**
     * Page index sent to the server, starting at 1. onLoadMore raises it before the request, and a
     * failed request lowers it again, so the next load-more asks for the same page.
     */
    private var mPageNum = 1
    private val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initData and initView, because both reach every view
        // through it. With a null binding their safe calls would quietly do nothing.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_messages)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Resetting to page 1 on every resume replaces the list with the first page, dropping any
        // further pages already loaded. This is also where the first fetch happens, since onCreate
        // loads nothing.
        mPageNum = 1
        getData()
        updateReadAll()
    }

    private fun updateReadAll() {
        // On "200" it posts MessageDataEvent("2") so subscribers elsewhere can update their
        // message state. "401" logs the user out, and any other code shows the server's msg.
        EasyHttp.post(this)
            .api(UpdateUserServiceReadStatusApi())
            .request(object :
                HttpCallback<UpdateUserServiceReadStatusApi.UpdateUserServiceReadStatusData>(this@ServiceMessageActivity) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: UpdateUserServiceReadStatusApi.UpdateUserServiceReadStatusData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        EventBus.getDefault().post(MessageDataEvent("2"))
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ServiceMessageActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    hideDialog()
                }
            })
    }

    /**
     * 服务消息获取
     */
    private fun getData() {
        // The page size "10" must match the 10 that serviceMessageData uses in its total checks,
        // or the no-more-data decision drifts.
        EasyHttp.get(this)
            .api(UpdateUserServiceStatusApi(mPageNum.toString(), "10"))
            .request(object :
                HttpCallback<UpdateUserServiceStatusApi.UpdateUserServiceStatusData>(this@ServiceMessageActivity) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: UpdateUserServiceStatusApi.UpdateUserServiceStatusData?) {
                    serviceMessageData(result)
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    // Undoes the increment made by onLoadMore; page 1 is never lowered. Both
                    // refresh and load-more are finished as failed because the callback does not
                    // know which gesture started the request.
                    if (mPageNum > 1) {
                        mPageNum--
                    }
                    binding?.smartRefreshLayout?.finishRefresh(false)
                    binding?.smartRefreshLayout?.finishLoadMore(false)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    /**
     * Handles a page of results. Example with total = 25: page 1 gives 10 rows and 25 > 10, so
     * more data remains. Page 2: 25 > 20, so more remains. Page 3: 25 <= 30, so no more data.
     */
    fun serviceMessageData(result: UpdateUserServiceStatusApi.UpdateUserServiceStatusData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // Empty rows on page 1 switch to the empty view and leave load-more enabled. On later
            // pages they only mark the end and keep the rows already shown.
            if (result?.rows.isNullOrEmpty()) {
                if (mPageNum == 1) {
                    pageMineLikeSpace()
                    binding?.smartRefreshLayout?.setNoMoreData(false)
                } else {
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                }
            } else {
                pageMineLikeSpace1()
                when (mPageNum) {
                    1 -> {
                        // Page 1 replaces the adapter's list outright, which is how a refresh or a
                        // resume clears older pages.
                        mAdapter.setNewInstance(result?.rows)
                        if (result?.rows.isNullOrEmpty()) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            if (result?.total!! <= 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                        }

                    }
                    else -> {
                        // Compares total with the number of rows requested up to this page,
                        // mPageNum * 10.
                        if (result?.total!! <= mPageNum * 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                        if (result?.rows != null) {
                            mAdapter.addData(result?.rows!!)
                        }
                    }
                }
            }
            // Both indicators are finished because this method serves refreshes and load-mores
            // alike.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else {
            ToastUtils.showShort(result?.msg)
        }

    }



    /**
     * 没数据
     */
    private fun pageMineLikeSpace() {
        // The empty state shows con3 and hides con2; pageMineLikeSpace1 does the reverse when rows
        // exist.
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    /**
     * 有数据
     */
    private fun pageMineLikeSpace1() {
        binding?.con3?.gone()
        binding?.con2?.visible()
    }


    private fun initView() {
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.recycle1?.adapter = mAdapter
        binding?.recycle1?.layoutManager = LinearLayoutManager(this)
        // Adds a 10dp gap between rows, converted through dip2px.
        binding?.recycle1?.addItemDecoration(LinearSpacingDecoration(border = 1, borderWidth = dip2px(10f), color = 0x000000, isCardStyle = false))
    }

    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text = "服务消息"
    }

    /**
     * A refresh always restarts from page 1, and serviceMessageData then replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    /**
     * The increment happens before the request. If the request fails, getData's onFail restores
     * the previous page number.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPageNum++
        getData()
    }

    /**
     * Binds one service message per row: title, creation time and content go into text fields.
     * img1 is shown only when videoViolation equals "1", and txt4 only when warningCount is
     * present and not "0". A null field hides the matching view, so a recycled row never keeps an
     * old row's visibility.
     */
    inner class ItemTypeAdapter : BaseQuickAdapter<UpdateUserServiceStatusApi.UpdateUserServiceStatusChildData, BaseDataBindingHolder<AdapterServiceNewsBinding>>(R.layout.adapter_service_news) {
        override fun convert(holder: BaseDataBindingHolder<AdapterServiceNewsBinding>, item: UpdateUserServiceStatusApi.UpdateUserServiceStatusChildData) {
            val txt1 = holder.getView<TextView>(R.id.txt1)
            val txt2 = holder.getView<TextView>(R.id.txt2)
            val txt3 = holder.getView<TextView>(R.id.txt3)
            val txt4 = holder.getView<TextView>(R.id.txt4)
            val img1 = holder.getView<ImageView>(R.id.img1)
            txt1.text = item?.title
            txt2.text = item?.createTime
            txt3.text = item?.content
            if (item?.videoViolation != null) {
                if (item.videoViolation == "1") {
                    img1.visible()
                } else {
                    img1.gone()
                }
            } else {
                img1.gone()
            }

            if (item?.warningCount != null) {
                if (item.warningCount == "0") {
                    txt4.gone()
                } else {
                    txt4.visible()
                }
            } else {
                txt4.gone()
            }
        }
    }
}

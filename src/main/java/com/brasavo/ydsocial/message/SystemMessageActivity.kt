/*
 * Shows a paged list of system notices and marks them all as read. Each onResume resets mPageNum
 * to 1, fetches the first page and sends the mark-all-read request. Pull-to-refresh does the same
 * reset without marking anything read, and load-more raises mPageNum before fetching. Pages come
 * ten rows at a time, and systemMessageData uses the returned total to decide whether more pages
 * remain and whether con3 or con2 is shown. mPageNum is the only paging state, and it is stepped
 * back when a later page fails so the next attempt asks for that page again.
 */
package com.brasavo.ydsocial.message

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.brasavo.lib_base.ext.loadImage
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.dip2px
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySystemMessagesBinding
import com.brasavo.ydsocial.databinding.AdapterSystemNewsBinding
import com.brasavo.ydsocial.event.MessageDataEvent
import com.brasavo.ydsocial.model.SystemNoticeApi
import com.brasavo.ydsocial.model.UpdateAllReadStatusApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.widget.recyclerView.decoration.LinearSpacingDecoration
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

/**
 * 公告消息
 */
class SystemMessageActivity : AppActivity(), OnRefreshLoadMoreListener {

    private var binding: ActivitySystemMessagesBinding? = null
    /**
     * Page number starting at 1, sent to SystemNoticeApi. onResume and onRefresh reset it to 1,
     * onLoadMore raises it, and any failure lowers it again while it is above 1.
     */
    private var mPageNum = 1
    private val mAdapter : ItemTypeAdapter by lazy { ItemTypeAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_system_messages)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // Both calls come after setContentView, so binding is already set. The list is first
        // loaded in onResume, which follows onCreate.
        initData()
        initView()

    }

    override fun onResume() {
        super.onResume()
        // Starting again from page 1 on every resume means page 1 goes through setNewInstance, so
        // returning to this screen replaces the list instead of appending to it.
        mPageNum = 1
        getData()
        // Sent alongside getData rather than after it. On a 200 it posts a MessageDataEvent
        // carrying "1" on the default EventBus.
        updateReadAll()
    }

    private fun updateReadAll() {
        EasyHttp.post(this).api(UpdateAllReadStatusApi()).request(object : HttpCallback<UpdateAllReadStatusApi.UpdateAllReadStatusData>(this) {
            override fun onStart(call: Call?) {
                showDialog("正在加载中")
            }


            override fun onSucceed(result: UpdateAllReadStatusApi.UpdateAllReadStatusData?) {
                when{
                    // Codes are compared as strings. 200 broadcasts the event, 401 goes through
                    // LoginExpireQuit, and any other code shows the server's msg.
                    StringUtils.equals(result?.code,"200") ->{
                        EventBus.getDefault().post(MessageDataEvent("1"))
                    }
                    "401" == result?.code ->{
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SystemMessageActivity)
                    }
                    else ->{
                        ToastUtils.showShort(result?.msg)
                    }
                }
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                ToastUtils.showShort(e?.message)
            }

            override fun onEnd(call: Call?) {
                super.onEnd(call)
                hideDialog()
            }

        })
    }

    private fun getData() {
        // The page size of 10 must match the 10 used in the total checks in systemMessageData, or
        // the no-more-data decision will be wrong.
        EasyHttp.get(this).api(SystemNoticeApi(mPageNum.toString(),"10"))
            .request(object : HttpCallback<SystemNoticeApi.SystemNoticeData>(this) {

                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: SystemNoticeApi.SystemNoticeData?) {
                    systemMessageData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // A failed load-more undoes the increment from onLoadMore, so the next pull
                    // retries the same page. Page 1 never drops below 1.
                    if (mPageNum > 1) mPageNum--
                    ToastUtils.showShort(e?.message)
                }

                // onEnd runs after both success and failure, so whichever indicator is active,
                // refresh or load-more, is always closed here.
                override fun onEnd(call: Call?) {
                    hideDialog()
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }
            })
    }

    private fun systemMessageData(result: SystemNoticeApi.SystemNoticeData?) {
        when{
            StringUtils.equals(result?.code,"200") ->{
                val rows = result?.rows
                // An empty first page switches to the empty view. An empty later page only turns
                // off load-more and keeps the rows already shown.
                if (rows.isNullOrEmpty()) {
                    if (mPageNum == 1) { // 第一页
                        pageMineLikeSpace()
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    } else { // 其他页
                        //没有更多数据
                        binding?.smartRefreshLayout?.setNoMoreData(true) }
                } else {
                    pageMineLikeSpace1()
                    // Page 1 replaces the adapter data. For example, a total of 7 is at most 10,
                    // so load-more is turned off, while a total of 25 leaves it on.
                    if (mPageNum == 1) {
                        mAdapter.setNewInstance(rows)
                        if(!rows.isNullOrEmpty()){
                            //总条数不超过一页时没有更多数据
                            if(result?.total!! <= 10){
                                binding?.smartRefreshLayout?.setNoMoreData(true) }else{
                                binding?.smartRefreshLayout?.setNoMoreData(false) } }else{
                            //没有更多数据
                            binding?.smartRefreshLayout?.setNoMoreData(true) }
                    }else{
                        //如果总条数小于等于10乘以mPageNum，那么就是全部加载完数据了
                        if(result?.total!! <= mPageNum * 10){//没有更多数据
                            binding?.smartRefreshLayout?.setNoMoreData(true) }else{
                            binding?.smartRefreshLayout?.setNoMoreData(false) }
                        // Later pages are appended. The check above uses mPageNum * 10: page 3
                        // with a total of 25 gives 25 <= 30, so loading stops, while a total of 31
                        // keeps load-more on.
                        if(rows != null){
                            mAdapter.addData(rows) } } }
                // Both are called because this one handler serves both pull-to-refresh and
                // load-more. Other codes and failures finish them in onEnd.
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
            // A 401 shows no toast and keeps mPageNum unchanged.
            StringUtils.equals(result?.code,"401") -> LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
            else -> {
                // Any other code undoes a load-more increment the same way onFail does, then shows
                // the server message.
                if (mPageNum > 1) mPageNum--
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    /**
     * Used only when the first page comes back empty: con3 is shown and the list container con2 is
     * hidden. pageMineLikeSpace1 reverses this whenever rows arrive.
     */
    private fun pageMineLikeSpace() {
        binding?.con3?.visible()
        binding?.con2?.gone() }

    private fun pageMineLikeSpace1() {
        binding?.con3?.gone()
        binding?.con2?.visible() }

    private fun initView() {
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.recycle1?.adapter = mAdapter
        binding?.recycle1?.layoutManager = LinearLayoutManager(this)
        // Adds 10dp of spacing along the vertical axis between rows of recycle1.
        val model = LinearSpacingDecoration(LinearLayout.VERTICAL, dip2px(10f), 0, false)
        binding?.recycle1?.addItemDecoration(model) }

    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener { onBackPressed() }
        binding?.viewTitle?.tvTitle?.text= "系统消息"
    }

    /**
     * Binds one notice per row, showing its title, creation time and content, with the image shown
     * only when pic is present.
     */
    inner class ItemTypeAdapter: BaseQuickAdapter<SystemNoticeApi.SystemNoticeChildData,BaseDataBindingHolder<AdapterSystemNewsBinding>>(R.layout.adapter_system_news) {
        override fun convert(holder: BaseDataBindingHolder<AdapterSystemNewsBinding>, item: SystemNoticeApi.SystemNoticeChildData) {
            val txt1 = holder.getView<TextView>(R.id.txt1)
            val img1 = holder.getView<ImageView>(R.id.img1)
            val txt2 = holder.getView<TextView>(R.id.txt2)
            val txt3 = holder.getView<TextView>(R.id.txt3)
            txt1.text = item.title
            txt2.text = item.createTime
            item.apply {
                txt1.text = title
                txt2.text = createTime
                // Rows are recycled, so visibility is set in both branches. Otherwise an image
                // hidden for one notice could stay hidden when the row is reused for another.
                if (this.pic == null) {
                    img1.gone()
                } else {
                    img1.visible()
                    img1.loadImage(pic, 0, 4f)
                } }
            txt3.text = item.content
        }
    }

    /**
     * Resets to page 1 and reloads, but unlike onResume it does not send the mark-all-read
     * request.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData() }

    /**
     * The page is raised before the request. The failure paths in getData and systemMessageData
     * lower it again if that page does not load.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPageNum++
        getData() }
}

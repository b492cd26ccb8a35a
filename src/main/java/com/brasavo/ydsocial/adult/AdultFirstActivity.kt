/*
 * Shows a paged list of records from AdultRecordListApi where one record can be selected, then
 * opens AdultSecondActivity with that record's id. onCreate wires the views and loads page 1.
 * Pull-to-refresh resets mPageNum to 1 and load-more increments it, each before calling
 * getAdultData. A failed load rolls that increment back. Responses go through
 * mMinoritySecondListData, which replaces or appends adapter data and sets the no-more-data flag
 * from the reported total. orderId holds the current selection, which the title's right button
 * checks before navigating.
 */
package com.brasavo.ydsocial.adult

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.adult.adapter.AdultFirstItemAdapter
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityAdultFirstBinding
import com.brasavo.ydsocial.model.AdultRecordListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class AdultFirstActivity : AppActivity(), OnRefreshLoadMoreListener {

    private var binding: ActivityAdultFirstBinding? = null
    /**
     * Id of the selected record; it is empty until an item tap sets it, and navigation is refused
     * while it is blank or whitespace.
     */
    private var orderId = ""
    /**
     * One-based page index sent as current. When it is above 1 it is decremented on failure, so a
     * failed load-more asks for the same page next time.
     */
    private var mPageNum = 1
    private val mAdapter : AdultFirstItemAdapter by lazy { AdultFirstItemAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_adult_first)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        getAdultData()
    }

    private fun initData() {
        binding?.run {
            viewTitle.tvTitle.text = "退款申请"
            viewTitle.tvRight.visible()
            viewTitle.tvRight.text = "下一步"
            viewTitle.tvRight.setTextColor(Color.parseColor("#7D42FF"))
            // Passes the selected id as the "orderId" extra without finishing, so this screen
            // stays on the back stack.
            viewTitle.tvRight.setOnClickListener { _ ->
                if (StringUtils.isTrimEmpty(orderId)) {
                    ToastUtils.showShort("请选择需要退款的订单")
                    return@setOnClickListener
                }
                startActivity(Intent(this@AdultFirstActivity, AdultSecondActivity::class.java).putExtra("orderId",orderId))
            }
            viewTitle.back.setOnClickListener { //返回
                finish()
            }
            // img2 is nullable in the binding, hence the safe call; a tap calls
            // getMineUserCustomInfo.
            img2?.setOnClickListener{
                getMineUserCustomInfo()
            }
            smartRefreshLayout.setOnRefreshLoadMoreListener(this@AdultFirstActivity)
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(this@AdultFirstActivity)
            // Keeps a single selection: every item is cleared, then the tapped one is set. Each
            // change is notified with the "selector_status" payload, so the adapter gets a partial
            // rebind rather than a full one.
            mAdapter.setOnItemClickListener{ _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                for (i in 0 until mAdapter.itemCount){
                    mAdapter.getItem(i).isSelected = false
                    mAdapter.notifyItemChanged(i,"selector_status")
                }
                orderId = mAdapter.getItem(position).id
                mAdapter.getItem(position).isSelected = true
                mAdapter.notifyItemChanged(position,"selector_status")
            }
        }
    }

    private fun getAdultData() {
        // The page size of 10 is also hard-coded in the no-more-data checks in
        // mMinoritySecondListData, so they must change together.
        EasyHttp.get(this).api(AdultRecordListApi().apply {
            current = mPageNum.toString()
            size = "10"
        })
            .request(object : HttpCallback<AdultRecordListApi.AdultRecordListData>(this){
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }
                override fun onSucceed(data: AdultRecordListApi.AdultRecordListData?) {
                    mMinoritySecondListData(data)
                }
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // This matches the rollback in mMinoritySecondListData's error branch, so
                    // transport failures and error codes both undo a load-more step.
                    if (mPageNum > 1) mPageNum -= 1
                    ToastUtils.showShort(e?.message)
                }
                // Runs whatever the outcome, so the dialog and animations also stop on the 401 and
                // error-code paths, which don't stop them themselves.
                override fun onEnd(call: Call?) {
                    hideDialog()
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }
            })
    }

    fun mMinoritySecondListData(data: AdultRecordListApi.AdultRecordListData?) {
        // The refresh and load-more animations are also finished in onEnd; 401 forces logout and
        // any other code shows msg and steps back a load-more page.
        if (StringUtils.equals(data?.code, "200")) {
            binding?.txt1?.text = data?.data?.time
            val tdata = data?.data?.orderPage?.records
            // A non-empty page shows the list container con4 and hides the empty-state view con5.
            when(tdata.isNullOrEmpty()){
                false -> {
                    pageMinoritySecondData()
                    when(mPageNum){
                        1 -> {
                            mAdapter.setNewInstance(tdata.toMutableList())
                            when{
                                // On page 1, a total of 8 means no more data, while a total of 25
                                // keeps load-more enabled.
                                data?.data?.orderPage?.total!! <= 10 -> {
                                    binding?.smartRefreshLayout?.setNoMoreData(true)
                                }
                                else -> {
                                    binding?.smartRefreshLayout?.setNoMoreData(false)
                                }
                            }
                        }
                        else -> {
                            when{
                                // On later pages the check is cumulative: page 3 with a total of
                                // 25 gives 25 <= 30, so no more data; a total of 35 keeps loading.
                                data?.data?.orderPage?.total!! <= mPageNum*10 -> {
                                    binding?.smartRefreshLayout?.setNoMoreData(true)
                                }
                                else -> {
                                    binding?.smartRefreshLayout?.setNoMoreData(false)
                                }
                            }
                            tdata?.let { mAdapter.addData(it) }
                        }
                    }
                }
                else -> {//列表为空或者为null
                    // An empty first page shows the con5 placeholder and keeps load-more enabled.
                    // An empty later page only flags no more data, keeping the existing items and
                    // not rolling back mPageNum.
                    when(mPageNum){
                        1 -> {
                            pageMinoritySecondSpace()
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                        else ->{
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        }
                    }
                }
            }
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(data?.code, "401")) {
            // A 401 response leaves the list untouched and hands off to the logout flow.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else {
            if (mPageNum > 1) mPageNum -= 1
            ToastUtils.showShort(data?.msg)
        }
    }

    private fun pageMinoritySecondSpace() {
        binding?.con5?.visible()
        binding?.con4?.gone()
    }

    private fun pageMinoritySecondData() {
        binding?.con5?.gone()
        binding?.con4?.visible()
    }

    /**
    下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 before the request makes the response replace the list instead of
        // appending to it.
        mPageNum = 1
        getAdultData()
    }

    /**
    上拉加载
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request so the API gets the next page; onFail or an error code
        // decrements it again.
        mPageNum+=1
        getAdultData()
    }
}

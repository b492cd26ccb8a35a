/*
 * Shows a paged list of cash withdrawal records fetched over HTTP, with pull-to-refresh and
 * load-more sharing one page counter. onResume and onRefresh reset the counter to 1, onLoadMore
 * increments it, and getData requests that page. readyMoneyData then either replaces or appends
 * adapter rows, switches between the empty and list containers, and sets the no-more-data flag
 * from the reported total. On a request failure or an unrecognised code, finishLoading steps the
 * counter back so the next load-more asks for the same page again, while a 401 code goes to the
 * login-expiry handler.
 */
package com.brasavo.ydsocial.mine.detailsTransfer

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
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.ext.yes
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterSocialDiamondBinding
import com.brasavo.ydsocial.databinding.FragmentSocialMoneyBinding
import com.brasavo.ydsocial.model.CashWithdrawInfoApi
import com.brasavo.ydsocial.model.CashWithdrawInfoApi.CashWithdrawInfoData
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class ReadyMoneyFragment : AppFragment<DetailsTransferActivity>(),OnRefreshLoadMoreListener {

    companion object {
        @JvmStatic
        fun newInstance() = ReadyMoneyFragment()
    }

    /**
     * Set in onCreateView; every access uses safe calls, so work that arrives after the view is
     * gone does nothing.
     */
    private var binding: FragmentSocialMoneyBinding? = null
    /**
     * One-based page index sent with each request; changed by onResume, onRefresh, onLoadMore and
     * finishLoading.
     */
    private var mPageNum: Int = 1
    private val mAdapter: ItemTypeAdapter by lazy {
        ItemTypeAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSocialMoneyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { initView(it) }
    }

    /**
     * Reloads from the first page on every resume, so a successful page-1 response replaces any
     * rows appended earlier.
     */
    override fun onResume() {
        super.onResume()
        mPageNum = 1
        getData()
    }

    // Loads one page of 10 records
    private fun getData() {
        EasyHttp.get(this)
            .api(CashWithdrawInfoApi(mPageNum.toString(), "10"))
            .request(object : HttpCallback<CashWithdrawInfoData>(this){
                override fun onStart(call: Call?) {
                    // The dialog opened here is closed in onEnd.
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: CashWithdrawInfoApi.CashWithdrawInfoData?) {
                    readyMoneyData(result)
                }

                // Stops the refresh indicators and rolls back the page counter, so a failed
                // load-more does not skip a page.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    finishLoading()
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    private fun readyMoneyData(result: CashWithdrawInfoData?) {
        if (StringUtils.equals(result?.code,"200")) {
            val list = result?.rows
            // An empty page 1 shows the empty-state container; an empty later page only marks the
            // end of the data and keeps the counter.
            list.isNullOrEmpty().yes {
                when(mPageNum){
                    1 -> {
                        pageMineLikeSpace()
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }
                    else -> {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                }
            }.otherwise {
                pageMineLikeSpace1()
                if (mPageNum == 1) {
                    mAdapter.setNewInstance(result?.rows)
                    if (list.isNullOrEmpty()) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        // Page 1 holds up to 10 rows, so for example a total of 25 leaves
                        // load-more enabled.
                        if (result?.total!! <= 10){
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                    }
                } else {
                    // Compares the total with the rows covered so far: with a total of 25, page 2
                    // gives 25 <= 20, which is false, so loading continues, while page 3 gives 25
                    // <= 30 and stops. Assumes total is present.
                    if (result?.total!! <= mPageNum*10) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }
                    if (list != null) {
                        mAdapter.addData(list)
                    }
                }
            }
            // Both are finished so whichever gesture started the request stops its indicator. Other
            // codes and failures finish them through finishLoading.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code,"401")){
            // Delegates to LoginExpireQuit with the host activity.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
            finishLoading()
        }
    }

    /**
     * Shows con3 and hides con2; used when the first page comes back empty.
     */
    private fun pageMineLikeSpace(){
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    /**
     * Shows con2 and hides con3; used when a page contains rows.
     */
    private fun pageMineLikeSpace1(){
        binding?.con3?.gone()
        binding?.con2?.visible()
    }

    /**
     * Never lowers the counter below 1, because a failed first page needs no rollback.
     */
    private fun finishLoading() {
        if (mPageNum > 1) mPageNum--
        binding?.smartRefreshLayout?.finishRefresh()
        binding?.smartRefreshLayout?.finishLoadMore()
    }


    inner class ItemTypeAdapter: BaseQuickAdapter<CashWithdrawInfoApi.CashWithdrawInfoChildData, BaseDataBindingHolder<AdapterSocialDiamondBinding>>(
        R.layout.adapter_social_diamond) {

        override fun convert(
            holder: BaseDataBindingHolder<AdapterSocialDiamondBinding>,
            item: CashWithdrawInfoApi.CashWithdrawInfoChildData
        ) {
            holder.dataBinding.apply {
               // txt4 is hidden on every row.
               this?.txt4?.gone()
                this?.txt1?.text = item.cause
                this?.txt3?.text = item.createTime
                // A payStatus of "1" gets a plus sign and the c_f858a5 colour; any other value,
                // null included, gets a minus sign and c_26e1a7.
                if (StringUtils.equals(item.payStatus,"1")) {
                    this?.txt2?.text = "+" + item.cashCount
                    this?.txt2?.setTextColor(resources.getColor(R.color.c_f858a5))
                } else {
                    this?.txt2?.text = "-" + item.cashCount
                    this?.txt2?.setTextColor(resources.getColor(R.color.c_26e1a7))
                }
            }
        }
    }

    /**
     * Registers this fragment as the refresh and load-more listener and attaches the adapter with
     * a vertical linear layout.
     */
    private fun initView(viewBinding: FragmentSocialMoneyBinding) {
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.recycle1?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Increments before requesting, and finishLoading undoes the increment if the request
        // fails.
        mPageNum++
        getData()
    }
}

/*
 * Shows a paged list of withdrawal records in a SmartRefreshLayout, fetching ten rows per request
 * through EasyHttp with MyCashoutApi. onResume and pull-to-refresh reset mPageNum to 1 before
 * calling getData, while load-more increments it first. A failed request rolls the page back, so
 * the next load-more asks for the same page again. Responses go to myCashoutData, which replaces
 * the list on page 1, appends on later pages, and uses total to decide whether more pages exist.
 * ItemTypeAdapter turns each record's type and auditStatus codes into label text, colours and
 * backgrounds.
 */
package com.brasavo.ydsocial.mine.detailsTransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterWithdrawalBinding
import com.brasavo.ydsocial.databinding.FragmentSocialDiamondBinding
import com.brasavo.ydsocial.model.MyCashoutApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class WithdrawalFragment : AppFragment<DetailsTransferActivity>(),
    OnRefreshLoadMoreListener {

    /**
     * Assigned in onCreateView and read only through safe calls, so a response that arrives while
     * it is null leaves the views untouched.
     */
    private var binding: FragmentSocialDiamondBinding? = null
    /**
     * The 1-based page sent with each request. It is shared state: onResume, onRefresh, onLoadMore
     * and the failure path write it, and myCashoutData reads it to choose between replacing and
     * appending.
     */
    private var mPageNum = 1
    /**
     * Created on first use in initView and then reused, so appended pages accumulate in the same
     * list.
     */
    private val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }

    inner class ItemTypeAdapter : BaseQuickAdapter<MyCashoutApi.MyCashoutChildData, BaseDataBindingHolder<AdapterWithdrawalBinding>>(com.brasavo.ydsocial.R.layout.adapter_withdrawal) {
        override fun convert(holder: BaseDataBindingHolder<AdapterWithdrawalBinding>, item: MyCashoutApi.MyCashoutChildData) {
            holder.dataBinding?.run {
                // Matching on the string form means a null or unknown type reaches neither branch,
                // and name and quantity are left as they were. Type "1" reads cashNum and type "2"
                // reads exchangeNum.
                when (item.type.toString()) {
                    "1" -> {
                        name.text = "现金提现"
                        quantity.text = "数量:${item.cashNum}"
                    }
                    "2" -> {
                        name.text = "陨石提现"
                        quantity.text = "数量:${item.exchangeNum}"
                    }
                }
                // Every known status calls visible() because the else branch hides the label and
                // holders are reused across rows. Codes 0 and 1 share the blue colour and
                // background, and codes 3 and 4 share the grey ones. Code 2 uses the pink colour
                // from the app's own resources rather than lib_base.
                when (item.auditStatus.toString()) {
                    "0" -> {
                        status.visible()
                        status.text = "审核中"
                        status.setTextColor(
                            resources.getColor(
                                com.brasavo.lib_base.R.color.c_1998f4
                            )
                        )
                        status.setBackgroundResource(
                            com.brasavo.lib_base.R.drawable.bg_radius_4dp_d9f1ff
                        )
                    }
                    "1" -> {
                        status.visible()
                        status.text = "打款中"
                        status.setTextColor(
                            resources.getColor(
                                com.brasavo.lib_base.R.color.c_1998f4
                            )
                        )
                        status.setBackgroundResource(
                            com.brasavo.lib_base.R.drawable.bg_radius_4dp_d9f1ff
                        )
                    }
                    "2" -> {
                        status.visible()
                        status.text = "交易失败"
                        status.setTextColor(
                            resources.getColor(
                                com.brasavo.ydsocial.R.color.c_f858a5
                            )
                        )
                        status.setBackgroundResource(
                            com.brasavo.lib_base.R.drawable.bg_radius_4dp_fff0f7
                        )
                    }
                    "3" -> {
                        status.visible()
                        status.text = "已到账"
                        status.setTextColor(
                            resources.getColor(
                                com.brasavo.lib_base.R.color.c_b4b4b4
                            )
                        )
                        status.setBackgroundResource(
                            com.brasavo.lib_base.R.drawable.bg_radius_4dp_f7f7f7
                        )
                    }
                    "4" -> {
                        status.visible()
                        status.text = "打款失败"
                        status.setTextColor(
                            resources.getColor(
                                com.brasavo.lib_base.R.color.c_b4b4b4
                            )
                        )
                        status.setBackgroundResource(
                            com.brasavo.lib_base.R.drawable.bg_radius_4dp_f7f7f7
                        )
                    }
                    else -> {
                        status.gone()
                    }
                }
                // toString on these fields turns a null value into the text "null" rather than
                // failing.
                num.text = item.realCashNum.toString()
                account.text = item.accountName.toString()
                time.text = "时间:${item.createTime}"
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment host attaches the returned root itself.
        binding = FragmentSocialDiamondBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            initView(this@run)
        }
    }

    /**
     * Each time the fragment resumes, the first page is reloaded and replaces whatever rows were
     * shown.
     */
    override fun onResume() {
        super.onResume()
        mPageNum = 1
        getData()
    }

    /**
     * Requests page mPageNum with a fixed size of "10". The loading dialog opens in onStart and
     * closes in onEnd, which follows both success and failure.
     */
    private fun getData() {
        EasyHttp.post(this)
            .api(
                MyCashoutApi(
                    mPageNum.toString(),
                    "10"
                )
            )
            .request(object : HttpCallback<MyCashoutApi.MyCashoutData>(this@WithdrawalFragment) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: MyCashoutApi.MyCashoutData?) {
                    myCashoutData(result)
                }

                // The decrement only runs above page 1. For example, a failed load of page 3 sets
                // mPageNum back to 2, so the next load-more asks for 3 again. Passing false to
                // both finish calls ends whichever gesture is running and marks it as failed.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    if (mPageNum > 1) {
                        mPageNum--
                    }
                    binding?.smartRefreshLayout?.finishRefresh(false)
                    binding?.smartRefreshLayout?.finishLoadMore(false)
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }
            })
    }

    /**
     * Page size is 10 here and in the request in getData; change both together. Only code "200"
     * touches the list; it and other codes except "401" finish the refresh layout.
     */
    internal fun myCashoutData(result: MyCashoutApi.MyCashoutData?) {
        // Worked example with total 25: page 1 sees 25 > 10 and allows more, page 2 sees 25 > 20
        // and allows more, and page 3 sees 25 <= 30 and stops load-more.
        when (result?.code) {
            "200" -> {
                if (!result?.rows.isNullOrEmpty()) {
                    // A non-empty page swaps the empty-state view con3 for the list container con2
                    // before the rows are applied.
                    pageMineLikeSpace1()
                    if (mPageNum == 1) {
                        mAdapter.setNewInstance(result?.rows)
                        if (result?.rows!!.isNotEmpty()) {
                            if (result?.total!! <= 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        }
                    } else {
                        if (result?.total!! <= (mPageNum * 10)) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                        // The no-more-data flag is set before the append, but both happen in the
                        // same pass, before finishLoadMore below.
                        mAdapter.addData(result?.rows!!)
                    }
                } else {
                    // An empty first page shows the empty-state view. An empty later page means
                    // the list is exhausted, so earlier rows stay and load-more is disabled.
                    if (mPageNum == 1) {
                        pageMineLikeSpace()
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                }
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
            "401" -> {
                // The refresh layout is not finished on this path; control passes to
                // LoginExpireQuit with the hosting activity.
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
            }
            else -> {
                ToastUtils.showShort(result?.msg)
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
        }
    }

    /**
     * Used only for an empty first page.
     */
    private fun pageMineLikeSpace() {
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    /**
     * Counterpart of pageMineLikeSpace, called whenever a response carries rows.
     */
    private fun pageMineLikeSpace1() {
        binding?.con3?.gone()
        binding?.con2?.visible()
    }

    private fun initView(binding: FragmentSocialDiamondBinding) {
        // The fragment itself receives both the refresh and the load-more callbacks, and both
        // drive getData through mPageNum.
        binding.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        binding.recycle1
        binding.recycle1?.adapter = mAdapter
        // A vertical LinearLayoutManager built from the hosting activity gives one record per row.
        binding.recycle1?.layoutManager = LinearLayoutManager(activity)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Same reset as onResume, so a pull-to-refresh always reloads from the first page.
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request so that getData sends the next page; onFail undoes this
        // if the request fails.
        mPageNum++
        getData()
    }

    /**
     * Takes no arguments and sets no Bundle, so the fragment relies on nothing passed in at
     * creation.
     */
    companion object {
        @JvmStatic
        fun newInstance(): WithdrawalFragment = WithdrawalFragment()
    }
}

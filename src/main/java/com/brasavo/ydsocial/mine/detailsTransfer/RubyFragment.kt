/*
 * Shows a paged history of ruby records from RubyWithdrawInfoApi in a pull-to-refresh list, ten
 * items per request. onResume and onRefresh reset mPageNum to 1 and onLoadMore raises it, then
 * each calls getData, which sends the page and passes a successful response to rubyData. rubyData
 * switches between the empty view and the list, replaces or appends rows depending on the page,
 * and uses the response total to decide whether more pages remain. mPageNum is the shared state
 * across these paths, and a failed request steps it back so the same page can be requested again.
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
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterSocialDiamondBinding
import com.brasavo.ydsocial.databinding.FragmentSocialRubyBinding
import com.brasavo.ydsocial.model.RubyWithdrawInfoApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class RubyFragment : AppFragment<DetailsTransferActivity>(), OnRefreshLoadMoreListener {

    private var binding: FragmentSocialRubyBinding? = null
    /**
     * One-based page index sent with each request. It is only valid together with the page size of
     * 10 that getData and rubyData both assume.
     */
    private var mPageNum = 1
    private val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSocialRubyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            initView(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen resumes, loading starts again from the first page, so the list is
        // replaced rather than appended.
        mPageNum = 1
        getData()
    }

    /**
     * The loading dialog opens in onStart and closes in onEnd. Only onSucceed and onFail touch the
     * list or the page counter.
     */
    private fun getData() {
        EasyHttp.get(this)
            .api(RubyWithdrawInfoApi(mPageNum.toString(), "10"))
            .request(object : HttpCallback<RubyWithdrawInfoApi.RubyWithdrawInfoData>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: RubyWithdrawInfoApi.RubyWithdrawInfoData?) {

                    rubyData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    // Undoes the increment made in onLoadMore, so the next load-more asks for the
                    // same page again. Page 1 is never lowered below 1.
                    if (mPageNum > 1) mPageNum--
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }
            })
    }

    /**
     * Only code "200" changes the list. "401" ends the login session, and any other code shows the
     * server msg. The refresh and load-more indicators are finished in every branch.
     */
    internal fun rubyData(result: RubyWithdrawInfoApi.RubyWithdrawInfoData?) {
        if (StringUtils.equals(result?.code, "200")) {
            val rows = result?.rows
            when (rows.isNullOrEmpty()) {
                true ->{

                    // If the first page is empty, the empty-state view is shown and loading stays
                    // enabled. An empty later page marks the end of the data.
                    if (mPageNum == 1) {
                        pageMineLikeSpace()
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }
                    else
                        binding?.smartRefreshLayout?.setNoMoreData(true)


                }
                else -> {
                        pageMineLikeSpace1()
                        // The first page replaces the adapter data. For example, a total of 15 is
                        // greater than 10, so more pages remain.
                        if (mPageNum == 1) {
                            mAdapter.setNewInstance(rows)

                            if (rows.isNullOrEmpty()){
                                binding?.smartRefreshLayout?.setNoMoreData(true)

                            }else {
                                // pages hold 10 items each
                                if (result?.total!! > 10) {
                                    binding?.smartRefreshLayout?.setNoMoreData(false)


                                } else {
                                    binding?.smartRefreshLayout?.setNoMoreData(true)


                                }
                            }

                        } else {
                            // For a later page, the total is compared with the rows requested so
                            // far. With a total of 25, page 2 gives 25 <= 20, which is false, so
                            // load-more stays on. Page 3 gives 25 <= 30, so there is no more data.
                            if (result?.total!! <= mPageNum*10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)

                            }else{
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }



                            // New rows are appended after the no-more-data flag is set, so earlier
                            // pages stay in the list.
                            rows?.let { mAdapter.addData(rows) }
                        }
                    }
            }


            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()

        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())

        } else {
            ToastUtils.showShort(result?.msg)
        }
        binding?.smartRefreshLayout?.finishRefresh()
        binding?.smartRefreshLayout?.finishLoadMore()
    }


    /**
     * Shows the empty-state container con3 and hides the list container con2. pageMineLikeSpace1
     * does the reverse.
     */
    private fun pageMineLikeSpace() {

        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    private fun pageMineLikeSpace1() {
        binding?.con3?.gone()
        binding?.con2?.visible()
    }



    /**
     * Registers this fragment for both refresh and load-more, and attaches the adapter with a
     * vertical linear layout.
     */
    private fun initView(
        viewBinding: FragmentSocialRubyBinding
    ) {
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)

        binding?.recycle1

        binding?.recycle1?.adapter = mAdapter

        binding?.recycle1?.layoutManager =  LinearLayoutManager(activity)
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    /**
     * The page is raised before the request. onFail lowers it again if the request fails.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPageNum++
        getData()
    }

    companion object {
        @JvmStatic
        fun newInstance() = RubyFragment()
    }

    /**
     * Binds each record's cause and createTime. sourceName is shown only when it is non-null and
     * not blank.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<RubyWithdrawInfoApi.CashWithdrawInfoChildData, BaseDataBindingHolder<AdapterSocialDiamondBinding>>(R.layout.adapter_social_diamond) {


        override fun convert(
            holder: BaseDataBindingHolder<AdapterSocialDiamondBinding>,
            item: RubyWithdrawInfoApi.CashWithdrawInfoChildData
        ) {

            holder.dataBinding?.apply {
               txt1.text=item.cause
                txt3.text = item.createTime
                if (item.sourceName==null) {
                    txt4.gone()

                } else {

                    if (StringUtils.isTrimEmpty(item?.sourceName)){
                        txt4.gone()

                    }
                    else{
                        txt4.visible()

                        txt4.text = item?.sourceName
                    }
                }
                // A payStatus of "1" shows "+count" in one color. Any other value, including null,
                // shows "-count" in the other color.
                if (StringUtils.equals(item?.payStatus,"1")){
                    txt2.text = "+"+ item.rubyCount.toString()
                    txt2.setTextColor( this@RubyFragment.resources.getColor(R.color.c_f858a5))
                }
                else{
                    txt2.text = "-"+ item.rubyCount.toString()
                    txt2.setTextColor( this@RubyFragment.resources.getColor(R.color.c_26e1a7))
                }
            }
        }

    }
}

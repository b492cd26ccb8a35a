/*
 * Shows a paged list of gifts the user has given, loaded from MineGiftRelatedApi and shown in a
 * RecyclerView inside a SmartRefreshLayout. mPageNum is the state shared by every step. onResume
 * and pull-to-refresh reset it to 1, and load-more increments it before fetching. pageLoadFailed
 * rolls it back when a request fails, so the next load-more retries the same page. diamondData
 * handles each response: page 1 replaces the adapter contents, later pages append, and the
 * no-more-data flag comes from comparing total with pages of 10.
 */
package com.brasavo.ydsocial.mine.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadImage
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.dip2px
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterMineGiftGivePresentBinding
import com.brasavo.ydsocial.databinding.FragmentMineGiftPresentBinding
import com.brasavo.ydsocial.model.MineGiftRelatedApi
import com.brasavo.ydsocial.model.MineGiftRelatedApi.MineGiftRelatedChildData
import com.brasavo.ydsocial.model.MineGiftRelatedApi.MineGiftRelatedData
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.widget.recyclerView.decoration.LinearSpacingDecoration
import okhttp3.Call

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class GiftGivePresentFragment : AppFragment<MineGiftReceiveActivity>(), OnRefreshLoadMoreListener {
    private var param1: String? = null
    private var param2: String? = null
    private var binding: FragmentMineGiftPresentBinding? = null
    /**
     * 1-based page number sent with each request; reset by onResume and onRefresh, incremented by
     * onLoadMore, decremented by pageLoadFailed.
     */
    private var mPageNum: Int = 1
    /**
     * Lazy, so initView and diamondData both work on this single adapter instance.
     */
    private val mAdapter by lazy {
        ItemTypeAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a field so the HTTP callbacks and helpers can reach the views later; every
        // access goes through ?. on this nullable field.
        binding = FragmentMineGiftPresentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { initView(it) }
    }

    /**
     * Every return to the fragment reloads from page 1, replacing any pages appended earlier.
     */
    override fun onResume() {
        super.onResume()
        mPageNum = 1
        getData()
    }

    private fun getData() {
        // The third argument "10" matches the page size that diamondData uses in its total
        // comparisons.
        EasyHttp.get(this)
            .api(MineGiftRelatedApi("2",mPageNum.toString(), "10"))
            .request(object : HttpCallback<MineGiftRelatedData>(this) {
                override fun onStart(call: Call) {
                    // The dialog opened here is closed in onEnd, which follows both success and
                    // failure.
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: MineGiftRelatedData?) {
                    diamondData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    // Ends the spinners and undoes a load-more page increment, so a failed page is
                    // requested again next time.
                    pageLoadFailed()
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }
            })
    }

    fun diamondData(result: MineGiftRelatedData?) {
        // Only code "200" touches the list; "401" ends the login, and any other code only shows
        // its msg. Every code finishes the refresh and load-more spinners.
        if (StringUtils.equals(result?.code, "200")) {
            val list = result?.rows
            // An empty page yields Success and never reaches the adapter; a non-empty page yields
            // OtherWise. If page 1 is empty, con3 is shown and no-more-data stays false. If page 3
            // is empty, the flag becomes true and the rows already loaded stay.
            when {
                list.isNullOrEmpty() -> {
                    if (mPageNum == 1) {
                        pageMineLikeSpace()
                        Success(binding?.smartRefreshLayout?.setNoMoreData(false))
                    } else {
                        Success(binding?.smartRefreshLayout?.setNoMoreData(true))
                    }
                }
                else -> OtherWise
            }.apply {
                // The Success branch only reads data, because its work was already done in the
                // when above.
                when (this) {
                    is Success -> data
                    OtherWise -> {
                        // Any non-empty page switches from the empty view to the list container.
                        pageMineLikeSpace1()
                        if (mPageNum == 1) {
                            //刷新
                            mAdapter.setNewInstance(list)
                            if (list.isNullOrEmpty()) {
                                //如果是null或者集合的size==0 说明没有更多数据了
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                //如果总数不超过pagesize 说明没有更多数据了
                                if ((result?.total!!) <= 10) {
                                    binding?.smartRefreshLayout?.setNoMoreData(true)
                                } else {
                                    binding?.smartRefreshLayout?.setNoMoreData(false)
                                }
                            }

                        } else {
                            //加载更多
                            if ((result?.total!!) <= mPageNum * 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                            list?.let {
                                mAdapter.addData(it)
                            }
                        }
                    }
                }
            }
            // Runs after both branches, so whichever gesture started the request has its spinner
            // stopped.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            pageLoadFailed()
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
            pageLoadFailed()
        }
    }

    /**
     * The mPageNum > 1 guard keeps the page number from dropping below 1 when a page-1 request
     * fails.
     */
    private fun pageLoadFailed() {
        binding?.smartRefreshLayout?.finishRefresh()
        binding?.smartRefreshLayout?.finishLoadMore()
        if (mPageNum > 1) mPageNum--
    }

    /**
     * Empty state: shows con3 and hides con2. pageMineLikeSpace1 does the reverse.
     */
    private fun pageMineLikeSpace() {
        binding?.con3?.let { it.visible() }
        binding?.con2?.let { it.gone() }
    }

    private fun pageMineLikeSpace1() {
        binding?.con3?.let { it.gone() }
        binding?.con2?.let { it.visible() }
    }

    private fun initView(fragmentBinding: FragmentMineGiftPresentBinding) {
        // The fragment itself receives both the refresh and the load-more gestures and routes them
        // to getData.
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.recycle1
        binding?.recycle1?.adapter = mAdapter
        binding?.recycle1?.layoutManager = LinearLayoutManager(activity)
        // Adds 10dp of vertical spacing between rows.
        binding?.recycle1?.addItemDecoration(
            LinearSpacingDecoration(
                LinearLayout.VERTICAL,
                dip2px(10f),
                0,
                false
            )
        )
    }

    inner class ItemTypeAdapter :
        BaseQuickAdapter<MineGiftRelatedChildData, BaseDataBindingHolder<AdapterMineGiftGivePresentBinding>>(
            R.layout.adapter_mine_gift_give_present
        ) {
        /**
         * Fills one row from a MineGiftRelatedChildData: time, receiver nickname, gift name, price
         * with its unit label, count prefixed by x, and the gift image.
         */
        override fun convert(
            holder: BaseDataBindingHolder<AdapterMineGiftGivePresentBinding>,
            item: MineGiftRelatedChildData
        ) {
            var txt1 = holder.getView<TextView>(R.id.txt1) //时间
            var txt2 = holder.getView<TextView>(R.id.txt2) //收到昵称
            var txt3 = holder.getView<TextView>(R.id.txt3) //礼物
            var txt4 = holder.getView<TextView>(R.id.txt4) //价格
            var txt5 = holder.getView<TextView>(R.id.txt5) //个数
            txt1.text = item.createTime
            txt2.text = "赠送「${item.receiveNickName}」"
            txt3.text = item.giftName
            txt4.text = "${item.price}玄铁矿石"
            txt5.text = "x${item.giftCount}"
            // Loads giftUrl into img1, passing 0 and 4f through to the loadImage extension.
            holder.loadImage(
                R.id.img1,
                item.giftUrl,
                0,
                4f
            )
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment GiftGivePresentFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GiftGivePresentFragment().apply {
                // Arguments live in the fragment's Bundle, so onCreate can read them again when
                // the fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Resets to page 1, and diamondData then replaces the list rather than appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    /**
     * Increments before fetching, so the request asks for the next page; pageLoadFailed reverses
     * this step if the request fails.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPageNum++
        getData()
    }
}

/*
 * Shows a paged KTV song ranking in a RecyclerView inside a SmartRefreshLayout, loading 10 records
 * per request through KtvRankListApi and EasyHttp. getData builds each request from id, lang, name
 * and mPageNum, and KtvRankListData either replaces or appends the adapter's rows and sets the
 * no-more-data flag from the server's total. mPageNum is shared state: onResume, onRefresh and the
 * EventBus KtvRankListEvent reset it to 1, onLoadMore increments it before requesting, and onFail
 * steps it back. id and lang are read from the arguments in onViewCreated, which runs before
 * onResume, so the first request already carries them.
 */
package com.brasavo.ydsocial.ktv

import android.annotation.SuppressLint
import android.content.Intent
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
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterKtvRankListBinding
import com.brasavo.ydsocial.databinding.FragmentKtvRankListBinding
import com.brasavo.ydsocial.ktv.event.KtvRankListEvent
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.model.KtvRankListApi
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class KtvRankListFragment : AppFragment<MainActivity>(),
    OnRefreshLoadMoreListener {

    /**
     * Null until onCreateView inflates it; every use goes through ?. so calls that arrive without
     * a view skip the UI updates instead of crashing.
     */
    private var binding: FragmentKtvRankListBinding? = null
    var id = ""
    var lang = ""
    var name = ""//歌名
    /**
     * One-based page index sent as pageNum.
     */
    private var mPageNum = 1
    private val mAdapter: KtvRankListAdapter by lazy { KtvRankListAdapter() }

    companion object {
        /**
         * 新建一个Fragment
         */
        @JvmStatic
        fun newInstance(): KtvRankListFragment {
            return KtvRankListFragment()
        }
    }

    /**
     * Each resume refetches page 1, so the list is reloaded rather than kept from before.
     */
    override fun onResume() {
        super.onResume()
        this.mPageNum = 1
        getData()
    }

    /**
     * Delivered by EventBus while registered (onCreate to onDestroy); the event's name replaces
     * the song-name filter and the list restarts from page 1.
     */
    @Subscribe
    fun ktvRankListEvent(ktvRankListEvent: KtvRankListEvent) {
        this.name = ktvRankListEvent.name
        this.mPageNum = 1
        getData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentKtvRankListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        binding?.let {
            initView(it)
        }
    }

    private fun initData() {
        val bundle = arguments
        // The !! operators throw a NullPointerException if the fragment has no arguments or they
        // lack "id" or "lang".
        id = bundle?.getString("id")!!
        lang = bundle?.getString("lang")!!
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView(viewBinding: FragmentKtvRankListBinding) {
        // The fragment itself is both the refresh and the load-more listener.
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.recyclerView?.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Only the chooseSong view dispatches child clicks; the intent carries no row data, so
        // every row opens CreateRoomActivity with the same extras.
        mAdapter.addChildClickViewIds(R.id.chooseSong)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.chooseSong -> {
                    startActivity(
                        Intent(
                            requireActivity(),
                            CreateRoomActivity::class.java
                        )
                            .putExtra("mSourceType", "ktv")
                            .putExtra("mType", "1")
                    )
                }
            }
        }
    }

    /**
     * 获取数据
     */
    fun getData() {
        //排行榜
        val api = KtvRankListApi()
        api.setId(id)
        // When lang equals "全部" the language parameter is left unset, so the request is not
        // filtered by language.
        if (lang != "全部") {
            api.setLang(lang)
        }
        api.setName(name)
        api.setPageNum("${mPageNum}")
        // This page size must stay equal to the 10 used in KtvRankListData's total comparisons.
        api.setPageSize("10")
        EasyHttp.get(this)
            .api(api)
            .request(object : HttpCallback<KtvRankListApi.KtvRankListData>(this) {
                // The loading dialog shown here is closed in onEnd.
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: KtvRankListApi.KtvRankListData?) {
                    KtvRankListData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    // Undoes the increment from onLoadMore: a failed page 3 returns mPageNum to 2,
                    // so the next load-more asks for page 3 again; page 1 is never lowered.
                    if (mPageNum > 1) {
                        mPageNum--
                    }
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    /**
     * 歌曲展示
     */
    @SuppressLint("NotifyDataSetChanged")
    fun KtvRankListData(result: KtvRankListApi.KtvRankListData?) {
        // "200" updates the list, "401" shows the token error and opens LoginBySmsActivity, and
        // any other code toasts the server's msg.
        when {
            StringUtils.equals(result?.code, "200") -> {
                val items = result?.data?.records
                // An empty first page shows the empty view and keeps load-more enabled; an empty
                // later page marks the list as finished without touching the rows already shown.
                if (items.isNullOrEmpty()) {
                    if (mPageNum == 1) {
                        pageSquareSearchListSpace()//没有数据
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                } else {
                    pageSquareSearchListSpace1()//有数据
                    if (mPageNum == 1) {//第一页
                        // Page 1 replaces all rows, so a refresh or a new name filter never keeps
                        // stale results.
                        mAdapter.setNewInstance(items)
                        if (items.isNullOrEmpty()) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            // The !! throws if total is missing. With total 10 one page holds
                            // everything and load-more is disabled; with total 11 it stays
                            // enabled.
                            if (result?.data?.total!! <= 10) {//总条数 不超过 每页条数
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                        }
                    } else {//加载更多
                        // Compares total with the rows loaded so far: on page 3, total 25 is not
                        // above 30, so loading stops; total 31 allows page 4.
                        if (result?.data?.total!! <= mPageNum * 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                        items?.let {
                            mAdapter.addData(it)
                        }
                    }
                }
                // Both are finished because this code cannot tell whether a pull-to-refresh or a
                // load-more started the request.
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
            StringUtils.equals(result?.code, "401") -> {
                ToastUtils.showShort(getString(R.string.http_token_error))
                startActivity(Intent(requireContext(), LoginBySmsActivity::class.java))
            }
            else -> {
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    /**
     * 没有数据
     */
    private fun pageSquareSearchListSpace() {
        // Shows the empty-state text and hides the list.
        binding?.apply {
            txtHide?.visible()
            recyclerView.gone()
        }
    }

    /*
     * 有数据
     * */
    private fun pageSquareSearchListSpace1() {
        // Hides the empty-state text and shows the list.
        binding?.apply {
            txtHide?.gone()
            recyclerView.visible()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number advances before the request; onFail steps it back if the request fails.
        mPageNum++
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Binds one KtvRankListChildData record to the adapter_ktv_rank_list data-binding layout.
     */
    inner class KtvRankListAdapter :
        BaseQuickAdapter<KtvRankListApi.KtvRankListChildData, BaseDataBindingHolder<AdapterKtvRankListBinding>>(
            R.layout.adapter_ktv_rank_list
        ) {

        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: BaseDataBindingHolder<AdapterKtvRankListBinding>,
            item: KtvRankListApi.KtvRankListChildData
        ) {
            holder.dataBinding?.apply {
                // The rank shown is the server's num field, not the row position.
                sort.text = "${item.num}"
                name.text = "${item.name}"
                languages.text = "${item.singLang}"//语言
                singer.text = "${item.singer}"
                num.text = "${item.clickRate}人唱过"
                // The icon shows only when singVip equals "1"; any other value, null included,
                // hides it. Both branches set visibility so a recycled row never keeps the
                // previous record's state.
                when (item.singVip) {
                    "1" -> {
                        icon.visibility = View.VISIBLE
                    }
                    else -> {
                        icon.visibility = View.GONE
                    }
                }
                // The first three adapter positions get the c_7d42ff colour and all others white;
                // every branch sets a colour because holders are reused across positions.
                when (holder.absoluteAdapterPosition) {
                    0 -> {
                        sort.setTextColor(context.getColor(com.brasavo.lib_base.R.color.c_7d42ff))
                    }
                    1 -> {
                        sort.setTextColor(context.getColor(com.brasavo.lib_base.R.color.c_7d42ff))
                    }
                    2 -> {
                        sort.setTextColor(context.getColor(com.brasavo.lib_base.R.color.c_7d42ff))
                    }
                    else -> {
                        sort.setTextColor(context.getColor(R.color.white))
                    }
                }
            }
        }


    }
}

/*
 * Shows a paged list of KTV records with pull-to-refresh and load-more. mPageNum is the shared
 * paging state: onRefresh resets it to 1, onLoadMore increments it, and getData sends it with a
 * page size of 10. KtvInteractionRecordListData then replaces the list for page 1 or appends for
 * later pages, and sets the no-more-data flag from the server's total. onFail rolls back a
 * load-more increment. An empty first page swaps the list for a placeholder, and tapping a row
 * opens KtvScoreDetailDialog for that row's id and targetId.
 */
package com.brasavo.ydsocial.ktv

import android.content.Intent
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
import com.brasavo.ydsocial.R
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.ext.yes
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterInteractionRecordBinding
import com.brasavo.ydsocial.databinding.FragmentInteractionRecordBinding
import com.brasavo.ydsocial.ktv.dialog.KtvScoreDetailDialog
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.model.KtvRecordListApi
import okhttp3.Call

class KtvRecordFragment : AppFragment<MainActivity>(), OnRefreshLoadMoreListener {

    /**
     * The page number starts at 1. It is changed before each request and decremented on a failed
     * load-more, so it always names the last page requested.
     */
    private var mPageNum = 1

    private var binding: FragmentInteractionRecordBinding? = null

    private val mAdapter by lazy { KtvRecordListAdapter() }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentInteractionRecordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        getData()
    }

    private fun initData() {

        binding?.apply {
            smartRefreshLayout.setOnRefreshLoadMoreListener(this@KtvRecordFragment)
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            // The id and targetId are read from the row at the tapped position and passed to the
            // score detail dialog.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val id = mAdapter.getItem(position).id
                val targetId = mAdapter.getItem(position).targetId
                KtvScoreDetailDialog(requireActivity(), requireActivity(),id,targetId, com.brasavo.lib_base.R.style.KtvScoreDetailDialog).show()

            }
        }
    }

    private fun getData() {
        EasyHttp.get(this)
            .api(KtvRecordListApi().apply {
                pageNum = this@KtvRecordFragment.mPageNum.toString()
                // This page size of 10 must match the literal 10 used in
                // KtvInteractionRecordListData to decide when no more data remains.
                pageSize = "10"
            })
            .request(object : HttpCallback<KtvRecordListApi.KtvRecordListData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: KtvRecordListApi.KtvRecordListData?) {
                    KtvInteractionRecordListData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    // This undoes the increment from onLoadMore. For example, if loading page 3
                    // fails, mPageNum goes back to 2 and the next load-more asks for page 3 again.
                    // Page 1 is never lowered.
                    if (mPageNum > 1) {
                        mPageNum--
                    }
                    // Passing false ends the refresh or load-more animation as a failure.
                    binding?.smartRefreshLayout?.finishRefresh(false)
                    binding?.smartRefreshLayout?.finishLoadMore(false)
                }
                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    /**
     * Applies one page of results to the list according to the response code and the current
     * mPageNum, and updates the refresh layout's no-more-data state.
     */
    fun KtvInteractionRecordListData(result: KtvRecordListApi.KtvRecordListData?) {
        val rows = result?.rows
        when (result?.code) {
            "200" -> {
                // An empty first page shows the placeholder and leaves load-more enabled. An empty
                // later page means the end was reached.
                rows.isNullOrEmpty().yes {
                    if (mPageNum == 1) {
                        pageSquareSearchListSpace()
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                }.otherwise {
                    // Any non-empty page hides the placeholder again, even if an earlier empty
                    // page had shown it.
                    pageSquareSearchListSpace1()
                    if (mPageNum == 1) {
                        mAdapter.setNewInstance(rows)
                        if (rows.isNullOrEmpty() || !rows.isNotEmpty()){
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        }else{
                            // The !! throws if the server omits total. With total 10, load-more is
                            // disabled after page 1. With total 25, it stays enabled.
                            val total = result?.total!!
                            if (total<=10){
                                binding?.smartRefreshLayout?.setNoMoreData(true)

                            }else{
                                binding?.smartRefreshLayout?.setNoMoreData(false)

                            }
                        }
                    } else {
                        val total = result?.total!!
                        // The items loaded so far are counted as mPageNum*10. For example, on page
                        // 2 with total 25, 25 > 20 leaves more data. On page 3, 25 <= 30 marks the
                        // end.
                        if (total<=mPageNum*10){
                            binding?.smartRefreshLayout?.setNoMoreData(true)

                        }else{
                            binding?.smartRefreshLayout?.setNoMoreData(false)

                        }
                        rows?.let { mAdapter.addData(it) }
                    }
                }
                // Both are finished because this handler does not track whether a refresh or a
                // load-more started the request.
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()

            }
            "401" -> {
                // A "401" code shows the token error message and opens the SMS login screen. The
                // list is left unchanged.
                ToastUtils.showShort(getString(R.string.http_token_error))
                startActivity(Intent(requireContext(), LoginBySmsActivity::class.java))
            }
            else -> ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * Shows the empty placeholder and hides the list.
     */
    private fun pageSquareSearchListSpace() {
        binding?.clHide?.let { it.visible() }
        binding?.recyclerView?.let { it.gone() }
    }


    /**
     * Hides the empty placeholder and shows the list.
     */
    private fun pageSquareSearchListSpace1() {
        binding?.clHide?.let { it.gone() }
        binding?.recyclerView?.let { it.visible() }
    }


    /**
     * A refresh restarts from page 1, which makes the next result replace the list instead of
     * being appended.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    /**
     * Advances to the next page before the request. onFail steps it back if the request fails.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPageNum++
        getData()
    }

    companion object {
        @JvmStatic
        fun newInstance(): KtvRecordFragment {
            return KtvRecordFragment().apply {

            }
        }
    }


    /**
     * Binds each record row, showing its type icon, total room time, creation time, room name and
     * room number.
     */
    inner class KtvRecordListAdapter : BaseQuickAdapter<KtvRecordListApi.KtvRecordListChildData, BaseDataBindingHolder<AdapterInteractionRecordBinding>>(R.layout.adapter_interaction_record) {

        override fun convert(holder: BaseDataBindingHolder<AdapterInteractionRecordBinding>, item: KtvRecordListApi.KtvRecordListChildData) {

            holder.dataBinding?.apply {

                // A type of "1" or "2" selects the matching icon. Other values set no icon here.
                when (item.type) {
                    "1" -> type.setImageResource(com.brasavo.lib_base.R.mipmap.icon_interaction_record_type_1)
                    "2" -> type.setImageResource(com.brasavo.lib_base.R.mipmap.icon_interaction_record_type_2)
                }

                totalTime.text = "累计时长：${item.roomTime}"
                time.text = item.createTime.toString()


                roomName.text = "房间名：${item.roomName}"
                roomNum.text = "房间号：${item.roomNum}"
                // The gift count view is hidden on every row of this list.
                giftNum.gone()


            }
        }
    }
}

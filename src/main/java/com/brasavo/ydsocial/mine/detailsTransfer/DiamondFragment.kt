/*
 * Shows a paged list of diamond account entries from GetDetailsApi, ten rows per page, inside a
 * pull-to-refresh layout. onResume and onRefresh set mPageNum back to 1, and onLoadMore increments
 * it. All three then call getData, whose success callback passes the response to diamondData.
 * diamondData either replaces or appends the adapter rows, switches between the empty container
 * and the list container, and sets the no-more-data flag by comparing total with pages loaded.
 * mPageNum is the state shared between the listener callbacks and the response handling.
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
import com.brasavo.ydsocial.databinding.FragmentSocialDiamondBinding
import com.brasavo.ydsocial.model.GetDetailsApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class DiamondFragment : AppFragment<DetailsTransferActivity>(), OnRefreshLoadMoreListener {
    /**
     * Assigned in onCreateView, so it is null before then; every use goes through safe calls for
     * that reason.
     */
    private var binding: FragmentSocialDiamondBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSocialDiamondBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { initView(it) }
    }

    override fun onResume() {
        super.onResume()
        // Resetting to page 1 on every resume makes a return to this screen reload the first page
        // and replace the list.
        mPageNum = 1
        getData()
    }

    /**
     * One-based page index sent as a string together with page size "10". diamondData compares
     * total against multiples of 10, so the two values must change together.
     */
    private var mPageNum = 1
    private fun getData() {
        EasyHttp.get(this)
            .api(GetDetailsApi(mPageNum.toString(), "10"))
            .request(object : HttpCallback<GetDetailsApi.GetDetailsData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: GetDetailsApi.GetDetailsData?) {
                    diamondData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                // Runs after either success or failure, so the dialog is hidden and both the
                // refresh and the load-more animations stop in every case.
                override fun onEnd(call: Call?) {
                    hideDialog()
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }

            })
    }

    /**
     * Handles code "200" by paging logic, "401" by the login-expiry exit, and any other code by
     * toasting msg. Worked example: total 25 and page 2 gives 25 <= 20, which is false, so more
     * data stays enabled. Page 3 gives 25 <= 30, so no more data.
     */
    fun diamondData(result: GetDetailsApi.GetDetailsData?) {
        if (StringUtils.equals(result?.code, "200")) {
            if (result?.rows.isNullOrEmpty()) {
                // An empty first page shows con3 and keeps load-more enabled. An empty later page
                // only marks the end of the data.
                if (mPageNum == 1) {
                    pageMineLikeSpace()
                    binding?.smartRefreshLayout?.setNoMoreData(false)
                } else {
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                }
            } else {
                pageMineLikeSpace1()
                if (mPageNum == 1) {
                    // Page 1 replaces the adapter contents, so earlier pages are dropped on
                    // refresh or resume.
                    mAdapter.setNewInstance(result?.rows)
                    if (result?.rows.isNullOrEmpty()) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        // On the first page, a total of 8 disables load-more, while 15 keeps it
                        // enabled.
                        if (result?.total!! <= 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                    }
                } else {
                    if (result?.total!! <= mPageNum * 10) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }
                    // Later pages are appended after the end-of-data flag is set.
                    result?.rows?.let { mAdapter.addData(it) }
                }
            }
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            // Uses the hosting activity, so this must run while the fragment is attached.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * Shows con3 and hides con2. This state is used only when the first page has no rows.
     */
    private fun pageMineLikeSpace() {
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    private fun pageMineLikeSpace1() {
        binding?.con3?.gone()
        binding?.con2?.visible()
    }

    private fun initView(viewBinding: FragmentSocialDiamondBinding) {
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.recycle1?.apply {
        }
        // First access here creates the lazy adapter.
        binding?.recycle1?.adapter = mAdapter
        binding?.recycle1?.layoutManager = LinearLayoutManager(activity)
    }

    private val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }

    companion object {
        @JvmStatic
        fun newInstance(): DiamondFragment {
            return DiamondFragment()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPageNum++
        getData()
    }

    /**
     * Declared inner so that convert can reach the fragment's members, such as resources.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<GetDetailsApi.GetDetailsChildData, BaseDataBindingHolder<AdapterSocialDiamondBinding>>(
            R.layout.adapter_social_diamond
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterSocialDiamondBinding>,
            item: GetDetailsApi.GetDetailsChildData
        ) {
            holder.dataBinding?.apply {
                txt1.text = item.cause
                txt3.text = item.createTime
                // txt4 is hidden when sourceName is null or only whitespace. Otherwise it shows
                // the name.
                if (item.sourceName == null) {
                    txt4.gone()
                } else {
                    if (StringUtils.isTrimEmpty(item.sourceName)) {
                        txt4.gone()
                    } else {
                        txt4.visible()
                        txt4.text = item.sourceName
                    }
                }

                // Only payStatus "1" gets the "+" prefix and c_f858a5. Any other value, including
                // null, gets "-" and c_26e1a7. For example, accountPrice 50 with status "1" shows
                // "+50".
                if (StringUtils.equals(item.payStatus, "1")) {
                    txt2.text = "+" + item.accountPrice//收
                    txt2.setTextColor(resources.getColor(R.color.c_f858a5))
                } else {
                    txt2.text = "-" + item.accountPrice
                    txt2.setTextColor(resources.getColor(R.color.c_26e1a7))
                }
                // img1 is visible only when videoViolation is exactly "1". A null value or any
                // other value hides it.
                if (item.videoViolation != null) {
                    if (item.videoViolation == "1") {
                        img1.visible()
                    } else {
                        img1.gone()
                    }
                } else {
                    img1.gone()
                }
            }
        }
    }
}

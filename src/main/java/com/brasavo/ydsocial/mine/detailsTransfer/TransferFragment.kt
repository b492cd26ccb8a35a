/*
 * Shows a paged list of transfer records fetched through DiamondWithdrawApi, with pull-to-refresh
 * and load-more. onResume and onRefresh reset mPageNum to 1, and onLoadMore increments it. Each
 * then calls getData, whose callback passes the response to diamondWithData. That method either
 * shows the empty placeholder or fills mAdapter, and it sets the refresh layout's no-more-data
 * flag from the returned total. mPageNum and binding are the state these methods share, and the
 * page size is fixed at ten.
 */
package com.brasavo.ydsocial.mine.detailsTransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.dip2px
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterSocialTransferBinding
import com.brasavo.ydsocial.databinding.FragmentSocialTransferBinding
import com.brasavo.ydsocial.model.DiamondWithdrawApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.widget.recyclerView.decoration.LinearSpacingDecoration
import okhttp3.Call

class TransferFragment : AppFragment<DetailsTransferActivity>(), OnRefreshLoadMoreListener {
    companion object {
        @JvmStatic
        fun newInstance() = TransferFragment()
    }

    /**
     * Assigned in onCreateView. Every later use goes through safe calls, so UI updates are skipped
     * whenever it is null.
     */
    private var binding: FragmentSocialTransferBinding? = null

    /**
     * The 1-based page requested next. The load-more calculations assume ten rows per page.
     */
    private var mPageNum = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSocialTransferBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { initView(it) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume, so the list is replaced instead of
        // appended.
        mPageNum = 1
        getData()
    }

    private fun getData() {
        // The page number goes to the API as a string, alongside the literal page size "10" and a
        // third argument "1".
        val params = mPageNum.toString()
        EasyHttp.get(this)
            .api(
                DiamondWithdrawApi(params, "10", "1")
            ).request(object : HttpCallback<DiamondWithdrawApi.DiamondWithData>(this) {

                override fun onStart(call: Call?) {
                    this@TransferFragment.showDialog("正在加载中")
                }

                override fun onSucceed(result: DiamondWithdrawApi.DiamondWithData?) {
                    this@TransferFragment.diamondWithData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again. For example, if page 3 fails, mPageNum drops back to 2 and the
                    // next load-more requests 3 again.
                    if (mPageNum > 1) mPageNum--
                    ToastUtils.showShort(e?.message)
                }

                // Runs after both success and failure, so the loading dialog and both refresh
                // indicators are always closed.
                override fun onEnd(call: Call?) {
                    this@TransferFragment.hideDialog()
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }

            })
    }

    /**
     * Branches on the response code. "200" renders the rows, "401" hands the activity to
     * LoginExpireQuit, and any other code shows the server message as a toast.
     */
    fun diamondWithData(result: DiamondWithdrawApi.DiamondWithData?) {
        when (result?.code) {
            "200" -> {
                val rows = result?.rows
                // Empty page: show the placeholder on the first page, otherwise stop paging
                val exe2 = if (rows.isNullOrEmpty()) {
                    // Each inner branch evaluates to Unit. exe2 only records that the empty-rows
                    // case was handled, and OtherWise marks the non-empty case.
                    Success(
                        if (mPageNum == 1) {
                            pageMineLikeSpace()
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        }
                    )
                } else OtherWise
                when (exe2) {
                    is Success -> exe2.data
                    // Rows are present, so the list container is shown instead of the placeholder.
                    OtherWise -> {
                        pageMineLikeSpace1()
                        if (mPageNum == 1) {
                            mAdapter.setNewInstance(rows)
                            // On the first page, a total of ten or fewer means every record is
                            // already loaded.
                            if (rows.isNullOrEmpty() || result?.total!! <= 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                        } else {
                            // This compares the total against the rows fetched so far. With total
                            // 25, page 2 gives 25 <= 20, which is false, so more data remains.
                            // Page 3 gives 25 <= 30, so paging stops.
                            if (result?.total!! <= mPageNum * 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                            if (rows != null) {
                                mAdapter.addData(rows)
                            }
                        }
                    }
                }
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
            "401" -> {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
            }
            else -> {
                ToastUtils.showShort(result?.msg)
            }
        }
    }


    /**
     * Created lazily on first access, which happens when initView attaches it to the RecyclerView.
     */
    private val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }

    /**
     * Shows the con3 placeholder and hides the con2 list. It is used only when the first page
     * comes back empty.
     */
    private fun pageMineLikeSpace() {
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    private fun pageMineLikeSpace1() {
        binding?.con3?.gone()
        binding?.con2?.visible()
    }

    private fun initView(viewBinding: FragmentSocialTransferBinding) {
        // This fragment is the listener for both pull-to-refresh and load-more.
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)

        viewBinding.recycle1.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(activity)
            // Adds a spacing decoration whose size is 10dp converted to pixels.
            addItemDecoration(
                LinearSpacingDecoration(
                    1,
                    dip2px(10f),
                    0, false
                )
            )
        }


    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to page 1 makes diamondWithData replace the adapter data rather than append
        // to it.
        mPageNum = 1;
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request is sent. onFail decrements it again if the request fails.
        mPageNum++;
        getData()
    }

    /**
     * Starts with no data. diamondWithData fills it through setNewInstance for the first page and
     * addData for later pages.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<DiamondWithdrawApi.DiamondWithChildData,
                BaseDataBindingHolder<AdapterSocialTransferBinding>>(
            R.layout.adapter_social_transfer, null
        ) {

        override fun convert(
            holder: BaseDataBindingHolder<AdapterSocialTransferBinding>,
            item: DiamondWithdrawApi.DiamondWithChildData
        ) {
            holder.setText(R.id.txt1, "${item.diamondCount}陨石")
            holder.setText(R.id.txt3, "转赠码:${item.donationCode}")
            holder.setText(R.id.txt4, "用户:${item.nickName}")
            holder.setText(R.id.txt5, "手机:${item.username}")
            holder.setText(R.id.txt6, "交易时间:${item.createTime}")

            val txt2 = holder.getView<TextView>(R.id.txt2)

            // StringUtils.equals tolerates null. Status "0" shows "not received" in pink, "1"
            // shows "received" in dark grey, and any other value, including null, shows "expired"
            // in light grey.
            when {
                StringUtils.equals(item.getStatus, "0") -> {
                    txt2.text = "未领取"
                    txt2.setTextColor(
                        this@TransferFragment.resources.getColor(
                            R.color.c_f858a5)
                    )
                }
                StringUtils.equals(item.getStatus, "1") -> {

                    txt2.text = "已领取"
                    txt2.setTextColor(
                        this@TransferFragment.resources.getColor(
                            R.color.c_333333)
                    )
                }
                else -> {
                    txt2.text = "已失效"
                    txt2.setTextColor(
                        this@TransferFragment.resources.getColor(
                            R.color.c_999999)
                    )
                }
            }

        }

    }
}

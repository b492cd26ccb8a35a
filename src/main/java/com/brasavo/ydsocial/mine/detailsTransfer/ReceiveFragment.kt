/*
 * Shows a paged list of diamond withdraw records from DiamondWithdrawApi in a RecyclerView inside
 * a SmartRefreshLayout. onResume and pull-to-refresh reset mPageNum to 1 and call getData, and
 * load-more raises it first. The response goes to the diamondWithData extension: code 200 replaces
 * or appends rows and sets the no-more-data flag from total, 401 hands off to LoginExpireQuit, and
 * any other code shows a toast and rolls the page back. mPageNum is state shared by the listeners
 * and the response handler. Tapping txt2 in a row returns a result to the host activity and
 * finishes it.
 */
package com.brasavo.ydsocial.mine.detailsTransfer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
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
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.dip2px
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterGetPresentBinding
import com.brasavo.ydsocial.databinding.FragmentGetPresentBinding
import com.brasavo.ydsocial.model.DiamondWithdrawApi
import com.brasavo.ydsocial.model.DiamondWithdrawApi.DiamondWithChildData
import com.brasavo.ydsocial.model.DiamondWithdrawApi.DiamondWithData
import com.brasavo.ydsocial.model.ObtainApi
import com.brasavo.ydsocial.model.ObtainApi.ObtainData
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.widget.recyclerView.decoration.LinearSpacingDecoration

import okhttp3.Call

class ReceiveFragment : AppFragment<DetailsTransferActivity>(), OnRefreshLoadMoreListener {

    /**
     * One-based page sent with each request. The page size is fixed at "10" in getData, and
     * diamondWithData compares mPageNum * 10 against total.
     */
    var mPageNum = 1

    /**
     * Set in onCreateView. Every access uses ?., so a callback that arrives with no binding does
     * nothing to the views.
     */
    private var binding: FragmentGetPresentBinding? = null

    /**
     * Created on first access in initView, and the same instance keeps its rows across reloads.
     */
    private val mAdapter: ItemTypeAdapter by lazy {
        ItemTypeAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ReceiveFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGetPresentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { initView(it) }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground reloads from the first page, which replaces the list
        // instead of appending to it.
        mPageNum = 1
        getData()
    }

    //数据
    fun getData() {
        // Asks for page mPageNum with 10 rows. onStart shows the loading dialog and onEnd hides
        // it, whether the call succeeds or fails.
        EasyHttp.get(this)
            .api(DiamondWithdrawApi(mPageNum.toString(), "10", "2"))
            .request(object : HttpCallback<DiamondWithData>(this) {

                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: DiamondWithData?) {
                    result.diamondWithData()
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    // Undoes the increment made by onLoadMore, so the next load-more asks for the
                    // same page again. Page 1 is never lowered.
                    if (mPageNum > 1) mPageNum--
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    //数据处理
    private fun DiamondWithData?.diamondWithData() {
        // Only code "200" changes the list. The other branches leave the adapter as it is.
        if (StringUtils.equals(this?.code, "200")) {
            val list: List<DiamondWithChildData>? = this?.rows
            // 无数据时走 Success 分支，有数据时走 OtherWise 分支
            val ext = if (list.isNullOrEmpty()) {
                Success(
                    if (mPageNum == 1) {
                        pageMineLikeSpace() // 布局调整
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                )
            } else {
                OtherWise
            }
            // The Success branch only reads data, because its side effects already ran when it was
            // built.
            when (ext) {
                is Success<*> -> ext.data
                OtherWise -> {//有数据
                    pageMineLikeSpace1()
                    if (mPageNum == 1) {
                        mAdapter.setNewInstance(this?.rows)
                        if (list.isNullOrEmpty()) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            // First page, for example: a total of 8 gives 8 <= 10, so there is no
                            // more data. A total of 25 leaves load-more enabled.
                            if (this?.total!! <= 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                        }
                    } else {
                        // Later pages, for example with a total of 25: page 2 gives 25 > 20, so
                        // more remains. Page 3 gives 25 <= 30, so loading stops.
                        if (this?.total!! <= mPageNum * 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                        // Appends after the existing rows. Only page 1 replaces them, with
                        // setNewInstance.
                        this?.rows?.let { mAdapter.addData(it) }
                    }
                }
            }
            // Both the refresh and the load-more indicators are finished, whichever gesture
            // started the request.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(this?.code, "401")) {
            // The refresh indicators are not finished on this path. The host activity is passed to
            // LoginExpireQuit.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
        } else {
            ToastUtils.showShort(this?.msg)
            // Same rollback as in onFail, so a failed load-more can be retried on the same page.
            if (mPageNum > 1) mPageNum--
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        }
    }

    /**
     * 点赞我的布局调整
     */
    private fun pageMineLikeSpace() {
        // con3 is the layout for an empty first page, and con2 holds the list. Exactly one of them
        // is visible.
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    /**
     * 点赞我的布局调整
     */
    private fun pageMineLikeSpace1() {
        binding?.con3?.gone()
        binding?.con2?.visible()
    }

    private fun initView(binding: FragmentGetPresentBinding) {
        // This fragment receives both the refresh and the load-more gestures.
        this.binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        this.binding?.recycle1?.adapter = mAdapter
        this.binding?.recycle1?.layoutManager = LinearLayoutManager(activity)
        // Vertical list with 10dp gaps, converted to pixels by dip2px.
        this.binding?.recycle1?.addItemDecoration(
            LinearSpacingDecoration(
                LinearLayoutManager.VERTICAL,
                dip2px(10f),
                0,
                false
            )
        )
    }

    //领取赠送钻石码
    private fun getObtainCode(diamondWithdrawId: Long, code: String?) {
        // Posts the current user ID as targetId, together with the given code and record ID. A
        // reply of 200 reloads from page 1 so the record's new status shows. A 401 reply quits the
        // login, and any other reply shows msg in a toast.
        EasyHttp.post(this)
            .api(
                ObtainApi().apply {
                    targetId = UserManager.getUserID()
                    this.code = code
                    flag = "0"
                    this.diamondWithdrawId = diamondWithdrawId
                }
            )
            .request(object : HttpCallback<ObtainData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: ObtainData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        mPageNum = 1
                        getData()
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always starts over at page 1, whatever page was loaded before.
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raises the page before the request. The failure paths lower it again.
        mPageNum++
        getData()
    }

    /**
     * Declared inner so convert can use the fragment's resources and activity.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<DiamondWithChildData, BaseDataBindingHolder<AdapterGetPresentBinding>>(
            R.layout.adapter_get_present
        ) {
        @SuppressLint("UseCompatLoadingForColorStateLists")
        override fun convert(
            holder: BaseDataBindingHolder<AdapterGetPresentBinding>,
            item: DiamondWithChildData
        ) {
            // Fills the amount, donation code, nickname, phone and time straight from the row,
            // with fixed Chinese labels.
            holder.setText(R.id.txt1, "${item.accountPrice}陨石")
            holder.setText(R.id.txt3, "转赠码:${item.donationCode}")
            holder.setText(R.id.txt4, "用户:${item.nickName}")
            holder.setText(R.id.txt5, "手机:${item.username}")
            holder.setText(R.id.txt6, "交易时间:${item.createTime}")

            val txt2 = holder.getView<TextView>(R.id.txt2)
            val txt3 = holder.getView<TextView>(R.id.txt7)
            // A getStatus of "0" shows the txt2 action and hides the txt7 label. "1" shows the
            // claimed label. Any other value, including null, shows the expired label.
            if (StringUtils.equals(item.getStatus, "0")) {
                txt3.gone()
                txt2.visible()
            } else {
                if (StringUtils.equals(item.getStatus, "1")) {
                    txt3.text = "已领取"
                    txt2.setTextColor(resources.getColor(R.color.c_333333))
                    txt3.visible()
                    txt2.gone()
                } else {
                    txt3.text = "已失效"
                    txt2.setTextColor(resources.getColor(R.color.c_999999))
                    txt3.visible()
                    txt2.gone()
                }
            }
            // Clicking sends RESULT_OK with ChangePresentDiamondCode = 200 to whoever started the
            // host activity, then closes it. The listener is set on every bind, but txt2 is
            // visible only for status "0".
            txt2.setOnClickListener {
                val intent = Intent()
                intent.putExtra("ChangePresentDiamondCode", 200)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        }
    }
}

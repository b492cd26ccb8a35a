/*
 * Loads the envelope list one page at a time into a single adapter, replacing the rows on page 1
 * and appending on later pages. Pull-to-refresh and load-more drive mPageNum. A tap on an untaken
 * envelope's button posts the snatch. A 200 reply marks that row as taken and redraws it, then
 * shows a centred result popup.
 */
package com.brasavo.ydsocial.redenvelope

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.DialogSnatchRedEnvelopeFailBinding
import com.brasavo.ydsocial.databinding.DialogSnatchRedEnvelopeSussessBinding
import com.brasavo.ydsocial.databinding.FragmentRedAssistanceBinding
import com.brasavo.ydsocial.model.RedEnvelopeApi
import com.brasavo.ydsocial.model.RedWarsApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Call
import razerdp.basepopup.BasePopupWindow

/**
 * 红包助力: the red envelopes on offer (RedEnvelopeApi, 10 a page). An envelope whose status is
 * not "1" can be snatched (RedWarsApi): result "1" shows what was won, anything else the miss;
 * either way the envelope then counts as taken.
 */
class RedAssistanceFragment : AppFragment<MainActivity>(), OnRefreshLoadMoreListener {
    private var binding: FragmentRedAssistanceBinding? = null
    /**
     * One-based page number. Refresh sets it to 1 and load-more advances it, and getData reads it
     * to decide between replacing and appending.
     */
    private var mPageNum = 1
    private val mAdapter by lazy { RedEnvelopeAdapter() }
    /**
     * Holds the popup most recently shown, so its close button dismisses the right one.
     */
    private var mSnatchPop: BasePopupWindow? = null

    companion object {
        @JvmStatic
        fun newInstance() = RedAssistanceFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRedAssistanceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = mAdapter
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        // Only the snatch button reports clicks, and taken rows are ignored here as well as
        // disabled in the adapter.
        mAdapter.addChildClickViewIds(R.id.snatch)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val row = mAdapter.getItem(position)
            if (row.status != "1") snatch(row, position)
        }
        getData()
    }

    private fun getData() {
        // The page size is fixed at 10, so each load-more asks for the next ten rows.
        EasyHttp.get(this)
            .api(RedEnvelopeApi().setPageNum(mPageNum.toString()).setPageSize("10"))
            .request(object : HttpCallback<RedEnvelopeApi.RedEnvelopeData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: RedEnvelopeApi.RedEnvelopeData?) {
                    // This code is a string. A null reply or null code fails the check.
                    if (StringUtils.equals(result?.code, "200")) {
                        // A missing rows list counts as an empty page.
                        val rows = result?.rows.orEmpty()
                        // Page 1 replaces the whole list, which is what a refresh needs. Later
                        // pages append, and the copy gives setNewInstance the mutable list it
                        // takes.
                        if (mPageNum == 1) mAdapter.setNewInstance(rows.toMutableList()) else mAdapter.addData(rows)
                        // Load-more stops once the shown rows reach total. For example, with total
                        // 23, pages of 10, 10 and 3 reach 23 on the third load. A missing total
                        // counts as 0 and stops it at once.
                        binding?.smartRefreshLayout?.setNoMoreData(mAdapter.itemCount >= (result?.total ?: 0))
                        // The empty text shows only when no rows are loaded at all.
                        if (mAdapter.itemCount == 0) binding?.tvEmpty?.visible() else binding?.tvEmpty?.gone()
                    } else if ("401" == result?.code) {
                        // A 401 hands the activity to LoginExpireQuit's QuitLogin.
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    // A transport failure only shows the exception's message.
                    ToastUtils.showShort(e?.message)
                }

                // Runs after success and failure, so the dialog and both refresh spinners stop
                // either way.
                override fun onEnd(call: Call?) {
                    hideDialog()
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }
            })
    }

    /**
     * The row object and its position are kept so the success branch can mark and redraw exactly
     * that row.
     */
    private fun snatch(row: RedEnvelopeApi.Row, position: Int) {
        EasyHttp.post(this)
            .api(RedWarsApi().setId(row.id))
            .request(object : HttpCallback<HttpData<RedWarsApi.RedWarsData>>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HttpData<RedWarsApi.RedWarsData>?) {
                    // Unlike the list reply, this HttpData code is compared as an integer.
                    if (result?.code == 200) {
                        // The row is marked taken whether or not the snatch won, so its button
                        // turns to "已抢" and stays disabled.
                        row.status = "1"
                        mAdapter.notifyItemChanged(position)
                        showSnatchResult(result?.data)
                    } else if (result?.code == 401) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                    } else {
                        // The failure text is HttpData's message, not msg.
                        ToastUtils.showShort(result?.message)
                    }
                }

                override fun onFail(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    private fun showSnatchResult(data: RedWarsApi.RedWarsData?) {
        val view: View
        // Only result "1" shows the win with the sender's picture, name and amount. Any other
        // result, or null data, shows the miss.
        if (data?.result == "1") {
            val dialog = DialogSnatchRedEnvelopeSussessBinding.inflate(layoutInflater)
            dialog.head.loadCircleImage(data.headImg, R.drawable.default_avatar)
            dialog.account.text = data.nickName
            dialog.price.text = data.money
            dialog.cancel.setOnClickListener { mSnatchPop?.dismiss() }
            view = dialog.root
        } else {
            val dialog = DialogSnatchRedEnvelopeFailBinding.inflate(layoutInflater)
            dialog.cancel.setOnClickListener { mSnatchPop?.dismiss() }
            view = dialog.root
        }
        // A new popup is built for every result, centred, and shown at once.
        mSnatchPop = object : BasePopupWindow(this) {}.apply {
            contentView = view
            popupGravity = Gravity.CENTER
            showPopupWindow()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh goes back to page 1 so the reply replaces the list.
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances before the request, so the reply appends.
        mPageNum++
        getData()
    }

    /** A row: the sender, the amount, and the snatch button ("已抢" once taken). */
    class RedEnvelopeAdapter :
        BaseQuickAdapter<RedEnvelopeApi.Row, BaseViewHolder>(R.layout.adapter_red_envelope) {
        override fun convert(holder: BaseViewHolder, item: RedEnvelopeApi.Row) {
            holder.getView<ImageView>(R.id.head).loadCircleImage(item.coverImage, R.drawable.default_avatar)
            holder.setText(R.id.name, item.userName)
            holder.setText(R.id.money, item.moneyStr)
            val snatch = holder.getView<TextView>(R.id.snatch)
            // The text and the enabled state both come from status, so a taken row cannot be
            // tapped again.
            snatch.text = if (item.status == "1") "已抢" else "抢"
            snatch.isEnabled = item.status != "1"
        }
    }
}

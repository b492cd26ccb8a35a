/*
 * Shows a paged list of orders not yet invoiced, lets the user tick single orders or every loaded
 * order, and passes the choice on to InVoiceActivity. onResume and onRefresh reset mPageNum to 1
 * and clear mSelectorIds before getData runs, while onLoadMore raises mPageNum first. getData asks
 * UnInVoiceListApi for pages of 10, and its success callback hands the result to
 * UnInVoiceListData, which replaces or appends adapter rows and sets the no-more-data state from
 * total. Selection is kept in two places that each click handler updates together: the isSelected
 * flag on every row item and the id list mSelectorIds, which the next-step button compares with
 * mTotal.
 */
package com.brasavo.ydsocial.mine.invoice

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.lib_base.R as BaseR
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityInvoiceByOrderBinding
import com.brasavo.ydsocial.databinding.AdapterInvoiceByOrderBinding
import com.brasavo.ydsocial.model.UnInVoiceListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * Implements OnRefreshLoadMoreListener itself, so the refresh layout calls onRefresh and
 * onLoadMore below once initData registers this activity.
 */
class InVoiceByOrderActivity : AppActivity() ,OnRefreshLoadMoreListener{
    /**
     * Set in onCreate before initData runs; every later access goes through ?. so a missing view
     * is skipped rather than thrown on.
     */
    var binding: ActivityInvoiceByOrderBinding? = null
    /**
     * One toggle shared by all four select-all controls; each press flips it, and a row click
     * overwrites it with that row's previous state, so the next select-all press flips whatever
     * value the last row click left.
     */
    var isSelected = false

    //分页
    private var mPageNum = 1

    //订单总数
    private var mTotal = 0

    //选择的订单ID
    private var mSelectorIds: MutableList<String> = java.util.ArrayList()
    /**
     * Created on first access, which is initData attaching it to the RecyclerView.
     */
    private val mAdapter: ItemTypeAdapter by lazy {
        ItemTypeAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initData, which reads views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_by_order)
        QMUIStatusBarHelper.setStatusBarLightMode(this) //状态栏字体颜色
        QMUIStatusBarHelper.translucent(this) // 设置透明状态栏
        // Only wires views and listeners; the first request is made by onResume, which runs after
        // onCreate.
        initData()
    }

    /**
     * Runs on every return to the foreground, for example back from InVoiceActivity, so the list
     * reloads from page 1 and the previous selection is dropped.
     */
    override fun onResume() {
        super.onResume()
        mPageNum = 1
        mSelectorIds.clear()
        getData()
    }

    private fun initData() {
        binding?.run {
            viewTitle.run {
                clEmpty.setBackgroundColor(resources.getColor(R.color.white))
                back.setImageResource(BaseR.mipmap.img_social_materials_more_left)
                back.setOnClickListener {
                    onBackPressed()
                }
                tvTitle.setTextColor(resources.getColor(R.color.c_333333))
                tvTitle.text = "按订单开票"
                tvRight.visible()
                tvRight.setTextColor(resources.getColor(R.color.c_333333))
                tvRight.text = "开票历史"
                tvRight.setOnClickListener {
                    // Opens the invoice history screen from the title bar's right text.
                    startActivity(Intent(this@InVoiceByOrderActivity,InVoiceHistoryActivity::class.java))
                }
            }
            //本页全选
            ivThisPageAllSelect.setOnClickListener {
                // Example: with 25 orders in total and 10 loaded, pressing here marks those 10
                // rows and fills mSelectorIds with their 10 ids, since only mAdapter.data is
                // walked.
                isSelected = !isSelected
                if (isSelected) {
                    ivThisPageAllSelect.setBackgroundResource(BaseR.mipmap.icon_invoice_select)
                    val data: MutableList<UnInVoiceListApi.UnInVoiceListChildData> =
                        mAdapter.data
                    // Clearing first keeps ids picked earlier by row clicks from being added
                    // twice; in the unselect branch the list simply stays empty because remove
                    // finds nothing.
                    mSelectorIds.clear()
                    for (childData in data) {
                        childData.isSelected = isSelected
                        if (childData.isSelected) {
                            mSelectorIds.add(childData.id)
                        } else {
                            mSelectorIds.remove(childData.id)
                        }
                        // Sits inside the loop, so a whole-range refresh is sent once per row; the
                        // selector_status payload routes it to the three-argument convert, which
                        // redraws only the check icon.
                        mAdapter.notifyItemRangeChanged(0,mAdapter.data.size, "selector_status")
                    }
                } else {
                    ivThisPageAllSelect.setBackgroundResource(BaseR.mipmap.icon_invoice_unselect)
                    val data: MutableList<UnInVoiceListApi.UnInVoiceListChildData> =
                        mAdapter.data
                    mSelectorIds.clear()
                    for (childData in data) {
                        childData.isSelected = isSelected
                        if (childData.isSelected) {
                            mSelectorIds.add(childData.id)
                        } else {
                            mSelectorIds.remove(childData.id)
                        }
                        mAdapter.notifyItemRangeChanged(0,mAdapter.data.size, "selector_status")
                    }
                }
            }
            //本页全选
            thisPageAllSelect.setOnClickListener {
                // Same toggle as the icon above, attached to the text area beside it, and it also
                // updates ivThisPageAllSelect.
                isSelected = !isSelected
                if (isSelected) {
                    ivThisPageAllSelect.setBackgroundResource(BaseR.mipmap.icon_invoice_select)
                    val data: MutableList<UnInVoiceListApi.UnInVoiceListChildData> =
                        mAdapter.data
                    mSelectorIds.clear()
                    for (childData in data) {
                        childData.isSelected = isSelected
                        if (childData.isSelected) {
                            mSelectorIds.add(childData.id)
                        } else {
                            mSelectorIds.remove(childData.id)
                        }
                        mAdapter.notifyItemRangeChanged(0,mAdapter.data.size, "selector_status")
                    }
                } else {
                    ivThisPageAllSelect.setBackgroundResource(BaseR.mipmap.icon_invoice_unselect)
                    val data: MutableList<UnInVoiceListApi.UnInVoiceListChildData> =
                        mAdapter.data
                    mSelectorIds.clear()
                    for (childData in data) {
                        childData.isSelected = isSelected
                        if (childData.isSelected) {
                            mSelectorIds.add(childData.id)
                        } else {
                            mSelectorIds.remove(childData.id)
                        }
                        mAdapter.notifyItemRangeChanged(0,mAdapter.data.size, "selector_status")
                    }
                }
            }
            //全部选择
            ivAllSelect.setOnClickListener {
                // Walks the same loaded rows as the page-level buttons; it differs only in drawing
                // its state on ivAllSelect.
                isSelected = !isSelected
                if (isSelected) {
                    ivAllSelect.setBackgroundResource(BaseR.mipmap.icon_invoice_select)
                    val data: MutableList<UnInVoiceListApi.UnInVoiceListChildData> =
                        mAdapter.data
                    mSelectorIds.clear()
                    for (childData in data) {
                        childData.isSelected = isSelected
                        if (childData.isSelected) {
                            mSelectorIds.add(childData.id)
                        } else {
                            mSelectorIds.remove(childData.id)
                        }
                        mAdapter.notifyItemRangeChanged(0,mAdapter.data.size, "selector_status")
                    }
                } else {
                    ivAllSelect.setBackgroundResource(BaseR.mipmap.icon_invoice_unselect)
                    val data: MutableList<UnInVoiceListApi.UnInVoiceListChildData> =
                        mAdapter.data
                    mSelectorIds.clear()
                    for (childData in data) {
                        childData.isSelected = isSelected
                        if (childData.isSelected) {
                            mSelectorIds.add(childData.id)
                        } else {
                            mSelectorIds.remove(childData.id)
                        }
                        mAdapter.notifyItemRangeChanged(0,mAdapter.data.size, "selector_status")
                    }
                }
            }
            //全部选择 整个
            allSelect.setOnClickListener {
                // Text-area counterpart of ivAllSelect, sharing the same isSelected toggle.
                isSelected = !isSelected
                if (isSelected) {
                    ivAllSelect.setBackgroundResource(BaseR.mipmap.icon_invoice_select)
                    val data: MutableList<UnInVoiceListApi.UnInVoiceListChildData> =
                        mAdapter.data
                    mSelectorIds.clear()
                    for (childData in data) {
                        childData.isSelected = isSelected
                        if (childData.isSelected) {
                            mSelectorIds.add(childData.id)
                        } else {
                            mSelectorIds.remove(childData.id)
                        }
                        mAdapter.notifyItemRangeChanged(0,mAdapter.data.size, "selector_status")
                    }
                } else {
                    ivAllSelect.setBackgroundResource(BaseR.mipmap.icon_invoice_unselect)
                    val data: MutableList<UnInVoiceListApi.UnInVoiceListChildData> =
                        mAdapter.data
                    mSelectorIds.clear()
                    for (childData in data) {
                        childData.isSelected = isSelected
                        if (childData.isSelected) {
                            mSelectorIds.add(childData.id)
                        } else {
                            mSelectorIds.remove(childData.id)
                        }
                        mAdapter.notifyItemRangeChanged(0,mAdapter.data.size, "selector_status")
                    }
                }
            }
            //下一步
            nextStep.setOnClickListener {
                // An empty selection never leaves this screen; the toast below asks the user to
                // pick orders first.
                if (mSelectorIds.size > 0) {
                    // When every order of the list is picked (all pages loaded), invoicingType "1"
                    // is sent with no ids. Otherwise invoicingType "0" carries the picked ids.
                    if (mSelectorIds.size == mTotal) {
                        // Example: with mTotal 25, picking all 25 (all three pages loaded) sends
                        // type 1, while picking 10 sends type 0 with those 10 ids.
                        startActivity(
                            Intent(
                                this@InVoiceByOrderActivity,
                                InVoiceActivity::class.java
                            ).putExtra(
                                "invoicingType", "1"
                            )
                        )
                    } else {
                        val list: ArrayList<String> = java.util.ArrayList()
                        // The cast holds because mSelectorIds is created as a java.util.ArrayList
                        // and only cleared afterwards, never reassigned; putStringArrayListExtra
                        // requires an ArrayList.
                        startActivity(
                            Intent(
                                this@InVoiceByOrderActivity,
                                InVoiceActivity::class.java
                            ).putStringArrayListExtra("orderId", mSelectorIds as ArrayList<String>).putExtra(
                                "invoicingType", "0"
                            )
                        )
                    }
                } else {
                    ToastUtils.showShort("请先选择订单")
                }
            }

            // One listener serves both gestures: a pull calls onRefresh and a scroll to the end
            // calls onLoadMore.
            smartRefreshLayout?.setOnRefreshLoadMoreListener(this@InVoiceByOrderActivity)
            recyclerView.run {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(this@InVoiceByOrderActivity)
            }
            // Toggles one row and keeps mSelectorIds in step with that row's new flag.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val childData = mAdapter.getItem(position)
                // Stores the row's old state in the shared toggle, which shifts what the next
                // select-all press will do.
                isSelected = childData.isSelected
                childData.isSelected = !isSelected
                // Refreshes every row with the payload although only one changed; the payload path
                // limits the work to swapping icons.
                mAdapter.notifyItemRangeChanged(0,mAdapter.data.size, "selector_status")
                if (childData.isSelected) {
                    mSelectorIds.add(childData.id)
                } else {
                    mSelectorIds.remove(childData.id)
                }
                // Compares against loaded rows, not mTotal: with 10 rows loaded and all 10 ticked,
                // both all-select icons show selected even if mTotal is 25.
                if (mSelectorIds.size == mAdapter.data.size) {
                    ivThisPageAllSelect.setBackgroundResource(BaseR.mipmap.icon_invoice_select)
                    ivAllSelect.setBackgroundResource(BaseR.mipmap.icon_invoice_select)
                } else {
                    ivThisPageAllSelect.setBackgroundResource(BaseR.mipmap.icon_invoice_unselect)
                    ivAllSelect.setBackgroundResource(BaseR.mipmap.icon_invoice_unselect)
                }
            }
        }
    }

    /**
     * The page size is fixed at 10, which the mPageNum * 10 arithmetic in UnInVoiceListData relies
     * on.
     */
    private fun getData() {
        EasyHttp.get(this@InVoiceByOrderActivity)
            .api(UnInVoiceListApi().apply {
                setPageNum(mPageNum.toString())
                setPageSize("10")
            })
            .request(object :
                HttpCallback<UnInVoiceListApi.UnInVoiceListData>(this@InVoiceByOrderActivity) {
                override fun onStart(call: Call) {
                    // Paired with hideDialog in onEnd so the loading dialog closes on success and
                    // failure alike.
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: UnInVoiceListApi.UnInVoiceListData?) {
                    // A total of 0 hides clEmpty; a null result or any other total shows it.
                    when (result?.total) {
                        0 -> {
                            binding?.clEmpty?.gone()
                        }

                        else -> {
                            binding?.clEmpty?.visible()
                        }
                    }
                    // The response code is checked only inside UnInVoiceListData, so non-200
                    // answers also arrive here.
                    UnInVoiceListData(result)

                }

                // Transport errors show the exception message and roll back the page number
                // through loadFailed.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    loadFailed()
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }
            })
    }


    /**
     * 未开票订单列表
     */
    fun UnInVoiceListData(result: UnInVoiceListApi.UnInVoiceListData?) {
        // Branches on the code string: 200 updates the list, 401 ends the login, and anything else
        // is handled as a failed load.
        when {
            StringUtils.equals(result?.code, "200") -> {
                // Overwritten by every successful page, so it always holds the server's latest
                // total, the value next-step compares against.
                mTotal = result?.total ?: 0
                val rows = result?.rows
                // An empty first page switches to the empty layout; an empty later page only marks
                // that no more data exists.
                if (rows.isNullOrEmpty()) {
                    if (mPageNum == 1) {
                        pageMineLikeSpace()
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                } else {
                    when {
                        mPageNum == 1 -> {
                            // Replaces every row, so the selection flags on earlier items are
                            // gone; onResume and onRefresh clear mSelectorIds to match.
                            mAdapter.setNewInstance(rows)
                            if (rows.isNullOrEmpty()) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                val total = result?.total!!
                                // Example: total 8 fits in the first page of 10, so loading more
                                // is turned off; total 25 leaves it on.
                                if (total <= 10) {
                                    binding?.smartRefreshLayout?.setNoMoreData(true)
                                } else {
                                    binding?.smartRefreshLayout?.setNoMoreData(false)
                                }
                            }
                        }
                        else -> {
                            val total = result?.total!!
                            // Example: total 25 on page 2 gives 25 <= 20, false, so more can load;
                            // on page 3, 25 <= 30 turns load-more off.
                            if (total <= (mPageNum * 10)) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                            rows?.let {
                                // Appends the page after the rows already shown, so select-all
                                // then covers every page loaded so far.
                                mAdapter.addData(it)
                            }
                        }
                    }
                }
                // Both finish calls run after any 200 answer, whichever gesture started the
                // request.
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
            StringUtils.equals(result?.code, "401") -> {
                // Session expiry is passed to LoginExpireQuit with this activity; the list is left
                // as it was.
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@InVoiceByOrderActivity)
            }
            else -> {
                // Shows the server message and rolls back the page like a network failure.
                ToastUtils.showShort(result?.msg)
                loadFailed()
            }
        }
    }

    /**
     * 首页无数据时显示 con3，隐藏 con2
     */
    private fun pageMineLikeSpace() {
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    private fun loadFailed() {
        // Passing false reports the failure to the refresh layout for both gestures.
        binding?.smartRefreshLayout?.finishRefresh(false)
        binding?.smartRefreshLayout?.finishLoadMore(false)
        // Undoes onLoadMore's increment: a failed request for page 3 sets mPageNum back to 2, so
        // the next load asks for page 3 again; page 1 is never lowered.
        if (mPageNum > 1) {
            mPageNum--
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-to-refresh restarts paging and the selection like onResume does.
        mPageNum = 1
        mSelectorIds.clear()
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request; if it fails, loadFailed lowers it again.
        mPageNum++
        getData()
    }

    /**
     * Binds one order row per item; selection changes reach it only as selector_status payloads.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<UnInVoiceListApi.UnInVoiceListChildData, BaseDataBindingHolder<AdapterInvoiceByOrderBinding>>(
            R.layout.adapter_invoice_by_order
        ) {
        /**
         * A full bind sets the time, name and amount text and the check icon. The
         * "selector_status" payload path below redraws only the check icon.
         */
        override fun convert(
            holder: BaseDataBindingHolder<AdapterInvoiceByOrderBinding>,
            item: UnInVoiceListApi.UnInVoiceListChildData
        ) {
            holder.dataBinding?.run {
                time.text = item.createTime.toString()
                content.text = item.name.toString()
                money.text = item.payAccount.toString()
                ivSelect.setImageResource(if (item.isSelected) BaseR.mipmap.icon_invoice_select else BaseR.mipmap.icon_invoice_unselect)
            }
        }

        override fun convert(
            holder: BaseDataBindingHolder<AdapterInvoiceByOrderBinding>,
            item: UnInVoiceListApi.UnInVoiceListChildData,
            payloads: List<Any>
        ) {
            super.convert(holder, item, payloads)
            // Reads only the first payload; every notify call in this screen passes the single tag
            // selector_status.
            val tag: Any = payloads[0]
            // Any other tag leaves the row as it is.
            when (tag.toString()) {
                "selector_status" -> {
                    holder.dataBinding?.run {
                        if (item.isSelected) {
                            ivSelect.setImageResource(BaseR.mipmap.icon_invoice_select)
                        } else {
                            ivSelect.setImageResource(BaseR.mipmap.icon_invoice_unselect)
                        }
                    }
                }
            }
        }
    }
}

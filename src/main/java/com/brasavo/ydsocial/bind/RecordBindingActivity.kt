/*
 * Shows a paged list of binding records in a refresh/load-more layout, with an optional year-month
 * filter picked from a date picker. onCreate inflates the layout and calls initData, which wires
 * up the title, the list, the refresh listener and the picker, then fires the first request. Every
 * request goes through getData, and its result lands in recordBindingListData, which replaces or
 * appends adapter rows, swaps between the empty and list views, and sets the no-more-data state.
 * mPageNum is shared state: refresh and filter changes reset it to 1, load-more increments it, and
 * finishFailedRequest rolls it back.
 */
package com.brasavo.ydsocial.bind

import android.graphics.Color
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.bind.adapter.RecordBindingItemAdapter
import com.brasavo.ydsocial.databinding.ActivityMineRecordBindingBinding
import com.brasavo.ydsocial.model.InvitationBindListApi
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType
import com.brasavo.ydsocial.utils.DateUtils
import com.brasavo.ydsocial.utils.LoginExpireQuit

import java.text.SimpleDateFormat
import java.util.Calendar

import okhttp3.Call

class RecordBindingActivity : AppActivity(), OnRefreshLoadMoreListener {
    /**
     * Assigned in onCreate; every later use goes through ?. so nothing runs on it before then.
     */
    private var binding: ActivityMineRecordBindingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_record_binding)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    /**
     * Page numbers start at 1, and each page holds the fixed size of 10 sent in getData.
     */
    private var mPageNum = 1
    /**
     * An empty year or month means no filter, because getData only sends non-blank values.
     */
    private var mYear = ""
    private var mMonth = ""

    private fun initData() {
        binding?.apply {
            viewTitle.tvTitle.text = "记录"
            viewTitle.back.setOnClickListener {
                finish()
            }
            // Reset before the first request so the response is treated as page 1 and replaces the
            // adapter contents.
            mPageNum = 1
            getData()
            smartRefreshLayout.setOnRefreshLoadMoreListener(this@RecordBindingActivity)
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(this@RecordBindingActivity)
            txtTime.setOnClickListener {
                // Re-setting year, month and day keeps today's date, so the picker range ends at
                // the current month.
                val endCalendar = Calendar.getInstance()
                val day = endCalendar.get(Calendar.DAY_OF_MONTH)
                val month = endCalendar.get(Calendar.MONTH)
                val year = endCalendar.get(Calendar.YEAR)
                endCalendar.set(year, month, day)

                val startCalendar = Calendar.getInstance()
                // Calendar months are zero-based, so month 0 is January and the range starts in
                // January 2024.
                startCalendar.set(2024, 0, 1)

                // The picked date is formatted as yyyy-MM, for example "2024-03", shown on the
                // button and applied as the filter.
                val view = TimePickerBuilder(this@RecordBindingActivity) { date, v ->
                    binding?.txtTime?.text = DateUtils.date2String(date, SimpleDateFormat("yyyy-MM"))
                    selectYearMonth(DateUtils.date2String(date, SimpleDateFormat("yyyy-MM")))
                }.setTimeSelectChangeListener { }.setType(TimePickerType.YEARMONTH).setCancelColor(Color.BLACK)
                    .setSubmitColor(Color.parseColor("#FFF858A5")).setTitleColor(Color.BLACK)
                    .setDividerColor(Color.parseColor("#FFF858A5")).setTextColorCenter(Color.parseColor("#FFF858A5"))
                    .setTextColorOut(Color.BLACK).setTitleText("").setOutSideCancelable(false)
                    .setRangDate(startCalendar, endCalendar).build()
                view.show()
            }
        }
    }

    /**
     * Splits "2024-03" into year "2024" and month "03"; the input must contain a hyphen or reading
     * index 1 throws.
     */
    private fun selectYearMonth(date: String) {
        val yearMonth = date.split("-")
        mYear = yearMonth[0]
        mMonth = yearMonth[1]
        // A new filter restarts from page 1 so old rows are replaced rather than appended to.
        mPageNum = 1
        getData()
    }

    private fun getData() {
        EasyHttp.get(this).api(InvitationBindListApi().apply {
            this.pageNum = mPageNum.toString()
            this.pageSize = "10"
            // Blank values leave the request's year and month fields untouched.
            if (!StringUtils.isTrimEmpty(mYear)){
                this.year = mYear
            }
            if (!StringUtils.isTrimEmpty(mMonth)){
                this.month = mMonth
            }
        }).request(object : HttpCallback<InvitationBindListApi.InvitationBindData>(this) {
            override fun onStart(call: Call?) {
                super.onStart(call)

            }

            // A null result is passed on as is; its null code fails the "200" check and falls to
            // the message branch.
            override fun onSucceed(result: InvitationBindListApi.InvitationBindData?) {
                recordBindingListData(result)
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                ToastUtils.showShort(e?.message)
                finishFailedRequest()
            }

            override fun onEnd(call: Call?) {
                super.onEnd(call)

            }
        })
    }

    private val mAdapter: RecordBindingItemAdapter by lazy {
        RecordBindingItemAdapter()
    }

    /**
     * With code "200", an empty list on page 1 shows the empty view, while an empty later page
     * only marks no more data and keeps the existing rows. A non-empty list shows the list view
     * and replaces the rows on page 1 or appends them on later pages.
     */
    internal fun recordBindingListData(result: InvitationBindListApi.InvitationBindData?) {
        if (StringUtils.equals(result?.code, "200")) {
            val list = result?.rows
            val success = if (list.isNullOrEmpty()) {
                        if (mPageNum == 1) {
                            pageMinoritySecondSpace()
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        }
                        Success(Unit)
                    } else {
                        OtherWise
                    }
            when (success) {
                is Success -> {
                }
                is OtherWise -> {
                    pageMinoritySecondData()
                    if (mPageNum == 1) {
                        mAdapter.setNewInstance(list?.toMutableList())
                        if (list.isNullOrEmpty()){
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        }else if (result?.total!! <= 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                    } else {
                        // Compares total with the rows loaded so far: with total 25, page 2 gives
                        // 25 > 20 so more remain, and page 3 gives 25 <= 30 so loading stops.
                        if (result?.total!! <= 10 * mPageNum) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                        if (list != null)
                            mAdapter.addData(list)
                    }
                }
            }
            // Both calls run, so whichever of refresh or load-more started this request is ended.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            // Code "401" hands off to the login-expiry handler instead of showing the response
            // message.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@RecordBindingActivity)
        } else {
            ToastUtils.showShort(result?.msg)
            finishFailedRequest()
        }
    }

    /**
     * con5 is the empty-state view and con4 is the list view; pageMinoritySecondData does the
     * reverse swap.
     */
    private fun pageMinoritySecondSpace() {
        binding?.con5?.visible()
        binding?.con4?.gone()
    }

    private fun pageMinoritySecondData() {
        binding?.con5?.gone()
        binding?.con4?.visible()
    }

    private fun finishFailedRequest() {
        // A failed load-more returns to the last loaded page so the next attempt requests it again.
        if (mPageNum > 1) mPageNum--
        binding?.smartRefreshLayout?.finishRefresh()
        binding?.smartRefreshLayout?.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh always restarts from the first page.
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request; finishFailedRequest undoes this if the request fails.
        mPageNum++
        getData()
    }
}

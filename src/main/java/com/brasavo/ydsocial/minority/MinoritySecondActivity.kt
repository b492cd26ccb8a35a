/*
 * Lets the user choose one recharge record and passes its id, along with the guardian extras from
 * the launching Intent, to MinorityThirdActivity. Three filter chips, pull-to-refresh and
 * load-more all change mPageNum, typeStatus or the custom dates and then call getData. getData
 * asks RechargeRecordListApi for pages of 10 and sends the reply to MinoritySecondListData, which
 * fills or extends the adapter. onCreate also fetches SampleGraphApi once and joins its titles
 * into the scrolling txtLabel. orderId is set only by tapping a row, and the title bar's right
 * button will not move on while it is blank.
 */
package com.brasavo.ydsocial.minority

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.EasyLog
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMinoritySecondBinding
import com.brasavo.ydsocial.minority.adapter.MinoritySecondItemAdapter
import com.brasavo.ydsocial.model.RechargeRecordListApi
import com.brasavo.ydsocial.model.SampleGraphApi
import com.brasavo.ydsocial.utils.DateUtils
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener

import java.text.SimpleDateFormat
import java.util.Calendar

import okhttp3.Call

import com.brasavo.lib_base.R as BaseR

/**
 * The activity is its own OnRefreshLoadMoreListener, so smartRefreshLayout's pull gestures reach
 * onRefresh and onLoadMore here.
 */
class MinoritySecondActivity : AppActivity(), OnRefreshLoadMoreListener {
    /**
     * Stays null until setContentView in onCreate; the click lambdas use binding!! because they
     * can only fire after that assignment.
     */
    private var binding: ActivityMinoritySecondBinding? = null

    private val mAdapter by lazy { MinoritySecondItemAdapter() }
    /**
     * One-based page index sent as "current". A filter change resets it to 1, onLoadMore
     * increments it, and a failure rolls it back so the next load-more asks for the same page
     * again.
     */
    private var mPageNum = 1
    /**
     * Filter type sent to the API: the week chip sets "0", the thirtieth chip sets "1", and a
     * confirmed custom range sets "2".
     */
    private var typeStatus = "0"
    /**
     * Id of the selected record, or empty if no row has been tapped yet.
     */
    private var orderId = ""
    /**
     * Together with secondTime, holds the custom range as yyyy-MM-dd strings. Both fixed chips
     * clear them, so getData then leaves startTime and endTime out.
     */
    private var firstTime = ""
    private var secondTime = ""
    /**
     * Built up from carousel titles in DataCarouselData and shown in txtLabel.
     */
    private var Carousel = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_minority_second)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // initData already sends the first list request, so both requests run at once and each one
        // shows and hides the same loading dialog.
        initData()
        sendEnvelopeSeeding()
    }

    private fun initData() {
        binding?.viewTitle?.tvTitle?.text = "未成年人消费纠纷"
        binding?.viewTitle?.tvRight?.visible()
        binding?.viewTitle?.tvRight?.text = "下一步"
        binding?.viewTitle?.tvRight?.setTextColor(resources.getColor(BaseR.color.c_7d42ff))
        // The extras forwarded below are read unchanged from the incoming Intent, so any that are
        // missing arrive as null in the next screen.
        binding?.viewTitle?.tvRight?.setOnClickListener {
            if (StringUtils.isTrimEmpty(orderId)) {
                ToastUtils.showShort("请选择需要退款的订单")
                return@setOnClickListener
            }
            startActivity(
                Intent(this, MinorityThirdActivity::class.java)
                    .putExtra("guardian", intent.getStringExtra("guardian"))
                    .putExtra("guardianName", intent.getStringExtra("guardianName"))
                    .putExtra("guardianCard", intent.getStringExtra("guardianCard"))
                    .putExtra("phone", intent.getStringExtra("phone"))
                    .putExtra("operatorPicture", intent.getStringExtra("operatorPicture"))
                    .putExtra("orderId", orderId)
            )
        }
        binding?.viewTitle?.back?.setOnClickListener {
            finish()
        }
        // Week chip: highlights itself, greys out the other two chips and their check images,
        // clears the custom dates and reloads page 1 with type "0".
        binding?.txtMinorityWeek?.setOnClickListener {
            binding!!.txtMinorityWeek.setBackgroundResource(BaseR.drawable.bg_radius_4dp_7d42ff_stroke)
            binding!!.txtMinorityWeek.setTextColor(resources.getColor(BaseR.color.c_7d42ff))
            binding!!.imgSelectTime.visible()
            binding!!.txtMinorityThirtieth.setBackgroundResource(BaseR.drawable.bg_radius_4dp_cccccc_stroke)
            binding!!.txtMinorityThirtieth.setTextColor(resources.getColor(R.color.c_cccccc))
            binding!!.imgSelectTime2.gone()
            binding!!.txtMinorityCustom.setBackgroundResource(BaseR.drawable.bg_radius_4dp_cccccc_stroke)
            binding!!.txtMinorityCustom.setTextColor(resources.getColor(R.color.c_cccccc))
            binding!!.imgSelectTime3.gone()
            firstTime = ""
            secondTime = ""
            typeStatus = "0"
            mPageNum = 1
            getData()
        }
        // Same as the week chip, but highlights the thirtieth chip and uses type "1".
        binding?.txtMinorityThirtieth?.setOnClickListener {
            binding!!.txtMinorityWeek.setBackgroundResource(BaseR.drawable.bg_radius_4dp_cccccc_stroke)
            binding!!.txtMinorityWeek.setTextColor(resources.getColor(R.color.c_cccccc))
            binding!!.imgSelectTime.gone()
            binding!!.txtMinorityThirtieth.setBackgroundResource(BaseR.drawable.bg_radius_4dp_7d42ff_stroke)
            binding!!.txtMinorityThirtieth.setTextColor(resources.getColor(BaseR.color.c_7d42ff))
            binding!!.imgSelectTime2.visible()
            binding!!.txtMinorityCustom.setBackgroundResource(BaseR.drawable.bg_radius_4dp_cccccc_stroke)
            binding!!.txtMinorityCustom.setTextColor(resources.getColor(R.color.c_cccccc))
            binding!!.imgSelectTime3.gone()
            firstTime = ""
            secondTime = ""
            typeStatus = "1"
            mPageNum = 1
            getData()
        }
        // Tapping the custom chip only opens the first date picker; the chip highlight and the
        // reload happen in secondBirthday after the second date is confirmed.
        binding?.txtMinorityCustom?.setOnClickListener {
            firstBirthday()
        }

        // Initial load with the default type "0" and no date bounds.
        mPageNum = 1
        getData()

        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)

        binding?.recyclerView?.adapter = mAdapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)

        // Single selection: every row is cleared and rebound with the "selector_status" payload,
        // so rows can update in part instead of fully rebinding; then the tapped row is marked and
        // its id stored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mAdapter.itemCount) {
                mAdapter.getItem(i).isSelected = false
                mAdapter.notifyItemChanged(i, "selector_status")
            }
            orderId = mAdapter.getItem(position).id
            mAdapter.getItem(position).isSelected = true
            mAdapter.notifyItemChanged(position, "selector_status")
        }
    }

    private fun firstBirthday() {
        EasyLog.print()
        // registerDate is only logged; the range below parses getRegisterTime again by itself.
        val registerDate = UserManager.getRegisterTime()?.substring(0, 10)
        EasyLog.print(registerDate)
        val calendarStart: Calendar = Calendar.getInstance()
        // The first ten characters of the registration time are split on "-" to form the picker's
        // lower bound. For example "2023-05-17 09:30:00" becomes set(2023, 4, 17), since Calendar
        // months start at 0.
        if (UserManager.getRegisterTime() != null) {
            calendarStart.set(
                UserManager.getRegisterTime()?.substring(0, 10)
                    ?.split("-")?.get(0)!!.toInt(),
                UserManager.getRegisterTime()?.substring(0, 10)
                    ?.split("-")?.get(1)!!.toInt() - 1,
                UserManager.getRegisterTime()?.substring(0, 10)
                    ?.split("-")?.get(2)!!.toInt()
            )
        } else {
            // Fixed lower bound used when no registration time is stored.
            calendarStart.set(2024, 0, 1)
        }
        val calendarEnd: Calendar = Calendar.getInstance()
        // Sets today's year, month and day again. The time of day kept from getInstance makes the
        // upper bound "now".
        val day = calendarEnd[Calendar.DAY_OF_MONTH]
        val month = calendarEnd[Calendar.MONTH]
        calendarEnd.set(calendarEnd.get(Calendar.YEAR), month, day)
        val startDate = calendarStart
        val endDate = calendarEnd
        // Confirming stores firstTime and at once opens the second picker, so the end date is
        // always picked after the start date.
        val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            firstTime = DateUtils.date2String(date, SimpleDateFormat("yyyy-MM-dd"))
            secondBirthday(firstTime)
        })
            .setTimeSelectChangeListener { date -> }
            .setType(TimePickerType.DEFAULT)
            .setCancelColor(Color.BLACK)
            .setSubmitColor(Color.parseColor("#FFF858A5"))
            .setTitleColor(Color.BLACK)
            .setDividerColor(Color.parseColor("#FFF858A5"))
            .setTextColorCenter(Color.parseColor("#FFF858A5"))
            .setTextColorOut(Color.BLACK)
            .setTitleText("")
            .setOutSideCancelable(false)
            .setRangDate(startDate, endDate)
            .build()
        pvTime.show()
    }

    /**
     * The second picker's lower bound is the chosen start date, so the end cannot come before it.
     * For example "2024-03-05" gives set(2024, 2, 5).
     */
    private fun secondBirthday(firstTime: String) {
        val list = firstTime?.split("-")
        val calendarStart: Calendar = Calendar.getInstance()
        calendarStart.set(list?.get(0)!!.toInt(), list?.get(1)!!.toInt() - 1, list?.get(2)!!.toInt())
        val calendarEnd: Calendar = Calendar.getInstance()
        val day = calendarEnd[Calendar.DAY_OF_MONTH]
        val month = calendarEnd[Calendar.MONTH]
        calendarEnd.set(calendarEnd.get(Calendar.YEAR), month, day)
        val startDate = calendarStart
        val endDate = calendarEnd
        // Confirming stores secondTime, moves the highlight to the custom chip, sets type "2" and
        // reloads from page 1 with both bounds.
        val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            secondTime = DateUtils.date2String(date, SimpleDateFormat("yyyy-MM-dd"))
            binding?.txtMinorityWeek?.setBackgroundResource(BaseR.drawable.bg_radius_4dp_cccccc_stroke)
            binding?.txtMinorityWeek?.setTextColor(resources.getColor(R.color.c_cccccc))
            binding?.imgSelectTime?.gone()
            binding?.txtMinorityThirtieth?.setBackgroundResource(BaseR.drawable.bg_radius_4dp_cccccc_stroke)
            binding?.txtMinorityThirtieth?.setTextColor(resources.getColor(R.color.c_cccccc))
            binding?.imgSelectTime2?.gone()
            binding?.txtMinorityCustom?.setBackgroundResource(BaseR.drawable.bg_radius_4dp_7d42ff_stroke)
            binding?.txtMinorityCustom?.setTextColor(resources.getColor(BaseR.color.c_7d42ff))
            binding?.imgSelectTime3?.visible()
            typeStatus = "2"
            mPageNum = 1
            getData()
        })
            .setTimeSelectChangeListener { date -> }
            .setType(TimePickerType.DEFAULT)
            .setCancelColor(Color.BLACK)
            .setSubmitColor(Color.parseColor("#FFF858A5"))
            .setTitleColor(Color.BLACK)
            .setDividerColor(Color.parseColor("#FFF858A5"))
            .setTextColorCenter(Color.parseColor("#FFF858A5"))
            .setTextColorOut(Color.BLACK)
            .setTitleText("")
            .setOutSideCancelable(false)
            .setRangDate(startDate, endDate)
            .build()
        pvTime.show()
    }
    /**
     * Builds the request from the current field values. The size is fixed at "10", and
     * MinoritySecondListData relies on that when it compares total with 10 * mPageNum.
     */
    private fun getData() {
        EasyHttp.get(this)?.api(
            RechargeRecordListApi().apply {
                setType(typeStatus)
                setCurrent(mPageNum.toString())
                setSize("10")
                //还有一些其他的参数
                if (!StringUtils.isTrimEmpty(firstTime)) {
                    setStartTime(firstTime)
                }
                if (!StringUtils.isTrimEmpty(secondTime)) {
                    setEndTime(secondTime)
                }
            }
        )?.request(object :
            HttpCallback<RechargeRecordListApi.RechargeRecordListData>(this) {

            override fun onStart(call: Call) {
                // Shows a blocking loading dialog for each page request, load-more included.
                showDialog("正在加载中")

            }

            // onSucceed means only that a reply arrived; the business code in the reply is checked
            // in MinoritySecondListData.
            override fun onSucceed(result: RechargeRecordListApi.RechargeRecordListData) {
                MinoritySecondListData(result)
            }

            override fun onFail(e: java.lang.Exception?) {
                super.onFail(e)
                // Undoes the onLoadMore increment. Page 1 is never taken below 1.
                if (mPageNum > 1) mPageNum--
                ToastUtils.showShort(e?.message)
            }

            // Runs after both success and failure, so the dialog and the refresh or load-more
            // spinner are always cleared.
            override fun onEnd(call: Call) {
                hideDialog()
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }


        })
    }

    /**
     * Code "200" renders the page, "401" forces a logout, and anything else shows msg. Refresh and
     * load-more are finished when the request ends, whatever the outcome.
     */
    fun MinoritySecondListData(result: RechargeRecordListApi.RechargeRecordListData?) {
        if (StringUtils.equals(result?.code, "200")) {
            result?.data?.records.apply {
                // An empty first page shows the empty view con10 and leaves load-more enabled. An
                // empty later page only turns load-more off.
                if (this.isNullOrEmpty()) {//空页面
                    when {
                        mPageNum == 1 -> {
                            pageMinoritySecondSpace()
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                        else -> {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        }
                    }
                } else {//展示数据
                    pageMinoritySecondData()
                    if (mPageNum == 1) {
                        // Page 1 replaces the adapter's whole list, which drops rows from an
                        // earlier filter.
                        mAdapter.setNewInstance(this?.toMutableList())
                        if (this?.isNullOrEmpty() == true) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            // With page 1 full, more pages exist only if total is above one page
                            // of 10.
                            if (result?.data?.total!! <= 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)

                            }
                        }
                    } else {
                        // Worked example: with total 25, page 2 gives 25 > 20, so more data
                        // follows; page 3 gives 25 <= 30, so load-more turns off.
                        if (result?.data?.total!! <= 10 * mPageNum) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                        // Later pages are appended after the rows already shown.
                        this?.let { mAdapter.addData(it) }
                    }
                }
            }
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            // A 401 reply ends the login session through LoginExpireQuit and shows no toast.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else {
            // Any other code is handled like a network failure: the page is rolled back and the
            // server's msg is shown.
            if (mPageNum > 1) mPageNum--
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * Shows the empty-state container con10 in place of the list container con9.
     */
    private fun pageMinoritySecondSpace() {
        binding?.con10?.visible()
        binding?.con9?.gone()
    }

    /**
     * The reverse of pageMinoritySecondSpace: hides con10 and shows the list container con9.
     */
    private fun pageMinoritySecondData() {
        binding?.con10?.gone()
        binding?.con9?.visible()
    }
    /**
     * 走马灯数据
     * */
    private fun sendEnvelopeSeeding() {
        // Called once from onCreate; no refresh path calls it again.
        EasyHttp.get(this)?.api(
            SampleGraphApi()
        )?.request(object :
            HttpCallback<SampleGraphApi.SampleGraphData>(this) {

            override fun onStart(call: Call) {
                showDialog("正在加载中")

            }

            override fun onSucceed(result: SampleGraphApi.SampleGraphData) {
                DataCarouselData(result)
            }

            override fun onFail(e: java.lang.Exception?) {
                super.onFail(e)
                ToastUtils.showShort(e?.message)
            }

            override fun onEnd(call: Call) {
                hideDialog()
            }


        })
    }

    /**
     * Joins every title straight into Carousel with no separator, then sets it on txtLabel.
     */
    fun DataCarouselData(result: SampleGraphApi.SampleGraphData?) {
        if (StringUtils.equals(result?.code, "200")) {
            result?.data.apply {
                if (this.isNullOrEmpty()) {//空页面
                    binding?.con1?.gone()
                } else {//展示数据
                    binding?.con1?.visible()
                    if (this?.size!! > 0) {
                        for (i in 0 until this.size) {
                            Carousel += this[i].title
                        }
                    }
                    // Measures the joined text with the label's own Paint. If it is narrower than
                    // the label, it is written twice with a run of spaces between the copies.
                    val labelWidth = (binding?.txtLabel?.width!!).toFloat()
                    val textWidth = binding?.txtLabel?.paint?.measureText(Carousel)!!
                    if (textWidth < labelWidth) {
                        if (labelWidth / textWidth > 0) {
                            Carousel = "$Carousel          $Carousel"
                        }
                        binding?.txtLabel?.text = Carousel
                    } else {
                        binding?.txtLabel?.text = Carousel
                    }
                    // A TextView runs marquee scrolling only while it is selected or focused, so
                    // this starts the scroll if the layout uses marquee ellipsizing.
                    binding?.txtLabel?.isSelected = true
                }
            }

        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * Pull-to-refresh reloads page 1 with the current filter and dates, and the page-1 branch
     * replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    /**
     * Advances the page before requesting it; getData's failure paths undo this step.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPageNum++
        getData()
    }
}

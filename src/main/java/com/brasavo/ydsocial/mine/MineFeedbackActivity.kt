/*
 * Shows a violation report: it requests summary data each time the screen resumes, then fills a
 * list, two header texts and a pie chart from the reply. onCreate binds the layout and sets up the
 * title bar and the RecyclerView once. onResume starts the request, and a successful reply goes to
 * queryBannerDetailsListData, which branches on the reply code. On a "200" reply it hands the list
 * to the adapter and passes the summary object to initView to build the chart. The binding and the
 * lazily created adapter are the state shared across these steps.
 */
package com.brasavo.ydsocial.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMineFeedbackBinding
import com.brasavo.ydsocial.databinding.AdapterMineFeedbackDetailBinding
import com.brasavo.ydsocial.model.MineBannerDetailsListAnotherApi
import com.brasavo.ydsocial.model.MineBannerDetailsListAnotherApi.MineBannerDetailsListAnotherChild1Data
import com.brasavo.ydsocial.model.MineBannerDetailsListAnotherApi.MineBannerDetailsListAnotherChildData
import com.brasavo.ydsocial.model.MineBannerDetailsListAnotherApi.MineBannerDetailsListAnotherData
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class MineFeedbackActivity : AppActivity() {

    /**
     * Stays null until setContentView in onCreate, so each use goes through safe calls.
     */
    private var binding: ActivityMineFeedbackBinding? = null
    /**
     * The same instance is attached to the RecyclerView in initData and refilled on each
     * successful reply, so rows change without a new adapter.
     */
    private val mAdapter: ItemAdapter by lazy { ItemAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, which reads the title bar and RecyclerView from this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_feedback)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    /**
     * The request starts here and not in onCreate, so the report is fetched again each time the
     * screen comes back, such as after returning from the rules screen.
     */
    override fun onResume() {
        super.onResume()
        getMineFeedbackData()
    }

    private fun getMineFeedbackData() {
        // onStart shows the loading dialog and onEnd hides it, so the dialog is cleared whether
        // the request succeeds or fails.
        EasyHttp.get(this)
            .api(MineBannerDetailsListAnotherApi().apply {
                type = "0"
            })
            .request(object : HttpCallback<MineBannerDetailsListAnotherData>(this@MineFeedbackActivity) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: MineBannerDetailsListAnotherData?) {
                    queryBannerDetailsListData(result)
                }

                override fun onFail(e: Exception?) {
                    // The base handling runs first, and then the exception message is shown as a
                    // short toast.
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    /**
     * 处理违规反馈数据的查询结果
     */
    fun queryBannerDetailsListData(result: MineBannerDetailsListAnotherData?) {
        when {
            StringUtils.equals(result?.code, "200") -> {
                val list = result?.data?.list
                // A null or empty list leaves the adapter's previous rows as they were, since it
                // is only replaced when there is at least one item.
                if (!list.isNullOrEmpty()) {
                    mAdapter.setNewInstance(list)
                }
                val whistleBlowingResultVO = result?.data?.whistleBlowingResultVO
                binding?.txtFeedbackTime?.run {
                    text = whistleBlowingResultVO?.time
                }
                binding?.txtFeedbackNum?.run {
                    // The amount is placed in a string template, so a null amount or summary shows
                    // the text "null" in the count line.
                    text = Html.fromHtml("<font color='#333333'>系统共查出违规账户：${whistleBlowingResultVO?.amount}</font><small><font color='#999999'>个</font></small>")
                }
                // This runs even when the summary object is null; in that case no category passes
                // its check and the chart gets a data set with no entries.
                initView(whistleBlowingResultVO)
            }
            StringUtils.equals(result?.code, "401") -> {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@MineFeedbackActivity)
            }
            else -> {
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    /**
     * Builds the pie from seven category counts in a fixed order. Each count that is null or not
     * above zero is skipped. A count below 2 is drawn with a slice value of 1.01, and any other
     * count is drawn with its own value. The legend label always uses the real count. For example,
     * counts of 1, 0 and 5 for the first three categories give slices of 1.01 and 5.0, and their
     * labels end in "1" and "5".
     */
    private fun initView(records: MineBannerDetailsListAnotherChild1Data?) {
        binding?.pieChart?.run {
            // The 60-unit right offset leaves room beside the pie for the legend, which is placed
            // outside the chart at the top right.
            setExtraOffsets(0f, 0f, 60f, 0f)
        }
        binding?.pieChart?.run {
            holeRadius = 0f
            transparentCircleRadius = 0f
            dragDecelerationFrictionCoef = 0.95f
            rotationAngle = 0f
            isHighlightPerTapEnabled = true
            setEntryLabelColor(Color.BLACK)
            isRotationEnabled = false
        }
        // Each kept category adds exactly one entry here and one color below. This keeps the two
        // lists in step, so the nth color in the data set belongs to the nth slice.
        val sex = ArrayList<PieEntry>()
        val color = ArrayList<Int>()
        // 数值在 0 到 2 之间时按 1.01 显示，避免扇区过小
        when {
            records?.violationsRelatedToPornography != null && records.violationsRelatedToPornography!!.toFloat() > 0 -> {
                // A count of 1.5 also falls into this branch, so its slice value becomes 1.01
                // while its label still reads 1.5.
                if (records.violationsRelatedToPornography!!.toFloat() < 2) {
                    sex.add(PieEntry(1.01f, "涉黄" + records.violationsRelatedToPornography))
                    color.add(Color.parseColor("#FF1F3CE1"))
                } else {
                    sex.add(
                        PieEntry(
                            records.violationsRelatedToPornography!!.toFloat(),
                            "涉黄" + records.violationsRelatedToPornography
                        )
                    )
                    color.add(Color.parseColor("#FF1F3CE1"))
                }
            }
        }
        when {
            records?.participateInGambling != null && records.participateInGambling!!.toFloat() > 0 -> {
                if (records.participateInGambling!!.toFloat() < 2) {
                    sex.add(PieEntry(1.01f, "涉赌" + records.participateInGambling))
                    color.add(Color.parseColor("#FF7243FF"))
                } else {
                    sex.add(
                        PieEntry(
                            records.participateInGambling!!.toFloat(),
                            "涉赌" + records.participateInGambling
                        )
                    )
                    color.add(Color.parseColor("#FF7243FF"))
                }
            }
        }
        when {
            records?.drugRelatedViolations != null && records.drugRelatedViolations!!.toFloat() > 0 -> {
                if (records.drugRelatedViolations!!.toFloat() < 2) {
                    sex.add(PieEntry(1.01f, "涉毒" + records.drugRelatedViolations))
                    color.add(Color.parseColor("#FFCF40F0"))
                } else {
                    sex.add(
                        PieEntry(
                            records.drugRelatedViolations!!.toFloat(),
                            "涉毒" + records.drugRelatedViolations
                        )
                    )
                    color.add(Color.parseColor("#FFCF40F0"))
                }
            }
        }
        when {
            records?.swindle != null && records.swindle!!.toFloat() > 0 -> {
                if (records.swindle!!.toFloat() < 2) {
                    sex.add(PieEntry(1.01f, "诈骗" + records.swindle))
                    color.add(Color.parseColor("#FFE13E6F"))
                } else {
                    sex.add(
                        PieEntry(
                            records.swindle!!.toFloat(),
                            "诈骗" + records.swindle
                        )
                    )
                    color.add(Color.parseColor("#FFE13E6F"))
                }
            }
        }
        when {
            records?.inducedConsumption != null && records.inducedConsumption!!.toFloat() > 0 -> {
                if (records.inducedConsumption!!.toFloat() < 2) {
                    sex.add(PieEntry(1.01f, "诱导消费" + records.inducedConsumption))
                    color.add(Color.parseColor("#FFFBC703"))
                } else {
                    sex.add(
                        PieEntry(
                            records.inducedConsumption!!.toFloat(),
                            "诱导消费" + records.inducedConsumption
                        )
                    )
                    color.add(Color.parseColor("#FFFBC703"))
                }
            }
        }
        when {
            records?.getOutOfLine != null && records.getOutOfLine!!.toFloat() > 0 -> {
                if (records.getOutOfLine!!.toFloat() < 2) {
                    sex.add(PieEntry(1.01f, "违规平台规定" + records.getOutOfLine))
                    color.add(Color.parseColor("#FF69E1D8"))
                } else {
                    sex.add(
                        PieEntry(
                            records.getOutOfLine!!.toFloat(),
                            "违规平台规定" + records.getOutOfLine
                        )
                    )
                    color.add(Color.parseColor("#FF69E1D8"))
                }
            }
        }
        when {
            records?.nonage != null && records.nonage!!.toFloat() > 0 -> {
                if (records.nonage!!.toFloat() < 2) {
                    sex.add(PieEntry(1.01f, "违法未成年保护条例" + records.nonage))
                    color.add(Color.parseColor("#FF39A7CD"))
                } else {
                    sex.add(
                        PieEntry(
                            records.nonage!!.toFloat(),
                            "违法未成年保护条例" + records.nonage
                        )
                    )
                    color.add(Color.parseColor("#FF39A7CD"))
                }
            }
        }

        // The data set gets an empty label, so the legend lists only the slice labels with their
        // colors.
        val pieDataSet = PieDataSet(sex, "") //显示集合的描述信息
        pieDataSet.colors = color //设置饼状图上每个区域的颜色

        val legend: Legend? = binding?.pieChart?.legend
        legend?.verticalAlignment = Legend.LegendVerticalAlignment.TOP//设置图例的垂直方向的位置
        legend?.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT//设置图例的水平方向的位置
        legend?.orientation = Legend.LegendOrientation.VERTICAL//设置图例排列方向为垂直
        // Drawing the legend outside the chart, together with the right offset set above, stops it
        // from overlapping the slices.
        legend?.setDrawInside(false) //设置图例画在内部为false
        legend?.xEntrySpace = 5f//设置图例位置的x轴间距
        legend?.yEntrySpace = 5f//设置图例位置的y轴间距
        legend?.xOffset = 10f
        legend?.yOffset = 10f

        // The formatter, text color and size apply to slice values, and those values are turned
        // off on the next line.
        val pieData = PieData(pieDataSet)//传递集合给图形数据对象
        pieData.setDrawValues(false)
        pieData.setValueFormatter(PercentFormatter())//设置饼状图上百分比数字格式
        pieData.setValueTextColor(Color.BLACK)//设置饼状图上比例的数字文字颜色
        pieData.setValueTextSize(10f)//设置饼状图上比例的数字文字大小

        // Rotation and the center hole are set again here after the earlier setup block; those
        // earlier settings also turned them off.
        binding?.pieChart?.isRotationEnabled = false//设置饼状图是否可旋转
        binding?.pieChart?.setDrawHoleEnabled(false)//设置饼状图中央孔
        binding?.pieChart?.legend?.isEnabled = true//设置图例显示
        binding?.pieChart?.description?.isEnabled = false//设置饼状图不显示描述
        // Slice labels are not drawn on the pie, so the category names and counts appear only in
        // the legend.
        binding?.pieChart?.setDrawEntryLabels(false)//设置不绘制扇区标签
        binding?.pieChart?.data = pieData//设置所有的数据
        // Forces the chart to redraw, so new data from a later resume replaces the earlier chart
        // on screen.
        binding?.pieChart?.invalidate()
    }

    private fun initData() {
        // The title bar's right text is made visible here, and it is the only way this screen
        // opens the rules screen.
        binding?.viewTitle?.let {
            it.back.setOnClickListener {
                onBackPressed()
            }
            it.tvTitle.text = "净网系统"
            it.tvRight.visible()
            it.tvRight.text = "违规规则"
            it.tvRight.setOnClickListener {
                startActivity(Intent(this@MineFeedbackActivity, MineFeedbackPictureActivity::class.java))
            }
        }
        // A vertical LinearLayoutManager shows one report row per list item.
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(this@MineFeedbackActivity)
            it.adapter = mAdapter
        }
    }

    /**
     * An inner class, so it can reach the activity; BaseQuickAdapter inflates the row layout and
     * calls convert for each item in its current list.
     */
    inner class ItemAdapter : BaseQuickAdapter<MineBannerDetailsListAnotherChildData, BaseDataBindingHolder<AdapterMineFeedbackDetailBinding>>(R.layout.adapter_mine_feedback_detail) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterMineFeedbackDetailBinding>,
            item: MineBannerDetailsListAnotherChildData
        ) {
            holder.dataBinding?.run {
                // Each field is converted with toString before being set into one of the row's
                // three text views.
                txt1.text = item.invitationCodeSplice.toString()
                txt2.text = item.cause.toString()
                txt3.text = item.result.toString()
            }
        }
    }

}

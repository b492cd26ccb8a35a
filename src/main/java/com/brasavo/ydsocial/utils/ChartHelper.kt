/*
 * Sets up an MPAndroidChart LineChart as a display-only chart with a single line, and feeds points
 * to it. init must run first, because it stores the chart that setData works on. On the first
 * call, setData builds the line data set with createdLineDataSet and applies the description,
 * axis, touch and legend settings. On later calls it swaps the points of the existing first data
 * set and refreshes the chart. The chart reference lives in the one instance from getsInstance, so
 * a later init sends every following setData call to the new chart.
 */
package com.brasavo.ydsocial.utils

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ToastUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.brasavo.ydsocial.R
import java.text.DecimalFormat

class ChartHelper {
    /**
     * Set only by init; while it is null, setData shows a toast and returns without drawing.
     */
    private var mChart: LineChart? = null
    /**
     * 初始化
     */
    fun init(mChart: LineChart): LineChart {
        this.mChart = mChart
        mChart.apply {
            //没有数据的时候显示
            setNoDataText("没有数据熬")
            setNoDataTextColor(Color.BLACK)

            setDrawGridBackground(false)
            setDrawBorders(false)
        }


        return mChart
    }

    /**
     * 设置数据
     */
    fun setData(context: Context, fValues: ArrayList<Entry>) {
        if(mChart == null){
            ToastUtils.showShort("错误")
            return
        }

        //如果折線已存在
        mChart?.let {
            // If data with at least one set already exists, the chart was set up by an earlier
            // call, so only the points are replaced and the earlier styling stays.
            if (it.data != null && it.data.dataSetCount > 0) {
                // Index 0 is the set built by createdLineDataSet, which is the only set this class
                // adds.
                val lineDataSet = it.data.getDataSetByIndex(0) as LineDataSet

                lineDataSet.values = fValues
                //刷新数据
                it.data.notifyDataChanged()
                // Together with notifyDataChanged above, this makes the data and chart recompute
                // their min/max and axis ranges for the new points before invalidate redraws.
                it.notifyDataSetChanged()
                it.invalidate()
            } else {
                //初始化折线组
                val dataSet = createdLineDataSet(context, fValues, "name1", context.getColor(R.color.c_666666))

                // LineData takes a list of sets, so the single line is wrapped in a one-element
                // list.
                val dataSets = ArrayList<ILineDataSet>()
                dataSets.add(dataSet)
                val data = LineData(dataSets)

                it.data = data
                it.invalidate()

                //折现图的描述
                it!!.description = Description().apply {
                    isEnabled = false
                }
                //X轴的设置
                it!!.xAxis.apply {
                    // With the X axis disabled nothing of it is drawn; the settings that follow
                    // only show if it is enabled again.
                    isEnabled = false
                    setDrawLabels(true) //绘制标签
                    setDrawAxisLine(false) //绘制x轴
                    setDrawGridLines(false) //绘制网格线
                    position = XAxis.XAxisPosition.BOTTOM //X轴在底部
                    enableGridDashedLine(10f, 10f, 0f)
                    avoidFirstLastClipping = true
                    labelRotationAngle = 10f

                }
                //左侧Y轴
                it!!.axisLeft.apply {
                    // The left axis stays enabled, so its range and grid still shape the layout,
                    // but its line, grid and text colours are transparent, so none of it is
                    // visible.
                    isEnabled = true //启用
                    setDrawAxisLine(false)
                    axisLineColor = context.getColor(R.color.transparent)
                    gridColor = context.getColor(R.color.transparent)
                    enableGridDashedLine(20f, 10f, 0f)
                    textColor = context.getColor(R.color.transparent)
                    textSize = 12f
                    // Forces exactly four evenly spaced labels from the axis minimum to its
                    // maximum.
                    setLabelCount(4, true)

                }

                it!!.run {
                    // Touch, drag and every zoom gesture are turned off, so the chart only
                    // displays; the friction value matters only if dragging is enabled again.
                    setTouchEnabled(false) // 设置是否可以触摸
                    isDragEnabled = false// 是否可以拖拽
                    setScaleEnabled(false)// 是否可以缩放
                    isScaleXEnabled = false //x轴缩放
                    isScaleYEnabled = false
                    setPinchZoom(false)
                    isDoubleTapToZoomEnabled = false
                    isHighlightPerDragEnabled = false
                    isDragDecelerationEnabled = false //惯性拖拽
                    dragDecelerationFrictionCoef = 0.99f

                }
                //右侧Y轴
                it!!.axisRight.isEnabled = false

                //图例
                it!!.legend.isEnabled = false
            }

        }

    }

    /**
     * 设置线的属性
     */
    private fun createdLineDataSet(context: Context, values: ArrayList<Entry>, name: String, color: Int): LineDataSet {
        // The name is the set's legend label, which is hidden because the legend is disabled.
        val dataSet = LineDataSet(values, name)

        dataSet.run {
            //折线
            setColor(color)
            setCircleColor(color)
            setLineWidth(2f)

            // A 1-pixel circle in the line colour makes the points blend into the line.
            setCircleRadius(1f)

            //点击后的十字选中线
            enableDashedHighlightLine(5f, 5f, 0f)
            setHighlightLineWidth(2f)
            // Highlighting is off, so the dashed highlight line set above is not drawn.
            isHighlightEnabled = false
            setHighLightColor(0)

            //设置数据点的文字颜色
            setValueTextSize(0f)
            // Size 0 and a transparent colour mean no value text is drawn over the points.
            setValueTextColor(context.getColor(R.color.transparent))

            //折线的填充
            setDrawFilled(false)
            DecimalFormat("###,###,##0")
            setFillColor(Color.WHITE)

        }
        return dataSet
    }
    companion object {
        private var sInstance: ChartHelper? = null
        /**
         * Double-checked creation: the outer null check skips the lock once the instance exists,
         * and the inner check stops two threads that both saw null from each creating an instance.
         */
        fun getsInstance(): ChartHelper {
            return if (sInstance == null) {
                synchronized(ChartHelper::class.java) {
                    if (sInstance == null) {
                        sInstance = ChartHelper()
                    }
                }
                sInstance!!
            } else sInstance!!
        }
    }
}

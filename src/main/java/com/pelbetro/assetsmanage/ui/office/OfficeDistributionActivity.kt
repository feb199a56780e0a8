/*
 * Shows how many law offices there are nationwide and how they are spread across regions, as a
 * horizontal bar chart. init starts the statistics request. The observer registered in
 * initListener turns each result into a header with the total count and one bar per detail row,
 * with the bars placed by their index in that list. Axis labels are read back from the same
 * LiveData value by getLabel, so bar x positions and detail indices must stay aligned. Errors from
 * the view model are shown as toasts. mBinding is only assigned in getContentView, which must run
 * before initListener and init touch it.
 */
package com.pelbetro.assetsmanage.ui.office

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.getScreenHeight
import com.alnonor.frame.extend.showToast
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.DialogBottomSheetProvinceListBinding
import com.pelbetro.assetsmanage.ui.system.SystemViewModel

class OfficeDistributionActivity : BaseStatusActivity() {

    companion object {

        /**
         * Starts this screen with an explicit intent that carries no extras.
         */
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, OfficeDistributionActivity::class.java))
        }
    }

    /**
     * Created on first access. The !! throws if createViewModel returns null.
     */
    private val mViewModel by lazy { createViewModel(SystemViewModel::class.java)!! }

    private lateinit var mBinding: DialogBottomSheetProvinceListBinding

    private var bottomSheetDialog: BottomSheetDialog? = null

    private var mChart: HorizontalBarChart? = null

    private var mDialogBehavior: BottomSheetBehavior<View>? = null

    /**
     * Holds the entries behind the chart's data set. Each statistics result is appended here with
     * addAll.
     */
    private val mList = ArrayList<BarEntry>()

    override fun getContentView(): View =
        DialogBottomSheetProvinceListBinding.inflate(layoutInflater).run {
            mBinding = this
            this.root
        }

    override fun initListener() {
        mViewModel.mOfficeStatistics.observe(this) {
            mBinding.mCount.text =
                Html.fromHtml(
                    "<font color='${mContext.color(R.color.gray_262B30_FFFFFF)}'>全国共</font>" +
                            "<font color='#657EFF'>${it.totalNum}</font>" +
                            "<font color='${mContext.color(R.color.gray_262B30_FFFFFF)}'>家律所</font>"
                )
            // Each bar's x value is the detail's index and its y value is the office count. For
            // example, a third detail with 120 offices becomes BarEntry(2f, 120f). getLabel relies
            // on that index to find the region name.
            val list = it.details.mapIndexed { index, officeStatisticsDetail ->
                BarEntry(index.toFloat(), officeStatisticsDetail.officeNum.toFloat())
            }
            mList.addAll(list)
            mBinding.mChart.run {
                data = BarData(BarDataSet(mList, "Label").apply {
                    color = color(R.color.blue_4A67FF)
                    isHighlightEnabled = false
                    valueTextSize = 12f
                    valueTextColor = color(R.color.blue_4A67FF)
                    valueFormatter = object : ValueFormatter() {
                        // Drops the fraction so each bar shows a whole count, for example 120.0
                        // becomes "120".
                        override fun getFormattedValue(value: Float): String {
                            return "${value.toInt()}"
                        }
                    }
                }).apply {
                    barWidth = 0.5f
                }
                animateY(1500)
                description.isEnabled = false
                noDataText = "暂无数据"
                noDataTextColor = mContext.color(R.color.main_color)
                setDrawGridBackground(false)
                setDrawBorders(false)
                extraLeftOffset = 20f

                axisRight.run {
                    isEnabled = true
                    setDrawGridLines(true)
                    enableGridDashedLine(10f, 10f, 0f)
                    // Both value axes start at zero, so bar lengths stay proportional to the
                    // counts.
                    axisMinimum = 0f
                    textColor = color(R.color.gray_BDBDBD)
                    textSize = 10f
                }
                axisLeft.run {
                    isEnabled = false
                    axisMinimum = 0f
                }
                borderColor = Color.rgb(213, 216, 214);

                isHighlightPerDragEnabled = true
                // 启用或禁用触摸
                isTouchEnabled = true

                // A scale factor of 1 on both axes leaves the current zoom unchanged. With scaling
                // disabled below, the chart stays at its full view.
                zoom(1f, 1f, 0f, 0f)
                // 设置是否启用缩放
                isScaleEnabled = false
                // 如果为 true ，则可以在轴区域内的两个轴上的同时缩放，如果为false，则在x轴和y轴分别的轴上缩放
                setPinchZoom(false)

                legend.isEnabled = false
                xAxis.run {
                    isEnabled = true
                    setDrawAxisLine(true)
                    setDrawGridLines(false)
                    setDrawLabels(true)
                    position = XAxis.XAxisPosition.BOTTOM // X轴绘制位置
                    enableGridDashedLine(10f, 10f, 0f)
                    isAvoidFirstLastClippingEnabled = true
                    labelRotationAngle = 0f
                    textColor = mContext.color(R.color.gray_91929C)
                    textSize = 12f
                    granularity = 1f
                    setGranularityEnabled(false)
                    valueFormatter = object : ValueFormatter() {
                        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                            return getLabel(value)
                        }
                    }
                    // Asks for one label per bar, so every region name can be shown.
                    labelCount = mList.size
                }
            }
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "全国分布"

        // Results arrive later through mOfficeStatistics or mError, both observed in initListener.
        mViewModel.lawyerOfficeStatistics(mLoadingDialog)
    }

    private fun showSheetDialog() {
        // The dialog and its chart are built on the first call and reused on later calls.
        if (bottomSheetDialog == null) {
            val inflate =
                LayoutInflater.from(this)
                    .inflate(R.layout.dialog_bottom_sheet_province_list, null, false)
            mChart = inflate.findViewById(R.id.mChart)
            bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog).apply {
                setContentView(inflate)
            }
            // The behavior is taken from the container that the dialog wraps around the inflated
            // layout.
            mDialogBehavior = BottomSheetBehavior.from(inflate.parent as View).apply {
                peekHeight = getPeekHeight()
            }
        }
        bottomSheetDialog?.show()
    }

    /**
     * Half the screen height, for example 2400 px gives a 1200 px peek.
     */
    private fun getPeekHeight(): Int = getScreenHeight() / 2

    // 将省份全称缩短为轴标签
    internal fun getLabel(value: Float): String {
        // value.toInt() truncates the axis position to a detail index. If no statistics have
        // arrived yet, the name is an empty string. Names not listed below pass through unchanged.
        return when (val name = mViewModel.mOfficeStatistics.value?.details?.get(value.toInt())?.cityName
            ?: "") {
            "内蒙古自治区" -> "内蒙古"
            "新疆维吾尔自治区" -> "新疆"
            "香港特别行政区" -> "香港"
            "西藏自治区" -> "西藏"
            "澳门特别行政区" -> "澳门"
            "黑龙江省" -> "黑龙江"
            "宁夏回族自治区" -> "宁夏"
            "广西壮族自治区" -> "广西"
            else -> name
        }
    }

}
